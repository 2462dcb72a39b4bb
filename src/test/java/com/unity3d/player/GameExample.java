/*
 * Runs one walk-through of the app under Robolectric: it launches the activity, shows and loads
 * each kind of ad, taps away the splash and the banner, then destroys them. It asserts nothing;
 * each step is followed through the log printed to standard out.
 */
package com.unity3d.player;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android launches UnityPlayerActivity, then the Unity game calls MiADManager's statics.
 * Run it with: mvn -q test -Dtest=GameExample
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Sends Robolectric's captured Log calls to the console, so the stubs' Unity messages and
        // the ad log are printed.
        ShadowLog.stream = System.out;
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        MiADManager.showInterstitialAd(activity);
        MiADManager.showRewardAd(activity);
        MiADManager.loadSplash(activity, activity.mFrameLayout, "YOUR_SPLASH_PLACEMENT_ID");
        // Index 1, because launch already put the banner at index 0 of this container, so the
        // splash added by loadSplash comes second.
        activity.mFrameLayout.getChildAt(1).performClick(); // the player taps the splash away
        // An empty placement id makes the stub's load fail, which shows the error path in the log.
        MiADManager.loadRewardAd(activity, "");
        MiADManager.DestroyInterstitial();
        MiADManager.showInterstitialAd(activity);

        ViewGroup banner = (ViewGroup) activity.mFrameLayout.getChildAt(0);
        banner.performClick();
        banner.getChildAt(1).performClick(); // the banner's close
        MiADManager.DestroyBanner();
    }
}
