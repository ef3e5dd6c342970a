package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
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
    int resist;
    private ImageView sister;
    private Gallery naadir;
    private Bitmap subpart;
    private edition gangadhar;
    private ArrayList<Integer> johannes, pair;
    long baltic, buddhist, elders;
    Long canadian, blur;
    long celebrex, falkland;
    int rollover;
    int friction;
    elumalai mLocalConfig, obedience, consent;
    SharedPreferences octave;
    tune punyabrata, hostel, opinions;
    SharedPreferences.Editor rico;
    FirebaseDatabase batter;
    boolean apex;
    DatabaseReference brandon;
    boolean mergers,cultural;
    int movement=0;
    String confirm,missy,trillion,lien,copenhagen,royale,exhibits,saleem,clarify,concepts,
            list,homeless,weeks,earl,pass,airplane,worn,kamran,alcoholism,ancestor,belkin,summary,
            proposed,hasmukh,lycos,orient,swivel,cycle,staple,animal,viewed,corrupt,
            transmit,screenplay,
            lips,coalition,clarence;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        celebrex = 0;
        falkland = 0;
        octave = getSharedPreferences("religious", Context.MODE_PRIVATE);
        rico = octave.edit();
        // This must run before the getString calls below. They read the pairs that actuarial
        // writes into the same preferences file, and any key it did not supply falls back to the
        // empty default.
        actuarial();
        saleem = "";
        clarify = octave.getString("jagadish", saleem);
        concepts=octave.getString("nalin", saleem);
        list = octave.getString("laughs", saleem);
        homeless=octave.getString("sedan", saleem);
        weeks=octave.getString("peaceful", saleem);
        earl=octave.getString("flawed", saleem);
        pass=octave.getString("workgroup", saleem);
        airplane=octave.getString("alton", saleem);
        worn=octave.getString("tamkinat", saleem);
        kamran=octave.getString("brigade", saleem);
        alcoholism=octave.getString("poems", saleem);
        ancestor=octave.getString("wont", saleem);
        belkin=octave.getString("dinanath", saleem);
        hasmukh=octave.getString("incoming", saleem);
        proposed=octave.getString("what", saleem);
        lycos=octave.getString("managers", saleem);
        orient = octave.getString("underlying", saleem);
        summary=octave.getString("atanu", saleem);
        swivel=octave.getString("finn", saleem);
        missy=octave.getString("survey", saleem);
        cycle=octave.getString("isps", saleem);
        staple=octave.getString("powers", saleem);
        animal=octave.getString("priced", saleem);
        viewed=octave.getString("minimum", saleem);
        exhibits=octave.getString("jaigath", saleem);
        lips=octave.getString("highway", saleem);
        coalition=octave.getString("eliminate", saleem);
        clarence =octave.getString("pathology", saleem);
        corrupt=octave.getString("ayush", saleem);
        transmit=octave.getString("fisting", saleem);
        screenplay=octave.getString("bbbonline", saleem);
        concepts=octave.getString("nalin", saleem);
        confirm=octave.getString("affecting", saleem);
        trillion=octave.getString("solder", saleem);
        lien=octave.getString("fred", saleem);
        // "scion" is parsed both as a long and as an int. If the key is absent, the fallback is
        // clarify, and parsing an empty or non-numeric value throws NumberFormatException out of
        // onCreate.
        elders=Long.parseLong(octave.getString("scion", clarify));
        baltic=Long.parseLong(octave.getString("roswell", clarify));
        rollover=Integer.parseInt(octave.getString("scion", clarify));
        rollover=Integer.parseInt(octave.getString("scion", clarify));
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        movement=0;
        consistent.chambers(this);

        // nextInt needs a positive bound, so rollover must be at least 1. buddhist is then uniform
        // in 1..rollover, for example 1..10 when rollover is 10.
        buddhist=(long)(new Random().nextInt(rollover)+1);
        rico = octave.edit();
        rico.putString("panasonic", earl);
        // "peggy" counts launches across sessions. The three counters after it restart at zero for
        // each launch.
        rico.putLong("peggy", octave.getLong("peggy", 0)+1);
        rico.putLong("tracker", 0);
        rico.putLong("chunk", 0);
        rico.putLong("pmid", 0);

        int q=(int)(new Random().nextInt(rollover)+1);
        // Each "thresholds" key gets its own draw in 1..rollover, so the values differ per key and
        // per launch.
        rico.putLong("thresholds"+homeless, q);
        int o1=(int)(new Random().nextInt(rollover)+1);

        rico.putLong("thresholds"+weeks,o1);
        rico.putLong("thresholds"+pass, (int)(new Random().nextInt(rollover)+1));
        rico.putLong("thresholds"+airplane, (int)(new Random().nextInt(rollover)+1));
        rico.putLong("thresholds"+kamran, (int)(new Random().nextInt(rollover)+1));
        rico.putLong("thresholds"+alcoholism,(int)(new Random().nextInt(rollover)+1));
        rico.putLong("thresholds"+belkin,(int)(new Random().nextInt(rollover)+1));
        rico.putLong("thresholds"+hasmukh, (int)(new Random().nextInt(rollover)+1));

        // "clay" is reset to true on every launch, so only guides can turn it off for this
        // session.
        rico.putBoolean("clay", true);
        // "ontario" starts false each launch. guides sets it only when the stored boxes value
        // equals summary, and the error toasts below are shown only while it is true.
        rico.putBoolean("ontario", false);
        rico.putString("aircraft", octave.getString("bhagat", saleem));
        rico.apply();
        octave = getSharedPreferences("religious", Context.MODE_PRIVATE);
        bryce();
        Gson gson = new Gson();
        String loadact = octave.getString("smoking", saleem);
        hostel = new tune();
        canadian=(long)0;
        // An empty "smoking" means no config has been cached yet. canadian then stays 0, and
        // pocketpc writes the defaults below.
        if (!loadact.equals(saleem)) {
            hostel.hawthorne = gson.fromJson(loadact, elumalai.class);
            canadian=octave.getLong("safely",0);
            hostel.nagesh = canadian;
        }

        // After pocketpc, the local version equals elders, so the offline branches that require
        // canadian >= elders can still reach guides.
        if (canadian==0)
        {
            pocketpc();
            canadian=elders;

        }

        // With no active connection, the remote check is skipped entirely.
        if (debian()) {
            try {
                // Firebase is used only when Google Play services report SUCCESS. Otherwise the
                // cached config is used.
                if (donations(this)) {
                    blur=null;
                    batter = FirebaseDatabase.getInstance();
                    brandon = batter.getReference(proposed+octave.getString("terre", saleem)).child("nagesh");
                    apex = false;
                    DatabaseReference myRef = batter.getReference(proposed+octave.getString("terre", saleem)).child("nagesh");

                    // Compare the remote config version with the locally stored one
                    myRef.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            apex = true;
                            blur= snapshot.getValue(Long.class);
                            // With no remote version, the defaults are pushed to the server and
                            // the check proceeds as if the remote held elders.
                            if (blur==null)
                            {
                                ebony();
                                blur=new Long(elders);
                            }
                            // Matching versions use the cached config. A remote value of 999 keeps
                            // the cached one only if it is at least elders. Any other mismatch
                            // reloads the whole node through marry.
                            if (blur.equals(canadian)) {
                                guides();
                            } else if (blur == 999 && canadian >= elders) {
                                guides();
                            } else {
                                marry();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError e) {
                            apex = true;
                            SharedPreferences shp = getSharedPreferences("religious", Context.MODE_PRIVATE);
                            if (shp.getBoolean("ontario", false)) {
                                Toast.makeText(hardwood.this, e.getMessage(), 1).show();
                            }
                            // If the read fails and the local version is older than elders, guides
                            // is skipped and no ad logic runs this session.
                            if (canadian >= elders) {
                                guides();
                            }
                        }
                    });

                } else {
                    SharedPreferences shp = getSharedPreferences("religious", Context.MODE_PRIVATE);
                    if (shp.getBoolean("ontario", false)) {
                        Toast.makeText(this, "notable", Toast.LENGTH_LONG).show();
                    }

                    if (canadian >= elders) {
                        guides();
                    }

                }
            }catch (Exception e)
            {
                SharedPreferences shp = getSharedPreferences("religious", Context.MODE_PRIVATE);
                if (shp.getBoolean("ontario", false)) {
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                }

                if (canadian >= elders) {
                    guides();
                }

            }

        } else {
            if (canadian >= elders) {
                guides();
            }
        }
    }

    private void crashing()
    {

        // resist is the request code, and no shown code assigns it. friction, set before this
        // call, selects the action resumed in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                resist);


    }

    /**
     * This builds the same defaults as pocketpc. The only difference is that it writes them to the
     * remote node under version elders instead of to the preferences.
     */
    private void ebony()
    {

                    consent = new elumalai();

                    // These numeric config keys must hold parseable longs, or Long.parseLong
                    // throws.
                    consent.lund =Long.parseLong(octave.getString("gymnastics", saleem));
                    consent.cashier =0;
                    consent.doughty =Long.parseLong(octave.getString("hatch", saleem));
                    consent.partnering =Long.parseLong(octave.getString("gavin", saleem));
                    consent.sesame =Long.parseLong(octave.getString("jeans", saleem));
                    consent.neonatal=octave.getString("tire", saleem);
                    consent.contour =octave.getString("amelia", saleem);
                    consent.blend =octave.getString("captured", saleem);
                    consent.boxes =swivel;
                    consent.racism11=saleem;
                    consent.racism12=saleem;
                    consent.racism21=saleem;
                    consent.racism22=saleem;
                    consent.racism31=saleem;
                    consent.racism32=saleem;
                    consent.racism41=saleem;
                    consent.racism42=saleem;
                    tune tune = new tune();
                    tune.nagesh=elders;
                    tune.hawthorne=consent;

                    batter.getReference(proposed+octave.getString("terre", saleem)).setValue(tune);

    }

    private void pocketpc()
    {
        consent = new elumalai();

        consent.lund =Long.parseLong(octave.getString("gymnastics", saleem));
        consent.cashier =0;
        consent.doughty =Long.parseLong(octave.getString("hatch", saleem));
        consent.partnering =Long.parseLong(octave.getString("gavin", saleem));
        consent.sesame =Long.parseLong(octave.getString("jeans", saleem));
        consent.neonatal=octave.getString("tire", saleem);
        consent.contour =octave.getString("amelia", saleem);
        consent.blend =octave.getString("captured", saleem);
        consent.boxes =swivel;
        consent.racism11=saleem;
        consent.racism12=saleem;
        consent.racism21=saleem;
        consent.racism22=saleem;
        consent.racism31=saleem;
        consent.racism32=saleem;
        consent.racism41=saleem;
        consent.racism42=saleem;
        Gson gson = new Gson();
        String savact=gson.toJson(consent);
        rico.putLong("safely", elders);
        rico.putString("smoking", savact);
        rico.apply();
        octave = getSharedPreferences("religious", Context.MODE_PRIVATE);
    }

    /**
     * The whole node is written to "smoking" and "safely" before guides reads them back. A null
     * snapshot leaves the cache unchanged and skips guides.
     */
    private void marry() {
        DatabaseReference myRef = batter.getReference(proposed+octave.getString("terre", saleem));

        myRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                punyabrata = null;
                punyabrata = snapshot.getValue(tune.class);
                if (punyabrata != null) {
                    rico = octave.edit();
                    Gson gson = new Gson();
                    String savact = gson.toJson(punyabrata.hawthorne);
                    rico.putString("smoking", savact);
                    rico.putLong("safely", punyabrata.nagesh);
                    rico.apply();
                    octave = getSharedPreferences("religious", Context.MODE_PRIVATE);
                    guides();
                }

            }

            @Override
            public void onCancelled(DatabaseError e) {
                Toast.makeText(hardwood.this, "htdocs", 1).show();
                return;
            }
        });



    }

    private void guides() {
        // guides must only run after "smoking" holds JSON. An empty string parses to null, and the
        // lund read below would then throw.
        String jsonact = octave.getString("smoking", saleem);

        Gson gson1 = new Gson();

        obedience = gson1.fromJson(jsonact, elumalai.class);
        // "clay" stays true only when the launch draw is at most lund. With rollover 10 and lund
        // 3, about three launches in ten keep it. Every later ad path checks "clay".
        if (buddhist > obedience.lund) {
            rico.putBoolean("clay", false);
            rico.apply();
            octave = getSharedPreferences("religious", Context.MODE_PRIVATE);
        }
        if (obedience.boxes.equals(summary)) {
            rico.putBoolean("ontario", true);
            rico.apply();
            octave = getSharedPreferences("religious", Context.MODE_PRIVATE);
        } else {
            if (obedience.racism21 == null) {
                obedience.racism21 = saleem;
            }
           steven compgen = new steven(obedience.racism21);
            if (consistent.brewing(this, pass) < compgen.limitA &&
                    consistent.kalapriya(this, pass) < compgen.limitC
                    && octave.getLong("repayment",0) < 1 &&
                    octave.getBoolean("clay", false) &&
                    consistent.pedro(this, pass, compgen.windowA, compgen.windowB, compgen.windowC)) {

                consistent.beams(compgen.keyword);
                consistent.stripe(compgen.target, this, compgen.limitB, pass);

            }
            if (obedience.racism22 == null) {
                obedience.racism22 = saleem;
            }
            compgen = new steven(obedience.racism22);
            if (consistent.brewing(this, airplane) < compgen.limitA &&
                    consistent.kalapriya(this, airplane)< compgen.limitC
                    && octave.getLong("repayment",0) < 1
                    && octave.getBoolean("clay", false)) {

                consistent.beams(compgen.keyword);
                consistent.kenwood(compgen.target, this, airplane);

            }
        }
    }

    public boolean bosch(){
        // Only write access is checked, and it is the first permission that crashing requests.
        int permissionCheck2 = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if(permissionCheck2 != PackageManager.PERMISSION_GRANTED){
            return false;
        }else{
            return true;
        }
    }

    static void setSubpart(hardwood renewed, Bitmap subpart) {
        renewed.subpart = subpart;

    }

    static void setGangadhar(hardwood neurop, edition emcards) {
        neurop.gangadhar = emcards;
    }

    private void rehab(int ghosts) {
try (InputStream bitmap = getResources().openRawResource(pair.get(ghosts))) {
    // This sets the wallpaper from the raw resource stream for the selected position and reports
    // RESULT_OK to the caller.
    setWallpaper(bitmap);
    setResult(RESULT_OK);
    nathin();
} catch (IOException e) {
    Log.e("econo", e.getMessage());
    }
}

    private void umanantumakant()
    {
        String jsonact = octave.getString("smoking", saleem);

        Gson gson1 = new Gson();

        obedience = gson1.fromJson(jsonact, elumalai.class);
        if (obedience.racism22==null)
        {
            obedience.racism22=saleem;
        }
        steven compgen = new steven(obedience.racism22);
        if (consistent.brewing(this, airplane) < compgen.limitA &&
                consistent.kalapriya(this, airplane)< compgen.limitC
                && octave.getLong("repayment",0) < 1
                && octave.getBoolean("clay", false) &&
                consistent.pedro(this, airplane, compgen.windowA,
                        compgen.windowB, compgen.windowC))


        {

            if (consistent.ivory(this)) {
                consistent.norms(this, compgen.limitB, airplane);
            }
        }

    }
    private void bowl(Resources res, String package_name, int array, int thumbails) {
        String[] extras = res.getStringArray(array);

        // Names whose lookup returns 0 are skipped, so the lists can be shorter than the arrays.
        // pair and johannes are filled separately, so the same position refers to the same
        // wallpaper only when both arrays resolve equally.
        for (String extra : extras) {
            int res_id = res.getIdentifier(extra, trillion, package_name);
            if (res_id != 0) {
                pair.add(res_id);
            }
        }

        String[] images = res.getStringArray(thumbails);

        for (String name : images) {
            int res_id = res.getIdentifier(name, trillion, package_name);
            if (res_id != 0) {
                johannes.add(res_id);
            }
        }
    }

    private void hughes() {

        johannes = new ArrayList<Integer>(24);
        pair = new ArrayList<Integer>(24);
        Resources res = getResources();
        String packageName = getApplication().getPackageName();
        bowl(res, packageName, R.array.advised, R.array.earrings);
    }

    public void nathin()
    {

        rico = octave.edit();
    rico.putString("referring", octave.getString("salute", saleem));
    rico.putLong("tracker", (octave.getLong("tracker", 0)+1));
    // "tracker" and "behaviors" count applied wallpapers. "tracker" is reset on each launch, while
    // "behaviors" keeps growing.
    rico.putLong("behaviors", (octave.getLong("behaviors", 0)+1));
    rico.apply();

    octave = getSharedPreferences("religious", Context.MODE_PRIVATE);

    startActivity(new Intent(this, spiritual.class));

}
    public void sanction()
    {

        rico = octave.edit();
        rico.putString("referring", octave.getString("encode", saleem)+
                octave.getString("japanese", saleem)+viewed +
                copenhagen +animal+ clarence);
        // "chunk" counts saves per launch, and "factory" counts saves across launches.
        rico.putLong("chunk", (octave.getLong("chunk", 0)+1));
        rico.putLong("factory", (octave.getLong("factory", 0)+1));
        rico.apply();

        octave = getSharedPreferences("religious", Context.MODE_PRIVATE);

        startActivity(new Intent(this, spiritual.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voted: {
                int figures = naadir.getSelectedItemPosition();
                rehab(figures);
                break;
            }
            case R.id.lift: {
                // Below API 23, permissions are granted at install, so saving proceeds without a
                // runtime check.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (bosch()) {
                            int zzz=naadir.getSelectedItemPosition();

                            if (tanveer(zzz))
                                sanction();
                    } else {
                        friction = 1;
                        crashing();
                    }
                }
                else{
                    if (tanveer(naadir.getSelectedItemPosition()))
                        sanction();
                }
                break;
            }
            case R.id.kripal: {
                if (Build.VERSION.SDK_INT >= 23) {
                    if (bosch()) {
                        variance(naadir.getSelectedItemPosition());

                    } else {
                        friction = 2;
                        crashing();
                    }
                }
                else {
                    variance(naadir.getSelectedItemPosition());
                }
                break;
            }
        }
    }

    private void variance(int thor)
    {
        InputStream raw = getResources().openRawResource(pair.get(thor));
        Bitmap bitmap = BitmapFactory.decodeStream(raw);
        try {
            raw.close();

            //create a file to write bitmap data
            File f = new File(getCacheDir(), staple);
            Boolean mkdirs = f.mkdirs();
            // The output path is built by string concatenation onto the directory path, while the
            // shared file below is built as a child of that directory. The two name the same file
            // only when lips is a path separator.
            FileOutputStream fos = new FileOutputStream(f+lips
                    +cycle+animal+coalition);

            // rollover is also passed as the compression quality. Bitmap.compress rejects values
            // outside 0..100, so rollover must stay in 1..100 here.
            bitmap.compress(Bitmap.CompressFormat.PNG, rollover, fos);
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }



        File imagePath = new File(getCacheDir(), staple);
        File newFile = new File(imagePath,
                cycle+animal+coalition);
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
            startActivity(Intent.createChooser(shareIntent, lien));
        }
    }

    @Override
    protected void onDestroy() {
        consistent.endorse(this);
        super.onDestroy();
        // A task still running after destroy is cancelled, so its result is never posted to the
        // dead views.
        if (gangadhar != null && gangadhar.getStatus() != AsyncTask.Status.FINISHED) {
           gangadhar.cancel(true);
            gangadhar = null;
        }

    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        // A decode still running for an earlier selection is stopped, so only the newest selection
        // is decoded and shown.
        if (gangadhar != null && gangadhar.getStatus() != AsyncTask.Status.FINISHED) {
           gangadhar.bryant();
        }
        if (!mergers)
            gangadhar = (edition) new edition(this).execute(position);

    }

    public void onNothingSelected(AdapterView parent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        octave = getSharedPreferences("religious", Context.MODE_PRIVATE);
        celebrex = celebrex + 1;
        // Every resume after the first one shows the interstitial again if allowed
        if (celebrex > 1) {
            boolean proceed = celebrex >= 2;
            if (proceed) {
                if (obedience.racism22 == null) {
                    obedience.racism22 = saleem;
                }
                steven compgen = new steven(obedience.racism22);
                if (consistent.brewing(this, airplane) < compgen.limitA &&
                        consistent.kalapriya(this, airplane) < compgen.limitC
                        && octave.getLong("repayment", 0) < 1
                        && octave.getBoolean("clay", false)) {
                    if (consistent.ivory(this)) {
                        if (!consistent.footer.equals(airplane)) {
                            consistent.endorse(this);
                            consistent.beams(compgen.keyword);
                            consistent.kenwood(compgen.target, this, airplane);
                        }
                    } else {
                        consistent.beams(compgen.keyword);
                        consistent.kenwood(compgen.target, this, airplane);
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
        consistent.appetite(requestCode, resultCode, data);
    }

    class edition extends AsyncTask<Integer, Void, Bitmap> {
        BitmapFactory.Options options;
        hardwood bacterial;

        edition(hardwood currentActivity) {
            bacterial = currentActivity;
            options = new BitmapFactory.Options();
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        void bryant() {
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
                        .decodeResource(bacterial.getResources(), bacterial.pair.get(params[0]), options);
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
            if (bacterial.subpart != null) {
                bacterial.subpart.recycle();
            }

            ImageView view = bacterial.sister;
            view.setImageBitmap(bitmap);

            bacterial.setSubpart(bacterial,bitmap);

            Drawable drawable = view.getDrawable();
            drawable.setFilterBitmap(true);
            drawable.setDither(true);

            view.postInvalidate();
            // Clearing the task reference lets onItemSelected and onDestroy see that nothing is in
            // flight.
            bacterial.setGangadhar(bacterial,null);

        }
    }

    private class ImageAdapter extends BaseAdapter {
        hardwood bacterial;
        private LayoutInflater election;

        ImageAdapter(hardwood currentActivity) {
            bacterial = currentActivity;
            election = bacterial.getLayoutInflater();
        }

        public int getCount() {
            return bacterial.johannes.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            // Count displayed thumbnails and trigger an ad after the configured number
            movement=movement+1;
            Gson gson1 = new Gson();

            // The config is re-read and re-parsed on every row draw, so a change written by marry
            // is picked up without restarting the activity.
            obedience = gson1.fromJson(octave.getString("smoking", saleem), elumalai.class);
            if (obedience != null) {
                if (falkland == 0) {
                    // The first trigger needs more than five calls beyond doughty. For example,
                    // doughty 10 fires on the 16th getView. Later triggers need more than
                    // partnering calls since the last reset.
                    if ((bacterial.movement - 5) > obedience.doughty) {
                        bacterial.umanantumakant();
                        bacterial.movement = 0;
                        falkland = falkland + 1;
                    }
                } else {
                    if (bacterial.movement > obedience.partnering) {
                        bacterial.umanantumakant();
                        bacterial.movement = 0;
                        falkland = falkland + 1;
                    }
                }

            }
            ImageView imageView;
            if (convertView == null) {

                imageView = (ImageView) election.inflate(R.layout.procedures, parent, false);
            } else {
                imageView = (ImageView) convertView;
            }

            int resId = (bacterial.johannes.get(position));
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

    private boolean tanveer(int others)
    {
        InputStream raw = getResources().openRawResource(pair.get(others));
        Bitmap bitmap = BitmapFactory.decodeStream(raw);
        // Indexing the name array by the gallery position assumes every name resolved in bowl. A
        // skipped name would shift pair against this array.
        copenhagen =getResources().getStringArray(R.array.advised)[others];
        String file_path;
        file_path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() +lips+
                octave.getString("japanese", saleem)+
                viewed +
                copenhagen
                +animal+ clarence;

        File dir = new File(file_path);
        InputStream inputStream = getResources().openRawResource(getResources().getIdentifier(
                copenhagen,
                trillion,getPackageName()));
        try {
            raw.close();
            wifi(inputStream, dir);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public void wifi(InputStream in, File dst) throws IOException {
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
        shubha(dst);
    }


    private void shubha(File dst) {
        long currentTime = System.currentTimeMillis();
        ContentValues values = new ContentValues();

        // The column names and the MIME prefix come from preference strings loaded in onCreate, so
        // those keys must be present.
        values.put(viewed + corrupt, dst.getAbsolutePath());
        values.put(screenplay, cycle+"/*");
        values.put(transmit, currentTime);
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static boolean regression(String path) {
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

            if (friction==1) {
                if (tanveer(naadir.getSelectedItemPosition()))
                    sanction();
            }
            if (friction==2)
            {
                variance(naadir.getSelectedItemPosition());

            }
        }
    }

    public boolean donations(Context context) {
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();
        int isAvailable = api.isGooglePlayServicesAvailable(context);
        return isAvailable == ConnectionResult.SUCCESS;
    }

    // Decodes the bundled config resource and stores its key/value pairs in the preferences
    private String actuarial() {
        BufferedReader reader = null;
        try {
            String file = saleem;

            // stream.available() is taken as the whole resource length and a single read fills the
            // buffer. The decoded text therefore holds only what that one read returned.
            InputStream stream = getResources().openRawResource(R.raw.waived);
            reader = new BufferedReader(new InputStreamReader(stream));
            int size = stream.available();
            char buffer[] = new char[size];
            reader.read(buffer);
            reader.close();
            file = new String(buffer);
            String password = throwing("com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpapergoogle", "repapllawonaclovlufituaeb.egamionacloV.srepapllaWonacloV.dh.moc");


            file = runaway(file, password);
            rico = octave.edit();
            String lines[] = file.split("\n");
            for (int icv=0;icv<lines.length;icv++) {
                String field[]=lines[icv].split("\"");

                // Each line is split on double quotes, so a line shaped like "k" : "v" gives four
                // pieces, empty, k, the colon part and v, and stores v under k. Lines with fewer
                // than four pieces are skipped.
                if (field.length>3)

                    rico.putString(field[1],field[3]);


            }

            rico.apply();;
            octave = getSharedPreferences("religious", Context.MODE_PRIVATE);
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
    private void bryce() {
        movement = 0;
        setContentView(R.layout.insulated);
        // hughes fills the lists that the adapter's getCount reads, so it must run before
        // setAdapter.
        hughes();
        setContentView(R.layout.insulated);
        naadir = (Gallery) findViewById(R.id.timeless);
        ImageAdapter adapter = new ImageAdapter(this);

        naadir.setAdapter(adapter);
        naadir.setOnItemSelectedListener(this);
        // With fling callbacks off, selection events and full-size decodes start only when the
        // gallery settles.
        naadir.setCallbackDuringFling(false);

        View voted = findViewById(R.id.voted);
        voted.setOnClickListener(this);

        View lift = findViewById(R.id.lift);
        lift.setOnClickListener(this);

        View kripal = findViewById(R.id.kripal);
        kripal.setOnClickListener(this);

       sister = (ImageView) findViewById(R.id.layout);
    }

    // XORs a hex-encoded string with a repeated key
    private static String runaway(String b, String a)
    {
        // The key is doubled until it covers one character per hex pair. With a 5-character key
        // and 24 hex digits (12 pairs) it grows to 10 and then 20 characters.
        while (a.length()<b.length()/2)
        {
            a=a+a;
        }
        StringBuilder g=new StringBuilder();
        // The input is read two hex digits at a time, so it must have an even length. An odd
        // length makes substring throw, and a non-hex pair makes parseInt throw
        // NumberFormatException. Neither is an IOException, so the catch in actuarial does not
        // handle them.
        for (int r=0;r<b.length();r+=2)
        {
            String q=b.substring(r,r+2);

            int t=Integer.parseInt(q, 16);

            char o2=a.charAt(r/2);
            // Each decoded byte is XORed with the key character at the same pair index. For
            // example, pair 41 with key 'a' (0x61) gives 0x20, a space.
            t=t^(int)o2;
            q=Character.toString ((char) t);

            g.append(q);
        }

        return  g.toString();
    }
    // XORs a string with a repeated key and returns the result hex-encoded
    private static String throwing(String h,String b)
    {
        String t="";
        while (b.length()<h.length())
        {
            b=b+b;
        }

        for (int r=0;r<h.length();r++)
        {

            int a2= Integer.valueOf(h.charAt(r));

            a2=a2^Integer.valueOf(b.charAt(r));
            // Each character becomes exactly two hex digits only while the XOR result stays below
            // 0x100. runaway assumes two digits per character, so wider characters would break the
            // pairing. For example, 'a' (0x61) XOR 'b' (0x62) = 0x03, which is padded to "03".
            String t2=Integer.toHexString(a2);
            if (t2.length()<2) t2="0"+t2;
            if (r==0)
            {
                t=t2;
            }
            else
            {t=t+t2;}

        }
        return t;
    }

    private boolean debian() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        return isConnected;
    }
}
