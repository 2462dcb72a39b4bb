// Stand-in for Unity's engine (served by no registry, not rebuilt): an empty game view, and
// UnitySendMessage, which logs each message that would reach the game.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    /**
     * Unity's own UnitySendMessage calls the named method on that GameObject in the scene, while
     * this stub only logs the call.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
    }
}
