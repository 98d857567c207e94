/*
 * Gives DialogUpdate's later and upgrade buttons debounced click listeners that call later() and
 * update(), and removes both in unbind. The target gets no view fields, so unbind only clears the
 * two views kept here. unbind may run once; after that target is null and a further call throws.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.DialogUpdate;

/**
 * Binds DialogUpdate's two buttons: "later" calls later(), "upgrade" calls update().
 */
public class UpdateDialogBinding<T extends DialogUpdate> implements Unbinder {
  protected T target;

  private View laterView;

  private View upgradeView;

  public UpdateDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required: a layout without button_later or button_upgrade makes the
    // constructor throw, with the quoted method name in the message.
    laterView = finder.findRequiredView(source, R.id.button_later, "method 'later'");
    laterView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.later();
      }
    });
    upgradeView = finder.findRequiredView(source, R.id.button_upgrade, "method 'update'");
    upgradeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    laterView.setOnClickListener(null);
    laterView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;

    this.target = null;
  }
}
