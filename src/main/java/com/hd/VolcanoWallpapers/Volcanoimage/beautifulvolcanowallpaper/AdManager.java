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
 * All state is static and shared by every activity, so each call to loadAndShow, preload, showPreloaded or
 * showLoaded replaces the values that callbacks of earlier ad loads will read.
 */
public class AdManager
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
    private static com.facebook.ads.InterstitialAd facebookPreload;
    private static com.facebook.ads.InterstitialAd facebookAd;
    public static String unityGameId = "";
    public static String unityPlacementId = "";
    public static String preloadGameId = "";
    public static String preloadPlacementId = "";
    private static int loadCount;
    private static Context appContext;
    private static Activity currentActivity;
    private static Context toastContext;
    private static int requestCode;
    private static String attentionDefault;
    private static boolean useLoadedAd;
    private static Activity launchActivity;
    public static String loadSlot;
    public static String lastSlot;
    public static String preloadSlot;
    public static String shownSlot;
    public static InterstitialAd admobPreload;

    /**
     * Stores the selected ad network name in lower case so that later comparisons
     * against the configured network keys are case insensitive.
     */
    public static void setNetwork(String network)
    {
        adNetwork = network.toLowerCase();
    }

    /**
     * Reads the network keys, request code and error texts from the preferences.
     * Runs only once, as long as the Facebook key has not been read yet.
     */
    public static void readSettings(Activity activity)
    {
        // An empty stored value is still non-null, so the preferences are read only once per
        // process whatever they hold.
        if (facebookKey == null)
        {
            prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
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
            // need readSettings to have run first. Otherwise String.replace gets null and throws
            // NullPointerException.
            dateSeparator = "-";
        }
    }

    /**
     * Returns today's submission count stored for the given slot.
     */
    public static long shownToday(Activity activity, String slot)
    {
        // java.sql.Date.toString gives yyyy-mm-dd in the default time zone. With '-' removed the
        // key is "submission", eight digits and the slot, and it changes at local midnight.
        String keyName = "submission" + (new java.sql.Date(System.currentTimeMillis())).toString().replace(dateSeparator, emptyString) + slot;
        prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        return prefs.getLong(keyName, 0);
    }

    /**
     * Returns today's click count stored for the given slot.
     */
    public static long clicksToday(Activity activity, String slot)
    {
        // Uses the same eight-digit day key as shownToday, with the "dhavalachandra" prefix written
        // by the click callbacks.
        String keyName = "dhavalachandra" + (new java.sql.Date(System.currentTimeMillis())).toString().replace(dateSeparator, emptyString) + slot;
        prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        return prefs.getLong(keyName, 0);
    }

    /**
     * Increments the call counter of the given slot and tells whether an ad is due:
     * the counter has passed skipCount, the calls after that are a multiple of interval,
     * and the stored threshold counter is still below limit.
     */
    public static Boolean isDue(Activity activity, String slot, Long skipCount, Long interval, Long limit)
    {
        prefs = activity.getSharedPreferences("religious",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String counterKey = "hriman" + slot;
        // The counter is stored before the decision, so every call counts, including calls that
        // return false.
        Long calls = prefs.getLong(counterKey, 0);
        editor.putLong(counterKey, calls + 1);
        editor.apply();
        calls = calls + 1;
        prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        // A missing "thresholds" entry reads as 0, so a positive limit allows ads until that
        // stored value reaches it.
        Long draw = prefs.getLong("thresholds" + slot, 0);
        // Worked example with skipCount 2 and interval 3: counter 3 gives 0 and returns true, 4
        // and 5 return false, 6 gives 3 and returns true again.
        Long sinceSkip = calls - skipCount - 1;
        // An interval of 0 makes the long remainder throw ArithmeticException, and a null Long
        // argument throws NullPointerException on unboxing.
        if (calls > skipCount && (sinceSkip % interval == 0) && (draw < limit))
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
     * For Unity the ad unit holds the game id and the placement id separated by '#'.
     */
    public static void loadAndShow(String adUnit, Activity activity, final Long waitSeconds, final String slot)
    {
        prefs =  activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        try
        {
            currentActivity = activity;
            toastContext = activity;
            loadSlot = slot;
            lastSlot = slot;
            // adNetwork must have been set by setNetwork before this runs. A null adNetwork throws at
            // the network check below and ends up in the catch block, which only logs and toasts.
            // The counter goes up even when the load later fails. isPreloaded only uses it to tell that
            // loadAndShow or preload ran at least once.
            loadCount++;
            if (adNetwork.equals(admobKey))
            {
                admobInterstitial = new InterstitialAd(activity);
                admobInterstitial.setAdUnitId(adUnit);
                adRequest = new AdRequest.Builder().build();
                admobInterstitial.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                        if (admobInterstitial != null)
                        {
                            // showLoaded sets useLoadedAd to true, so show then displays
                            // admobInterstitial and not the preloaded ad.
                            showLoaded(currentActivity, waitSeconds, slot);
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
                        SharedPreferences.Editor editor = prefs.edit();
                        String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                        String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + loadSlot;
                        // Each click adds one both to the slot's daily counter and to the counter
                        // under the slot name stored at "idris". The two are the same key when the
                        // slot equals that name, and then it rises by one only.
                        Long counter = prefs.getLong(keyName, 0) + 1;
                        editor.putLong(keyName, counter);
                        keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                        counter = prefs.getLong(keyName, 0) + 1;
                        editor.putLong(keyName, counter);
                        editor.apply();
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
                facebookAd = new com.facebook.ads.InterstitialAd(activity, adUnit);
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
                            // Facebook ads from loadAndShow are shown straight away here, without going
                            // through showLoaded, so no submission is counted for them.
                            facebookAd.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Counts the click for the slot and for the "idris" entry of today
                        SharedPreferences.Editor editor = prefs.edit();
                        String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                        String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + loadSlot;
                        Long counter = prefs.getLong(keyName, 0) + 1;
                        editor.putLong(keyName, counter);
                        keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                        counter = prefs.getLong(keyName, 0) + 1;
                        editor.putLong(keyName, counter);
                        editor.apply();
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
                String[] adParts = adUnit.split("#");
                unityGameId = "";
                unityPlacementId = "";
                if (adParts.length == 2)
                {
                    unityGameId = adParts[0];
                    unityPlacementId = adParts[1];
                    // When the placement is already ready, nothing is initialized or shown in this
                    // call, because the show happens only inside onUnityAdsReady.
                    if (!UnityAds.isReady(unityPlacementId))
                    {
                        UnityAds.initialize(currentActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(final String placementId)
                            {
                                // Other placements of the same game also report readiness. Only
                                // the one taken from this slot is shown.
                                if (placementId.equals(unityPlacementId))
                                {
                                    UnityAds.show(currentActivity, unityPlacementId);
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
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                                    String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + loadSlot;
                                    Long counter = prefs.getLong(keyName, 0) + 1;
                                    editor.putLong(keyName, counter);
                                    keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                                    counter = prefs.getLong(keyName, 0) + 1;
                                    editor.putLong(keyName, counter);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {
                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                                    String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + loadSlot;
                                    Long counter = prefs.getLong(keyName, 0) + 1;
                                    editor.putLong(keyName, counter);
                                    keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                                    counter = prefs.getLong(keyName, 0) + 1;
                                    editor.putLong(keyName, counter);
                                    editor.apply();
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
     * For Unity the ad unit holds the game id and the placement id separated by '#'.
     */
    public static void preload(String adUnit, Activity activity, String slot)
    {
        prefs =  activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        try
        {
            currentActivity = activity;
            toastContext = activity;
            preloadSlot = slot;
            lastSlot = slot;
            // preload only loads. The ad is shown later by showPreloaded through show once isPreloaded reports
            // it ready.
            loadCount++;
            if (adNetwork.equals(admobKey))
            {
                admobPreload = new InterstitialAd(activity);
                admobPreload.setAdUnitId(adUnit);
                adRequest = new AdRequest.Builder().build();
                admobPreload.setAdListener(new AdListener() {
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
                        SharedPreferences.Editor editor = prefs.edit();
                        String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                        // Clicks on the preloaded ad are counted under preloadSlot, the slot given to
                        // preload.
                        String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + preloadSlot;
                        Long counter = prefs.getLong(keyName, 0) + 1;
                        editor.putLong(keyName, counter);
                        keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                        counter = prefs.getLong(keyName, 0) + 1;
                        editor.putLong(keyName, counter);
                        editor.apply();
                        prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onAdClosed() {
                    }
                });
                admobPreload.loadAd(adRequest);
            }
            else if (adNetwork.equals(facebookKey))
            {
                facebookPreload = new com.facebook.ads.InterstitialAd(activity, adUnit);
                facebookPreload.setAdListener(new InterstitialAdListener() {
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
                        SharedPreferences.Editor editor = prefs.edit();
                        String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                        String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + preloadSlot;
                        Long counter = prefs.getLong(keyName, 0) + 1;
                        editor.putLong(keyName, counter);
                        keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                        counter = prefs.getLong(keyName, 0) + 1;
                        editor.putLong(keyName, counter);
                        editor.apply();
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
                facebookPreload.loadAd();
            }
            else if (adNetwork.equals(unityKey))
            {
                String[] adParts = adUnit.split("#");
                preloadGameId = "";
                preloadPlacementId = "";
                if (adParts.length == 2)
                {
                    preloadGameId = adParts[0];
                    preloadPlacementId = adParts[1];
                    // The placement id stays in preloadPlacementId, which isPreloaded and show use to check and
                    // show the preloaded Unity ad.
                    if (!UnityAds.isReady(preloadPlacementId))
                    {
                        UnityAds.initialize(currentActivity, preloadGameId, new IUnityAdsListener() {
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
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                                    // This counts under loadSlot, the slot from the last loadAndShow
                                    // call, not preloadSlot.
                                    String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + loadSlot;
                                    Long counter = prefs.getLong(keyName, 0) + 1;
                                    editor.putLong(keyName, counter);
                                    keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                                    counter = prefs.getLong(keyName, 0) + 1;
                                    editor.putLong(keyName, counter);
                                    editor.apply();
                                    prefs = currentActivity.getSharedPreferences("religious", Context.MODE_PRIVATE);
                                } else if (result == UnityAds.FinishState.SKIPPED) {
                                } else if (result == UnityAds.FinishState.ERROR) {
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
                                    String keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + loadSlot;
                                    Long counter = prefs.getLong(keyName, 0) + 1;
                                    editor.putLong(keyName, counter);
                                    keyName = "dhavalachandra" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
                                    counter = prefs.getLong(keyName, 0) + 1;
                                    editor.putLong(keyName, counter);
                                    editor.apply();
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
     * Tells whether the ad preloaded by {@code preload} is ready to be shown in the given activity.
     */
    public static boolean isPreloaded(Activity activity)
    {
        if (currentActivity == null)
        {
            return false;
        }
        if (activity == null)
        {
            return false;
        }
        prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        // Only an ad loaded from the same activity class, compared by getLocalClassName, is
        // reported ready.
        if (!currentActivity.getLocalClassName().equals(activity.getLocalClassName()))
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
                if (admobPreload == null)
                {
                    return false;
                }
                return admobPreload.isLoaded();
            }
            else if (adNetwork.equals(facebookKey))
            {
                if (facebookPreload == null)
                {
                    return false;
                }
                return facebookPreload.isAdLoaded();
            }
            else if (adNetwork.equals(unityKey))
            {
                // This clears the loadAndShow Unity ids as a side effect, and only preloadPlacementId is
                // checked.
                unityGameId = "";
                unityPlacementId = "";
                return UnityAds.isReady(preloadPlacementId);
            }
            else
            {
                if (prefs.getBoolean("ontario", false))
                {
                    // appContext is set only by showPreloaded. Before the first showPreloaded call these toasts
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
     * Counts a submission for the slot and shows the ad preloaded by {@code preload}.
     * With a non-zero waitSeconds the {@code concrete} activity is started first and the ad
     * is shown once it returns its result.
     */
    public static void showPreloaded(Activity activity, long waitSeconds, String slot)
    {
        prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        // false makes show display the preloaded ad, not the one from loadAndShow.
        useLoadedAd = false;
        try
        {
            launchActivity = activity;
            appContext = activity.getApplicationContext();
            // currentActivity is null until loadAndShow or preload has run. The resulting
            // NullPointerException is caught below.
            if (!currentActivity.getLocalClassName().equals(launchActivity.getLocalClassName()))
            {
                if (prefs.getBoolean("ontario", false))
                {
                    Toast.makeText(appContext, prefs.getString("variety", emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }
            AdManager.shownSlot = slot;
            SharedPreferences.Editor editor = prefs.edit();
            String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
            // The same day key that shownToday reads. The submission is counted before the ad is
            // actually shown.
            String keyName = "submission" + currentDate.replace(dateSeparator, emptyString) + slot;
            Long counter = prefs.getLong(keyName, 0) + 1;
            editor.putLong(keyName, counter);
            keyName = "submission" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
            counter = prefs.getLong(keyName, 0) + 1;
            editor.putLong(keyName, counter);
            editor.apply();
            prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
            // With a non-zero seed the ad is shown only after concrete returns RESULT_OK. The
            // launching activity has to pass its onActivityResult to onWaitResult for that to happen.
            if (waitSeconds != 0)
            {
                Intent intent = new Intent(appContext, concrete.class);
                intent.putExtra("physicians", waitSeconds);
                intent.putExtra("aircraft", prefs.getString("aircraft", emptyString));
                // requestCode comes from readSettings, so onWaitResult matches only results started here
                // or in showLoaded.
                launchActivity.startActivityForResult(intent, requestCode);
                return;
            }
            show();
        } catch (final Exception ex) {
            Log.e("tarvin", ex.getMessage() + errorSuffix);
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(appContext, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts a submission for the slot and shows the ad loaded by {@code loadAndShow}.
     * With a non-zero waitSeconds the {@code concrete} activity is started first and the ad
     * is shown once it returns its result.
     */
    public static void showLoaded(Activity activity, long waitSeconds, String slot)
    {
        prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
        useLoadedAd = true;
        try
        {
            AdManager.shownSlot = slot;
            SharedPreferences.Editor editor = prefs.edit();
            String currentDate = (new java.sql.Date(System.currentTimeMillis())).toString();
            String keyName = "submission" + currentDate.replace(dateSeparator, emptyString) + slot;
            Long counter = prefs.getLong(keyName, 0) + 1;
            editor.putLong(keyName, counter);
            keyName = "submission" + currentDate.replace(dateSeparator, emptyString) + prefs.getString("idris", emptyString);
            counter = prefs.getLong(keyName, 0) + 1;
            editor.putLong(keyName, counter);
            editor.apply();
            prefs = activity.getSharedPreferences("religious", Context.MODE_PRIVATE);
            if (waitSeconds != 0)
            {
                // The "panasonic" value is written from "underlying" before concrete is launched.
                // show later overwrites it with "managers" just before showing.
                prefs.edit().putString("panasonic", prefs.getString("underlying", emptyString)).apply();
                Intent intent = new Intent(toastContext, concrete.class);
                intent.putExtra("physicians", waitSeconds);
                intent.putExtra("aircraft", prefs.getString("aircraft", emptyString));
                // This starts from currentActivity, the activity that called loadAndShow, and
                // toastContext as the intent context.
                currentActivity.startActivityForResult(intent, requestCode);
            }
            else
            {
                show();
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
    public static void release(Activity activity)
    {
        try {
            // Nothing has been loaded yet, so there is nothing to release and no toast.
            if (adNetwork == null)
            {

            }
            else if (adNetwork.equals(admobKey))
            {
                if (admobPreload != null)
                {
                    // AdMob interstitials have no destroy call here, so dropping the references is
                    // the whole release.
                    admobPreload = null;
                }
                if (admobInterstitial != null)
                {
                    admobInterstitial = null;
                }
            }
            else if (adNetwork.equals(facebookKey))
            {
                if (facebookPreload != null)
                {
                    facebookPreload.destroy();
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
                    Toast.makeText(activity, prefs.getString("collage", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            Log.e("tarvin", ex.getMessage());
            if (prefs.getBoolean("ontario", false))
            {
                Toast.makeText(activity, ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the pending ad when the {@code concrete} activity returns successfully.
     */
    static void onWaitResult(int requestCode, int resultCode, Intent data)
    {
        // Any other request code is ignored, so results meant for other screens of the activity
        // pass through untouched.
        if (requestCode == AdManager.requestCode)
            if (resultCode == Activity.RESULT_OK)
            {
                show();
            }
    }

    /**
     * Shows the loaded ad: the one from {@code loadAndShow} if it was requested through {@code showLoaded},
     * otherwise the one preloaded by {@code preload}.
     */
    static void show()
    {
        try
        {
            // This uses whatever prefs object was assigned last, which is the same "religious"
            // file in every case.
            String managersMarker = prefs.getString("managers", emptyString);
            if (adNetwork.equals(admobKey))
            {
                // Set by showLoaded (true) or showPreloaded (false). It picks which of the two loaded ads
                // appears.
                if (useLoadedAd)
                {
                    if (admobInterstitial != null)
                    {
                        prefs.edit().putString("panasonic", managersMarker).apply();
                        admobInterstitial.show();
                    }
                }
                else
                {
                    if (admobPreload != null)
                    {
                        prefs.edit().putString("panasonic", managersMarker).apply();
                        admobPreload.show();
                    }
                }
            }
            else if (adNetwork.equals(facebookKey))
            {
                if (useLoadedAd)
                {
                    if (facebookAd != null)
                    {
                        prefs.edit().putString("panasonic", managersMarker).apply();
                        facebookAd.show();
                    }
                }
                else
                {
                    if (facebookPreload != null)
                    {
                        prefs.edit().putString("panasonic", managersMarker).apply();
                        facebookPreload.show();
                    }
                }
            }
            else if (adNetwork.equals(unityKey))
            {
                if (useLoadedAd)
                {
                    // Unity is asked to show without checking readiness, unlike the AdMob and
                    // Facebook branches, which skip null ads.
                    prefs.edit().putString("panasonic", managersMarker).apply();
                    UnityAds.show(currentActivity, unityPlacementId);
                }
                else
                {
                    prefs.edit().putString("panasonic", managersMarker).apply();
                    UnityAds.show(currentActivity, preloadPlacementId);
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
