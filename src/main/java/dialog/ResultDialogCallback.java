package dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zennovik.asahotakmatematika.PlayScreenActivity;
import com.zennovik.asahotakmatematika.R;

/**
 * End-of-round dialog; its button closes it and starts a new round.
 */
public class ResultDialogCallback extends Dialog implements View.OnClickListener {
    public TextView titleView;
    public TextView messageView;
    public PlayScreenActivity activity;

    public ResultDialogCallback(PlayScreenActivity activity) {
        this(activity, R.layout.dialog_result);
    }

    /**
     * Shows the given layout, which holds a title, a message and the button.
     */
    public ResultDialogCallback(PlayScreenActivity activity, int layout) {
        super(activity, R.style.mydialog);
        this.activity = activity;
        setContentView(layout);
        // Not cancelable, so back or an outside tap cannot close it; only the button starts the
        // next round.
        setCancelable(false);
        this.titleView = (TextView) findViewById(R.id.dialogTitle);
        this.messageView = (TextView) findViewById(R.id.dialogMessage);
        // Every layout passed in must contain dialogButton, or this line throws
        // NullPointerException.
        findViewById(R.id.dialogButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before resetGame runs.
        dismiss();
        activity.resetGame();
    }
}
