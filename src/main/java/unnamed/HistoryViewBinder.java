/*
 * Binds the history activity's RecyclerView, toolbar and loading view from their layout ids, and
 * clears them on unbind. HistoryLoader shows or hides the bound mLoadingView, so binding has to
 * precede a history load's results.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.widget.LoadingView;

public class HistoryViewBinder<T extends com.selnoto.phonecooler.coolermaster.activities.HistoryActivity> implements Unbinder {
  protected T target;

  public HistoryViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mHistory = finder.findRequiredViewAsType(source, R.id.recycler_history, "field 'mHistory'", RecyclerView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mLoadingView = finder.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLoadingView'", LoadingView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHistory = null;
    target.toolbar = null;
    target.mLoadingView = null;

    this.target = null;
  }
}
