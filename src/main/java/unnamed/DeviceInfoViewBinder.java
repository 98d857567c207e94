/*
 * Binds the device-info activity's items ListView and mToolbar from their layout ids, and nulls
 * both references on unbind.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;

public class DeviceInfoViewBinder<T extends com.selnoto.phonecooler.coolermaster.activities.DeviceInfoActivity> implements Unbinder {
  protected T target;

  public DeviceInfoViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.items = finder.findRequiredViewAsType(source, R.id.items, "field 'items'", ListView.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.items = null;
    target.mToolbar = null;

    this.target = null;
  }
}
