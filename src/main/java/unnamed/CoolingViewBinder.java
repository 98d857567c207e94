/*
 * Binds the cooling activity's mCooldownView from the cool_down_view layout id and clears that
 * reference on unbind, using the Butter Knife Finder and Unbinder types.
 */
package unnamed;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.widget.CooldownView;

public class CoolingViewBinder<T extends com.selnoto.phonecooler.coolermaster.activities.CoolingActivity> implements Unbinder {
  protected T target;

  public CoolingViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mCooldownView = finder.findRequiredViewAsType(source, R.id.cool_down_view, "field 'mCooldownView'", CooldownView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first, so each binder
    // instance can unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCooldownView = null;

    this.target = null;
  }
}
