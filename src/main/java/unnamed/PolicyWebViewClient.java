package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.PolicyActivity;

/**
 * Drives the activity's loading view from page load events. mLoadingView must already be bound
 * before any page loads.
 */
public class PolicyWebViewClient extends WebViewClient {
    final PolicyActivity activity;

    public PolicyWebViewClient(PolicyActivity activity) {
        this.activity = activity;
    }

    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.activity.mLoadingView.hide();
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.activity.mLoadingView.showLoading();
    }

    /**
     * When the page itself fails, shows the error state, then loads about:blank so the failed
     * page's content is replaced. The next onPageStarted shows loading again. A failed
     * sub-resource, such as an image, leaves the page shown.
     */
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (!request.isForMainFrame()) {
            return;
        }
        this.activity.mLoadingView.showMessage(R.drawable.main_ic_load_error, this.activity.getString(R.string.main_load_error));
        view.loadUrl("about:blank");
    }


    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        try {
            // Only debuggable builds skip certificate errors
            if ((this.activity.getPackageManager().getApplicationInfo(this.activity.getPackageName(), PackageManager.GET_META_DATA).flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                handler.proceed();
            } else {
                super.onReceivedSslError(view, handler, error);
            }
        } catch (PackageManager.NameNotFoundException e) {
            super.onReceivedSslError(view, handler, error);
        }
    }
}
