/*
 * Base activity that closes itself when the running app's package name differs, ignoring case,
 * from a fixed name, and keeps the window in sticky immersive full-screen mode.
 */
package app.game;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

public class BaseActivity extends ComponentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName="com.zennovik.asahotakmatematika";
        String validPackage = getPackageName();
        // equalsIgnoreCase means a name differing only in letter case still passes; finish() ends
        // the activity but onCreate still returns normally.
        if(!validPackage.equalsIgnoreCase(packageName)){
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        View decorView = getWindow().getDecorView();
        int uiOptions = 
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Same flags as onResume, reapplied whenever the window regains focus, so the full-screen
        // state returns after focus moves away and back without a resume.
        if (hasFocus)
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

}
