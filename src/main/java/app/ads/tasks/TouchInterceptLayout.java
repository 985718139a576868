/*
 * Relative layout that forwards its touches to a TouchReporter labeled with the given package and
 * activity names; setting touchPaused stops the forwarding.
 */
package app.ads.tasks;

import adcore.TouchReporter;

public final class TouchInterceptLayout extends android.widget.RelativeLayout {

    public TouchReporter touchHandler;
    public boolean touchPaused;

    public TouchInterceptLayout(android.content.Context context, String packageName, String activityName) {
        super(context);
        this.touchHandler = new TouchReporter(context);
        this.touchHandler.packageName = packageName;
        this.touchHandler.activityName = activityName;
    }

    // Reports touches without consuming them.
    @Override
    public final boolean onInterceptTouchEvent(android.view.MotionEvent ev) {
        if(!this.touchPaused)this.touchHandler.onTouch(ev);
        return false;
    }

}
