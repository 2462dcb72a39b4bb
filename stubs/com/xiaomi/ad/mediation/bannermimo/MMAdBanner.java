// Stand-in for the MiMo ad SDK (served by no registry): loads a placeholder banner, at once and on
// the caller's thread; an empty placement id fails.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final String placeId;

    public MMAdBanner(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        if (TextUtils.isEmpty(placeId)) {
            listener.onBannerAdLoadError(new MMAdError(-1, "empty placement id"));
        } else {
            listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config)));
        }
    }

    public interface BannerAdListener {
        void onBannerAdLoaded(List<MMBannerAd> ads);

        void onBannerAdLoadError(MMAdError error);
    }
}
