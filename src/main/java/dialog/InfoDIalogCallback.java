package dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennovik.asahotakmatematika.PlayScreenActivity;
import com.zennovik.asahotakmatematika.R;

/**
 * How-to-play dialog; its button closes it and starts the round.
 */
public class InfoDIalogCallback extends Dialog implements View.OnClickListener {
    public ImageView imageView;
    public TextView titleView;
    public TextView messageView;
    public PlayScreenActivity activity;

    public InfoDIalogCallback(PlayScreenActivity activity) {
        super(activity, R.style.mydialog);
        this.activity = activity;
        setContentView(R.layout.dialog_info);
        setCancelable(false);
        this.imageView = (ImageView) findViewById(R.id.dialogImage);
        this.titleView = (TextView) findViewById(R.id.dialogTitle);
        this.messageView = (TextView) findViewById(R.id.dialogMessage);
        findViewById(R.id.dialogButton).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        activity.resetGame();
    }
}
