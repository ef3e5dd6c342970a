/*
 * Drives the result screen (spiritual) the way the app reaches it: hardwood is launched with a
 * config, the R.id.voted button is clicked, and spiritual is built from the intent that click
 * started. The tests check the screen's texts against decoded settings. They also check which
 * intent its first button starts, which depends on a resolvable store app and the config's
 * contour. Other checks cover how preference counters collapse its buttons, whether returning to
 * it closes it according to the "panasonic" marker, and which ads it shows. The texans screen is
 * checked for its tiles, store links, sharing, closing and its own ad.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void settings() {
        App.decodeSettings();
    }

    /** The result screen as the app opens it: set a wallpaper from the gallery. */
    private static ActivityController<spiritual> resultScreen(AdConfig config) {
        hardwood main = App.launchWith(config).get();
        main.findViewById(R.id.voted).performClick();
        // getNextStartedActivity removes the intent it returns, so the screen gets the exact
        // extras hardwood put in. setup() then runs create, start and resume.
        return Robolectric.buildActivity(spiritual.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Intent clickFirst(spiritual screen) {
        // The returned intent is whatever the click started; it is null when the click started
        // nothing.
        screen.findViewById(R.id.awful).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void installStoreApp() {
        // Registers an activity for the ACTION_VIEW link built from "jagan" plus the package name,
        // so the package manager resolves it to the package under "objection". Without it, the
        // first button falls back to the "subal" link instead, as the next test shows.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Store";
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = App.setting("objection");
        store.activityInfo.packageName = App.setting("objection");
        String link = App.setting("jagan") + RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), store);
    }

    @Test
    public void resultScreenShowsTheRatingBranchAndRatesThroughTheStoreApp() {
        installStoreApp();
        spiritual screen = resultScreen(App.config()).get();
        assertEquals(App.setting("aviation"), text(screen, R.id.blanc));
        assertEquals(App.setting("freely"), text(screen, R.id.economics));
        assertEquals(App.setting("salute"), text(screen, R.id.destroy));
        assertEquals(App.setting("birds"), text(screen, R.id.awful));
        assertEquals(App.setting("restart"), text(screen, R.id.elect));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lore).getVisibility());

        Intent rate = clickFirst(screen);
        assertEquals(App.setting("objection"), rate.getComponent().getPackageName());
        assertEquals(App.setting("jagan") + screen.getPackageName(), rate.getDataString());
        // One rating click moves the counter under "repayment" from 0 to 1.
        assertEquals(1, App.prefs().getLong("repayment", 0));
    }

    @Test
    public void firstButtonOpensTheWebPageTheBrowseLinkOrMoreApps() {
        spiritual screen = resultScreen(App.config()).get();
        assertEquals(App.setting("subal") + screen.getPackageName(), clickFirst(screen).getDataString());

        // Rated: contour 'payouts' needs an even tracker + chunk; one wallpaper set is odd.
        AdConfig config = App.config();
        config.contour = App.setting("payouts");
        screen = resultScreen(config).get();
        // With contour matching "payouts", the first button opens the texans screen instead of a
        // link.
        assertEquals(texans.class.getName(), clickFirst(screen).getComponent().getClassName());

        // The upper-cased "blackjack" value must still select the browse branch.
        config.contour = App.setting("blackjack").toUpperCase();
        screen = resultScreen(config).get();
        Intent browse = clickFirst(screen);
        assertEquals(App.setting("bosses") + App.setting("captured"), browse.getDataString());
        // The flags must equal the number under "radisson" exactly, not merely include it.
        assertEquals(App.number("radisson"), browse.getFlags());
        // Following the browse link leaves the "andre" marker, which the return test below maps to
        // closing the screen.
        assertEquals(App.setting("andre"), App.setting("panasonic"));
    }

    @Test
    public void ratingBranchCollapsesToOneCentredButtonByItsRule() {
        // With these counters preset, the first screen still shows both buttons and leaves "pmid"
        // at 0.
        App.prefs().edit().putLong("behaviors", 15).putLong("factory", 1).commit();
        spiritual screen = resultScreen(App.config()).get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.elect).getVisibility());
        assertEquals(0, App.prefs().getLong("pmid", 0));

        App.prefs().edit().putLong("chunk", 1).commit();
        // Built without hardwood's intent. With "chunk" now 1, the screen hides elect and sets
        // "pmid" to 1.
        screen = Robolectric.buildActivity(spiritual.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.elect).getVisibility());
        // In a rules array, 0 means the rule is absent and -1 (RelativeLayout.TRUE) means it is
        // set. The first button has therefore dropped its right alignment and is centred.
        int[] rules = ((RelativeLayout.LayoutParams) screen.findViewById(R.id.awful).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(-1, rules[RelativeLayout.CENTER_IN_PARENT]);
        assertEquals(1, App.prefs().getLong("pmid", 0));
    }

    @Test
    public void returningStaysOrClosesByTheMarkerAndTheSecondButtonCloses() {
        // Each pair is a settings key for the marker and the expected result of pausing and
        // resuming the screen.
        String[][] markers = {{"underlying", "stays"}, {"tamkinat", "stays"}, {"andre", "closes"}};
        for (String[] marker : markers) {
            ActivityController<spiritual> screen = resultScreen(App.config());
            // The marker is written after the screen is created, so only the resume can react to
            // it.
            App.prefs().edit().putString("panasonic", App.setting(marker[0])).commit();
            screen.pause().resume();
            // marker[0] is the failure message, naming the row that failed.
            assertEquals(marker[0], marker[1].equals("closes"), screen.get().isFinishing());
            // In every row, including the one that closes, the resume leaves "panasonic" holding
            // the "tamkinat" value.
            assertEquals(App.setting("tamkinat"), App.setting("panasonic"));
        }
        spiritual screen = resultScreen(App.config()).get();
        // With the default config there is no preloaded ad, so the second button finishes the
        // screen at once.
        screen.findViewById(R.id.elect).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultScreenAdsShowAndTheSecondButtonShowsThePreloadedOne() {
        AdConfig config = App.config();
        config.racism31 = App.rule(App.setting("programmed"), 0, "unit-show");
        config.racism32 = App.rule(App.setting("programmed"), 0, "unit-preload");
        ActivityController<spiritual> controller = resultScreen(config);
        spiritual screen = controller.get();
        // The racism31 rule's ad is counted under "brigade" and shown once while the screen opens;
        // returning afterwards keeps the screen open.
        assertEquals(1, App.shown(screen, "brigade"));
        controller.pause().resume();
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.elect).performClick();
        // The second button shows the racism32 ad, counted under "poems", instead of finishing.
        // The screen closes only on the resume that follows the ad.
        assertEquals(1, App.shown(screen, "poems"));
        assertFalse(screen.isFinishing());
        controller.pause().resume();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreAppsShowsTilesOpensStorePagesSharesAndCloses() {
        // The launcher runs first so its preferences are in place before texans is built directly.
        App.launch();
        texans more = Robolectric.buildActivity(texans.class).setup().get();
        assertEquals(App.setting("wont"), App.setting("panasonic"));
        assertEquals(App.setting("recipe"), text(more, R.id.babala));
        // names and keys are parallel: tile i must show the setting under keys[i], eight pairs in
        // all.
        int[] names = {R.id.secondly, R.id.submitting, R.id.smyan, R.id.archiving, R.id.elder, R.id.hockey, R.id.goods, R.id.nripa};
        String[] keys = {"suketu", "radhakanta", "easy", "strains", "illnesses", "telecom", "jewish", "samsung"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(App.setting(keys[i]), text(more, names[i]));
        }
        assertEquals(App.setting("narendra"), text(more, R.id.malaysia));

        more.findViewById(R.id.memory).performClick();
        assertEquals(App.setting("subal") + App.setting("xiii"), shadowOf(more).getNextStartedActivity().getDataString());

        more.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent share = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(App.setting("bungalow"), share.getType());
        // The shared text is the "subal" link followed by the app's own package.
        assertEquals(App.setting("subal") + more.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        more.findViewById(R.id.though).performClick();
        assertTrue(more.isFinishing());

        // Even without the cached "smoking" config, the title still shows the "recipe" setting.
        App.prefs().edit().remove("smoking").commit();
        more = Robolectric.buildActivity(texans.class).setup().get();
        assertEquals(App.setting("recipe"), text(more, R.id.babala));

        AdConfig config = App.config();
        config.racism41 = App.rule(App.setting("programmed"), 0, "unit-more");
        // Caching at the "scion" number makes the racism41 rule live, and texans shows its ad
        // once, counted under "dinanath".
        App.cache(config, App.number("scion"));
        more = Robolectric.buildActivity(texans.class).setup().get();
        assertEquals(1, App.shown(more, "dinanath"));
    }
}
