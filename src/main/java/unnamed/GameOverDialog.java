package unnamed;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.gg.GameColorActivity;

/**
 * The colour game's end: shows the score and the best score, lets the player replay
 * (GameColorActivity.init) or leave the game, and shows the native ad below once it has loaded.
 */
public class GameOverDialog {
    private final GameColorActivity activity;
    private final NativeAd nativeAd;
    private Dialog dialog;
    private boolean adShown;

    public GameOverDialog(GameColorActivity activity, NativeAd nativeAd) {
        this.activity = activity;
        this.nativeAd = nativeAd;
    }

    public void show(boolean cancelable) {
        dialog = new Dialog(activity, R.style.DialogTheme);
        dialog.setContentView(R.layout.game_over_dialog);
        dialog.setCancelable(cancelable);
        int score = GameColorActivity.getScore(activity);
        // The finished game is not stored yet, so it counts towards the best score here.
        int best = Math.max(score, HighScoreManager.getInstance().getBestScore());
        ((TextView) dialog.findViewById(R.id.game_over_score)).setText(String.valueOf(score));
        ((TextView) dialog.findViewById(R.id.game_over_best)).setText(activity.getString(R.string.game_best_score, best));
        dialog.findViewById(R.id.game_over_replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.init();
                activity.mTextPoint.setText(String.valueOf(GameColorActivity.getScore(activity)));
            }
        });
        dialog.findViewById(R.id.game_over_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                activity.finish();
            }
        });
        dialog.show();
        if (nativeAd != null && nativeAd.isAdLoaded()) {
            showAd();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void showAd() {
        if (adShown) {
            return;
        }
        adShown = true;
        ViewGroup adLayout = (ViewGroup) dialog.findViewById(R.id.game_over_ad_layout);
        View viewAds = LayoutInflater.from(activity).inflate(R.layout.game_over_ads, adLayout, false);
        MediaView mediaView = (MediaView) viewAds.findViewById(R.id.native_ad_media);
        mediaView.setNativeAd(nativeAd);
        // As in the gift dialog: the media takes two sevenths of the screen height.
        mediaView.getLayoutParams().height = activity.screenSize.y * 2 / 7;
        ((TextView) viewAds.findViewById(R.id.native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());
        nativeAd.registerViewForInteraction(viewAds);
        adLayout.addView(viewAds);
    }

    public void dismiss() {
        if (isShowing()) {
            dialog.dismiss();
        }
    }
}
