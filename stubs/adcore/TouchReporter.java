package adcore;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Stand-in for the ad SDK's touch reporter; it counts the touches it is given.
 */
public class TouchReporter {
    public String packageName;
    public String activityName;
    public int touchCount;

    public TouchReporter(Context context) {
    }

    public void onTouch(MotionEvent event) {
        touchCount++;
    }
}
