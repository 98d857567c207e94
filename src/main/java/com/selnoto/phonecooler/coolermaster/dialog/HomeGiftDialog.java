/*
 * Gift screen that also offers a game. The buttonClose and buttonPlayVideo buttons open
 * GColorStartActivity and log an event, and buttonPlay finishes the dialog. Every finish,
 * including one caused by an ad click, plays a slide-up exit animation.
 */
package com.selnoto.phonecooler.coolermaster.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.gg.GColorStartActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import unnamed.ViewUtils;

/**
 * Loads a native ad on creation and shows it inside adsView once it arrives, and destroys it with
 * the dialog. Acts as its own ad listener; errors and impressions are ignored.
 */
public class HomeGiftDialog extends BaseActivityDialog implements AdListener {
    @BindView(R.id.ads_view)
    public LinearLayout adsView;

    /**
     * Created in onCreate through loadNativeAd and destroyed in onDestroy; onAdLoaded compares
     * against it to act only on this ad.
     */
    private NativeAd nativeAd;

    private void showNativeAd(NativeAd nativeAd) {
        try {

            View viewAds = LayoutInflater.from(this).inflate(R.layout.game_over_ads, null, false);
            MediaView mediaView = ViewUtils.findView(viewAds, R.id.native_ad_media);
            Button buttonInstalls = ViewUtils.findView(viewAds, R.id.native_ad_call_to_action);
            mediaView.setNativeAd(nativeAd);
            // The media area gets two sevenths of the screen height, for example 1920 * 2 / 7 =
            // 548 px after integer division; this relies on screenSize from the base onCreate.
            mediaView.getLayoutParams().height = screenSize.y * 2 / 7;
            buttonInstalls.setText(nativeAd.getAdCallToAction());
            // Registers the inflated view so that taps on it are reported as ad clicks, which
            // arrive in onAdClicked and close the dialog.
            nativeAd.registerViewForInteraction(viewAds);
            adsView.addView(viewAds);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNativeAd() {
        nativeAd = new NativeAd(this, "");
        nativeAd.setAdListener(this);
        nativeAd.loadAd();
    }

    @Override
    protected Object getContentLayout() {
        return R.layout.dl_gift;
    }


    @OnClick(R.id.buttonPlay)
    public void end() {
        finish();
    }

    /**
     * Both ids lead here: the game screen opens on top without this dialog finishing, and logEvent
     * is a no-op unless overridden.
     */
    @OnClick({R.id.buttonClose, R.id.buttonPlayVideo})
    public void playGame() {
        openActivity(GColorStartActivity.class);
        logEvent("USER_CLICK START_GAME", null);
    }


    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The identity check ignores callbacks for any ad other than the one this dialog loaded.
        if (ad == nativeAd) {
            showNativeAd(nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        finish();
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadNativeAd();

    }

    @Override
    protected void onDestroy() {
        // nativeAd is assigned in onCreate, so it is set here; it is released before the activity
        // is torn down.
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after finish so the exit uses the slide-up animation instead of the default
        // transition.
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }
}
