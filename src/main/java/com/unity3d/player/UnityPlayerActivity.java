/*
 * Launches the game: onCreate keeps the activity in a static, makes a UnityPlayer the content
 * view, lays a banner container over it and then calls MiADManager.InitSDK. The three static
 * Callback methods pass ad events to the scene's game object as UnitySendMessage calls with an
 * empty message.
 */
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

public class UnityPlayerActivity extends Activity {
    // The game object in the Unity scene that receives the ad callbacks.
    private static final String GAME_OBJECT = "MiADManager";

    /**
     * Set in onCreate and never cleared here, so it holds the most recently created activity;
     * StartTest checks that it is the launched one.
     */
    public static UnityPlayerActivity sInstance;
    public FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
        UnityPlayer unityPlayer = new UnityPlayer(this);
        setContentView(unityPlayer);
        // The banner's container, over the game view at its bottom. It is set before InitSDK,
        // since MiADManager captures it when the class is first used.
        mFrameLayout = new FrameLayout(this);
        // MATCH_PARENT width with WRAP_CONTENT height and Gravity.BOTTOM make the container a
        // full-width strip only as tall as its content, along the lower edge of the game view.
        unityPlayer.addView(mFrameLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        MiADManager.InitSDK(this);
    }

    /**
     * The second argument is the method name the game object receives, and the message is always
     * empty.
     */
    public static void Callback_ResetCD() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Callback_ResetCD", "");
    }

    public static void Callback_ResetCD1() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Callback_ResetCD1", "");
    }

    public static void Callback_RewardAd() {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "Callback_RewardAd", "");
    }
}
