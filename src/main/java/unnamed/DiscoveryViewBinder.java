/*
 * Binds the discovery activity's recycler (rcv_hotfile), loading view (layout_loading) and
 * toolbar, and clears them on unbind. DiscoveryAdListener shows or hides the loading view bound
 * here, so binding has to happen before ad callbacks arrive.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;

public class DiscoveryViewBinder<T extends com.selnoto.phonecooler.coolermaster.activities.DiscoveryActivity> implements Unbinder {
  protected T target;

  public DiscoveryViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mRecycler = finder.findRequiredViewAsType(source, R.id.rcv_hotfile, "field 'mRecycler'", RecyclerView.class);
    target.mLoading = finder.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLoading'", com.selnoto.phonecooler.coolermaster.widget.LoadingView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mLoading = null;
    target.toolbar = null;

    this.target = null;
  }
}
