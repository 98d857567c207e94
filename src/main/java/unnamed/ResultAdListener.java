/*
 * Implements the ad SDK's AdListener for the result screen with every callback left empty, so
 * errors, impressions, loads and clicks cause no action here.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.activities.ResultActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class ResultAdListener implements AdListener {
  final ResultActivity activity;

  public ResultAdListener(final ResultActivity activity) {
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
  }

  @Override
  public void onAdClicked(Ad ad) {
  }
}
