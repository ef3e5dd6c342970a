package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * All state is static and shared by every activity, so each call to stripe, kenwood, norms or
 * eclipse replaces the values that callbacks of earlier ad loads will read.
 */
public class consistent
{
    private static String adNetwork;
    private static SharedPreferences prefs;
    private static String emptyString;
    private static String errorSuffix;
    private static String dateSeparator;
    private static String admobKey;
    private static String facebookKey;
    private static String unityKey;
    private static AdRequest adRequest;
    private static InterstitialAd admobInterstitial;
    private static com.facebook.ads.InterstitialAd facebookInterstitial;
    private static com.facebook.ads.InterstitialAd facebookAd;
    public static String mansfield = "";
    public static String worrying = "";
    public static String federation = "";
    public static String frontiers = "";
    private static int loadCount;
    private static Context appContext;
    private static Activity currentActivity;
    private static Context toastContext;
    private static int requestCode;
    private static String attentionDefault;
    private static boolean resultPending;
    private static Activity launchActivity;
    public static String molecular;
    public static String thai;
    public static String footer;
    public static String townsend;
    private static String pendingTag;
    public static InterstitialAd leaflet;

    /**
     * Stores the selected ad network name in lower case so that later comparisons
     * against the configured network keys are case insensitive.
     */
    public static void beams(String pippoAdNetwork)
    {
        adNetwork = pippoAdNetwork.toLowerCase();
    }

    /**
     * Reads the network keys, request code and error texts from the preferences.
     * Runs only once, as long as the Facebook key has not been read yet.
     */
    public static void chambers(Activity fromActivity)
    {
        // An empty stored value is still non-null, so the preferences are read only once per
        // process whatever they hold.
        if (facebookKey == null)
        {
            prefs = fromActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
            loadCount = 0;
            emptyString = "";
            errorSuffix = prefs.getString("survey", emptyString);
            attentionDefault = prefs.getString("jagadish", emptyString);
            facebookKey = prefs.getString("want", emptyString);
            admobKey = prefs.getString("programmed", emptyString);
            unityKey = prefs.getString("yukta", emptyString);
            // Integer.parseInt throws NumberFormatException when neither "attention" nor
            // "jagadish" holds a decimal integer, and nothing here catches it. facebookKey is
            // already set by then, so a later call does not read the keys again.
            requestCode = Integer.parseInt(prefs.getString("attention", attentionDefault));
            // dateSeparator and emptyString are set only here, so the day keys built elsewhere
            // need chambers to have run first. Otherwise String.replace gets null and throws
            // NullPointerException.
            dateSeparator = "-";
        }
    }

    /**
     * Returns today's submission count stored for the given slot.
     */
    public static long brewing(Activity fromActivity, String slot)
    {
        // java.sql.Date.toString gives yyyy-mm-dd in the default time zone. With '-' removed the
        // key is "submission", eight digits and the slot, and it changes at local midnight.
        String keyName = "submission" + (new java.sql.Date(System.currentTimeMillis())).toString().replace(dateSeparator, emptyString) + slot;
        prefs = fromActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        return Long.valueOf(prefs.getLong(keyName, 0));
    }

    /**
     * Returns today's click count stored for the given slot.
     */
    public static long kalapriya(Activity fromActivity, String slot)
    {
        // Uses the same eight-digit day key as brewing, with the "dhavalachandra" prefix written
        // by the click callbacks.
        String keyName = "dhavalachandra" + (new java.sql.Date(System.currentTimeMillis())).toString().replace(dateSeparator, emptyString) + slot;
        prefs = fromActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        return Long.valueOf(prefs.getLong(keyName, 0));
    }

