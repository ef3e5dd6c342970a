/*
 * Launches the hardwood activity twice and checks what the launch leaves in preferences: the
 * launch count, a drawn value, the baseline number and a cached config. It also checks that the
 * gallery is bound to three images with a drawable in its first view.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.Gallery;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherDecodesSettingsCountsLaunchAndShowsGallery() {
        App.launch();
        hardwood activity = App.launch().get();
        SharedPreferences prefs = App.prefs();

        long scion = App.number("scion");
        // The count starts at 0 and each launch adds one, giving 2.
        assertEquals(2, prefs.getLong("peggy", 0));
        // The key is "thresholds" followed by the string stored under "workgroup". The drawn value
        // must lie between 1 and the "scion" number inclusive.
        long draw = prefs.getLong("thresholds" + prefs.getString("workgroup", ""), 0);
        assertTrue(draw >= 1 && draw <= scion);
        assertEquals(scion, prefs.getLong("safely", 0));
        assertFalse(prefs.getString("smoking", "").isEmpty());

        Gallery gallery = activity.findViewById(R.id.timeless);
        assertEquals(3, gallery.getAdapter().getCount());
        assertTrue(gallery.getChildCount() > 0);
        assertNotNull(((ImageView) gallery.getChildAt(0)).getDrawable());
    }
}
