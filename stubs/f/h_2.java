package f;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for the support library's activity base: a plain ComponentActivity.
 */
public class h_2 extends ComponentActivity {
}
