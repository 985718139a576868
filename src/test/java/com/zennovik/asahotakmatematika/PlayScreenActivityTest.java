/*
 * Robolectric tests for a full play round driven by the main-looper clock. A round opens with a
 * how-to-play dialog showing the best score for the chosen operator, then runs 15 questions of up
 * to 15 seconds each. The tests check question arithmetic and choice layout, scoring by time left,
 * the wrong-answer penalty, timeouts, the result dialog with the stored best score, and how the
 * back key treats the interstitial.
 */
package com.zennovik.asahotakmatematika;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.ShowResultRunnable;
import app.game.SoundManager;
import banner.BannerView;
import dialog.ResultDialogCallback;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PlayScreenActivityTest {

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static SharedPreferences scores() {
        // Best scores live in this file under best_score followed by the operator code, such as
        // best_score3 for code 3.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.zennovik.ttspintar", 0);
    }

    static PlayScreenActivity open(int operator) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayScreenActivity.class).putExtra("operator", operator);
        PlayScreenActivity play = Robolectric.buildActivity(PlayScreenActivity.class, intent).setup().get();
        // All four sounds are marked loaded so that their later plays are recorded and can be
        // checked by played().
        for (int sound : new int[] {R.raw.click, R.raw.correct, R.raw.incorrect, R.raw.congrat}) {
            shadowOf(SoundManager.instance.soundPool).notifyResourceLoaded(sound, true);
        }
        return play;
    }

    /** Opens the screen and presses the how-to-play dialog's button. */
    static PlayScreenActivity startRound(int operator) {
        PlayScreenActivity play = open(operator);
        // The info dialog is given 300 ms to appear; pressing its button and draining the looper
        // starts the round.
        idle(300);
        play.infoDialog.findViewById(R.id.dialogButton).performClick();
        idle(0);
        return play;
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static boolean played(int sound) {
        return shadowOf(SoundManager.instance.soundPool).wasResourcePlayed(sound);
    }

    @Test
    public void howToPlayShowsBestScoreAndItsButtonStartsTheRound() {
        // Only operator 3 has a stored best, 1200; operator 1, with none stored, shows 500 at the
        // end of its message.
        scores().edit().putInt("best_score3", 1200).commit();
        PlayScreenActivity add = open(1);
        idle(300);
        assertTrue(text(add.infoDialog.messageView).endsWith("(500)"));
        PlayScreenActivity sub = startRound(3);
        assertTrue(text(sub.infoDialog.messageView).endsWith("(1200)"));
        assertFalse(sub.infoDialog.isShowing());
        assertEquals("1/15", text(sub.counterView));
        // Visibility 0 is View.VISIBLE: the first question is on screen and the choices are
        // enabled.
        assertEquals(0, sub.questionView.getVisibility());
        assertTrue(sub.choice1Button.isEnabled());
    }

    @Test
    public void questionsAgreeWithAnswersAndChoices() {
        for (int operator = 1; operator <= 4; operator++) {
            PlayScreenActivity play = startRound(operator);
            for (int question = 1; question <= 15; question++) {
                // A question reads "a sign b" split on spaces; the expected answer must be
                // non-negative, and for division b must divide a exactly.
                String[] parts = text(play.questionView).split(" ");
                int first = Integer.parseInt(parts[0]);
                int second = Integer.parseInt(parts[2]);
                // Signs follow the operator codes: 1 is +, 2 is x, 3 is -, 4 is :.
                String sign = new String[] {"+", "x", "-", ":"}[operator - 1];
                assertEquals(sign, parts[1]);
                int expected = operator == 1 ? first + second : operator == 2 ? first * second
                        : operator == 3 ? first - second : first / second;
                assertTrue(expected >= 0 && (operator != 4 || first % second == 0));
                assertEquals(expected, play.answer);
                int holding = 0;
                for (Button choice : new Button[] {play.choice1Button, play.choice2Button, play.choice3Button, play.choice4Button}) {
                    if (text(choice).equals(String.valueOf(expected))) {
                        holding++;
                        assertEquals(play.correctButton, choice);
                    }
                }
                // Exactly one of the four buttons shows the answer, and it is correctButton.
                assertEquals(1, holding);
                // generateQuestion is called directly to step through all 15 questions without
                // answering.
                play.generateQuestion();
            }
        }
    }

    @Test
    public void rightAnswersScoreByTimeLeftAndLockChoices() {
        PlayScreenActivity play = startRound(1);
        play.correctButton.performClick();
        // Answered at once, the first question scores 200, and all choices lock until the next
        // question.
        assertEquals(200, play.score);
        assertTrue(played(R.raw.correct));
        assertFalse(play.choice1Button.isEnabled() || play.choice4Button.isEnabled());
        // After the 600 ms pause the second question appears and the choices are enabled again.
        idle(600);
        assertEquals("2/15", text(play.counterView));
        assertTrue(play.choice1Button.isEnabled());
        idle(6000);
        play.correctButton.performClick();
        // Answered 6 s into the second question, it adds 150, giving 350.
        assertEquals(350, play.score);
        idle(600);
        idle(11000);
        play.correctButton.performClick();
        // Answered 11 s into the third question, it adds 100, giving 450 from three correct
        // answers.
        assertEquals(450, play.score);
        assertEquals("450/500", text(play.scoreView));
        assertEquals(3, play.correctCount);
    }

    @Test
    public void answerInLastSecondIsNotAlsoCountedAsTimeout() {
        PlayScreenActivity play = startRound(1);
        // At 14.5 s the answer arrives just before the 15 s limit; after the 600 ms pause the
        // counter moves once, to 2/15, and no timeout is counted.
        idle(14500);
        play.correctButton.performClick();
        idle(600);
        assertEquals(0, play.timeoutCount);
        assertEquals("2/15", text(play.counterView));
    }

    @Test
    public void wrongAnswerCostsHundredOnlyWhenHeldAndMarksRightButton() {
        PlayScreenActivity play = startRound(2);
        // Picks a button other than correctButton, choosing choice2 when choice1 holds the answer.
        Button wrong = play.correctButton == play.choice1Button ? play.choice2Button : play.choice1Button;
        wrong.performClick();
        // With a score of 0 the wrong answer leaves it at 0 rather than going below zero.
        assertEquals(0, play.score);
        assertTrue(played(R.raw.incorrect));
        // The right button gets correct_button_style and the pressed one wrong_button_style, and
        // choices lock.
        assertEquals(R.drawable.correct_button_style, shadowOf(play.correctButton.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.wrong_button_style, shadowOf(wrong.getBackground()).getCreatedFromResId());
        assertFalse(play.correctButton.isEnabled());
        idle(600);
        play.correctButton.performClick();
        idle(600);
        wrong = play.correctButton == play.choice1Button ? play.choice2Button : play.choice1Button;
        wrong.performClick();
        // The second question, answered at once, gave 200; the next wrong answer takes 100,
        // leaving 100 and two wrong answers in all.
        assertEquals(100, play.score);
        assertEquals(2, play.wrongCount);
    }

    @Test
    public void unansweredQuestionsRunOutAndRoundEndsWithResult() {
        scores().edit().putInt("best_score1", 100).commit();
        PlayScreenActivity play = startRound(1);
        play.correctButton.performClick();
        idle(600);
        // The second question goes unanswered for 15 s and counts as a timeout; the counter
        // already reads 3/15.
        idle(15000);
        assertEquals(1, play.timeoutCount);
        assertEquals("3/15", text(play.counterView));
        // The remaining 13 questions each run out at 15 s; 2 s of slack lets the result dialog
        // appear.
        idle(13 * 15000 + 2000);
        ResultDialogCallback result = (ResultDialogCallback) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // Score 200 from one correct answer, none wrong, and 14 unanswered: the 15 questions less
        // the one answered.
        assertEquals("Skor terbaik: 100\n\nSkor Anda: 200\nBenar : 1\nSalah : 0\nTidak dijawab : 14\n", text(result.messageView));
        // 200 beats the stored 100, so it replaces it and the congratulation sound plays.
        assertEquals(200, scores().getInt("best_score1", 0));
        assertTrue(played(R.raw.congrat));
        result.findViewById(R.id.dialogButton).performClick();
        // The result button resets the round to question 1 with a score of 0.
        assertEquals("1/15", text(play.counterView));
        assertEquals(0, play.score);
    }

    @Test
    public void lastAnswerEndsRoundAndTieIsNotStored() {
        PlayScreenActivity play = startRound(4);
        // Fourteen calls move from question 1 to question 15 without scoring.
        for (int question = 1; question < 15; question++) {
            play.generateQuestion();
        }
        play.score = 300;
        // Starting from 300, an instant correct answer adds 200 for 500, which ends the round as
        // the fifteenth answer.
        play.correctButton.performClick();
        idle(800);
        assertTrue(text(((ResultDialogCallback) ShadowDialog.getLatestDialog()).messageView).contains("Skor Anda: 500"));
        // 500 only ties the 500 shown when no best is stored, and the tie writes nothing for
        // operator 4.
        assertFalse(scores().contains("best_score4"));
    }

    @Test
    public void backPressShowsLoadedInterstitialThenFinishes() {
        PlayScreenActivity play = open(1);
        assertTrue(((LinearLayout) play.findViewById(R.id.bottomAd)).getChildAt(0) instanceof BannerView);
        // Opening the screen loads both the banner and the interstitial.
        assertTrue(play.adHelper.interstitial.isLoaded());
        // The back press shows the loaded interstitial, so loaded turns false, closeCallback is
        // set, and the activity finishes.
        play.onBackPressed();
        assertNotNull(play.adHelper.closeCallback);
        assertFalse(play.adHelper.interstitial.isLoaded());
        assertTrue(play.isFinishing());
    }

    @Test
    public void backPressWithoutInterstitialFinishesDirectly() {
        PlayScreenActivity play = open(1);
        // With loaded false, the back press finishes at once and leaves closeCallback unset.
        play.adHelper.interstitial.loaded = false;
        play.onBackPressed();
        assertNull(play.adHelper.closeCallback);
        assertTrue(play.isFinishing());
    }
}
