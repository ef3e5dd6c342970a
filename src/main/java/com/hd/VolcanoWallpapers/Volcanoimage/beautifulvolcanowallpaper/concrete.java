package com.hd.VolcanoWallpapers.Volcanoimage.beautifulvolcanowallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Wait screen started for result by AdManager.showPreloaded and AdManager.showLoaded. It shows the
 * "aircraft" text for "physicians" seconds and then returns RESULT_OK, so that
 * AdManager.onWaitResult shows the ad.
 */
public class concrete extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(getIntent().getStringExtra("aircraft"));
        setContentView(text);
        long seconds = getIntent().getLongExtra("physicians", 0);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, seconds * 1000);
    }
}
