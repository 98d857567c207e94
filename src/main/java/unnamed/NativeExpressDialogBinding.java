/*
 * Gives viewAds a debounced click listener that calls the target's endAds(). No target fields are
 * set, so unbind only removes the listener and forgets the view and the target.
 */
package unnamed;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.NativeExpressDialog;

/**
 * Binds NativeExpressDialog's ad area, whose tap calls endAds().
 */
public class NativeExpressDialogBinding<T extends NativeExpressDialog> implements Unbinder {
  protected T target;

  private View adsView;

  public NativeExpressDialogBinding(final T target, Finder finder, Object source) {
    this.target = target;

    adsView = finder.findRequiredView(source, R.id.viewAds, "method 'endAds'");
    adsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.endAds();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the first one set target to null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    adsView.setOnClickListener(null);
    adsView = null;

    this.target = null;
  }
}
