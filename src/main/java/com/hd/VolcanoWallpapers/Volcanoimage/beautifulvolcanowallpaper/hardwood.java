package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

public class hardwood extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    int storageRequestCode;
    private ImageView fullImage;
    private Gallery gallery;
    private Bitmap fullBitmap;
    private DecodeTask decodeTask;
    private ArrayList<Integer> thumbnailIds, imageIds;
    long roswellValue, launchDraw, configVersion;
    Long localVersion, remoteVersion;
    long resumeCount, galleryAdCount;
    int drawBound;
    int pendingAction;
    AdConfig mLocalConfig, config, defaults;
    SharedPreferences prefs;
    ConfigNode remoteNode, cachedNode;
    SharedPreferences.Editor editor;
    FirebaseDatabase database;
    boolean answered;
    DatabaseReference versionRef;
    boolean skipDecode;
    int thumbnailCalls=0;
    String affectingValue,surveyValue,imageType,chooserTitle,imageName,jaigathValue,empty,jagadishValue,nalinValue,
            laughsValue,sedanSlot,peacefulSlot,flawedValue,mainSlot,preloadSlot,savedMarker,resultSlot,resultPreloadSlot,wontMarker,moreAppsSlot,atanuValue,
            nodePath,incomingSlot,managersMarker,underlyingMarker,finnValue,ispsValue,cacheFolder,pricedValue,minimumValue,ayushValue,
            fistingValue,bbbonlineValue,
            separator,eliminateValue,pathologyValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resumeCount = 0;
        galleryAdCount = 0;
        prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // This must run before the getString calls below. They read the pairs that loadSettings
        // writes into the same preferences file, and any key it did not supply falls back to the
        // empty default.
        loadSettings();
        empty = "";
        jagadishValue = prefs.getString("jagadish", empty);
        nalinValue=prefs.getString("nalin", empty);
        laughsValue = prefs.getString("laughs", empty);
        sedanSlot=prefs.getString("sedan", empty);
        peacefulSlot=prefs.getString("peaceful", empty);
        flawedValue=prefs.getString("flawed", empty);
        mainSlot=prefs.getString("workgroup", empty);
        preloadSlot=prefs.getString("alton", empty);
        savedMarker=prefs.getString("tamkinat", empty);
        resultSlot=prefs.getString("brigade", empty);
        resultPreloadSlot=prefs.getString("poems", empty);
        wontMarker=prefs.getString("wont", empty);
        moreAppsSlot=prefs.getString("dinanath", empty);
        incomingSlot=prefs.getString("incoming", empty);
        nodePath=prefs.getString("what", empty);
        managersMarker=prefs.getString("managers", empty);
        underlyingMarker = prefs.getString("underlying", empty);
        atanuValue=prefs.getString("atanu", empty);
        finnValue=prefs.getString("finn", empty);
        surveyValue=prefs.getString("survey", empty);
        ispsValue=prefs.getString("isps", empty);
        cacheFolder=prefs.getString("powers", empty);
        pricedValue=prefs.getString("priced", empty);
        minimumValue=prefs.getString("minimum", empty);
        jaigathValue=prefs.getString("jaigath", empty);
        separator=prefs.getString("highway", empty);
        eliminateValue=prefs.getString("eliminate", empty);
        pathologyValue =prefs.getString("pathology", empty);
        ayushValue=prefs.getString("ayush", empty);
        fistingValue=prefs.getString("fisting", empty);
        bbbonlineValue=prefs.getString("bbbonline", empty);
        affectingValue=prefs.getString("affecting", empty);
        imageType=prefs.getString("solder", empty);
        chooserTitle=prefs.getString("fred", empty);
        // "scion" is parsed both as a long and as an int. If the key is absent, the fallback is
        // jagadishValue, and parsing an empty or non-numeric value throws NumberFormatException out of
        // onCreate.
        configVersion=Long.parseLong(prefs.getString("scion", jagadishValue));
        roswellValue=Long.parseLong(prefs.getString("roswell", jagadishValue));
        drawBound=Integer.parseInt(prefs.getString("scion", jagadishValue));
        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        thumbnailCalls=0;
        AdManager.readSettings(this);

        // nextInt needs a positive bound, so drawBound must be at least 1. launchDraw is then uniform
        // in 1..drawBound, for example 1..10 when drawBound is 10.
        launchDraw=new Random().nextInt(drawBound)+1;
        editor = prefs.edit();
        editor.putString("panasonic", flawedValue);
        // "peggy" counts launches across sessions. The three counters after it restart at zero for
        // each launch.
        editor.putLong("peggy", prefs.getLong("peggy", 0)+1);
        editor.putLong("tracker", 0);
        editor.putLong("chunk", 0);
        editor.putLong("pmid", 0);

        // Each "thresholds" key gets its own draw in 1..drawBound, so the values differ per key and
        // per launch.
        editor.putLong("thresholds"+sedanSlot, new Random().nextInt(drawBound)+1);
        editor.putLong("thresholds"+peacefulSlot,new Random().nextInt(drawBound)+1);
        editor.putLong("thresholds"+mainSlot, new Random().nextInt(drawBound)+1);
        editor.putLong("thresholds"+preloadSlot, new Random().nextInt(drawBound)+1);
        editor.putLong("thresholds"+resultSlot, new Random().nextInt(drawBound)+1);
        editor.putLong("thresholds"+resultPreloadSlot,new Random().nextInt(drawBound)+1);
        editor.putLong("thresholds"+moreAppsSlot,new Random().nextInt(drawBound)+1);
        editor.putLong("thresholds"+incomingSlot, new Random().nextInt(drawBound)+1);

        // "clay" is reset to true on every launch, so only applyConfig can turn it off for this
        // session.
        editor.putBoolean("clay", true);
        // "ontario" starts false each launch. applyConfig sets it only when the stored boxes value
        // equals atanuValue, and the error toasts below are shown only while it is true.
        editor.putBoolean("ontario", false);
        editor.putString("aircraft", prefs.getString("bhagat", empty));
        editor.apply();
        prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);
        showGallery();
        Gson gson = new Gson();
        String cachedJson = prefs.getString("smoking", empty);
        cachedNode = new ConfigNode();
        localVersion=0L;
        // An empty "smoking" means no config has been cached yet. localVersion then stays 0, and
        // cacheDefaultConfig writes the defaults below.
        if (!cachedJson.equals(empty)) {
            cachedNode.hawthorne = gson.fromJson(cachedJson, AdConfig.class);
            localVersion=prefs.getLong("safely",0);
            cachedNode.nagesh = localVersion;
        }

        // After cacheDefaultConfig, the local version equals configVersion, so the offline branches that require
        // localVersion >= configVersion can still reach applyConfig.
        if (localVersion==0)
        {
            cacheDefaultConfig();
            localVersion=configVersion;

        }

        // With no active connection, the remote check is skipped entirely.
        if (isOnline()) {
            try {
                // Firebase is used only when Google Play services report SUCCESS. Otherwise the
                // cached config is used.
                if (hasPlayServices(this)) {
                    remoteVersion=null;
                    database = FirebaseDatabase.getInstance();
                    versionRef = database.getReference(nodePath+prefs.getString("terre", empty)).child("nagesh");
                    answered = false;

                    // Compare the remote config version with the locally stored one
                    versionRef.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            answered = true;
                            remoteVersion= snapshot.getValue(Long.class);
                            // With no remote version, the defaults are pushed to the server and
                            // the check proceeds as if the remote held configVersion.
                            if (remoteVersion==null)
                            {
                                pushDefaultConfig();
                                remoteVersion=configVersion;
                            }
                            // Matching versions use the cached config. A remote value of 999 keeps
                            // the cached one only if it is at least configVersion. Any other mismatch
                            // reloads the whole node through reloadConfig.
                            if (remoteVersion.equals(localVersion)) {
                                applyConfig();
                            } else if (remoteVersion == 999 && localVersion >= configVersion) {
                                applyConfig();
                            } else {
                                reloadConfig();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError e) {
                            answered = true;
                            SharedPreferences shp = getSharedPreferences("religious", Context.MODE_PRIVATE);
                            if (shp.getBoolean("ontario", false)) {
                                Toast.makeText(hardwood.this, e.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // If the read fails and the local version is older than configVersion, applyConfig
                            // is skipped and no ad logic runs this session.
                            if (localVersion >= configVersion) {
                                applyConfig();
                            }
                        }
                    });

                } else {
                    SharedPreferences shp = getSharedPreferences("religious", Context.MODE_PRIVATE);
                    if (shp.getBoolean("ontario", false)) {
                        Toast.makeText(this, "notable", Toast.LENGTH_LONG).show();
                    }

                    if (localVersion >= configVersion) {
                        applyConfig();
                    }

                }
            }catch (Exception e)
            {
                SharedPreferences shp = getSharedPreferences("religious", Context.MODE_PRIVATE);
                if (shp.getBoolean("ontario", false)) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                }

                if (localVersion >= configVersion) {
                    applyConfig();
                }

            }

        } else {
            if (localVersion >= configVersion) {
                applyConfig();
            }
        }
    }

    private void askStoragePermission()
    {

        // storageRequestCode is the request code, and no shown code assigns it. pendingAction, set before this
        // call, selects the action resumed in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                storageRequestCode);


    }

    /**
     * This builds the same defaults as cacheDefaultConfig. The only difference is that it writes them to the
     * remote node under version configVersion instead of to the preferences.
     */
    private void pushDefaultConfig()
    {

                    defaults = new AdConfig();

                    // These numeric config keys must hold parseable longs, or Long.parseLong
                    // throws.
                    defaults.lund =Long.parseLong(prefs.getString("gymnastics", empty));
                    defaults.cashier =0;
                    defaults.doughty =Long.parseLong(prefs.getString("hatch", empty));
                    defaults.partnering =Long.parseLong(prefs.getString("gavin", empty));
                    defaults.sesame =Long.parseLong(prefs.getString("jeans", empty));
                    defaults.neonatal=prefs.getString("tire", empty);
                    defaults.contour =prefs.getString("amelia", empty);
                    defaults.blend =prefs.getString("captured", empty);
                    defaults.boxes =finnValue;
                    defaults.racism11=empty;
                    defaults.racism12=empty;
                    defaults.racism21=empty;
                    defaults.racism22=empty;
                    defaults.racism31=empty;
                    defaults.racism32=empty;
                    defaults.racism41=empty;
                    defaults.racism42=empty;
                    ConfigNode node = new ConfigNode();
                    node.nagesh=configVersion;
                    node.hawthorne=defaults;

                    database.getReference(nodePath+prefs.getString("terre", empty)).setValue(node);

    }

    private void cacheDefaultConfig()
    {
        defaults = new AdConfig();

        defaults.lund =Long.parseLong(prefs.getString("gymnastics", empty));
        defaults.cashier =0;
        defaults.doughty =Long.parseLong(prefs.getString("hatch", empty));
        defaults.partnering =Long.parseLong(prefs.getString("gavin", empty));
        defaults.sesame =Long.parseLong(prefs.getString("jeans", empty));
        defaults.neonatal=prefs.getString("tire", empty);
        defaults.contour =prefs.getString("amelia", empty);
        defaults.blend =prefs.getString("captured", empty);
        defaults.boxes =finnValue;
        defaults.racism11=empty;
        defaults.racism12=empty;
        defaults.racism21=empty;
        defaults.racism22=empty;
        defaults.racism31=empty;
        defaults.racism32=empty;
        defaults.racism41=empty;
        defaults.racism42=empty;
        Gson gson = new Gson();
        String json=gson.toJson(defaults);
        editor.putLong("safely", configVersion);
        editor.putString("smoking", json);
        editor.apply();
        prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);
    }

    /**
     * The whole node is written to "smoking" and "safely" before applyConfig reads them back. A null
     * snapshot leaves the cache unchanged and skips applyConfig.
     */
    private void reloadConfig() {
        DatabaseReference myRef = database.getReference(nodePath+prefs.getString("terre", empty));

        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                remoteNode = null;
                remoteNode = snapshot.getValue(ConfigNode.class);
                if (remoteNode != null) {
                    editor = prefs.edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(remoteNode.hawthorne);
                    editor.putString("smoking", json);
                    editor.putLong("safely", remoteNode.nagesh);
                    editor.apply();
                    prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);
                    applyConfig();
                }

            }

            @Override
            public void onCancelled(DatabaseError e) {
                Toast.makeText(hardwood.this, "htdocs", Toast.LENGTH_LONG).show();
                return;
            }
        });



    }

    private void applyConfig() {
        // applyConfig must only run after "smoking" holds JSON. An empty string parses to null, and the
        // lund read below would then throw.
        String json = prefs.getString("smoking", empty);

        Gson gson = new Gson();

        config = gson.fromJson(json, AdConfig.class);
        // "clay" stays true only when the launch draw is at most lund. With drawBound 10 and lund
        // 3, about three launches in ten keep it. Every later ad path checks "clay".
        if (launchDraw > config.lund) {
            editor.putBoolean("clay", false);
            editor.apply();
            prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);
        }
        if (config.boxes.equals(atanuValue)) {
            editor.putBoolean("ontario", true);
            editor.apply();
            prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);
        } else {
            if (config.racism21 == null) {
                config.racism21 = empty;
            }
           AdRule rule = new AdRule(config.racism21);
            if (AdManager.shownToday(this, mainSlot) < rule.showCap &&
                    AdManager.clicksToday(this, mainSlot) < rule.clickCap
                    && prefs.getLong("repayment",0) < 1 &&
                    prefs.getBoolean("clay", false) &&
                    AdManager.isDue(this, mainSlot, rule.skipCount, rule.interval, rule.drawLimit)) {

                AdManager.setNetwork(rule.network);
                AdManager.loadAndShow(rule.adUnit, this, rule.waitSeconds, mainSlot);

            }
            if (config.racism22 == null) {
                config.racism22 = empty;
            }
            rule = new AdRule(config.racism22);
            if (AdManager.shownToday(this, preloadSlot) < rule.showCap &&
                    AdManager.clicksToday(this, preloadSlot)< rule.clickCap
                    && prefs.getLong("repayment",0) < 1
                    && prefs.getBoolean("clay", false)) {

                AdManager.setNetwork(rule.network);
                AdManager.preload(rule.adUnit, this, preloadSlot);

            }
        }
    }

    public boolean hasStoragePermission(){
        // Only write access is checked, and it is the first permission that askStoragePermission requests.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
            return false;
        }else{
            return true;
        }
    }

    static void setFullBitmap(hardwood activity, Bitmap fullBitmap) {
        activity.fullBitmap = fullBitmap;

    }

    static void setDecodeTask(hardwood activity, DecodeTask task) {
        activity.decodeTask = task;
    }

    private void setAsWallpaper(int position) {
try (InputStream raw = getResources().openRawResource(imageIds.get(position))) {
    // This sets the wallpaper from the raw resource stream for the selected position and reports
    // RESULT_OK to the caller.
    setWallpaper(raw);
    setResult(RESULT_OK);
    openSetResult();
} catch (IOException e) {
    Log.e("econo", e.getMessage());
    }
}

    private void showGalleryAd()
    {
        String json = prefs.getString("smoking", empty);

        Gson gson = new Gson();

        config = gson.fromJson(json, AdConfig.class);
        if (config.racism22==null)
        {
            config.racism22=empty;
        }
        AdRule rule = new AdRule(config.racism22);
        if (AdManager.shownToday(this, preloadSlot) < rule.showCap &&
                AdManager.clicksToday(this, preloadSlot)< rule.clickCap
                && prefs.getLong("repayment",0) < 1
                && prefs.getBoolean("clay", false) &&
                AdManager.isDue(this, preloadSlot, rule.skipCount,
                        rule.interval, rule.drawLimit))


        {

            if (AdManager.isPreloaded(this)) {
                AdManager.showPreloaded(this, rule.waitSeconds, preloadSlot);
            }
        }

    }
    private void resolveImages(Resources res, String packageName, int imageArray, int thumbnailArray) {
        String[] names = res.getStringArray(imageArray);

        // Names whose lookup returns 0 are skipped, so the lists can be shorter than the arrays.
        // imageIds and thumbnailIds are filled separately, so the same position refers to the same
        // wallpaper only when both arrays resolve equally.
        for (String name : names) {
            int resId = res.getIdentifier(name, imageType, packageName);
            if (resId != 0) {
                imageIds.add(resId);
            }
        }

        String[] thumbnails = res.getStringArray(thumbnailArray);

        for (String name : thumbnails) {
            int resId = res.getIdentifier(name, imageType, packageName);
            if (resId != 0) {
                thumbnailIds.add(resId);
            }
        }
    }

    private void loadImageIds() {

        thumbnailIds = new ArrayList<Integer>(24);
        imageIds = new ArrayList<Integer>(24);
        Resources res = getResources();
        String packageName = getApplication().getPackageName();
        resolveImages(res, packageName, R.array.advised, R.array.earrings);
    }

    public void openSetResult()
    {

        editor = prefs.edit();
    editor.putString("referring", prefs.getString("salute", empty));
    editor.putLong("tracker", (prefs.getLong("tracker", 0)+1));
    // "tracker" and "behaviors" count applied wallpapers. "tracker" is reset on each launch, while
    // "behaviors" keeps growing.
    editor.putLong("behaviors", (prefs.getLong("behaviors", 0)+1));
    editor.apply();

    prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);

    startActivity(new Intent(this, spiritual.class));

}
    public void openSavedResult()
    {

        editor = prefs.edit();
        editor.putString("referring", prefs.getString("encode", empty)+
                prefs.getString("japanese", empty)+minimumValue +
                imageName +pricedValue+ pathologyValue);
        // "chunk" counts saves per launch, and "factory" counts saves across launches.
        editor.putLong("chunk", (prefs.getLong("chunk", 0)+1));
        editor.putLong("factory", (prefs.getLong("factory", 0)+1));
        editor.apply();

        prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);

        startActivity(new Intent(this, spiritual.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voted: {
                setAsWallpaper(gallery.getSelectedItemPosition());
                break;
            }
            case R.id.lift: {
                // Below API 23, permissions are granted at install, so saving proceeds without a
                // runtime check.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) {
                            if (saveToDownloads(gallery.getSelectedItemPosition()))
                                openSavedResult();
                    } else {
                        pendingAction = 1;
                        askStoragePermission();
                    }
                }
                else{
                    if (saveToDownloads(gallery.getSelectedItemPosition()))
                        openSavedResult();
                }
                break;
            }
            case R.id.kripal: {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (hasStoragePermission()) {
                        share(gallery.getSelectedItemPosition());

                    } else {
                        pendingAction = 2;
                        askStoragePermission();
                    }
                }
                else {
                    share(gallery.getSelectedItemPosition());
                }
                break;
            }
        }
    }

    private void share(int position)
    {
        InputStream raw = getResources().openRawResource(imageIds.get(position));
        Bitmap bitmap = BitmapFactory.decodeStream(raw);
        try {
            raw.close();

            //create a file to write bitmap data
            File f = new File(getCacheDir(), cacheFolder);
            f.mkdirs();
            // The output path is built by string concatenation onto the directory path, while the
            // shared file below is built as a child of that directory. The two name the same file
            // only when separator is a path separator.
            FileOutputStream fos = new FileOutputStream(f+separator
                    +ispsValue+pricedValue+eliminateValue);

            // drawBound is also passed as the compression quality. Bitmap.compress rejects values
            // outside 0..100, so drawBound must stay in 1..100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, drawBound, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }



        File imagePath = new File(getCacheDir(), cacheFolder);
        File newFile = new File(imagePath,
                ispsValue+pricedValue+eliminateValue);
        // The authority must match a FileProvider declared for this app, and the file must lie
        // under a path it exposes. Otherwise getUriForFile throws IllegalArgumentException.
        Uri contentUri = FileProvider
                .getUriForFile(this, "com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper", newFile);

        if (contentUri != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // temp permission for receiving app to read this file
            shareIntent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            startActivity(Intent.createChooser(shareIntent, chooserTitle));
        }
    }

    @Override
    protected void onDestroy() {
        AdManager.release(this);
        super.onDestroy();
        // A task still running after destroy is cancelled, so its result is never posted to the
        // dead views.
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
           decodeTask.cancel(true);
            decodeTask = null;
        }

    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // A decode still running for an earlier selection is stopped, so only the newest selection
        // is decoded and shown.
        if (decodeTask != null && decodeTask.getStatus() != AsyncTask.Status.FINISHED) {
           decodeTask.cancelDecode();
        }
        if (!skipDecode)
            decodeTask = (DecodeTask) new DecodeTask(this).execute(position);

    }

    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);
        resumeCount = resumeCount + 1;
        // Every resume after the first one shows the interstitial again if allowed
        if (resumeCount > 1) {
            boolean proceed = resumeCount >= 2;
            if (proceed) {
                if (config.racism22 == null) {
                    config.racism22 = empty;
                }
                AdRule rule = new AdRule(config.racism22);
                if (AdManager.shownToday(this, preloadSlot) < rule.showCap &&
                        AdManager.clicksToday(this, preloadSlot) < rule.clickCap
                        && prefs.getLong("repayment", 0) < 1
                        && prefs.getBoolean("clay", false)) {
                    if (AdManager.isPreloaded(this)) {
                        if (!AdManager.preloadSlot.equals(preloadSlot)) {
                            AdManager.release(this);
                            AdManager.setNetwork(rule.network);
                            AdManager.preload(rule.adUnit, this, preloadSlot);
                        }
                    } else {
                        AdManager.setNetwork(rule.network);
                        AdManager.preload(rule.adUnit, this, preloadSlot);
                    }
                }
            }
            if (!proceed) {
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AdManager.onWaitResult(requestCode, resultCode, data);
    }

    class DecodeTask extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        hardwood activity;

        DecodeTask(hardwood currentActivity) {
            activity = currentActivity;
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode makes a decode already in progress return early. cancel(true)
            // then keeps onPostExecute from being called.
            options.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) {
                return null;
            }

            Bitmap inputBitmap;
            try {
                inputBitmap = BitmapFactory
                        .decodeResource(activity.getResources(), activity.imageIds.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                inputBitmap = null;
            }

            return inputBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }

            // A bitmap decoded after cancellation is never displayed, so it is recycled here.
            if (isCancelled() || options.mCancel) {
                bitmap.recycle();
                return;
            }

            // The previous full image is recycled before the new one replaces it in the view. No
            // draw happens between the two steps on the main thread.
            if (activity.fullBitmap != null) {
                activity.fullBitmap.recycle();
            }

            ImageView view = activity.fullImage;
            view.setImageBitmap(bitmap);

            activity.setFullBitmap(activity,bitmap);

            Drawable drawable = view.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);

            view.postInvalidate();
            // Clearing the task reference lets onItemSelected and onDestroy see that nothing is in
            // flight.
            activity.setDecodeTask(activity,null);

        }
    }

    private class ImageAdapter extends BaseAdapter {
        hardwood activity;
        private LayoutInflater inflater;

        ImageAdapter(hardwood currentActivity) {
            activity = currentActivity;
            inflater = activity.getLayoutInflater();
        }

        public int getCount() {
            return activity.thumbnailIds.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            // Count displayed thumbnails and trigger an ad after the configured number
            thumbnailCalls=thumbnailCalls+1;
            Gson gson = new Gson();

            // The config is re-read and re-parsed on every row draw, so a change written by reloadConfig
            // is picked up without restarting the activity.
            config = gson.fromJson(prefs.getString("smoking", empty), AdConfig.class);
            if (config != null) {
                if (galleryAdCount == 0) {
                    // The first trigger needs more than five calls beyond doughty. For example,
                    // doughty 10 fires on the 16th getView. Later triggers need more than
                    // partnering calls since the last reset.
                    if ((activity.thumbnailCalls - 5) > config.doughty) {
                        activity.showGalleryAd();
                        activity.thumbnailCalls = 0;
                        galleryAdCount = galleryAdCount + 1;
                    }
                } else {
                    if (activity.thumbnailCalls > config.partnering) {
                        activity.showGalleryAd();
                        activity.thumbnailCalls = 0;
                        galleryAdCount = galleryAdCount + 1;
                    }
                }

            }
            ImageView imageView;
            if (convertView == null) {

                imageView = (ImageView) inflater.inflate(R.layout.procedures, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }

            int resId = (activity.thumbnailIds.get(position));
            imageView.setImageResource(resId);

            Drawable d = imageView.getDrawable();
            if (d != null) {
                d.setDither(true);
            } else {
                Log.e("checkout", String.format("examples", resId, position));
            }
            return imageView;
        }
    }

    private boolean saveToDownloads(int position)
    {
        InputStream raw = getResources().openRawResource(imageIds.get(position));
        Bitmap bitmap = BitmapFactory.decodeStream(raw);
        // Indexing the name array by the gallery position assumes every name resolved in resolveImages. A
        // skipped name would shift imageIds against this array.
        imageName =getResources().getStringArray(R.array.advised)[position];
        String filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +separator+
                prefs.getString("japanese", empty)+
                minimumValue +
                imageName
                +pricedValue+ pathologyValue;

        File target = new File(filePath);
        InputStream inputStream = getResources().openRawResource(getResources().getIdentifier(
                imageName,
                imageType,getPackageName()));
        try {
            raw.close();
            copy(inputStream, target);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public void copy(InputStream in, File dst) throws IOException {
        // Missing parent folders are created first, so the output stream can open the target file.
        dst.getParentFile().mkdirs();
        dst.createNewFile();
        FileOutputStream out = new FileOutputStream(dst);
        // Transfer bytes from in to out
        byte[] buf = new byte[1024];
        int len;
        // The copy runs in 1 KB chunks until read returns -1 at the end of the stream.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();

        // The saved file is registered with MediaStore so gallery apps can list it.
        addToMediaStore(dst);
    }


    private void addToMediaStore(File dst) {
        long currentTime = System.currentTimeMillis();
        ContentValues values = new ContentValues();

        // The column names and the MIME prefix come from preference strings loaded in onCreate, so
        // those keys must be present.
        values.put(minimumValue + ayushValue, dst.getAbsolutePath());
        values.put(bbbonlineValue, ispsValue+"/*");
        values.put(fistingValue, currentTime);
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static boolean ensureDir(String path) {
        File dir = new File(path);
        // This returns true when the directory already exists or was just created, and false only
        // when creation failed.
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e("puerto :: ", "serbian");
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            if (pendingAction==1) {
                if (saveToDownloads(gallery.getSelectedItemPosition()))
                    openSavedResult();
            }
            if (pendingAction==2)
            {
                share(gallery.getSelectedItemPosition());

            }
        }
    }

    public boolean hasPlayServices(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    // Decodes the bundled config resource and stores its key/value pairs in the preferences
    private String loadSettings() {
        BufferedReader reader = null;
        try {
            String file = empty;

            // stream.available() is taken as the whole resource length and a single read fills the
            // buffer. The decoded text therefore holds only what that one read returned.
            InputStream stream = getResources().openRawResource(R.raw.waived);
            reader = new BufferedReader(new InputStreamReader(stream));
            int size = stream.available();
            char buffer[] = new char[size];
            reader.read(buffer);
            reader.close();
            file = new String(buffer);
            String password = encode("com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpapergoogle", "repapllawonaclovlufituaeb.egamionacloV.srepapllaWonacloV.dh.moc");


            file = decode(file, password);
            editor = prefs.edit();
            String lines[] = file.split("\n");
            for (int i=0;i<lines.length;i++) {
                String field[]=lines[i].split("\"");

                // Each line is split on double quotes, so a line shaped like "k" : "v" gives four
                // pieces, empty, k, the colon part and v, and stores v under k. Lines with fewer
                // than four pieces are skipped.
                if (field.length>3)

                    editor.putString(field[1],field[3]);


            }

            editor.apply();
            prefs = getSharedPreferences("religious", Context.MODE_PRIVATE);
            return "";
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
            return "";
        }
        finally {
            if (reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
    }
    private void showGallery() {
        thumbnailCalls = 0;
        // loadImageIds fills the lists that the adapter's getCount reads, so it must run before
        // setAdapter.
        loadImageIds();
        setContentView(R.layout.insulated);
        gallery = findViewById(R.id.timeless);
        ImageAdapter adapter = new ImageAdapter(this);

        gallery.setAdapter(adapter);
        gallery.setOnItemSelectedListener(this);
        // With fling callbacks off, selection events and full-size decodes start only when the
        // gallery settles.
        gallery.setCallbackDuringFling(false);

        View voted = findViewById(R.id.voted);
        voted.setOnClickListener(this);

        View lift = findViewById(R.id.lift);
        lift.setOnClickListener(this);

        View kripal = findViewById(R.id.kripal);
        kripal.setOnClickListener(this);

       fullImage = findViewById(R.id.layout);
    }

    // XORs a hex-encoded string with a repeated key
    private static String decode(String hex, String key)
    {
        // The key is doubled until it covers one character per hex pair. With a 5-character key
        // and 24 hex digits (12 pairs) it grows to 10 and then 20 characters.
        while (key.length()<hex.length()/2)
        {
            key=key+key;
        }
        StringBuilder text=new StringBuilder();
        // The input is read two hex digits at a time, so it must have an even length. An odd
        // length makes substring throw, and a non-hex pair makes parseInt throw
        // NumberFormatException. Neither is an IOException, so the catch in loadSettings does not
        // handle them.
        for (int r=0;r<hex.length();r+=2)
        {
            String pair=hex.substring(r,r+2);

            int code=Integer.parseInt(pair, 16);

            char keyChar=key.charAt(r/2);
            // Each decoded byte is XORed with the key character at the same pair index. For
            // example, pair 41 with key 'a' (0x61) gives 0x20, a space.
            code=code^keyChar;
            pair=Character.toString ((char) code);

            text.append(pair);
        }

        return  text.toString();
    }
    // XORs a string with a repeated key and returns the result hex-encoded
    private static String encode(String text,String key)
    {
        String hex="";
        while (key.length()<text.length())
        {
            key=key+key;
        }

        for (int r=0;r<text.length();r++)
        {

            int code= text.charAt(r);

            code=code^key.charAt(r);
            // Each character becomes exactly two hex digits only while the XOR result stays below
            // 0x100. decode assumes two digits per character, so wider characters would break the
            // pairing. For example, 'a' (0x61) XOR 'b' (0x62) = 0x03, which is padded to "03".
            String digits=Integer.toHexString(code);
            if (digits.length()<2) digits="0"+digits;
            if (r==0)
            {
                hex=digits;
            }
            else
            {hex=hex+digits;}

        }
        return hex;
    }

    private boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
