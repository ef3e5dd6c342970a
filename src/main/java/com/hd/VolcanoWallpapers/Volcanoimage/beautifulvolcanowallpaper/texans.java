/*
 * Activity that shows a grid of eight image tiles. Each tile has a caption, the shared "narendra"
 * subtitle and a click key, all read from preferences, and a tap hands the key's value to
 * openStorePage. On creation it stores wontMarker in "panasonic", which spiritual.onResume reads
 * when this screen returns to it. It then gates a load-and-show for moreAppsSlot on the racism41
 * rule. The options menu shares fallbackUrl plus this package name, and activity results are
 * forwarded to AdManager.onWaitResult.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

/**
 * Screen of eight image tiles, each opening its own stored value through openStorePage. All text comes from
 * the "religious" preferences file.
 */
public class texans extends Activity {

    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * MIME type for the share intent, read from "bungalow".
     */
    String shareType;
    String wontMarker, moreAppsSlot, emptyValue, bossesPrefix, surveyorValue, jaganPrefix,
            fallbackUrl, minimumValue, targetPackage;

    /**
     * Closes the screen; the close button's listener calls it.
     */
    public void exits(View view) {

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aided);
        Button closeButton = findViewById(R.id.though);
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                exits(view);
            }
        });

        // Every string below defaults to emptyValue, so an absent key yields "" rather than null.
        prefs = getSharedPreferences("religious", MODE_PRIVATE);
        emptyValue = "";
        wontMarker = prefs.getString("wont", emptyValue);
        moreAppsSlot = prefs.getString("dinanath", emptyValue);
        jaganPrefix = prefs.getString("jagan", emptyValue);
        fallbackUrl = prefs.getString("subal", emptyValue);
        bossesPrefix = prefs.getString("bosses", emptyValue);
        surveyorValue = prefs.getString("surveyor", emptyValue);
        targetPackage = prefs.getString("objection", emptyValue);
        shareType = prefs.getString("bungalow", emptyValue);
        minimumValue = prefs.getString("minimum", emptyValue);

        // wontMarker goes into "panasonic" as soon as this screen opens. When spiritual resumes
        // after it, that value is tested against spiritual's marker rules and, unless it matches
        // one of them, spiritual finishes.
        getSharedPreferences("religious", MODE_PRIVATE).edit()
                .putString("panasonic", wontMarker).apply();

        // inf and t1 are reused for every tile: t1 gets the tile's caption and inf the shared
        // "narendra" subtitle.
        TextView inf = findViewById(R.id.babala);
        inf.setText(prefs.getString("recipe", emptyValue));
        TextView t1 = findViewById(R.id.secondly);
        t1.setText(prefs.getString("suketu", emptyValue));
        ImageView image1 = findViewById(R.id.suppose);
        inf = findViewById(R.id.wait);
        inf.setText(prefs.getString("narendra", emptyValue));
        // Each listener reads its key at click time, so a value stored after onCreate is still
        // used.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(texans.this, prefs.getString("voyuer", emptyValue));
            }
        });

        // The second tile follows the same pattern with its own view ids and the "tails" key.
        t1 = findViewById(R.id.submitting);
        t1.setText(prefs.getString("radhakanta", emptyValue));
        ImageView image2 = findViewById(R.id.stub);
        inf = findViewById(R.id.july);
        inf.setText(prefs.getString("narendra", emptyValue));
        image2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(texans.this, prefs.getString("tails", emptyValue));
            }
        });
        // Tiles three to eight repeat the pattern, each with its own caption key and click key.
        t1 = findViewById(R.id.smyan);
        t1.setText(prefs.getString("easy", emptyValue));
        ImageView image3 = findViewById(R.id.revival);
        inf = findViewById(R.id.hispanic);
        inf.setText(prefs.getString("narendra", emptyValue));
        image3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(texans.this, prefs.getString("settings", emptyValue));
            }
        });
        t1 = findViewById(R.id.archiving);
        t1.setText(prefs.getString("strains", emptyValue));
        ImageView image4 = findViewById(R.id.paragraph);
        inf = findViewById(R.id.oliver);
        inf.setText(prefs.getString("narendra", emptyValue));
        image4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(texans.this, prefs.getString("raised", emptyValue));
            }
        });
        t1 = findViewById(R.id.elder);
        t1.setText(prefs.getString("illnesses", emptyValue));
        ImageView image5 = findViewById(R.id.disasters);
        inf = findViewById(R.id.intrinsic);
        inf.setText(prefs.getString("narendra", emptyValue));
        image5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(texans.this, prefs.getString("lohan", emptyValue));
            }
        });

        t1 = findViewById(R.id.hockey);
        t1.setText(prefs.getString("telecom", emptyValue));
        ImageView image6 = findViewById(R.id.amoha);
        inf = findViewById(R.id.gundam);
        inf.setText(prefs.getString("narendra", emptyValue));
        image6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(texans.this, prefs.getString("inclusion", emptyValue));
            }
        });

        t1 = findViewById(R.id.goods);
        t1.setText(prefs.getString("jewish", emptyValue));
        ImageView image7 = findViewById(R.id.playoffs);
        inf = findViewById(R.id.neeraf);
        inf.setText(prefs.getString("narendra", emptyValue));
        image7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(texans.this, prefs.getString("backstage", emptyValue));
            }
        });

        t1 = findViewById(R.id.nripa);
        t1.setText(prefs.getString("samsung", emptyValue));
        ImageView image8 = findViewById(R.id.memory);
        inf = findViewById(R.id.malaysia);
        inf.setText(prefs.getString("narendra", emptyValue));
        image8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStorePage(texans.this, prefs.getString("xiii", emptyValue));
            }
        });

        // The root layout is forced to a black background in code, whatever the layout file sets.
        RelativeLayout layout = findViewById(R.id.mainLL);
        layout.setBackgroundColor(Color.rgb( 0, 0, 0));

        AdConfig config = new Gson().fromJson(prefs.getString("smoking", ""), AdConfig.class);
        // An absent entry parses to null, which then gives the all-zero rule set below.
        if (config == null) config = new AdConfig();
        // AdRule splits this string, so null becomes "" first, which yields the all-zero rule set.
        if (config.racism41 == null) config.racism41 = "";

        // readSettings runs before the counts are checked, in the same order as spiritual.onCreate.
        AdManager.readSettings(this);
        AdRule rule = new AdRule(config.racism41);
        // All five conditions must hold for moreAppsSlot ("dinanath"): both counts under showCap and
        // clickCap, nothing recorded under "repayment", the "clay" flag set, and the isDue window
        // check.
        if (AdManager.shownToday(this, moreAppsSlot) < rule.showCap &&
                AdManager.clicksToday(this, moreAppsSlot) < rule.clickCap &&
                prefs.getLong("repayment", 0) < 1 &&
                prefs.getBoolean("clay", false) &&
                AdManager.isDue(this, moreAppsSlot, rule.skipCount, rule.interval, rule.drawLimit)) {

            // setNetwork is called right before loadAndShow so the call uses the rule's network.
            AdManager.setNetwork(rule.network);
            AdManager.loadAndShow(rule.adUnit, this, rule.waitSeconds, moreAppsSlot);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the menu that holds the share action handled below.
        getMenuInflater().inflate(R.menu.interrupt, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any item other than action_share goes to the default handling.
        if (R.id.action_share != item.getItemId())
            return super.onOptionsItemSelected(item);
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The shared text is fallbackUrl with this package name appended. Example: with
        // fallbackUrl "P" and package "x.y", the text is "Px.y".
        share.putExtra(Intent.EXTRA_TEXT, fallbackUrl
                + getPackageName());
        share.setType(shareType);
        startActivity(share);
        return true;
    }

    /**
     * onPause and onResume only call super, so nothing here depends on a resume count.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Same lookup as spiritual.openStorePage, but with this screen's own copies of the prefixes and target
     * package.
     */
    public void openStorePage(Context myContext, String arg) {

        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(jaganPrefix + arg));
        PackageManager manager = myContext.getPackageManager();
        // With flags 0, queryIntentActivities lists every activity matching the view intent; only
        // one from targetPackage is started directly.
        List<ResolveInfo> infos = manager.queryIntentActivities(i, 0);
        boolean flag = false;

        for (ResolveInfo info : infos) {
            if (info.activityInfo.applicationInfo.packageName.equals(targetPackage)) {
                ActivityInfo actInfo = info.activityInfo;
                ComponentName name = new ComponentName(
                        actInfo.applicationInfo.packageName, actInfo.name);

                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setComponent(name);
                myContext.startActivity(i);
                flag = true;
                // The first matching activity wins, and the loop stops.
                break;
            }
        }
        // When no match is found, the same arg is opened under fallbackUrl.
        if (!flag)
            myContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(fallbackUrl + arg)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to AdManager.onWaitResult without calling super.
        AdManager.onWaitResult(requestCode, resultCode, data);
    }
}
