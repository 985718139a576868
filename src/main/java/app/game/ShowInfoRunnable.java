/*
 * Builds and shows the how-to-play dialog for the play screen, storing it in the activity's
 * infoDialog field. The text explains fifteen questions with fifteen seconds each, faster answers
 * scoring higher, and quotes the activity's current best score.
 */
package app.game;

import com.zennovik.asahotakmatematika.PlayScreenActivity;
import com.zennovik.asahotakmatematika.R;

import dialog.InfoDIalogCallback;

public class ShowInfoRunnable implements Runnable {

    public final PlayScreenActivity activity;

    public ShowInfoRunnable(PlayScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.infoDialog = new InfoDIalogCallback(activity);
        activity.infoDialog.imageView.setImageResource(R.drawable.ic_info);
        activity.infoDialog.activity = activity;
        activity.infoDialog.titleView.setText("Cara Bermain");
        // bestScore is read when run executes, so the dialog shows its value at that moment.
        activity.infoDialog.messageView.setText("Hitung 15 soal,setiap soal membutuhkan waktu 15 detik untuk " +
                "dijawab, semakin cepat kamu menjawab, maka skor yang kamu peroleh akan semakin tinggi " +
                "\n\nRaih skor setinggi-tingginya untuk mengalahkan skor terbaik !" +
                "\n\nSkor terbaik saat ini adalah (" + activity.bestScore + ")");
        activity.infoDialog.show();
    }
}
