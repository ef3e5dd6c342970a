// Stand-in for the Unity Ads SDK (an ad service that can't be had here). initialize with a game id
// that is not empty readies every placement id that is not empty and reports, on the main thread,
// each one that was asked about; an empty game id reports an error. show() of a ready placement
// reports its start and a completed finish, of any other one a finish with ERROR.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED, SHOW_ERROR }

    private static final Set<String> asked = new LinkedHashSet<>();
    private static boolean initialized;
    private static IUnityAdsListener listener;

    public static boolean isReady(String placementId) {
        asked.add(placementId);
        return initialized && !placementId.isEmpty();
    }

    public static void initialize(Activity activity, final String gameId, IUnityAdsListener unityListener, boolean testMode) {
        listener = unityListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (gameId.isEmpty()) {
                    listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No game id");
                    return;
                }
                initialized = true;
                for (String placementId : asked.toArray(new String[0])) {
                    if (isReady(placementId)) {
                        listener.onUnityAdsReady(placementId);
                    }
                }
            }
        });
    }

    public static void show(Activity activity, String placementId) {
        if (listener == null) {
            return;
        }
        if (isReady(placementId)) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        } else {
            listener.onUnityAdsFinish(placementId, FinishState.ERROR);
        }
    }
}
