// Stand-in for the MiMo ad SDK (served by no registry): loads a reward video, at once and on the
// caller's thread; an empty placement id fails.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    private final String placeId;

    public MMAdRewardVideo(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        if (TextUtils.isEmpty(placeId)) {
            listener.onRewardVideoAdLoadError(new MMAdError(-1, "empty placement id"));
        } else {
            listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
        }
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoaded(MMRewardVideoAd ad);

        void onRewardVideoAdLoadError(MMAdError error);
    }
}
