package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the app from its launcher intent and reads its preferences. */
final class App {

    static ActivityController<hardwood> launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(hardwood.class, launcher).setup();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("religious", Context.MODE_PRIVATE);
    }

    /** Lets background work finish and runs what it posted to the main thread. */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String setting(String key) {
        return prefs().getString(key, "");
    }
}
