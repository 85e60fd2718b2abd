package mjyx.shouhoudashi.com;

import android.app.Activity;

/** The launcher: shows the splash theme's window. */
public class MainActivity extends Activity {
}
