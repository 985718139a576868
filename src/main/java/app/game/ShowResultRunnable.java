/*
 * Shows the end-of-round result dialog with a sound, listing best score, this score and counts of
 * correct, wrong and unanswered questions, then saves a new best score when the current one beats
 * it.
 */
package app.game;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennovik.asahotakmatematika.PlayScreenActivity;

import dialog.ResultDialogCallback;

public class ShowResultRunnable implements Runnable {
    public final PlayScreenActivity activity;

    public ShowResultRunnable(PlayScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SoundManager.instance.playSound(4);
        ResultDialogCallback callback = new ResultDialogCallback(activity);
        callback.activity = activity;
        callback.titleView.setText("Hasil");
        // The message uses bestScore before any update, so a new record shows the old best beside
        // the new score.
        String msg = "Skor terbaik: " + activity.bestScore
                + "\n\nSkor Anda: " + activity.score
                + "\nBenar : " + activity.correctCount
                + "\nSalah : " + activity.wrongCount
                + "\nTidak dijawab : " + activity.timeoutCount
                + "\n";
        callback.messageView.setText(msg);
        callback.show();

        if (activity.score > activity.bestScore) {
            // Best scores are kept per operator under the key best_score with the operator value
            // appended; a tie does not save.
            String parameter = "best_score" + activity.operator;
            SharedPreferences settings = activity.getSharedPreferences("com.zennovik.ttspintar", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(parameter, activity.score);
            editor.apply();
        }
    }
}
