package unnamed;

import android.webkit.WebViewClient;

import com.selnoto.phonecooler.coolermaster.activities.HelpActivity;

/**
 * Set on HelpActivity's web view so that links between the shipped help pages open inside it
 * rather than in a browser.
 */
public class HelpWebViewClient extends WebViewClient {
    final HelpActivity activity;

    public HelpWebViewClient(HelpActivity activity) {
        this.activity = activity;
    }
}
