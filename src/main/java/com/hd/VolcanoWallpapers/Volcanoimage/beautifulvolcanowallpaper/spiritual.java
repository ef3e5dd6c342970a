/*
 * Activity that builds a two-button prompt screen whose texts, markers and URL prefixes all come
 * from the "religious" preferences file. It then uses stored counters and an AdConfig parsed from
 * JSON to decide whether to show a rating bar, collapse to one button, load and show an ad, or
 * preload one. The "panasonic" preference is state shared with other screens: this screen writes
 * savedMarker there, the browse click may overwrite it with andreMarker, and onResume reads it
 * back to decide whether to stay or finish. A successful store click raises "repayment", which
 * turns off the rating branch and every ad gate in this class.
 */
package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class spiritual extends Activity {

    SharedPreferences prefs;
    AdConfig config;
    SharedPreferences.Editor editor;
    /**
     * Counts onResume calls for this instance; onCreate resets it so the resume that follows
     * creation is number one and is ignored.
     */
    long resumeCount = 0;

    long trackerValue;
    long chunkValue;
    long behaviorsValue;
    long factoryValue;
    long peggyValue;
    /**
     * In-memory copies of the "repayment" and "pmid" counters read in onCreate. Each is
     * incremented together with its preference write, so later checks in the same screen see the
     * new value without rereading.
     */
    long repaymentCount;
    long pmidCount;
    int flags;

    /**
     * Slot used by every preload check and by ConfirmClickListener, separate from resultSlot,
     * which drives the load-and-show in onCreate.
     */
    String resultPreloadSlot;
    String pathologyValue;
    String savedMarker, resultSlot, surveyValue, underlyingMarker, jaigathValue, ispsValue,
            managersMarker, bossesPrefix, andreMarker, pricedValue, totalSlot, payoutMarker,
            blackjackMarker, targetPackage, emptyValue, surveyorValue, nalinValue, affectingValue,
            eliminateValue, jaganPrefix, highwayValue, fallbackUrl;
    Button firstButton;
    Button secondButton;


    private InterstitialAd interstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeCount =0;
        config = new AdConfig();
        prefs = getSharedPreferences("religious", MODE_PRIVATE);

        savedMarker = prefs.getString("tamkinat", "");
        resultSlot = prefs.getString("brigade", "");
        resultPreloadSlot = prefs.getString("poems", "");
        underlyingMarker = prefs.getString("underlying", "");
        managersMarker = prefs.getString("managers", "");
        andreMarker = prefs.getString("andre", "");
        totalSlot = prefs.getString("idris", "");
        payoutMarker = prefs.getString("payouts", "");
        blackjackMarker = prefs.getString("blackjack", "");
        targetPackage = prefs.getString("objection", "");
        emptyValue = "";
        surveyValue = prefs.getString("survey", "");
        ispsValue = prefs.getString("isps", "");
        pricedValue = prefs.getString("priced", "");
        jaigathValue = prefs.getString("jaigath", "");
        highwayValue = prefs.getString("highway", "");
        eliminateValue = prefs.getString("eliminate", "");
        pathologyValue = prefs.getString("pathology", "");
        jaganPrefix = prefs.getString("jagan", "");
        fallbackUrl = prefs.getString("subal", "");
        bossesPrefix = prefs.getString("bosses", "");
        surveyorValue = prefs.getString("surveyor", "");
        nalinValue = prefs.getString("nalin", "");
        affectingValue = prefs.getString("affecting", "");
        // Falls back to nalinValue when "radisson" is absent; Integer.parseInt throws
        // NumberFormatException on a non-numeric string, so one of the two must hold a decimal
        // integer for onCreate to finish. The result is added to the browse intent in
        // PrimaryClickListener.
        flags = Integer.parseInt(prefs.getString("radisson", nalinValue));

        // Writes savedMarker to "panasonic" as the screen opens, so onResume's last branch matches
        // unless another screen or the browse click stores a different value first.
        getSharedPreferences("religious", MODE_PRIVATE)
                .edit().putString("panasonic", savedMarker).apply();

        // The AdConfig is reparsed from the "smoking" JSON here, in onResume and in the listeners,
        // rather than kept in one instance, so each place sees the value stored at that moment.
        config = new Gson().fromJson(prefs.getString("smoking", ""), AdConfig.class);

        // These counters are read once; the tracker+chunk and behaviors+factory sums feed the
        // collapse rule below and the parity choice in PrimaryClickListener.
        trackerValue = prefs.getLong("tracker", 0);
        chunkValue = prefs.getLong("chunk", 0);
        behaviorsValue = prefs.getLong("behaviors", 0);
        factoryValue = prefs.getLong("factory", 0);
        peggyValue = prefs.getLong("peggy", 0);
        repaymentCount = prefs.getLong("repayment", 0);
        pmidCount = prefs.getLong("pmid", 0);

        setContentView(R.layout.protocol);
        TextView t1 = findViewById(R.id.blanc);
        TextView t2 = findViewById(R.id.economics);
        TextView t3 = findViewById(R.id.destroy);
        firstButton = findViewById(R.id.awful);
        // Button labels come from preferences, so an absent key leaves the button with empty text.
        firstButton.setText(prefs.getString("birds", ""));
        secondButton = findViewById(R.id.elect);
        secondButton.setText(prefs.getString("restart", ""));
        firstButton.setOnClickListener(new spiritual.PrimaryClickListener(this));
        secondButton.setOnClickListener(new spiritual.ConfirmClickListener(this));
        Button closeButton = findViewById(R.id.wound);
        RatingBar ratingBar = findViewById(R.id.lore);
        // Hidden by default; only the rating branch below makes it visible.
        ratingBar.setVisibility(View.GONE);
        closeButton.setOnClickListener(new spiritual.CloseClickListener(this));

        // AdRule splits its argument, so a missing field becomes "" first. An empty string gives
        // the all-zero rule set.
        if (config.racism31 == null) config.racism31 = "";
        // readSettings runs before any shownToday, clicksToday or isDue call in this method.
        AdManager.readSettings(this);
        AdRule rule = new AdRule(config.racism31);


        // adDue needs all five conditions: both counts for resultSlot under their limits,
        // nothing recorded under "repayment", the "clay" flag set, and the isDue window check. It
        // picks the text branch below and also gates the calls after the text is set.
        boolean adDue = (AdManager.shownToday(this, resultSlot) < rule.showCap &&
                AdManager.clicksToday(this, resultSlot) < rule.clickCap &&
                prefs.getLong("repayment", 0) < 1 &&
                prefs.getBoolean("clay", false) &&
                AdManager.isDue(this, resultSlot, rule.skipCount, rule.interval, rule.drawLimit)
        );

        // Rating branch. It runs only while totalSlot's count is zero, adDue is false, nothing
        // is recorded under "repayment", and fewer than 5 collapses are counted under "pmid".
        if (AdManager.shownToday(this, totalSlot) == 0 &&
                !adDue &&
                repaymentCount < 1 &&
                pmidCount < 5) {

            // The rating branch shows the "aviation" text; the else branch shows "repeating"
            // instead.
            t1.setText(prefs.getString("aviation", ""));


            ratingBar.setVisibility(View.VISIBLE);
            // config is read again so racism32 reflects the stored JSON. The AdRule built from it
            // is not kept.
            config = new Gson().fromJson(prefs.getString("smoking", ""), AdConfig.class);
            if (config.racism32 == null) config.racism32 = "";
            new AdRule(config.racism32);
            // Collapse to a single centered button once the configured thresholds are reached
            if ((!prefs.getBoolean("clay", false) || AdManager.shownToday(this, totalSlot) == 0) &&
                    trackerValue + chunkValue > config.sesame &&
                    config.neonatal.equals(affectingValue) ||

                    behaviorsValue + factoryValue > 15 &&
                            trackerValue + chunkValue > 1) {

                // && binds tighter than ||, so the collapse happens when either (clay off or
                // totalSlot count zero, tracker+chunk above sesame, and neonatal equal to
                // affectingValue) or (behaviors+factory above 15 and tracker+chunk above 1).
                // Inside this branch the totalSlot count was already zero, so the first bracket
                // holds unless that count changed between calls. Example: behaviors 10, factory 6,
                // tracker 1, chunk 1 gives 16 > 15 and 2 > 1, so it collapses whatever the config
                // says.
                secondButton.setVisibility(View.GONE);
                // A second argument of 0 removes ALIGN_PARENT_RIGHT, then CENTER_IN_PARENT centers
                // the one remaining button; the cast requires the button's parent to be a
                // RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) firstButton.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                firstButton.setLayoutParams(layoutParams);
                // Bumps the stored "pmid" value; once five collapses are counted, pmidCount >= 5
                // turns off both this rating branch and the store path of the first button.
                editor = prefs.edit();
                editor.putLong("pmid", prefs.getLong("pmid", 0) + 1);
                editor.apply();
                prefs = getSharedPreferences("religious", MODE_PRIVATE);
                pmidCount++;
            }
        } else {
            t1.setText(prefs.getString("repeating", ""));
        }

        t2.setText(prefs.getString("freely", ""));
        t3.setText(prefs.getString("referring", ""));

        // Uses the rule set from racism31 for resultSlot. The block below uses racism32 for
        // resultPreloadSlot and has no isDue check.
        if (adDue) {
            // setNetwork is called just before each load or preload so that call uses the network
            // of the rule it was gated on.
            AdManager.setNetwork(rule.network);
            AdManager.loadAndShow(rule.adUnit, this, rule.waitSeconds, resultSlot);
        }

        if (config.racism32 == null) config.racism32 = "";
        AdRule preloadRule = new AdRule(config.racism32);
        // Runs whether or not the ad above was started, so one onCreate can begin both a
        // load-and-show for resultSlot and a preload for resultPreloadSlot.
        if (AdManager.shownToday(this, resultPreloadSlot) < preloadRule.showCap &&
                AdManager.clicksToday(this, resultPreloadSlot) < preloadRule.clickCap &&
                prefs.getLong("repayment", 0) < 1 &&
                prefs.getBoolean("clay", false)

        ) {
            AdManager.setNetwork(preloadRule.network);
            AdManager.preload(preloadRule.adUnit, this, resultPreloadSlot);
        }
    }


    /**
     * Restores savedMarker in "panasonic" on destroy, replacing whatever a click stored there.
     */
    protected void onDestroy() {
        getSharedPreferences("religious", MODE_PRIVATE)
                .edit().putString("panasonic", savedMarker).apply();
        super.onDestroy();
    }

    /**
     * The first resume follows onCreate and does nothing; from the second on, the value in
     * "panasonic" decides whether the screen stays.
     */
    protected void onResume() {
        super.onResume();
        resumeCount++;

        if (resumeCount > 1) {
            // Stay only when returning from one of the expected screens; otherwise close
            boolean isAfterAd = false;
            if (resumeCount > 1) {
                // Marker rules: underlyingMarker always keeps the screen. managersMarker keeps it
                // only when AdManager.shownSlot equals resultSlot. Any other value keeps it
                // only if it still equals savedMarker.
                if (getSharedPreferences("religious", MODE_PRIVATE)
                        .getString("panasonic", "").equals(underlyingMarker)) {
                    isAfterAd = true;
                } else if (getSharedPreferences("religious", MODE_PRIVATE)
                        .getString("panasonic", "").equals(managersMarker)) {
                    isAfterAd = AdManager.shownSlot.equals(resultSlot);
                } else {
                    isAfterAd = getSharedPreferences("religious", MODE_PRIVATE)
                            .getString("panasonic", "").equals(savedMarker);
                }
            }
            // Staying re-arms the preload for resultPreloadSlot under the same four-condition gate
            // onCreate uses, without the isDue check.
            if (isAfterAd) {

                config = new Gson().fromJson(prefs.getString("smoking", ""), AdConfig.class);
                if (config.racism32 == null) config.racism32 = "";
                AdRule preloadRule = new AdRule(config.racism32);
                if (AdManager.shownToday(this, resultPreloadSlot) < preloadRule.showCap &&
                        AdManager.clicksToday(this, resultPreloadSlot) < preloadRule.clickCap &&
                        prefs.getLong("repayment", 0) < 1 &&
                        prefs.getBoolean("clay", false)) {
                    // When isPreloaded is true, the calls are skipped if resultPreloadSlot equals
                    // AdManager.preloadSlot, and otherwise release runs before them. When isPreloaded is
                    // false, they run directly.
                    if (AdManager.isPreloaded(this)){
                        if (!AdManager.preloadSlot.equals(resultPreloadSlot)) {
                            AdManager.release(this);
                            AdManager.setNetwork(preloadRule.network);
                            AdManager.preload(preloadRule.adUnit, this, resultPreloadSlot);
                        }
                    } else {
                        AdManager.setNetwork(preloadRule.network);
                        AdManager.preload(preloadRule.adUnit, this, resultPreloadSlot);
                    }
                }
            }
            // Both paths reset "panasonic" to savedMarker, so the next resume compares against it
            // again. Example: after the browse click stored andreMarker, this resume tests it
            // against underlyingMarker, then managersMarker, then savedMarker; if none match, the
            // screen finishes.
            if (!isAfterAd) {
                getSharedPreferences("religious", MODE_PRIVATE)
                        .edit().putString("panasonic", savedMarker).apply();
                finish();
            } else {
                getSharedPreferences("religious", MODE_PRIVATE)
                        .edit().putString("panasonic", savedMarker).apply();
            }
        }
    }

    /**
     * Every result goes to AdManager.onWaitResult; super is not called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onWaitResult(requestCode, resultCode, data);
    }

    /**
     * Handles the first button: opens a store page while the rating conditions hold, otherwise
     * opens a browse link or the texans screen.
     */
    class PrimaryClickListener implements View.OnClickListener {
        AdConfig config;
        final spiritual activity;

        PrimaryClickListener(spiritual activity) {
            // Parses its own AdConfig once, at construction, so a later change to "smoking" is not
            // seen by this listener's contour checks.
            config = new Gson().fromJson(prefs.getString("smoking", ""), AdConfig.class);
            this.activity = activity;
        }

        public void onClick(View c) {
            // Same conditions as onCreate's rating branch except adDue, read from the activity's
            // in-memory counters, so a store open in this session blocks a second one.
            if (AdManager.shownToday(activity, totalSlot) == 0 &&
                    activity.repaymentCount < 1 &&
                    activity.pmidCount < 5) {
                try {
                    activity.openStorePage(activity, activity.getPackageName());
                    activity.editor = activity.prefs.edit();
                    // The counter rises only if openStorePage returns without throwing. An
                    // ActivityNotFoundException skips the count and closes the screen.
                    activity.editor.putLong("repayment", 1 + activity.prefs.getLong("repayment", 0));

                    activity.editor.apply();
                    prefs = getSharedPreferences("religious", MODE_PRIVATE);
                    activity.repaymentCount++;
                } catch (android.content.ActivityNotFoundException anfe) {
                    activity.finish();
                }
            } else if ((activity.trackerValue + activity.chunkValue) % 2 == 0 && config.contour.toLowerCase().equals(payoutMarker) ||
                    config.contour.toLowerCase().equals(blackjackMarker)
            ) {
                // Precedence again: the link opens when tracker+chunk is even and the lowercased
                // contour equals payoutMarker, or whenever it equals blackjackMarker. Example:
                // tracker 2 and chunk 1 give 3, which is odd, so only a blackjackMarker match
                // opens the link.
                Intent browse = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(bossesPrefix + activity.prefs.getString("captured", "")));
                browse.addFlags(flags);
                try {
                    // andreMarker is stored before leaving, so onResume sees it on return, judges
                    // the stay by it, and then puts savedMarker back.
                    getSharedPreferences("religious", MODE_PRIVATE)
                            .edit().putString("panasonic", andreMarker).apply();
                    activity.startActivity(browse);
                } catch (android.content.ActivityNotFoundException anfe) {
                    activity.finish();
                }
            } else {
                // Every other case opens the texans screen, which stores its own marker in
                // "panasonic".
                activity.startActivity(new Intent(activity, texans.class));
            }
        }
    }

    /**
     * Handles the second button: it shows the preloaded ad for resultPreloadSlot only when the
     * full five-condition gate holds.
     */
    class ConfirmClickListener implements View.OnClickListener {
        final spiritual activity;

        ConfirmClickListener(spiritual activity) {

            this.activity = activity;
        }

        public void onClick(View c) {
            // This class declares no config field, so this assignment replaces the outer
            // activity's config.
            config = new Gson().fromJson(prefs.getString("smoking", ""), AdConfig.class);
            if (config.racism32 == null) config.racism32 = "";
            AdRule preloadRule = new AdRule(config.racism32);

            if (AdManager.shownToday(activity, resultPreloadSlot) < preloadRule.showCap &&
                    AdManager.clicksToday(activity, resultPreloadSlot) < preloadRule.clickCap &&
                    prefs.getLong("repayment", 0) < 1 &&
                    prefs.getBoolean("clay", false) &&
                    AdManager.isDue(activity, resultPreloadSlot, preloadRule.skipCount, preloadRule.interval, preloadRule.drawLimit)
            ) {
                // When the gate holds, isPreloaded chooses between showPreloaded and closing. When the gate
                // fails, the screen also closes.
                if (AdManager.isPreloaded(activity)) {
                    // This is the only path that leaves the screen open after the click.
                    AdManager.showPreloaded(activity, preloadRule.waitSeconds, resultPreloadSlot);
                } else {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Handles the close button, which always finishes the screen.
     */
    class CloseClickListener implements View.OnClickListener {
        final spiritual activity;

        CloseClickListener(spiritual activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * Builds jaganPrefix + arg. If any activity resolving it belongs to targetPackage, it starts
     * that activity directly with task flags; otherwise it opens fallbackUrl + arg with a plain
     * view intent. Example: with no activity from targetPackage installed, no entry matches, flag
     * stays false, and the fallback URL opens. Either startActivity can throw
     * ActivityNotFoundException, which PrimaryClickListener catches.
     */
    public void openStorePage(Context myContext, String arg) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(jaganPrefix + arg));
        PackageManager manager = myContext.getPackageManager();
        List<ResolveInfo> infos = manager.queryIntentActivities(i, 0);
        boolean flag = false;
        for (ResolveInfo info : infos) {
            if (info.activityInfo.applicationInfo.packageName.equals(targetPackage)) {
                ActivityInfo actInfo = info.activityInfo;
                ComponentName name = new ComponentName(
                        actInfo.applicationInfo.packageName, actInfo.name);
                // FLAG_ACTIVITY_NEW_TASK allows starting from any Context, and the other two flags
                // reuse and clear an existing task of the target app.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.setComponent(name);
                myContext.startActivity(i);
                flag = true;
                // Only the first match from targetPackage is started.
                break;
            }
        }
        if (!flag)
            myContext.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(fallbackUrl + arg)));
    }
}
