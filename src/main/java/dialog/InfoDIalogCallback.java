package dialog;

import android.widget.ImageView;

import com.zennovik.asahotakmatematika.PlayScreenActivity;
import com.zennovik.asahotakmatematika.R;

/**
 * How-to-play dialog; its button closes it and starts the round.
 */
public class InfoDIalogCallback extends ResultDialogCallback {
    public ImageView imageView;

    public InfoDIalogCallback(PlayScreenActivity activity) {
        // Reuses the result dialog's title, message and button wiring, so its button also
        // dismisses and calls resetGame.
        super(activity, R.layout.dialog_info);
        this.imageView = (ImageView) findViewById(R.id.dialogImage);
    }
}
