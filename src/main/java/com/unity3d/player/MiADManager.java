/*
 * Wraps the mediation ad SDK for the Unity activity. InitSDK starts the SDK, and once its config
 * loads it requests a banner, a portrait interstitial and a rewarded video for fixed placement
 * ids. Each load callback stores the ad it receives in a static field, and the matching show
 * method reads that field, logging and returning while it is still null. The banner is shown
 * straight from its load callback; interstitial and reward ads wait for showInterstitialAd or
 * showRewardAd. Banner clicks and dismissals, interstitial closes and earned rewards are reported
 * back through static callbacks on UnityPlayerActivity.
 */
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import java.util.List;

/**
 * Every member is static, so callers use the class without an instance, and the whole process
 * shares one set of loaded ads.
 */
public class MiADManager {
    /**
     * appId and appName are passed together to MiMoNewSdk.init as the app's identity for the SDK.
     */
    private static final String appId = "YOUR_MIMO_APP_ID";
    private static final String appName = "com.tq.ncccc.mi";
    private static final String TAG = "-----MiAD-----";

    /**
     * Holds the first banner from the most recent successful load, and stays null until a load
     * callback delivers one; showBannerAd and DestroyBanner both read it.
     */
    private static MMBannerAd mBannerAd;
    /**
     * Set by loadRewardAd's callback only when a non-null ad arrives, then read by showRewardAd.
     */
    private static MMRewardVideoAd rewardVideoAd;
    /**
     * Set by loadInterstitialAd's callback when a non-null ad arrives, then read by
     * showInterstitialAd and DestroyInterstitial.
     */
    private static MMFullScreenInterstitialAd fullScreenInterstitialAd;
    /**
     * This initializer runs once, when the class is first initialized, so
     * UnityPlayerActivity.sInstance must already be set by then or it throws NullPointerException.
     * A frame layout assigned to the activity later is not picked up here.
     */
    private static ViewGroup container = UnityPlayerActivity.sInstance.mFrameLayout;
    /**
     * The splash loader is kept in a field, unlike the banner, reward and interstitial loaders,
     * which are locals inside their load methods.
     */
    private static MMAdSplash mAdSplash;

    /**
     * Each id is passed as placeId to the matching load method, which builds its loader for that
     * placement.
     */
    private static final String BannerId = "YOUR_BANNER_PLACEMENT_ID";
    private static final String InterstitialId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    private static final String RewardId = "YOUR_REWARD_PLACEMENT_ID";
    private static final String SplashId = "YOUR_SPLASH_PLACEMENT_ID";


