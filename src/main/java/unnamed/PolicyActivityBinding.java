/*
 * Binds PolicyActivity's toolbar, web view and loading view from the source through Finder, and
 * nulls them in unbind. unbind throws if it is called again after the target has been cleared.
 */
package unnamed;

import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.PolicyActivity;
import com.selnoto.phonecooler.coolermaster.widget.LoadingView;

public class PolicyActivityBinding<T extends PolicyActivity> implements Unbinder {
    protected T target;

    public PolicyActivityBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each required lookup fails with the quoted field name when its view is missing or has
        // the wrong type.
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mWebview = finder.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
        target.mLoadingView = finder.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLoadingView'", LoadingView.class);
    }

    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mToolbar = null;
        target.mWebview = null;
        target.mLoadingView = null;

        // Cleared last, so the null check above catches any repeated call.
        this.target = null;
    }
}
