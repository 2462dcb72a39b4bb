// Stand-in for the MiMo ad SDK (served by no registry): a plain placeholder banner, a solid strip
// with the word "AD" and a "Close" button, put into the config's banner container.
package com.xiaomi.ad.mediation.bannermimo;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    private final MMAdConfig config;
    private FrameLayout view;

    MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.getBannerContainer();
        view = new FrameLayout(container.getContext());
        view.setBackgroundColor(Color.rgb(25, 80, 160));
        TextView word = new TextView(container.getContext());
        word.setText("AD");
        word.setTextColor(Color.WHITE);
        view.addView(word, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER));
        Button close = new Button(container.getContext());
        close.setText("Close");
        view.addView(close, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        view.setOnClickListener(v -> listener.onAdClicked());
        close.setOnClickListener(v -> {
            destroy();
            listener.onAdDismissed();
        });
        container.addView(view, config.viewWidth, config.viewHeight);
        listener.onAdShow();
    }

    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }
}
