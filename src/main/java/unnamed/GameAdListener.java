package unnamed;

import com.selnoto.phonecooler.coolermaster.gg.GameColorActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Ad events of the colour game. An ad that arrives while the game-over dialog shows is put into
 * it; otherwise the dialog picks up the loaded ad when it opens.
 */
public class GameAdListener implements AdListener {
    final GameColorActivity activity;

    public GameAdListener(final GameColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        GameOverDialog dialog = GameColorActivity.getGameOverDialog(activity);
        if (dialog != null && dialog.isShowing()) {
            dialog.showAd();
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        activity.logEvent("CLICK_ADS_GAME", null);
    }
}
