/*
 * Robolectric tests of AdManager's ad rules, each run with an AdConfig that App.launchWith caches
 * at the current version, so no remote read replaces it. They cover the wait screen before a
 * main-screen ad, preloading tied to thumbnail draws and to the activity's life, AdRule parsing,
 * the isDue counter, the gates that block the main-screen ad and which network a keyword picks.
 * Rule strings for racism21, racism22 and racism32 come from App.rule, whose second field is the
 * wait in seconds.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Before
    public void settings() {
        // App.config and App.number read decoded settings, and App.setting gives "" for a missing
        // key, which App.number cannot parse; one launch before each test stores them.
        App.decodeSettings();
    }

    /**
     * Calling getView directly stands in for drawing one thumbnail per call.
     */
    private static void drawThumbnails(hardwood activity, int count) {
        Gallery gallery = activity.findViewById(R.id.timeless);
        for (int i = 0; i < count; i++) {
            gallery.getAdapter().getView(0, null, gallery);
        }
    }

    @Test
    public void mainScreenAdWaitsForTheWaitScreenThenShows() {
        AdConfig config = App.config();
        // Seed 3 is AdRule's waitSeconds, which the wait intent carries as "physicians".
        config.racism21 = App.rule(App.setting("programmed"), 3, "unit-main");
        hardwood activity = App.launchWith(config).get();

        Intent wait = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(concrete.class.getName(), wait.getComponent().getClassName());
        assertEquals(3, wait.getLongExtra("physicians", 0));
        assertEquals(App.setting("bhagat"), wait.getStringExtra("aircraft"));
        // Before any result, "panasonic" still holds the "underlying" value, so nothing has been
        // shown yet.
        assertEquals(App.setting("underlying"), App.setting("panasonic"));

        ActivityController<concrete> screen = Robolectric.buildActivity(concrete.class, wait).setup();
        TextView text = (TextView) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(App.setting("bhagat"), text.getText().toString());
        // The screen posts its finish at 3 × 1000 ms, so it is still open after 2 s and finishing
        // after 3 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(screen.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());

        // A result under any request code but "attention" changes nothing; the matching one shows
        // the ad and counts it once for "workgroup".
        activity.onActivityResult((int) App.number("attention") + 1, Activity.RESULT_OK, null);
        assertEquals(App.setting("underlying"), App.setting("panasonic"));
        activity.onActivityResult((int) App.number("attention"), Activity.RESULT_OK, null);
        assertEquals(App.setting("managers"), App.setting("panasonic"));
        assertEquals(1, App.shown(activity, "workgroup"));
    }

    @Test
    public void preloadedAdShowsAfterThumbnailsAndReloadsOnResume() {
        AdConfig config = App.config();
        config.racism22 = App.rule(App.setting("programmed"), 0, "unit-preload");
        ActivityController<hardwood> controller = App.launchWith(config);
        hardwood activity = controller.get();
        assertTrue(AdManager.isPreloaded(activity));

        // Emptying "panasonic" makes its later "managers" value proof that this ad set it.
        App.prefs().edit().putString("panasonic", "").commit();
        // Twenty draws with skip 0 and interval 1 still give one show, since the preloaded ad is
        // used up.
        drawThumbnails(activity, 20);
        assertEquals(1, App.shown(activity, "alton"));
        assertEquals(App.setting("managers"), App.setting("panasonic"));
        assertFalse(AdManager.isPreloaded(activity));

        // Resume loads again, and idle runs the posted load; destroy then drops the preloaded ad.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.isPreloaded(activity));
        controller.pause().stop().destroy();
        assertFalse(AdManager.isPreloaded(activity));
    }

    @Test
    public void adRuleReadsEightFieldsOrGivesNothing() {
        // Spaces are stripped from every field, so " 1 " is 1, "Ad Mob" is "admob" and "x y" is
        // "xy"; interval 0 becomes 1, and the ninth field is ignored.
        AdRule rule = new AdRule(" 3, 1 ,5, 10, 0, 7, Ad Mob, x y, ignored");
        assertEquals(3, rule.showCap);
        assertEquals(1, rule.waitSeconds);
        assertEquals(5, rule.clickCap);
        assertEquals(10, rule.skipCount);
        assertEquals(1, rule.interval);
        assertEquals(7, rule.drawLimit);
        assertEquals("admob", rule.network);
        assertEquals("xy", rule.adUnit);
        // Seven fields, a word or an empty field among the first six, or an empty string all give
        // zeros and empty strings; interval is not raised to 1 in that branch.
        for (String bad : new String[]{"3, 1, 5, 10, 60, 2, admob", "x, 1, 5, 10, 60, 2, admob, t", "3, 1, 5, , 60, 2, admob, t", "3, 1, 5, 10, 60, , admob, t", "3, 1, 5, 10, x, 2, admob, t", ""}) {
            AdRule none = new AdRule(bad);
            assertEquals(0, none.showCap + none.waitSeconds + none.clickCap + none.skipCount + none.interval + none.drawLimit);
            assertEquals("", none.network + none.adUnit);
        }
    }

    @Test
    public void isDueSkipsThenCountsEveryIntervalBelowTheLimit() {
        hardwood activity = App.launch().get();
        // With "thresholdsslot" at 0 and arguments 2, 3, 1, six calls give FFTFFT, due on the
        // third and sixth; with it at 1, no call is due.
        App.prefs().edit().putLong("thresholdsslot", 0).commit();
        StringBuilder due = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            due.append(AdManager.isDue(activity, "slot", 2L, 3L, 1L) ? 'T' : 'F');
        }
        assertEquals("FFTFFT", due.toString());
        App.prefs().edit().putLong("thresholdsslot", 1).commit();
        for (int i = 0; i < 3; i++) {
            assertFalse(AdManager.isDue(activity, "slot", 2L, 3L, 1L));
        }
    }

    @Test
    public void eachGateStopsTheMainScreenAd() {
        // java.sql.Date prints yyyy-mm-dd, so removing the dashes gives an eight-digit day for the
        // per-day keys.
        String day = new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
        String slot = App.setting("workgroup");
        AdConfig config = App.config();
        config.racism21 = App.rule(App.setting("programmed"), 0, "unit-main");
        String[][] gates = {{"submission" + day + slot, "5"}, {"dhavalachandra" + day + slot, "5"}, {"repayment", "1"}};
        for (String[] gate : gates) {
            App.prefs().edit().putLong(gate[0], Long.parseLong(gate[1])).commit();
            hardwood activity = App.launchWith(config).get();
            // Each gate is set alone and removed after its launch; the "submission" value of 5 is
            // read back by shownToday, while the other gates block with a count of 0.
            assertEquals(gate[0], gate[0].startsWith("submission") ? 5 : 0, App.shown(activity, "workgroup"));
            App.prefs().edit().remove(gate[0]).commit();
        }
        // A "lund" of 0 also blocks the ad.
        config.lund = 0;
        assertEquals(0, App.shown(App.launchWith(config).get(), "workgroup"));
        config = App.config();
        // Only seven fields makes AdRule all zeros, so no ad; putting a valid rule back shows one.
        config.racism21 = "5, 0, 5, 0, 1, 99, " + App.setting("programmed");
        assertEquals(0, App.shown(App.launchWith(config).get(), "workgroup"));
        config.racism21 = App.rule(App.setting("programmed"), 0, "unit-main");
        assertEquals(1, App.shown(App.launchWith(config).get(), "workgroup"));
    }

    @Test
    public void keywordChoosesTheNetwork() {
        String[][] networks = {{"programmed", "unit"}, {"want", "placement"}, {"yukta", "game#placement"}};
        for (String[] network : networks) {
            AdConfig config = App.config();
            config.racism22 = App.rule(App.setting(network[0]), 0, network[1]);
            hardwood activity = App.launchWith(config).get();
            assertTrue(network[0], AdManager.isPreloaded(activity));
        }
        AdConfig config = App.config();
        // An unknown keyword preloads nothing and, with "boxes" at its default, shows no toast.
        config.racism22 = App.rule("nonesuch", 0, "unit");
        assertFalse(AdManager.isPreloaded(App.launchWith(config).get()));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void unknownNetworkToastsOnlyWhileOntarioIsSet() {
        AdConfig config = App.config();
        // With "boxes" set to the "atanu" value, "ontario" is stored as true, and starting
        // spiritual with an unknown network in racism32 toasts the "collage" setting.
        config.boxes = App.setting("atanu");
        config.racism32 = App.rule("nonesuch", 0, "unit");
        App.launchWith(config);
        assertTrue(App.prefs().getBoolean("ontario", false));
        Robolectric.buildActivity(spiritual.class).setup();
        assertEquals(App.setting("collage"), ShadowToast.getTextOfLatestToast());
    }
}
