/*
 * Butter Knife view binding for the rate dialog. The constructor finds the success text and two
 * clickable views in source, stores the text in the dialog's field and wires debounced clicks.
 * unbind undoes all three. The clickable views are kept as fields so that unbind can remove their
 * listeners.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.dialog.DialogRate;

/**
 * Binds DialogRate's success text; the close image calls close() and the rate button rateApp().
 */
public class DialogRateBinding<T extends DialogRate> implements Unbinder {
  protected T target;

  private View closeView;

  private View rateView;

  public DialogRateBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The description string names the field in the error Butter Knife raises when the view is
    // missing from the layout.
    target.mTextSuccess = finder.findRequiredViewAsType(source, R.id.text_success, "field 'mTextSuccess'", TextView.class);
    closeView = finder.findRequiredView(source, R.id.img_close, "method 'close'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.close();
      }
    });
    rateView = finder.findRequiredView(source, R.id.btn_rate, "method 'rateApp'");
    rateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rateApp();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTextSuccess = null;

    closeView.setOnClickListener(null);
    closeView = null;
    rateView.setOnClickListener(null);
    rateView = null;

    this.target = null;
  }
}
