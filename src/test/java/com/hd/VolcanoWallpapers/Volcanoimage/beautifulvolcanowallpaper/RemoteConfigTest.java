/*
 * Checks how the hardwood activity started by App.launch reconciles the config node in the
 * in-memory database with the config cached in preferences. Before each test, settings are
 * decoded, the baseline number under "scion" is kept in elders, and the node is cleared. Remote
 * nodes are then written at elders or elders + 1. The tests cover a node above the baseline
 * replacing the cache, an empty node being filled with defaults, and an equal number keeping the
 * cache. They also cover a device without Play services, which never reads the node, and a refused
 * read, which leaves the cache in charge. Each test also checks that the ad keyed by "workgroup"
 * is shown once.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * Baseline for the remote number: the tests build nodes at this value or one above it and
     * compare it with what the app stores under "safely".
     */
    private long elders;

    @Before
    public void emptyDatabase() {
        App.decodeSettings();
        elders = App.number("scion");
        // The stub database keeps one tree for the process, so a node written by an earlier test
        // would otherwise still be read here.
        App.node().setValue(null);
    }

    @After
    public void serverAnswers() {
        // refusal is static and is captured by every read, so leaving it set would make each later
        // read in the process fail.
        FirebaseDatabase.refusal = null;
    }

    private static ConfigNode remote(long version, AdConfig config) {
        ConfigNode node = new ConfigNode();
        node.nagesh = version;
        node.hawthorne = config;
        return node;
    }

    private static ConfigNode readNode() {
        // A one-element array lets the anonymous listener hand its result back. It stays null when
        // the node is missing or the read is cancelled.
        final ConfigNode[] read = new ConfigNode[1];
        App.node().addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(ConfigNode.class);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        // The stub posts the callback to the main looper, so read[0] is filled only once queued
        // work has run; returning before settle would always give null.
        App.settle();
        return read[0];
    }

    @Test
    public void newerRemoteConfigIsCachedAndItsRuleShowsAnAd() {
        App.installPlayServices();
        AdConfig config = App.config();
        config.racism21 = App.rule(App.setting("programmed"), 0, "unit-main");
        App.node().setValue(remote(elders + 1, config));

        hardwood activity = App.launch().get();

        assertEquals(elders + 1, App.prefs().getLong("safely", 0));
        assertEquals(config.racism21, new Gson().fromJson(App.setting("smoking"), AdConfig.class).racism21);
        assertEquals(1, App.shown(activity, "workgroup"));
        assertEquals(App.setting("managers"), App.setting("panasonic"));
    }

    @Test
    public void emptyNodeGetsTheDefaults() {
        App.installPlayServices();
        App.launch();

        ConfigNode pushed = readNode();
        // With the node empty, the app writes its own defaults back: the pushed number equals the
        // baseline, e.g. "scion" itself, not elders + 1.
        assertEquals(elders, pushed.nagesh);
        assertEquals(App.setting("finn"), pushed.hawthorne.boxes);
        assertEquals(App.number("hatch"), pushed.hawthorne.doughty);
    }

    @Test
    public void sameVersionKeepsTheCachedConfig() {
        App.installPlayServices();
        AdConfig cached = App.config();
        cached.racism21 = App.rule(App.setting("programmed"), 0, "unit-cached");
        // The cached number equals the remote one, so the remote config, which has no racism21
        // rule, must not replace the cached rule.
        App.cache(cached, elders);
        App.node().setValue(remote(elders, App.config()));

        hardwood activity = App.launch().get();

        assertEquals(cached.racism21, new Gson().fromJson(App.setting("smoking"), AdConfig.class).racism21);
        assertEquals(1, App.shown(activity, "workgroup"));
    }

    @Test
    public void withoutPlayServicesNothingIsReadAndTheCacheRules() {
        AdConfig cached = App.config();
        cached.racism21 = App.rule(App.setting("programmed"), 0, "unit-cached");
        App.cache(cached, elders);

        hardwood activity = App.launch().get();

        // Unlike emptyNodeGetsTheDefaults, the node cleared in setUp stays empty, so the app
        // neither read nor wrote it.
        assertNull(readNode());
        assertEquals(1, App.shown(activity, "workgroup"));
    }

    @Test
    public void refusedReadFallsBackToTheCache() {
        App.installPlayServices();
        // Set before launch, so the app's read is answered through onCancelled rather than
        // onDataChange.
        FirebaseDatabase.refusal = "Permission denied";
        AdConfig cached = App.config();
        cached.racism21 = App.rule(App.setting("programmed"), 0, "unit-cached");
        App.cache(cached, elders);

        hardwood activity = App.launch().get();

        // A refused read leaves the cached number at the baseline.
        assertEquals(elders, App.prefs().getLong("safely", 0));
        assertEquals(1, App.shown(activity, "workgroup"));
    }
}
