/*
 * Click listener that dismisses whatever dialog DialogHolder currently holds.
 */
package app.game;

import android.view.View;

public class DismissListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        DialogHolder.dialog.dismiss();
    }
}
