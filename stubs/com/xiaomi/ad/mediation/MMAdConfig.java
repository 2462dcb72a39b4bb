// Stand-in for the MiMo ad SDK (served by no registry): the request settings that MiADManager fills in.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public enum Orientation { ORIENTATION_HORIZONTAL, ORIENTATION_VERTICAL }

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public Orientation interstitialOrientation;

    private Activity bannerActivity;
    private ViewGroup bannerContainer;
    private Activity rewardVideoActivity;
    private Activity insertActivity;
    private Activity splashActivity;
    private ViewGroup splashContainer;

    public void setBannerContainer(ViewGroup container) { bannerContainer = container; }
    public ViewGroup getBannerContainer() { return bannerContainer; }
    public void setBannerActivity(Activity activity) { bannerActivity = activity; }
    public void setRewardVideoActivity(Activity activity) { rewardVideoActivity = activity; }
    public void setInsertActivity(Activity activity) { insertActivity = activity; }
    public void setSplashActivity(Activity activity) { splashActivity = activity; }
    public void setSplashContainer(ViewGroup container) { splashContainer = container; }
    public ViewGroup getSplashContainer() { return splashContainer; }
}
