/*
 * Runs one timed round of fifteen multiple-choice arithmetic questions for the operator code
 * passed in the intent (1 add, 2 mul, 3 sub, 4 div). onCreate sets up the ads, views and stored
 * best score, hides the question area and posts ShowInfoRunnable. Each generateQuestion call draws
 * operands, fills four shuffled choices, records which button holds the answer, advances the
 * counter and difficulty, and restarts a CountDownTimer. A tap scores through checkAnswer, locks
 * the choices and schedules either the next question or ShowResultRunnable; a timeout does the
 * same without scoring. The UI callbacks and the timer share the score, the counters, timeLimit
 * and pointsPerCorrect.
 */
package com.zennovik.asahotakmatematika;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdHelper;

import banner.BannerView;

import app.game.BaseActivity;
import app.game.ShowInfoRunnable;
import app.game.ShowResultRunnable;
import app.game.SoundManager;

import callback.AdClosedCallback;

import dialog.InfoDIalogCallback;

import fullscreen.FullScreenAd;

import game.AdCallback;
import game.GameListener;
import game.QuestionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class PlayScreenActivity extends BaseActivity implements View.OnClickListener, QuestionListener, GameListener {
    public AdCallback adCallback;
    public AdHelper adHelper;
    /**
     * The correct result for the question on screen; generateQuestion sets it and uses it to pick
     * correctButton.
     */
    public int answer;
    public Button choice1Button;
    public Button choice2Button;
    public Button choice3Button;
    public Button choice4Button;
    /**
     * A reused list of the four choice values, cleared and refilled for each question.
     */
    public ArrayList<Integer> choices;
    /**
     * The choice button that shows answer; checkAnswer compares buttons by reference, not by their
     * text.
     */
    public Button correctButton;
    public TextView counterView;
    public InfoDIalogCallback infoDialog;
    /**
     * Ranges from 1 to 3 and changes operand ranges only for operators 1 and 3. It rises to 2
     * right after question 5 is drawn, so level 2 applies from question 6, and level 3 applies
     * from question 11.
     */
    public int difficultyLevel = 1;
    public CountDownTimer countDownTimer = null;
    public Handler handler;
    public int operator = 1;
    public TextView questionView;
    public Random random;
    public int score;
    public TextView scoreView;
    public TextView timerView;
    public int bestScore;
    public int correctCount = 0;
    public int wrongCount = 0;
    public int timeoutCount = 0;
    public int questionIndex = 0;
    /**
     * The points a correct tap adds; each timer tick sets it from the seconds left.
     */
    public int pointsPerCorrect = 200;
    /**
     * The number of seconds the next countdown starts from. generateQuestion resets it to 15, but
     * each tick overwrites it with the seconds left, so a restarted countdown resumes the question
     * instead of granting a fresh 15.
     */
    public int timeLimit = 15;
    public int seconds;
    public int minutes;
    /**
     * Starts at timeLimit and drops by one per tick; minutes, seconds and timerText are derived
     * from it.
     */
    public int remainingSeconds;
    public String timerText;

    public final void applyNormalStyle(Button button) {
        button.setBackground(getDrawable(R.drawable.normal_button_style));
    }

    public void cancelTimer() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }

    public void generateQuestion() {
        SoundManager.instance.playSound(1);
        this.timeLimit = 15;
        // Level-1 operands run from 1 to 5, and multiplication and division use these ranges at
        // every level.
        int first = randomInt(1, 5);
        int second = randomInt(1, 5);
        if (this.operator == 1 || this.operator == 3) {
            if (this.difficultyLevel == 2) {
                first = randomInt(2, 8);
                second = randomInt(4, 9);
            } else if (this.difficultyLevel == 3) {
                first = randomInt(2, 9);
                second = randomInt(2, 15);
            }
        }
        String question = "";
        if (this.operator == 1) {
            this.answer = first + second;
            question = first + " + " + second;
        } else if (this.operator == 2) {
            this.answer = first * second;
            question = first + " x " + second;
        } else if (this.operator == 3) {
            // Ordering the operands keeps the result non-negative: 3 and 5 give "5 - 3", with
            // answer 2.
            int max = Math.max(first, second);
            int min = Math.min(first, second);
            this.answer = max - min;
            question = max + " - " + min;
        }
        if (this.operator == 4) {
            // The dividend is built as a product so the division always comes out whole.
            int product = first * second;
            // Example: operands 3 and 4 give product 12, shown as "12 : 4", with answer 3.
            this.answer = product / second;
            question = product + " : " + second;
        }
        this.questionView.setText(question);
        this.choices.clear();
        this.choices.add(Integer.valueOf(this.answer));
        // Worked cases: answer 2 gives 3, 4 and 5; answer 10 gives 11 or 12, then 9 or 8, then 7.
        // In each branch the three values differ from the answer and from each other, so exactly
        // one choice matches.
        if (this.answer < 4) {
            this.choices.add(Integer.valueOf(this.answer + 1));
            this.choices.add(Integer.valueOf(this.answer + 2));
            this.choices.add(Integer.valueOf(this.answer + 3));
        } else if (this.answer < 30) {
            this.choices.add(Integer.valueOf(this.answer + randomInt(1, 2)));
            this.choices.add(Integer.valueOf(this.answer - randomInt(1, 2)));
            this.choices.add(Integer.valueOf(this.answer - 3));
        } else {
            this.choices.add(Integer.valueOf(this.answer + 10));
            this.choices.add(Integer.valueOf(this.answer - 10));
            this.choices.add(Integer.valueOf(this.answer - 5));
        }
        // Shuffles with the default random source, not with this.random.
        Collections.shuffle(this.choices);
        this.choice1Button.setText(String.valueOf(this.choices.get(0)));
        applyNormalStyle(this.choice1Button);
        // Exactly one value equals answer, so one of these four checks sets correctButton on every
        // call, replacing the previous question's button.
        if (this.choices.get(0).intValue() == this.answer) {
            this.correctButton = this.choice1Button;
        }
        this.choice2Button.setText(String.valueOf(this.choices.get(1)));
        applyNormalStyle(this.choice2Button);
        if (this.choices.get(1).intValue() == this.answer) {
            this.correctButton = this.choice2Button;
        }
        this.choice3Button.setText(String.valueOf(this.choices.get(2)));
        applyNormalStyle(this.choice3Button);
        if (this.choices.get(2).intValue() == this.answer) {
            this.correctButton = this.choice3Button;
        }
        this.choice4Button.setText(String.valueOf(this.choices.get(3)));
        applyNormalStyle(this.choice4Button);
        if (this.choices.get(3).intValue() == this.answer) {
            this.correctButton = this.choice4Button;
        }
        // After this increment questionIndex numbers the question on screen, so the counter reads
        // 1/15 for the first question.
        this.questionIndex++;
        this.counterView.setText(this.questionIndex + "/15");
        if (this.questionIndex != 5) {
            if (this.questionIndex == 10) {
                this.difficultyLevel = 3;
            }
        } else {
            this.difficultyLevel = 2;
        }
        // startTimer cancels any countdown still running, then starts a new one from 15.
        startTimer();
    }

    /**
     * Starts a new round on the same operator: zeroes the counters, reloads the best score, shows
     * the question area and draws question 1.
     */
    public void resetGame() {
        this.correctCount = 0;
        this.wrongCount = 0;
        this.timeoutCount = 0;
        this.difficultyLevel = 1;
        this.questionIndex = 0;
        this.score = 0;
        this.timeLimit = 15;
        // The key is best_score followed by the operator code, such as best_score2 for
        // multiplication; 500 applies when no score is stored.
        this.bestScore = getSharedPreferences("com.zennovik.ttspintar", MODE_PRIVATE).getInt("best_score" + this.operator, 500);
        this.counterView.setText("0/15");
        this.scoreView.setText("0/" + this.bestScore);
        setQuestionVisible(false);
        generateQuestion();
        // generateQuestion has already started a countdown; startTimer cancels it and starts
        // another from 15, so only one runs.
        startTimer();
        setChoicesEnabled(true);
    }

    /**
     * Inclusive at both ends: randomInt(2, 8) is nextInt(7) + 2, giving 2 to 8. If max is below
     * min, the bound is not positive and nextInt throws.
     */
    public final int randomInt(int min, int max) {
        return this.random.nextInt((max - min) + 1) + min;
    }

    public final void setChoicesEnabled(boolean enabled) {
        this.choice1Button.setEnabled(enabled);
        this.choice2Button.setEnabled(enabled);
        this.choice3Button.setEnabled(enabled);
        this.choice4Button.setEnabled(enabled);
    }

    /**
     * true gives INVISIBLE and false gives VISIBLE, so the parameter means hidden.
     */
    public final void setQuestionVisible(boolean hidden) {
        this.questionView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        this.choice1Button.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        this.choice2Button.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        this.choice3Button.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        this.choice4Button.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    public void startTimer() {
        // Cancelling first means a second call never leaves two countdowns ticking against the
        // same fields.
        cancelTimer();
        this.remainingSeconds = this.timeLimit;
        this.timerView.setText("00:" + this.remainingSeconds);
        // Runs for remainingSeconds seconds, with one tick per second.
        this.countDownTimer = new CountDownTimer(this.remainingSeconds * 1000, 1000L) {
            @Override
            public void onFinish() {
                PlayScreenActivity.this.timerView.setText("00:00");
                // After question 15 times out the round ends instead of making a new question.
                // The choices stay locked until the result shows, so a late tap can't score it.
                if (PlayScreenActivity.this.questionIndex == 15) {
                    PlayScreenActivity.this.handler.postDelayed(new ShowResultRunnable(PlayScreenActivity.this), 800L);
                    PlayScreenActivity.this.cancelTimer();
                    PlayScreenActivity.this.setChoicesEnabled(false);
                } else {
                    // Below question 15 a timeout moves on at once, with no delay and no change to
                    // the score.
                    PlayScreenActivity.this.generateQuestion();
                    PlayScreenActivity.this.setChoicesEnabled(true);
                }
                // The count happens after either branch, so a timed-out question 15 counts too.
                PlayScreenActivity.this.timeoutCount++;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The display counts its own ticks instead of reading millisUntilFinished:
                // starting from 15, the ticks show 00:14, then 00:13, and so on.
                PlayScreenActivity.this.remainingSeconds = PlayScreenActivity.this.remainingSeconds - 1;
                PlayScreenActivity.this.minutes = PlayScreenActivity.this.remainingSeconds / 60;
                PlayScreenActivity.this.seconds = PlayScreenActivity.this.remainingSeconds % 60;
                String minuteText = "" + PlayScreenActivity.this.minutes;
                String secondText = "" + PlayScreenActivity.this.seconds;
                // Padding gives two digits, so 7 seconds shows as 00:07.
                if (minuteText.length() == 1) {
                    minuteText = "0" + minuteText;
                }
                if (secondText.length() == 1) {
                    secondText = "0" + secondText;
                }
                PlayScreenActivity.this.timerText = minuteText + ":" + secondText;
                PlayScreenActivity.this.timerView.setText(PlayScreenActivity.this.timerText);
                // Fewer seconds left means fewer points for a correct answer.
                PlayScreenActivity.this.pointsPerCorrect = PlayScreenActivity.this.seconds < 10 ? PlayScreenActivity.this.seconds >= 5 ? 150 : 100 : 200;
                // Stores the seconds left so onRestart can resume from this point; the points line
                // above gives 200 at 12 seconds left, 150 at 7 and 100 at 3.
                PlayScreenActivity.this.timeLimit = PlayScreenActivity.this.seconds;
            }
        }.start();
    }

    /**
     * A correct tap adds pointsPerCorrect and counts a correct answer. A wrong tap also marks the
     * correct button with its style and takes off 100 only when the score is at least 100, so the
     * score never goes negative: 50 stays 50, and 250 becomes 150.
     */
    public final void checkAnswer(Button button) {
        if (button == this.correctButton) {
            SoundManager.instance.playSound(2);
            button.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce));
            button.setBackground(getDrawable(R.drawable.correct_button_style));
            this.score += this.pointsPerCorrect;
            this.scoreView.setText(this.score + "/" + this.bestScore);
            this.correctCount++;
            return;
        }
        SoundManager.instance.playSound(3);
        button.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
        button.setBackground(getDrawable(R.drawable.wrong_button_style));
        this.correctButton.setBackground(getDrawable(R.drawable.correct_button_style));
        if (this.score >= 100) {
            this.score = this.score - 100;
        }
        this.scoreView.setText(this.score + "/" + this.bestScore);
        this.wrongCount++;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_play_screen);
        this.adHelper = new AdHelper(this);
        // The interstitial is created, given its unit id and adHelper as its listener, and loaded
        // here, so onBackPressed can show it once it is ready.
        this.adHelper.interstitial = new FullScreenAd(this, 6);
        this.adHelper.interstitial.setUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        this.adHelper.interstitial.setListener(this.adHelper);
        this.adHelper.loadAd();
        BannerView adView = new BannerView(this);
        ((LinearLayout) findViewById(R.id.bottomAd)).addView(adView);
        this.adHelper.attachBanner(adView, 2);
        SoundManager.initialize(this);
        // A missing extra falls back to 1, the add code.
        this.operator = getIntent().getIntExtra("operator", 1);
        this.handler = new Handler();
        this.random = new Random();
        this.choices = new ArrayList<>();
        this.questionView = findViewById(R.id.question);
        this.counterView = findViewById(R.id.counter);
        this.counterView.setText("1/15");
        this.timerView = findViewById(R.id.timer);
        this.scoreView = findViewById(R.id.score);
        this.choice1Button = findViewById(R.id.btn1);
        this.choice2Button = findViewById(R.id.btn2);
        this.choice3Button = findViewById(R.id.btn3);
        this.choice4Button = findViewById(R.id.btn4);
        this.choice1Button.setOnClickListener(this);
        this.choice2Button.setOnClickListener(this);
        this.choice3Button.setOnClickListener(this);
        this.choice4Button.setOnClickListener(this);
        // Uses the same key scheme as resetGame: best_score plus the operator code, with a default
        // of 500.
        this.bestScore = getSharedPreferences("com.zennovik.ttspintar", MODE_PRIVATE).getInt("best_score" + this.operator, 500);
        // Hides the question area until ShowInfoRunnable starts the round 300 ms later.
        setQuestionVisible(true);
        this.handler.postDelayed(new ShowInfoRunnable(this), 300L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown; timeLimit still holds the seconds left at the last tick.
        cancelTimer();
    }

    @Override
    public void onBackPressed() {
        cancelTimer();
        // With a loaded interstitial, leaving waits until the ad is closed; otherwise the screen
        // leaves at once. Either way the countdown was already cancelled above.
        if (this.adHelper.interstitial.isLoaded()) {
            this.adHelper.closeCallback = new AdClosedCallback(1) {
                @Override
                public void onAdClosed() {
                    getOnBackPressedDispatcher().onBackPressed();
                    PlayScreenActivity.super.finish();
                }
            };
            this.adHelper.interstitial.show();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Drops a next question still waiting to start, so no countdown outlives the screen.
        this.handler.removeCallbacksAndMessages(null);
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onRestart follows onStop, and the countdown resumes from timeLimit: a screen stopped
        // with 7 seconds left resumes that question at 7.
        startTimer();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn1:
                checkAnswer(this.choice1Button);
                break;
            case R.id.btn2:
                checkAnswer(this.choice2Button);
                break;
            case R.id.btn3:
                checkAnswer(this.choice3Button);
                break;
            case R.id.btn4:
                checkAnswer(this.choice4Button);
                break;
        }
        // Locks all four choices right after any tap, so each question takes only one answer.
        setChoicesEnabled(false);
        // Below question 15 the next question comes after 600 ms; otherwise the round ends after
        // 800 ms. Either way the countdown stops now, so an answered question can't also time out.
        if (this.questionIndex < 15) {
            cancelTimer();
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PlayScreenActivity.this.generateQuestion();
                    PlayScreenActivity.this.setChoicesEnabled(true);
                }
            }, 600L);
            return;
        }
        // Difficulty returns to 1 once the last question has been answered.
        this.difficultyLevel = 1;
        cancelTimer();
        this.handler.postDelayed(new ShowResultRunnable(this), 800L);
    }
}
