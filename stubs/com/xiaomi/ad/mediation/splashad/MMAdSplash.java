// Stand-in for the MiMo ad SDK (served by no registry): puts a plain placeholder splash, a solid
// screen with the word "AD", into the config's splash container; a tap takes it off.
package com.xiaomi.ad.mediation.splashad;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdSplash {
    private final String placeId;

    public MMAdSplash(Context context, String placeId) {
        this.placeId = placeId;
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, SplashAdInteractionListener listener) {
        if (TextUtils.isEmpty(placeId)) {
            listener.onError(new MMAdError(-1, "empty placement id"));
            return;
        }
        ViewGroup container = config.getSplashContainer();
        TextView splash = new TextView(container.getContext());
        splash.setText("AD");
        splash.setTextColor(Color.BLACK);
        splash.setGravity(Gravity.CENTER);
        splash.setBackgroundColor(Color.rgb(250, 200, 60));
        splash.setOnClickListener(v -> {
            container.removeView(splash);
            listener.onAdDismissed();
        });
        container.addView(splash, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdShow();
    }

    public interface SplashAdInteractionListener {
        void onAdSkip();

        void onError(MMAdError error);

        void onAdShow();

        void onAdClicked();

        void onAdDismissed();
    }
}
