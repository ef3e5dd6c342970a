package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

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

    static long number(String key) {
        return Long.parseLong(setting(key));
    }

    /** Settings are decoded by the app itself on its first start. */
    static void decodeSettings() {
        launch().pause().stop().destroy();
    }

    /** A config shaped as the app's defaults, with ads allowed on every launch. */
    static AdConfig config() {
        AdConfig config = new AdConfig();
        config.lund = number("scion");
        config.doughty = number("hatch");
        config.partnering = number("gavin");
        config.sesame = number("jeans");
        config.neonatal = setting("tire");
        config.contour = setting("amelia");
        config.blend = setting("captured");
        config.boxes = setting("finn");
        return config;
    }

    /**
     * A rule that is due at once: caps 5, the given seed, shown from the first call on, with a
     * per-launch limit above every draw.
     */
    static String rule(String network, long seed, String target) {
        return "5, " + seed + ", 5, 0, 1, " + (number("scion") + 1) + ", " + network + ", " + target;
    }

    static void cache(AdConfig config, long version) {
        prefs().edit().putString("smoking", new Gson().toJson(config)).putLong("safely", version).commit();
    }

    /** Starts the app with this config cached at the current version, so no remote read replaces it. */
    static ActivityController<hardwood> launchWith(AdConfig config) {
        cache(config, number("scion"));
        return launch();
    }

    static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static DatabaseReference node() {
        return FirebaseDatabase.getInstance().getReference(setting("what") + setting("terre"));
    }

    /** Today's count of ads shown for the setting that names a slot. */
    static long shown(Activity activity, String slotKey) {
        return AdManager.shownToday(activity, setting(slotKey));
    }
}
