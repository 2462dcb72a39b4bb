/*
 * Checks, under Robolectric, which messages MiADManager sends to the game for each kind of ad and
 * how the banner and splash views enter and leave their containers. Each test launches a fresh
 * activity and then clears the log, so gameMessages and adLog hold only what the test itself
 * caused. The stubs run every load and show at once on the test thread, so each assertion can
 * follow its call directly.
 */
package com.unity3d.player;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** MiADManager's statics called as the game calls them; each test holds in any order. */
@RunWith(RobolectricTestRunner.class)
public class MiADManagerTest {
    /**
     * These are the strings gameMessages yields: the UnityPlayer stub logs "UnitySendMessage " +
     * object + "." + method + "(" + message + ")", and with an empty message and the prefix
     * removed this becomes "MiADManager.Callback_ResetCD()".
     */
    static final String RESET_CD = "MiADManager.Callback_ResetCD()";
    static final String RESET_CD1 = "MiADManager.Callback_ResetCD1()";
    static final String REWARD = "MiADManager.Callback_RewardAd()";

    private UnityPlayerActivity activity;

    /** The messages that reached the game since the test began. */
    static List<String> gameMessages() {
        // Reads the "Unity" tag that the UnityPlayer stub logs to, in logging order.
        return ShadowLog.getLogsForTag("Unity").stream()
                .map(log -> log.msg.replace("UnitySendMessage ", "")).collect(Collectors.toList());
    }

    private static List<String> adLog() {
        // Lines under the "-----MiAD-----" tag are kept whole and in order, because the splash
        // test compares them exactly.
        return ShadowLog.getLogsForTag("-----MiAD-----").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        // Clearing after setup drops whatever the launch itself logged, including the start-up ad
        // activity.
        ShadowLog.clear();
    }

    @Test
    public void bannerTapAndCloseEachResetTheCooldownAndDestroyTakesItOff() {
        MiADManager.loadBannerAd(activity, activity.mFrameLayout, "banner");
        MiADManager.loadBannerAd(activity, activity.mFrameLayout, "banner");
        // Two loads in a row must still leave a single view in the container, not two stacked
        // banners.
        assertEquals(1, activity.mFrameLayout.getChildCount());

        ViewGroup banner = (ViewGroup) activity.mFrameLayout.getChildAt(0);
        // A tap on the strip and a tap on its Close button (child 1, after the "AD" text at 0)
        // each send Callback_ResetCD1, which gives the list of two. Close also takes the strip out
        // of the container.
        banner.performClick();
        banner.getChildAt(1).performClick();
        assertEquals(asList(RESET_CD1, RESET_CD1), gameMessages());
        assertEquals(0, activity.mFrameLayout.getChildCount());

        // Neither show nor destroy after Close may bring the strip back.
        MiADManager.showBannerAd();
        MiADManager.DestroyBanner();
        assertEquals(0, activity.mFrameLayout.getChildCount());
    }

    @Test
    public void interstitialCloseResetsTheCooldownUntilItIsDestroyed() {
        // The interstitial stub plays shown, video complete and closed, and exactly one
        // Callback_ResetCD is expected.
        MiADManager.loadInterstitialAd(activity, "interstitial", true);
        MiADManager.showInterstitialAd(activity);
        assertEquals(singletonList(RESET_CD), gameMessages());

        MiADManager.DestroyInterstitial();
        // No second message is expected: once destroyed, the stub's showAd reports a render
        // failure and never reaches onAdClosed.
        MiADManager.showInterstitialAd(activity);
        assertEquals(singletonList(RESET_CD), gameMessages());
    }

    @Test
    public void rewardVideoSendsOnlyTheReward() {
        MiADManager.loadRewardAd(activity, "reward");
        // The stub plays shown, complete, reward and closed, yet only Callback_RewardAd may reach
        // the game, so closing a reward video does not reset the cooldown.
        MiADManager.showRewardAd(activity);
        assertEquals(singletonList(REWARD), gameMessages());
    }

    @Test
    public void splashShowsInItsContainerUntilTapped() {
        // The splash gets a container of its own, apart from the banner's, so the child count is
        // the splash alone.
        FrameLayout container = new FrameLayout(activity);
        MiADManager.loadSplash(activity, container, "splash");
        assertEquals(1, container.getChildCount());

        // Child 0 is the splash TextView; its click listener removes it and reports the dismissal.
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        // onAdShow is logged when the view is added and onAdDismissed on the tap, in that order.
        assertEquals(asList("onAdShow: Splash", "onAdDismissed: Splash"), adLog());
    }

    @Test
    public void loadsWithAnEmptyPlacementIdLogTheErrorAndKeepTheEarlierAds() {
        MiADManager.loadBannerAd(activity, activity.mFrameLayout, "banner");
        MiADManager.loadInterstitialAd(activity, "interstitial", false);
        MiADManager.loadRewardAd(activity, "reward");
        // The good loads come first, and the log is cleared afterwards so that the checks below
        // see only the failing loads.
        ShadowLog.clear();

        MiADManager.loadBannerAd(activity, activity.mFrameLayout, "");
        MiADManager.loadInterstitialAd(activity, "", false);
        MiADManager.loadRewardAd(activity, "");
        FrameLayout splashContainer = new FrameLayout(activity);
        MiADManager.loadSplash(activity, splashContainer, "");
        // Each of the four ad kinds logs one line holding the stubs' error text, so four in all.
        assertEquals(4, adLog().stream().filter(msg -> msg.contains("empty placement id")).count());
        // A failed splash load adds nothing to its container.
        assertEquals(0, splashContainer.getChildCount());

        // The earlier ads must survive the failed loads: one banner stays in place, and the
        // interstitial and reward video still send their messages in call order.
        MiADManager.showBannerAd();
        MiADManager.showInterstitialAd(activity);
        MiADManager.showRewardAd(activity);
        assertEquals(1, activity.mFrameLayout.getChildCount());
        assertEquals(asList(RESET_CD, REWARD), gameMessages());
    }
}