    /**
     * Initialization is asynchronous, so ad loading waits for onSuccess. Until those loads finish,
     * the show methods find null fields and only log.
     */
    public static void InitSDK(Context context){
        // 广告SDK正式初始化
        MiMoNewSdk.init(context, appId, appName, new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .setStaging(false)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "mimo ad config init success");
                        // This check only logs. The banner load below uses the container captured
                        // when the class was initialized, not this field.
                        if (UnityPlayerActivity.sInstance.mFrameLayout!=null)
                        {
                            Log.i(TAG, "mFrameLayout!=null");
                        }

                        // The three loads are started one after another. Each completes through
                        // its own callback, so they can finish in any order. The false flag asks
                        // for a vertical interstitial.
                        loadBannerAd(UnityPlayerActivity.sInstance,container,BannerId);
                        loadInterstitialAd(UnityPlayerActivity.sInstance,InterstitialId,false);
                        loadRewardAd(UnityPlayerActivity.sInstance,RewardId);
                    }
                    @Override
                    public void onFailed(int code) {
                        // After a failure none of the three loads is started, and the show methods
                        // will report the ads as not loaded.
                        Log.e(TAG, "mimo ad config init failed,code:"+code);
                    }
                });
    }

    /**
     * 加载Banner广告
     * @param activity 当前活动页面
     * @param container 广告容器View 例如FrameLayout
     */
    public static void loadBannerAd(Activity activity, ViewGroup container,String placeId){
        // Removes whatever the container already holds, so a repeated load does not stack banners
        // on top of each other.
        container.removeAllViews();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // The requested image is 640x320, a 2:1 ratio, while the banner view is set to 600 by 90.
        adConfig.imageWidth = 640;
        adConfig.imageHeight = 320;
        adConfig.viewWidth = 600;
        adConfig.viewHeight = 90;
        adConfig.setBannerContainer(container);
        adConfig.setBannerActivity(activity);
        MMAdBanner adBanner = new MMAdBanner(activity, placeId);
        adBanner.onCreate();

        // The result arrives asynchronously through the listener; this method returns before any
        // banner exists.
        adBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                Log.i(TAG, "onBannerAdLoaded: Success");
                // Only the first ad in the list is used. A null or empty list leaves any earlier
                // mBannerAd as it was and shows nothing.
                if (ads!=null && ads.size()>0){
                    mBannerAd = ads.get(0);
                    // The banner is displayed as soon as it loads, whereas the other formats wait
                    // for an explicit show call.
                    showBannerAd();
                }
            }

            @Override
            public void onBannerAdLoadError(MMAdError error) {
                Log.i(TAG, "onBannerAdLoadError,Msg:"+error);
            }
        });

    }

    public static void showBannerAd(){
        // This case is reached when a load has not yet succeeded or returned no ads.
        if (mBannerAd == null) {
            Log.i(TAG, "showAd: Banner广告未加载");
            return;
        }
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow: Banner广告展示");
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "onAdClicked: Banner广告被点击");
                // Both a click and a dismissal call the same Callback_ResetCD1, so Unity sees the
                // two events alike.
                UnityPlayerActivity.Callback_ResetCD1();
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "onAdDismissed: Banner广告消失");
                UnityPlayerActivity.Callback_ResetCD1();
            }

            @Override
            public void onAdRenderFail(int code, String msg) {
                Log.i(TAG, "onAdRenderFail: Banner广告渲染失败,code:"+code+" Msg:"+msg);
            }
        });
    }

    //销毁Banner广告
    public static void DestroyBanner(){
        // Does nothing when no banner has loaded.
        if (mBannerAd != null){
            Log.i(TAG,"DestroyBanner");
            mBannerAd.destroy();
        }
    }

    public static void loadRewardAd(Activity activity,String placeId){
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // The rewarded video is requested in portrait, 1080 wide by 1920 high, for both image and
        // view.
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // Requests a reward count of 5 from the SDK; what that count grants is decided by the SDK
        // and the placement.
        adConfig.rewardCount = 5;
        adConfig.setRewardVideoActivity(activity);
        MMAdRewardVideo adRewardVideo = new MMAdRewardVideo(activity, placeId);
        adRewardVideo.onCreate();
        adRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd ad) {
                // A null ad means the request succeeded but had no fill; any earlier rewardVideoAd
                // is kept.
                if (ad != null) {
                    Log.i(TAG, "激励广告请求成功");
                    rewardVideoAd = ad;
                } else {
                    Log.i(TAG, "激励广告请求成功，但无填充");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError error) {
                Log.i(TAG, "激励广告加载失败"+error.toString());
            }
        });
    }

    public static void showRewardAd(Activity activity){
        if (rewardVideoAd == null) {
            Log.i(TAG, "showAd: 激励广告未加载");
            return;
        }
        // The listener is attached before showAd so that this showing's events reach it. Each call
        // replaces the listener attached by the previous call.
        rewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                Log.i(TAG, "onAdShown: Reward");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                Log.i(TAG, "onAdClicked: Reward");
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Log.i(TAG, "onAdError: Reward,"+mmAdError.toString());
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                Log.i(TAG, "onAdVideoComplete: Reward");
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                Log.i(TAG, "onAdClosed: Reward");
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                Log.i(TAG, "onAdReward: Reward");
                // Among these events, only an earned reward reports to Unity. Closing, skipping or
                // an error sends nothing back.
                UnityPlayerActivity.Callback_RewardAd();
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                Log.i(TAG, "onAdVideoSkipped: Reward");
            }
        });
        rewardVideoAd.showAd(activity);
    }

    /**
     * 加载插屏广告
     * @param activity 当前页面实例(Activity)
     */
    public static void loadInterstitialAd(Activity activity,String placeId, boolean isHorizontal) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        // InitSDK passes false, so its request takes the vertical branch, matching the 1080x1920
        // sizes above.
        if (isHorizontal) {
            adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        } else {
            adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        }
        adConfig.setInsertActivity(activity);
        MMAdFullScreenInterstitial ad = new MMAdFullScreenInterstitial(activity, placeId);
        ad.onCreate();
        ad.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null result is treated as no fill, and any interstitial loaded earlier stays
                // in the field.
                if (mmFullScreenInterstitialAd != null) {
                    Log.i(TAG, "加载插屏广告成功");
                    fullScreenInterstitialAd = mmFullScreenInterstitialAd;
                } else {
                    Log.i(TAG, "加载插屏广告失败，无广告填充");
                }
            }

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError error) {
                Log.i(TAG, "加载插屏广告失败, " + error.toString());
            }
        });
    }

    public static void showInterstitialAd(Activity activity) {

        if (fullScreenInterstitialAd == null) {
            Log.i(TAG, "showAd: 插屏广告未加载");
            return;
        }
        fullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdShown: Interstitial");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdClicked: Interstitial");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdVideoComplete: Interstitial");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdClosed: Interstitial");
                // The close event is the only interstitial event that notifies Unity, here through
                // Callback_ResetCD rather than the banner's Callback_ResetCD1.
                UnityPlayerActivity.Callback_ResetCD();
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.i(TAG, "onAdVideoSkipped: Interstitial");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                Log.i(TAG, "onAdRenderFail: Interstitial,code:"+code+" Msg:"+msg);
            }

        });

        // Shows the stored interstitial in the given activity once the listener above is in place.
        fullScreenInterstitialAd.showAd(activity);
    }

    //插屏广告关闭生命周期
    public static void DestroyInterstitial(){
        // Does nothing when no interstitial has loaded. The interstitial is released through
        // onDestroy, whereas the banner uses destroy.
        if (fullScreenInterstitialAd != null){
            Log.i(TAG,"DestroyInterstitial");
            fullScreenInterstitialAd.onDestroy();
        }
    }

    /**
     * 加载开屏广告
     * @param activity 当前页面实例(Activity)
     * @param container 广告容器View 例如FrameLayout
     */
    public static void loadSplash(Activity activity, ViewGroup container,String placeId){
        // Only the image size is set here, 1080 by 1920. The splash is drawn into the given
        // container and activity, and no view width or height is requested.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.setSplashActivity(activity);
        adConfig.setSplashContainer(container);
        mAdSplash = new MMAdSplash(activity, placeId);
        mAdSplash.onCreate();
        // The listener passed to load receives both load errors and display events. No splash
        // event calls back into UnityPlayerActivity; they only log.
        mAdSplash.load(adConfig, new MMAdSplash.SplashAdInteractionListener() {
            @Override
            public void onAdSkip() {
                Log.i(TAG, "onAdSkip: Splash");
            }

            @Override
            public void onError(MMAdError error) {
                Log.i(TAG, "onError: Splash,"+error.toString());
            }

            @Override
            public void onAdShow() {
                Log.i(TAG, "onAdShow: Splash");
            }

            @Override
            public void onAdClicked() {
                Log.i(TAG, "onAdClicked: Splash");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "onAdDismissed: Splash");

            }

        });
    }

}
