/*
 * Binds the help activity's toolbar and WebView from their layout ids, and clears both references
 * on unbind.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;

public class HelpViewBinder<T extends com.selnoto.phonecooler.coolermaster.activities.HelpActivity> implements Unbinder {
  protected T target;

  public HelpViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null when the first one ends.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mWebview = null;

    this.target = null;
  }
}