    /**
     * Increments the call counter of the given activity name and tells whether an ad is due:
     * the counter has passed skipCount, the calls after that are a multiple of interval,
     * and the stored threshold counter is still below limit.
     */
    public static Boolean pedro(Activity fromActivity, String activityName, Long skipCount, Long interval, Long limit)
    {
        prefs = fromActivity.getSharedPreferences("religious",Context.MODE_PRIVATE);
        SharedPreferences.Editor grover = prefs.edit();
        String dhimboKey = "hriman" + activityName;
        // The counter is stored before the decision, so every call counts, including calls that
        // return false.
        Long incrementedDhimbon = Long.valueOf(prefs.getLong(dhimboKey, 0));
        grover.putLong(dhimboKey, incrementedDhimbon + 1);
        grover.apply();
        incrementedDhimbon = incrementedDhimbon + 1;
        prefs = fromActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        // A missing "thresholds" entry reads as 0, so a positive limit allows ads until that
        // stored value reaches it.
        Long sarvaDhimbonDho = prefs.getLong("thresholds" + activityName, 0);
        // Worked example with skipCount 2 and interval 3: counter 3 gives 0 and returns true, 4
        // and 5 return false, 6 gives 3 and returns true again.
        Long yadeDhimbonChadhi = incrementedDhimbon - skipCount - 1;
        // An interval of 0 makes the long remainder throw ArithmeticException, and a null Long
        // argument throws NullPointerException on unboxing.
        if (incrementedDhimbon > skipCount && (yadeDhimbonChadhi % interval == 0) && (sarvaDhimbonDho < limit))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Loads an interstitial on the selected network and shows it as soon as it is loaded.
     * For Unity the slot holds the game id and the placement id separated by '#'.
     */
    public static void stripe(String pippoSlot, Activity floor, final Long yadooSeed, final String dhavalSlot)
    {
        prefs =  floor.getSharedPreferences("religious", Context.MODE_PRIVATE);
        try
        {
            currentActivity = floor;
            toastContext = floor;
            molecular = dhavalSlot;
            thai = dhavalSlot;
            // adNetwork must have been set by beams before this runs. A null adNetwork throws here
            // and ends up in the catch block, which only logs and toasts.
            pendingTag = pendingTag;
            // The counter goes up even when the load later fails. ivory only uses it to tell that
            // stripe or kenwood ran at least once.
            loadCount++;
            if (adNetwork.equals(admobKey))
            {
                admobInterstitial = new InterstitialAd(floor);
                admobInterstitial.setAdUnitId(pippoSlot);
                adRequest = new AdRequest.Builder().build();
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                        if (admobInterstitial != null)
                        {
                            // eclipse sets resultPending to true, so tucson then shows
                            // admobInterstitial and not the kenwood ad.
                            eclipse(currentActivity, yadooSeed, dhavalSlot);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode)
                    {
                        System.out.println(errorCode + errorSuffix);
                        // Error toasts appear only when the "ontario" flag is set. Otherwise the
                        // error goes only to standard output.
                        if (prefs.getBoolean("ontario", false))
                        {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Counts the click for the slot and for the "idris" entry of today
                        SharedPreferences.Editor grover = prefs.edit();
                        String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                        String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + molecular;
                        // Each click adds one both to the slot's daily counter and to the counter
                        // under the slot name stored at "idris". The two are the same key when the
                        // slot equals that name, and then it rises by one only.
                        Long counter = prefs.getLong(keyName, 0) + 1;
                        grover.putLong(keyName, counter);
                        keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                        counter = prefs.getLong(keyName, 0) + 1;
                        grover.putLong(keyName, counter);
                        grover.apply();
                        // The editor is built from the previous prefs object, and the field is
                        // reassigned only after apply().
                        prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                admobInterstitial.loadAd(adRequest);
            }
            else if (adNetwork.equals(facebookKey))
            {
                facebookAd = new com.facebook.ads.InterstitialAd(floor, pippoSlot);
                facebookAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        System.out.println(error.getErrorMessage());
                        if (prefs.getBoolean("ontario", false))
                        {
                            Toast.makeText(toastContext, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        if (facebookAd != null)
                        {
                            // Facebook ads from stripe are shown straight away here, without going
                            // through eclipse, so no submission is counted for them.
                            facebookAd.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Counts the click for the slot and for the "idris" entry of today
                        SharedPreferences.Editor grover = prefs.edit();
                        String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                        String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + molecular;
                        Long counter = prefs.getLong(keyName, 0) + 1;
                        grover.putLong(keyName, counter);
                        keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                        counter = prefs.getLong(keyName, 0) + 1;
                        grover.putLong(keyName, counter);
                        grover.apply();
                        prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                facebookAd.loadAd();
            }
            else if (adNetwork.equals(unityKey))
            {
                // Expects "gameId#placementId". Any other count of parts, such as no '#' or two of
                // them, takes the else branch and shows nothing.
                String[] adParts = pippoSlot.split("#");
                mansfield = "";
                worrying = "";
                if (adParts.length == 2)
                {
                    mansfield = adParts[0];
                    worrying = adParts[1];
                    // When the placement is already ready, nothing is initialized or shown in this
                    // call, because the show happens only inside onUnityAdsReady.
                    if (!UnityAds.isReady(worrying))
                    {
                        UnityAds.initialize(currentActivity, mansfield, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(final String placementId)
                            {
                                // Other placements of the same game also report readiness. Only
                                // the one taken from this slot is shown.
                                if (placementId.equals(worrying))
                                {
                                    UnityAds.show(currentActivity, worrying);
                                }
                            }

                            @Override
                            public void onUnityAdsStart(String placementId)
                            {
                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result)
                            {
                                // COMPLETED and ERROR both add to the daily counters, and SKIPPED
                                // adds nothing.
                                if (result == UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor grover = prefs.edit();
                                    String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                                    String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + molecular;
                                    Long counter = prefs.getLong(keyName, 0) + 1;
                                    grover.putLong(keyName, counter);
                                    keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                                    counter = prefs.getLong(keyName, 0) + 1;
                                    grover.putLong(keyName, counter);
                                    grover.apply();
                                    prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {
                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor grover = prefs.edit();
                                    String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                                    String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + molecular;
                                    Long counter = prefs.getLong(keyName, 0) + 1;
                                    grover.putLong(keyName, counter);
                                    keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                                    counter = prefs.getLong(keyName, 0) + 1;
                                    grover.putLong(keyName, counter);
                                    grover.apply();
                                    prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message)
                            {
                                System.out.println(message);
                                if (prefs.getBoolean("ontario", false))
                                {
                                    Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("ontario", false));
                    }
                }
                else
                {
                    // The slot could not be split into game id and placement id
                    if (prefs.getBoolean("ontario", false))
                    {
                        Toast.makeText(toastContext, prefs.getString("collage", emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (final Exception ex) {
            System.out.println(ex.getMessage());
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Preloads an interstitial on the selected network without showing it.
     * For Unity the slot holds the game id and the placement id separated by '#'.
     */
    public static void kenwood(String pippoSlot, Activity floor, String dhavalSlot)
    {
        prefs =  floor.getSharedPreferences("religious", Context.MODE_PRIVATE);
        try
        {
            currentActivity = floor;
            toastContext = floor;
            pendingTag = pendingTag;
            footer = dhavalSlot;
            thai = dhavalSlot;
            // kenwood only loads. The ad is shown later by norms through tucson once ivory reports
            // it ready.
            loadCount++;
            if (adNetwork.equals(admobKey))
            {
                leaflet = new InterstitialAd(floor);
                leaflet.setAdUnitId(pippoSlot);
                adRequest = new AdRequest.Builder().build();
                leaflet.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode)
                    {
                        Log.e("tarvin", errorCode + errorSuffix);
                        if (prefs.getBoolean("ontario", false))
                        {
                            Toast.makeText(toastContext, errorCode + errorSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                        // Counts the click for the slot and for the "idris" entry of today
                        SharedPreferences.Editor grover = prefs.edit();
                        String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                        // Clicks on the preloaded ad are counted under footer, the slot given to
                        // kenwood.
                        String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + footer;
                        Long counter = prefs.getLong(keyName, 0) + 1;
                        grover.putLong(keyName, counter);
                        keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                        counter = prefs.getLong(keyName, 0) + 1;
                        grover.putLong(keyName, counter);
                        grover.apply();
                        prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                leaflet.loadAd(adRequest);
            }
            else if (adNetwork.equals(facebookKey))
            {
                facebookInterstitial = new com.facebook.ads.InterstitialAd(floor, pippoSlot);
                facebookInterstitial.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError error) {
                        Log.e("tarvin", error.getErrorMessage() + errorSuffix);
                        if (prefs.getBoolean("ontario", false))
                        {
                            Toast.makeText(toastContext, error.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad)
                    {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Counts the click for the slot and for the "idris" entry of today
                        SharedPreferences.Editor grover = prefs.edit();
                        String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                        String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + footer;
                        Long counter = prefs.getLong(keyName, 0) + 1;
                        grover.putLong(keyName, counter);
                        keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                        counter = prefs.getLong(keyName, 0) + 1;
                        grover.putLong(keyName, counter);
                        grover.apply();
                        prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                    }
                });
                facebookInterstitial.loadAd();
            }
            else if (adNetwork.equals(unityKey))
            {
                String[] adParts = pippoSlot.split("#");
                federation = "";
                frontiers = "";
                if (adParts.length == 2)
                {
                    federation = adParts[0];
                    frontiers = adParts[1];
                    // The placement id stays in frontiers, which ivory and tucson use to check and
                    // show the preloaded Unity ad.
                    if (!UnityAds.isReady(frontiers))
                    {
                        UnityAds.initialize(currentActivity, federation, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String placementId)
                            {
                            }

                            @Override
                            public void onUnityAdsStart(String placementId)
                            {
                            }

                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState result)
                            {
                                if (result == UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor grover = prefs.edit();
                                    String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                                    // This counts under molecular, the slot from the last stripe
                                    // call, not footer.
                                    String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + molecular;
                                    Long counter = prefs.getLong(keyName, 0) + 1;
                                    grover.putLong(keyName, counter);
                                    keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                                    counter = prefs.getLong(keyName, 0) + 1;
                                    grover.putLong(keyName, counter);
                                    grover.apply();
                                    prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {
                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor grover = prefs.edit();
                                    String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                                    String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + molecular;
                                    Long counter = prefs.getLong(keyName, 0) + 1;
                                    grover.putLong(keyName, counter);
                                    keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                                    counter = prefs.getLong(keyName, 0) + 1;
                                    grover.putLong(keyName, counter);
                                    grover.apply();
                                    prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                                }
                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message)
                            {
                                System.out.println(message);
                                if (prefs.getBoolean("ontario", false))
                                {
                                    Toast.makeText(toastContext, message, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("ontario", false));
                    }
                }
            }
            else
            {
                // Unknown ad network
                if (prefs.getBoolean("ontario", false))
                {
                    Toast.makeText(toastContext, toastContext.getSharedPreferences("religious", Context.MODE_PRIVATE).getString("collage", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception ex)
        {
            System.out.println(ex.getMessage());
            Log.e("tarvin", ex.getMessage() + errorSuffix);
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Tells whether the ad preloaded by {@code kenwood} is ready to be shown in the given activity.
     */
    public static boolean ivory(Activity floor)
    {
        if (currentActivity == null)
        {
            return false;
        }
        if (floor == null)
        {
            return false;
        }
        prefs = floor.getSharedPreferences("religious", Context.MODE_PRIVATE);
        // Only an ad loaded from the same activity class, compared by getLocalClassName, is
        // reported ready.
        if (!currentActivity.getLocalClassName().equals(floor.getLocalClassName()))
        {
            return false;
        }
        try
        {
            if (loadCount == 0)
            {
                return false;
            }
            if (adNetwork.equals(admobKey))
            {
                if (leaflet == null)
                {
                    return false;
                }
                return leaflet.isLoaded();
            }
            else if (adNetwork.equals(facebookKey))
            {
                if (facebookInterstitial == null)
                {
                    return false;
                }
                return facebookInterstitial.isAdLoaded();
            }
            else if (adNetwork.equals(unityKey))
            {
                // This clears the stripe Unity ids as a side effect, and only frontiers is
                // checked.
                mansfield = "";
                worrying = "";
                return UnityAds.isReady(frontiers);
            }
            else
            {
                if (prefs.getBoolean("ontario", false))
                {
                    // appContext is set only by norms. Before the first norms call these toasts
                    // get a null context.
                    Toast.makeText(appContext, prefs.getString("collage", emptyString), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        }
        catch (Exception ex)
        {
            Log.e("tarvin", ex.getMessage() + errorSuffix);
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }

    /**
     * Counts a submission for the slot and shows the ad preloaded by {@code kenwood}.
     * With a non-zero yadooSeed the {@code concrete} activity is started first and the ad
     * is shown once it returns its result.
     */
    public static void norms(Activity floor, long yadooSeed, String dhavalSlot)
    {
        prefs = floor.getSharedPreferences("religious", Context.MODE_PRIVATE);
        // false makes tucson show the kenwood ad, not the one from stripe.
        resultPending = false;
        try
        {
            launchActivity = floor;
            appContext = floor.getApplicationContext();
            // currentActivity is null until stripe or kenwood has run. The resulting
            // NullPointerException is caught below.
            if (!currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName()))
            {
                if (prefs.getBoolean("ontario", false))
                {
                    Toast.makeText(appContext, prefs.getString("variety", emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }
            consistent.townsend = dhavalSlot;
            SharedPreferences.Editor grover = prefs.edit();
            String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
            // The same day key that brewing reads. The submission is counted before the ad is
            // actually shown.
            String keyName = "submission" + currentDate.replace(dateSeparator, emptyString) + dhavalSlot;
            Long counter = prefs.getLong(keyName, 0) + 1;
            grover.putLong(keyName, counter);
            keyName = "submission" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
            counter = prefs.getLong(keyName, 0) + 1;
            grover.putLong(keyName, counter);
            grover.apply();
            prefs = floor.getSharedPreferences("religious", Context.MODE_PRIVATE);
            // With a non-zero seed the ad is shown only after concrete returns RESULT_OK. The
            // launching activity has to pass its onActivityResult to appetite for that to happen.
            if (yadooSeed != 0)
            {
                Intent intent = new Intent(appContext, concrete.class);
                intent.putExtra("physicians", yadooSeed);
                intent.putExtra("aircraft", prefs.getString("aircraft", emptyString));
                // requestCode comes from chambers, so appetite matches only results started here
                // or in eclipse.
                launchActivity.startActivityForResult(intent, requestCode);
                return;
            }
            tucson();
        } catch (final Exception ex) {
            Log.e("tarvin", ex.getMessage() + errorSuffix);
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts a submission for the slot and shows the ad loaded by {@code stripe}.
     * With a non-zero yadooSeed the {@code concrete} activity is started first and the ad
     * is shown once it returns its result.
     */
    public static void eclipse(Activity floor, long yadooSeed, String dhavalSlot)
    {
        prefs = floor.getSharedPreferences("religious", Context.MODE_PRIVATE);
        resultPending = true;
        try
        {
            consistent.townsend = dhavalSlot;
            SharedPreferences.Editor grover = prefs.edit();
            String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
            String keyName = "submission" + currentDate.replace(dateSeparator, emptyString) + dhavalSlot;
            Long counter = prefs.getLong(keyName, 0) + 1;
            grover.putLong(keyName, counter);
            keyName = "submission" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
            counter = prefs.getLong(keyName, 0) + 1;
            grover.putLong(keyName, counter);
            grover.apply();
            prefs = floor.getSharedPreferences("religious", Context.MODE_PRIVATE);
            if (yadooSeed != 0)
            {
                // The "panasonic" value is written from "underlying" before concrete is launched.
                // tucson later overwrites it with "managers" just before showing.
                prefs.edit().putString("panasonic", prefs.getString("underlying", emptyString)).apply();
                Intent intent = new Intent(toastContext, concrete.class);
                intent.putExtra("physicians", yadooSeed);
                intent.putExtra("aircraft", prefs.getString("aircraft", emptyString));
                // This starts from currentActivity, the activity that called stripe, and
                // toastContext as the intent context.
                currentActivity.startActivityForResult(intent, requestCode);
            }
            else
            {
                tucson();
            }
        } catch (Exception ex) {
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(toastContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Releases the interstitials of the selected network.
     *
     * @param floor Used as the context of the error toasts
     */
    public static void endorse(Activity floor)
    {
        try {
            // Nothing has been loaded yet, so there is nothing to release and no toast.
            if (adNetwork == null)
            {

            }
            else if (adNetwork.equals(admobKey))
            {
                if (leaflet != null)
                {
                    // AdMob interstitials have no destroy call here, so dropping the references is
                    // the whole release.
                    leaflet = null;
                }
                if (admobInterstitial != null)
                {
                    admobInterstitial = null;
                }
            }
            else if (adNetwork.equals(facebookKey))
            {
                if (facebookInterstitial != null)
                {
                    facebookInterstitial.destroy();
                }
                if (facebookAd != null)
                {
                    facebookAd.destroy();
                }
            }
            else if (adNetwork.equals(unityKey))
            {
                // Nothing to release for Unity
            }
            else
            {
                if (prefs.getBoolean("ontario", false))
                {
                    Toast.makeText(floor, prefs.getString("collage", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            Log.e("tarvin", ex.getMessage());
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(floor, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the pending ad when the {@code concrete} activity returns successfully.
     */
    static void appetite(int requestCode, int resultCode, Intent data)
    {
        // Any other request code is ignored, so results meant for other screens of the activity
        // pass through untouched.
        if (requestCode == consistent.requestCode)
            if (resultCode == Activity.RESULT_OK)
            {
                tucson();
            }
    }

    /**
     * Shows the loaded ad: the one from {@code stripe} if it was requested through {@code eclipse},
     * otherwise the one preloaded by {@code kenwood}.
     */
    static void tucson()
    {
        try
        {
            // This uses whatever prefs object was assigned last, which is the same "religious"
            // file in every case.
            String underlyingValue = prefs.getString("managers", emptyString);
            if (adNetwork.equals(admobKey))
            {
                // Set by eclipse (true) or norms (false). It picks which of the two loaded ads
                // appears.
                if (resultPending)
                {
                    if (admobInterstitial != null)
                    {
                        prefs.edit().putString("panasonic", underlyingValue).apply();
                        admobInterstitial.show();
                    }
                }
                else
                {
                    if (leaflet != null)
                    {
                        prefs.edit().putString("panasonic", underlyingValue).apply();
                        leaflet.show();
                    }
                }
            }
            else if (adNetwork.equals(facebookKey))
            {
                if (resultPending)
                {
                    if (facebookAd != null)
                    {
                        prefs.edit().putString("panasonic", underlyingValue).apply();
                        facebookAd.show();
                    }
                }
                else
                {
                    if (facebookInterstitial != null)
                    {
                        prefs.edit().putString("panasonic", underlyingValue).apply();
                        facebookInterstitial.show();
                    }
                }
            }
            else if (adNetwork.equals(unityKey))
            {
                if (resultPending)
                {
                    // Unity is asked to show without checking readiness, unlike the AdMob and
                    // Facebook branches, which skip null ads.
                    prefs.edit().putString("panasonic", underlyingValue).apply();
                    UnityAds.show(currentActivity, worrying);
                }
                else
                {
                    prefs.edit().putString("panasonic", underlyingValue).apply();
                    UnityAds.show(currentActivity, frontiers);
                }
            }
            else
            {
                if (prefs.getBoolean("ontario", false))
                {
                    Toast.makeText(appContext, prefs.getString("collage", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        }
        catch (Exception ex)
        {
            Log.e("tarvin", ex.getMessage());
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
