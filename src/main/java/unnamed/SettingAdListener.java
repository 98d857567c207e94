/*
 * Reacts to ad events on the settings screen: when the loaded ad is the activity's current native
 * ad it is shown, and clicks are logged as an event; errors and impressions are ignored.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.activities.SettingActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class SettingAdListener implements AdListener {
  final SettingActivity activity;

  public SettingAdListener(final SettingActivity activity) {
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
    // Reference comparison skips a load callback for any other ad object.
    if (SettingActivity.getNativeAd(activity) == ad) {
      SettingActivity.showAd(activity, SettingActivity.getNativeAd(activity));
    }
  }

  @Override
  public void onAdClicked(Ad ad) {
    activity.logEvent("CLICK_ADS_SETTING", null);
  }
}
