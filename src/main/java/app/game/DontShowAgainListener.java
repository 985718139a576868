/*
 * Click listener that records a don't-show-again flag in shared preferences when given an editor,
 * then dismisses the shared dialog.
 */
package app.game;

import android.content.SharedPreferences;
import android.view.View;

public class DontShowAgainListener implements View.OnClickListener {

    public final SharedPreferences.Editor editor;

    public DontShowAgainListener(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // A null editor skips saving but still dismisses.
        if (null != editor) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        DialogHolder.dialog.dismiss();

    }
}
