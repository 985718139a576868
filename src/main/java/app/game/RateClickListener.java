package app.game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page, then closes the shared dialog.
 */
public class RateClickListener implements View.OnClickListener {

    public final Activity activity;

    public RateClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The store uri is built from the running package name, so each build opens its own
        // listing.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        DialogHolder.dialog.dismiss();
    }
}
