// Stand-in for the ad network's SDK (not served by any registry): see README, "Ad stand-in".
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a batch of native ads of the stand-in network: up to the asked count of placeholder ads
 * where the device reports a connected network, else an AdError; answers on the main looper.
 */
public class NativeAdsManager {
    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }

    private final Context context;
    private final String placementId;
    private final int count;
    private final List<NativeAd> ads = new ArrayList<>();
    private int next;
    private Listener listener;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.context = context;
        this.placementId = placementId;
        this.count = count;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void loadAds() {
        final boolean online = NativeAd.isOnline(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ads.clear();
                next = 0;
                if (online) {
                    for (int i = 0; i < count; i++) {
                        NativeAd ad = new NativeAd(context, placementId);
                        ad.loadAd();
                        ads.add(ad);
                    }
                }
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onAdsLoaded();
                } else {
                    listener.onAdError(NativeAd.offlineError());
                }
            }
        });
    }

    public int getUniqueNativeAdCount() {
        return ads.size();
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) {
            return null;
        }
        NativeAd ad = ads.get(next % ads.size());
        next++;
        return ad;
    }
}
