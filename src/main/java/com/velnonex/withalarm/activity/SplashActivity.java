/*
 * Goes straight to MainActivity when the app can already draw overlays. Otherwise it shows a
 * dialog that back and outside taps can't dismiss, whose buttons hand this activity to
 * SplashClickListener with codes 1 and 0. continueToApp finishes this activity after starting
 * MainActivity, so back does not return to it.
 */
package com.velnonex.withalarm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.SplashClickListener;

/**
 * The launcher. Alarms open their screen over other apps, so it first offers the overlay
 * permission when the app lacks it, then goes on to MainActivity.
 */
public final class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Settings.canDrawOverlays(this)) {
            continueToApp();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("Display over other apps")
                .setMessage("Allow the app to show alarms over other apps.")
                .setCancelable(false)
                .setPositiveButton("Allow", new SplashClickListener(1, this))
                .setNegativeButton("Not now", new SplashClickListener(0, this))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 100 continues, whatever the result code, so the app opens
        // whether or not the permission was granted.
        if (requestCode == 100) {
            continueToApp();
        }
    }

    public void continueToApp() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
