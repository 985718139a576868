/*
 * Robolectric tests for the main menu, started from whatever class the manifest names as launcher.
 * They check the four operator buttons and their labels, the privacy text and the banner, that
 * each button starts the play screen with its operator code after a short delay and a click sound,
 * and the rate prompt kept in the apprater preferences. That prompt appears from the third launch
 * once three days have passed since the first, and its three buttons either stop counting, open
 * the store page, or only close it.
 */
package com.zennovik.asahotakmatematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.SoundManager;
import banner.BannerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
    /**
     * 24 h x 60 min x 60 s x 1000 ms = 86,400,000 ms; the L suffix makes the product a long.
     */
    static final long DAY = 24 * 60 * 60 * 1000L;

    /** Starts the launcher activity the way Android does: from the manifest's launch intent. */
    static MainMenuActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher component, which may be a subclass of
        // MainMenuActivity; building that class with the same intent starts the menu as a real
        // launch would.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainMenuActivity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(MainMenuActivity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static SharedPreferences rater() {
        // Mode 0 is MODE_PRIVATE; the tests read launch_count, date_firstlaunch and dontshowagain
        // from this file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    @Test
    public void launcherShowsOperatorButtonsPrivacyPolicyAndBanner() throws Exception {
        MainMenuActivity menu = launch();
        int[] ids = {R.id.add, R.id.sub, R.id.mul, R.id.div};
        String[] labels = {"+", "-", "x", ":"};
        for (int i = 0; i < ids.length; i++) {
            Button button = menu.findViewById(ids[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals(labels[i], button.getText().toString());
        }
        TextView policy = menu.findViewById(R.id.privacyPolicy);
        assertTrue(policy.getText().toString().contains("privacy policy"));
        assertTrue(((LinearLayout) menu.findViewById(R.id.bottomAd)).getChildAt(0) instanceof BannerView);
    }

    @Test
    public void eachOperatorButtonOpensPlayScreenWithItsCodeAfterBounceAndClicks() throws Exception {
        MainMenuActivity menu = launch();
        // The click sound is reported loaded before any press, so the four presses below can show
        // up as playbacks.
        shadowOf(SoundManager.instance.soundPool).notifyResourceLoaded(R.raw.click, true);
        // Buttons are ordered so that index code - 1 gives the button for each code: add is 1, mul
        // 2, sub 3, div 4.
        int[] ids = {R.id.add, R.id.mul, R.id.sub, R.id.div};
        for (int code = 1; code <= 4; code++) {
            menu.findViewById(ids[code - 1]).performClick();
            // Nothing starts at the click itself; after 300 ms of main-looper time the delayed
            // start has run.
            assertNull(shadowOf(menu).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(PlayScreenActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(code, started.getIntExtra("operator", 0));
        }
        assertEquals(4, shadowOf(SoundManager.instance.soundPool).getResourcePlaybacks(R.raw.click).size());
    }

    @Test
    public void ratePromptWaitsForThirdLaunchAndThreeDays() throws Exception {
        launch();
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // After two launches the counter is 2 and no prompt has appeared.
        assertEquals(2, rater().getLong("launch_count", 0));
        // Third launch, but the first was less than three days ago.
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Moves the first launch back three days and one millisecond, just past the wait, so the
        // fourth launch shows the prompt.
        rater().edit().putLong("date_firstlaunch", System.currentTimeMillis() - 3 * DAY - 1).commit();
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    static AlertDialog promptOnThirdLaunch() throws Exception {
        // Seeds a count of 2 and a first launch four days back, so the next launch is the third
        // and past the wait.
        rater().edit().putLong("launch_count", 2).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * DAY).commit();
        launch();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void dontShowAgainStoresFlagAndStopsCounting() throws Exception {
        AlertDialog prompt = promptOnThirdLaunch();
        prompt.findViewById(R.id.forgetBtn).performClick();
        assertFalse(prompt.isShowing());
        assertTrue(rater().getBoolean("dontshowagain", false));
        // After don't-show-again, a further launch leaves the count at 3 and opens no new dialog,
        // so the latest dialog is still this prompt.
        launch();
        assertEquals(3, rater().getLong("launch_count", 0));
        assertEquals(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rateOpensStorePageOfThisPackage() throws Exception {
        AlertDialog prompt = promptOnThirdLaunch();
        MainMenuActivity menu = (MainMenuActivity) prompt.getOwnerActivity();
        prompt.findViewById(R.id.rateBtn).performClick();
        assertFalse(prompt.isShowing());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The URI carries this app's own package name, read from the activity at click time.
        assertEquals("market://details?id=com.zennovik.asahotakmatematika", store.getDataString());
    }

    @Test
    public void laterOnlyClosesThePrompt() throws Exception {
        AlertDialog prompt = promptOnThirdLaunch();
        // Later closes the prompt without storing dontshowagain and without starting any activity.
        prompt.findViewById(R.id.waitBtn).performClick();
        assertFalse(prompt.isShowing());
        assertFalse(rater().getBoolean("dontshowagain", false));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
