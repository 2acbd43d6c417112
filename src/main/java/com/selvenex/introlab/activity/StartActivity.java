/*
 * Shows the splash screen and decides where a launch goes: if the intent carries extras, the link
 * is opened and the app closes; with no network a retry dialog blocks the screen; otherwise the
 * Ads settings are read once from the database into AdCounter, and MainActivity opens after a one
 * second timer. Every outcome of that read, whether data, cancellation or an exception while
 * registering, ends in the same timer, so the main screen follows once the read reports back.
 */
package com.selvenex.introlab.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.common.ads.AdCounter;
import app.ads.AdManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.SingleValueEventListener;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.ValueEventRegistration;
import com.selvenex.introlab.R;

public class StartActivity extends AppCompatActivity {

    public RelativeLayout splashLayout;
    /**
     * Root reference of the default database; the Ads node under IntroMaker is read from it below.
     */
    public DatabaseReference databaseReference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_start);

        try {
            // Opens a link passed in the launch extras
            if (getIntent().getExtras() != null) {
                Bundle b = getIntent().getExtras();
                Object value = b.get("link");
                Log.e("MainActivity: ", String.valueOf(value));

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) value));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);

                startActivity(intent);
                // finishAffinity closes this task's activities, leaving only the opened link.
                finishAffinity();
                // The splash ends here, or its timer would open the main screen over the browser.
                return;
            }
        } catch (Exception ignored) {
        }

        FirebaseApp.initializeApp(getApplicationContext());
        splashLayout = findViewById(R.id.rlt_splash_logo);


        // The logo fades from transparent to opaque over 1.5 seconds, and fillAfter keeps it
        // opaque once the fade ends.
        AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
        splashLayout.startAnimation(alpha);
        alpha.setDuration(1500);
        alpha.setInterpolator(new DecelerateInterpolator());
        alpha.setFillAfter(true);
        FirebaseApp.initializeApp(this);
        databaseReference = FirebaseDatabase.getInstance().getReference();


        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connec.getActiveNetworkInfo();
        // Only a connection reported by the active network counts; with none, the retry dialog is
        // shown and no timer starts, so the splash stays until the user retries.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
        if (isConnected) {


            try {
                Query adsRef = databaseReference.child("IntroMaker")
                        .child("Ads");
                ValueEventListener adsListener = new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // A cancelled read still opens MainActivity after one second, with
                        // AdCounter left at its prior values.
                        new CountDownTimer(1000, 100) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                Intent i = new Intent(StartActivity.this, MainActivity.class);
                                startActivity(i);
                                finish();
                            }
                        }.start();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {

                        // A missing or malformed setting leaves it and those after it as they
                        // were, and the splash goes on.
                        try {
                            // loadAdEnabled is assigned only after the three parses succeed, so a
                            // bad AdPerItem also leaves loadAdEnabled unchanged. Example: LoadAd
                            // "true", AdmobFacebook "1" and AdPerItem "3" set adPerItem to 3, so
                            // every third tab switch in MainActivity shows an interstitial. The
                            // four ad ids go through String.valueOf, so a missing one becomes the
                            // text "null" rather than throwing.
                            boolean loadAds = Boolean.parseBoolean(dataSnapshot.child("LoadAd").getValue().toString());
                            AdCounter.admobFacebook = Integer.parseInt(dataSnapshot.child("AdmobFacebook").getValue().toString());
                            AdCounter.adPerItem = Integer.parseInt(dataSnapshot.child("AdPerItem").getValue().toString());
                            AdCounter.loadAdEnabled = loadAds;

                            AdCounter.interAd = String.valueOf(dataSnapshot.child("interAd").getValue());
                            AdCounter.nativeAd = String.valueOf(dataSnapshot.child("nativeAd").getValue());
                            AdCounter.rewardAd = String.valueOf(dataSnapshot.child("rewardAd").getValue());
                            AdCounter.appOpenAd = String.valueOf(dataSnapshot.child("appOpenAd").getValue());
                        } catch (RuntimeException ignored) {
                        }


                        // CountDownTimer(1000, 100) ticks every 100 ms doing nothing; only
                        // onFinish matters, so this is a one second delay before MainActivity
                        // replaces the splash.
                        new CountDownTimer(1000, 100) {

                            public void onTick(long millisUntilFinished) {
                            }

                            public void onFinish() {
                                Intent i = new Intent(StartActivity.this, MainActivity.class);
                                startActivity(i);
                                finish();
                            }

                        }.start();

                        // The ad load runs after the settings are stored, while the timer counts
                        // down.
                        AdManager.loadAd(StartActivity.this);
                    }
                };
                // Read once, so a later change of the settings does not open the main screen again.
                adsRef.addEventRegistration(new ValueEventRegistration(adsRef.repo, new SingleValueEventListener(adsRef, adsListener), adsRef.getSpec()));
            } catch (Exception e) {
                // If building or registering the query throws, the same one second hand-off runs
                // without any settings.
                new CountDownTimer(1000, 100) {

                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        Intent i = new Intent(StartActivity.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }

                }.start();
            }
        } else {
            // The no-network dialog fills the screen and ignores back and outside touches, so
            // retry is the only way on.
            final Dialog dialog = new Dialog(StartActivity.this, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
            dialog.setContentView(R.layout.no_internet);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView retry = dialog.findViewById(R.id.retry);


            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Retry restarts this activity with its original intent, which runs the extras
                    // and network checks again from onCreate.
                    Intent startActivity = getIntent();
                    finish();
                    startActivity(startActivity);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
}
