/*
 * Static slot for the one dialog the click listeners dismiss.
 */
package app.game;

import android.app.AlertDialog;

public class DialogHolder {
    public static AlertDialog dialog;
}
