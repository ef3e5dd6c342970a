/*
 * Robolectric tests that press the main screen's controls and check what each leaves behind: the
 * big image after a gallery choice, the system wallpaper, counters in the "religious" preferences,
 * rows given to the content resolver, files on disk and the activities started next. Each test
 * launches hardwood through App.launch and reads expected strings with App.setting, so the
 * settings the app writes at start must already be in the preferences when a test reads them.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionsTest {

    /**
     * grantStorage marks both of these as granted on the shadow application, so the app's own
     * permission checks pass.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /**
     * Expected place of the saved copy of volcano3 in public Downloads, its name built from four
     * settings around "volcano3"; tests compare its length with the raw resource.
     */
    private static File saved() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                App.setting("japanese") + App.setting("minimum") + "volcano3" + App.setting("priced") + App.setting("pathology"));
    }

    @Test
    public void browseShowsTheSelectedWallpaperInTheBigImage() {
        hardwood activity = App.launch().get();
        Gallery gallery = activity.findViewById(R.id.timeless);
        // Each selection is followed by settle so its background decode can post; only the last
        // choice, item 2, is checked.
        gallery.setSelection(1);
        App.settle();
        gallery.setSelection(2);
        App.settle();
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.layout)).getDrawable();
        assertEquals(480, shown.getBitmap().getHeight());
        assertEquals(0xFF455A64, shown.getBitmap().getPixel(10, 10));
    }

    @Test
    public void setWallpaperCountsAndOpensResultScreen() {
        hardwood activity = App.launch().get();
        activity.findViewById(R.id.voted).performClick();

        // Checked straight after the click with no settle, so setting the wallpaper, the result
        // code and both counters must all be done before performClick returns.
        assertNotNull(shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(1, App.prefs().getLong("tracker", 0));
        assertEquals(1, App.prefs().getLong("behaviors", 0));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(spiritual.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed into a real spiritual so its text view can be compared
        // with the "salute" setting.
        spiritual result = Robolectric.buildActivity(spiritual.class, next).setup().get();
        assertEquals(App.setting("salute"), ((TextView) result.findViewById(R.id.destroy)).getText().toString());
    }

    @Test
    public void saveAsksForStorageAndSavesOnlyOnceGranted() throws Exception {
        hardwood activity = App.launch().get();
        ShadowActivity shadow = shadowOf(activity);
        ((Gallery) activity.findViewById(R.id.timeless)).setSelection(2);
        activity.findViewById(R.id.lift).performClick();
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertTrue(List.of(asked.requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        shadow.getNextStartedActivity(); // the system's permission dialog

        // A denied answer must write no file and start nothing.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(saved().exists());
        assertNull(shadow.getNextStartedActivity());

        // The shadow grant comes before the granted answer, so any check the app makes again also
        // passes.
        grantStorage();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The saved length must equal the whole raw resource.
        assertEquals(activity.getResources().openRawResource(R.drawable.volcano3).available(), saved().length());
        ContentValues row = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(saved().getAbsolutePath(), row.getAsString(MediaStore.Images.Media.DATA));
        assertEquals(App.setting("isps") + "/*", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertNotNull(row.getAsLong(MediaStore.Images.Media.DATE_ADDED));
        assertEquals(1, App.prefs().getLong("chunk", 0));
        assertEquals(1, App.prefs().getLong("factory", 0));
        assertEquals(spiritual.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(App.prefs().getString("referring", "").endsWith(saved().getName()));

        // A second save, now with permission, must leave the file at the same length.
        activity.findViewById(R.id.lift).performClick();
        assertEquals(activity.getResources().openRawResource(R.drawable.volcano3).available(), saved().length());
    }

    @Test
    public void shareOffersThePngThroughTheFileProvider() {
        grantStorage();
        hardwood activity = App.launch().get();
        activity.findViewById(R.id.kripal).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(App.setting("fred"), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The read grant lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName(), stream.getAuthority());
        // The shared PNG sits in a cache subfolder named by the "powers" setting and must not be
        // empty.
        File png = new File(new File(activity.getCacheDir(), App.setting("powers")),
                App.setting("isps") + App.setting("priced") + App.setting("eliminate"));
        assertTrue(png.length() > 0);
    }
}
