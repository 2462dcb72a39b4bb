/*
 * Launches the activity once and checks what start-up alone sets up: the static instance, one
 * banner already in the container, and an interstitial and a reward video that are ready to show.
 */
package com.unity3d.player;

import static com.unity3d.player.MiADManagerTest.RESET_CD;
import static com.unity3d.player.MiADManagerTest.REWARD;
import static com.unity3d.player.MiADManagerTest.gameMessages;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In a class of its own: MiADManager captures the banner's container once per JVM. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launchInitialisesTheSdkShowsTheBannerAndLoadsTheOtherAds() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();

        assertSame(activity, UnityPlayerActivity.sInstance);
        // The single child is the banner that launch alone put into mFrameLayout.
        assertEquals(1, activity.mFrameLayout.getChildCount());
        MiADManager.showInterstitialAd(activity);
        MiADManager.showRewardAd(activity);
        // Both messages arrive in call order with no load call in the test, so the launch must
        // already have loaded both ads.
        assertEquals(asList(RESET_CD, REWARD), gameMessages());
    }
}
