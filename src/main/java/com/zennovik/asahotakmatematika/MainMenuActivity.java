/*
 * Shows the main menu of an arithmetic game with four operator buttons and runs a launch-based
 * rating prompt. A tap plays a sound, bounces the tapped button and, 300 ms later on the shared
 * handler, opens PlayScreenActivity with an "operator" extra: 1 for add, 2 for mul, 3 for sub, 4
 * for div. onCreate wires up the buttons, a bottom banner and the privacy-policy link, then
 * updates launch_count and date_firstlaunch in the "apprater" preferences. From the third launch
 * on, once three days have passed since the first, it shows a non-cancelable rate dialog kept in
 * DialogHolder.dialog, unless dontshowagain is set.
 */
package com.zennovik.asahotakmatematika;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdHelper;
import banner.BannerView;
import app.game.BaseActivity;
import app.game.DialogHolder;
import app.game.DismissListener;
import app.game.DontShowAgainListener;
import app.game.RateClickListener;
import app.game.SoundManager;

public class MainMenuActivity extends BaseActivity implements View.OnClickListener {
    public Button addButton;
    public Button divButton;
    public AdHelper adHelper;
    public Button mulButton;
    public Button subButton;

    @Override
    public void onClick(View view) {
        // The sound plays for every click routed here, before the id is checked, so an unmatched
        // id still makes it.
        SoundManager.instance.playSound(1);
        // Each delayed Runnable captures this intent, and the operator extra is put on it only
        // when that Runnable runs.
        final Intent intent = new Intent(this, PlayScreenActivity.class);
        switch (view.getId()) {
            case R.id.add:
                this.addButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce2));
                // The 300 ms delay lets the bounce animation play before the next screen opens.
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // PlayScreenActivity reads this value with a default of 1, which is also
                        // the add code.
                        intent.putExtra("operator", 1);
                        MainMenuActivity.this.startActivity(intent);
                    }
                }, 300L);
                return;
            case R.id.div:
                this.divButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce2));
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        intent.putExtra("operator", 4);
                        MainMenuActivity.this.startActivity(intent);
                    }
                }, 300L);
                return;
            case R.id.mul:
                this.mulButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce2));
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        intent.putExtra("operator", 2);
                        MainMenuActivity.this.startActivity(intent);
                    }
                }, 300L);
                return;
            case R.id.sub:
                this.subButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bounce2));
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        intent.putExtra("operator", 3);
                        MainMenuActivity.this.startActivity(intent);
                    }
                }, 300L);
                return;
            default:
                return;
        }
    }

    /**
     * Created during field initialization, so it is bound to the Looper of the thread that
     * constructs the activity; onClick posts its delayed launches here.
     */
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_menu);
        this.adHelper = new AdHelper(this);
        SoundManager.initialize(this);
        this.addButton = findViewById(R.id.add);
        this.subButton = findViewById(R.id.sub);
        this.divButton = findViewById(R.id.div);
        this.mulButton = findViewById(R.id.mul);
        this.addButton.setOnClickListener(this);
        this.subButton.setOnClickListener(this);
        this.divButton.setOnClickListener(this);
        this.mulButton.setOnClickListener(this);
        BannerView adView = new BannerView(this);
        ((LinearLayout) findViewById(R.id.bottomAd)).addView(adView);
        this.adHelper.attachBanner(adView, 2);
        TextView privacyPolicy = findViewById(R.id.privacyPolicy);
        // fromHtml turns the anchor into a link span, and the LinkMovementMethod set on the next
        // line makes that link respond to taps.
        privacyPolicy.setText(Html.fromHtml("I have read and agree to the <a href='https://publisher.example/app-privacy-policy-id'>privacy policy</a> of this game."));
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        SharedPreferences sharedPreferences = getSharedPreferences("apprater", MODE_PRIVATE);
        // Once dontshowagain is true, this returns before any counting, so launch_count and
        // date_firstlaunch stop changing and nothing is committed.
        if (sharedPreferences.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // A missing key reads as 0, so the very first launch stores 1 and the third stores 3.
        long launchCount = sharedPreferences.getLong("launch_count", 0L) + 1;
        edit.putLong("launch_count", launchCount);
        Long firstLaunch = Long.valueOf(sharedPreferences.getLong("date_firstlaunch", 0L));
        // 0 marks an unset date; the first launch records the current time in milliseconds, and
        // every later launch keeps it.
        if (firstLaunch.longValue() == 0) {
            firstLaunch = Long.valueOf(System.currentTimeMillis());
            edit.putLong("date_firstlaunch", firstLaunch.longValue());
        }
        // Worked case: three launches on day one give a count of 3 but fail the time test, so no
        // dialog appears. Any launch three days or more after the first shows the dialog, and it
        // keeps showing on each launch because nothing here resets launch_count.
        if (launchCount >= 3) {
            // Ask for a rating only once three days have passed since the first launch.
            if (System.currentTimeMillis() >= firstLaunch.longValue() + 259200000L) {
                View rateView = getLayoutInflater().inflate(R.layout.dialog_rate_layout, null, false);
                rateView.findViewById(R.id.rateBtn).setOnClickListener(new RateClickListener(this));
                // DontShowAgainListener receives the same Editor that this method commits at its
                // end.
                rateView.findViewById(R.id.forgetBtn).setOnClickListener(new DontShowAgainListener(edit));
                rateView.findViewById(R.id.waitBtn).setOnClickListener(new DismissListener());
                // This static holder replaces whatever dialog it held before, and it can be
                // reached without a reference to this activity.
                DialogHolder.dialog = new AlertDialog.Builder(getWindow().getContext(), R.style.mydialog).create();
                DialogHolder.dialog.setView(rateView);
                // The transparent window background lets the layout's own drawable show, and
                // WRAP_CONTENT sizes the window to the inflated view.
                DialogHolder.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                DialogHolder.dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // requestWindowFeature has to run before show(), and this order keeps it that way.
                DialogHolder.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With both turned off, the back key and taps outside the dialog leave it open.
                DialogHolder.dialog.setCancelable(false);
                DialogHolder.dialog.setCanceledOnTouchOutside(false);
                // Not focusable is set before show and cleared after so the system bars stay hidden
                // when the dialog appears.
                DialogHolder.dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                DialogHolder.dialog.show();
                DialogHolder.dialog.getWindow().getDecorView().setSystemUiVisibility(5894);
                DialogHolder.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
        }
        // commit writes synchronously and runs whether or not the dialog was shown, saving the new
        // count and any first-launch date.
        edit.commit();
    }
}
