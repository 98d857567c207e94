/*
 * Reacts to the native-ad manager for the discovery screen. An error shows the empty-state message
 * in the loading view, while a successful load hides that view and refills the ad adapter.
 */
package unnamed;

import com.selnoto.phonecooler.coolermaster.R;
import com.selnoto.phonecooler.coolermaster.activities.DiscoveryActivity;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;

public class DiscoveryAdListener implements NativeAdsManager.Listener {

    final DiscoveryActivity activity;

    public DiscoveryAdListener(DiscoveryActivity mActivity) {

        this.activity = mActivity;
    }

    @Override
    public void onAdError(AdError error) {
        activity.mLoading.showMessage(R.drawable.ic_empty, activity.getString(R.string.no_content_now));
    }

    @Override
    public void onAdsLoaded() {
        activity.mLoading.hide();
        // Clearing first makes each load replace the list rather than append to it. The loop pulls
        // nextNativeAd once per unique ad, so 5 unique ads add 5 items.
        DiscoveryActivity.getAdAdapter(activity).clearItems();
        for (int i = 0; i < DiscoveryActivity.getAdsManager(activity).getUniqueNativeAdCount(); i++) {
            DiscoveryActivity.getAdAdapter(activity).addItem(DiscoveryActivity.getAdsManager(activity).nextNativeAd());
        }
    }
}
