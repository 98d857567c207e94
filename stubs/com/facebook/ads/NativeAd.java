// Stand-in for the ad network's SDK (not served by any registry): see README, "Ad stand-in".
package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * A native ad of the stand-in network. A load answers on the main looper: with a placeholder ad
 * whose texts say it is a test ad where the device reports a connected network, else with an
 * AdError. A click on the registered view reports onAdClicked. After destroy no listener is
 * called.
 */
public class NativeAd implements Ad {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public NativeAd(Context context, String placementId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static AdError offlineError() {
        return new AdError();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean online = isOnline(context);
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                loaded = online;
                if (listener == null) {
                    return;
                }
                if (online) {
                    listener.onAdLoaded(NativeAd.this);
                } else {
                    listener.onError(NativeAd.this, offlineError());
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public String getAdTitle() {
        return "Test ad";
    }

    public String getAdBody() {
        return "This is a test ad of the ad stand-in.";
    }

    public String getAdCallToAction() {
        return "Test ad";
    }

    public void registerViewForInteraction(View view) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        });
        if (listener != null) {
            listener.onLoggingImpression(this);
        }
    }
}
