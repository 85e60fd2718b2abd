/*
 * Robolectric tests that check the packaged app from outside: the launcher activity found through
 * the package manager, the generated resource tables of the app and the speech plugin, and the
 * speech dialog layout. Each test reads only shared application state and does not depend on the
 * others.
 */
package mjyx.shouhoudashi.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  @Test
  public void launcherStartsWithSplashAndVersion() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The launcher is looked up through the manifest, so the test follows whichever activity is
    // declared as launcher.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    Class<? extends Activity> cls =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
    TypedArray a = activity.getTheme().obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    // getResourceId returns the default 0 when the theme sets no windowBackground, which fails the
    // assertion.
    assertEquals(R.drawable.splash, a.getResourceId(0, 0));
    PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> rClass : new Class<?>[] {R.class, io.dcloud.feature.speech.baidu.R.class}) {
      for (Class<?> type : rClass.getDeclaredClasses()) {
        for (Field f : type.getFields()) {
          int id = f.getInt(null);
          // The field name is the failure message; each nested R class's simple name, such as
          // layout, must equal the resource's type name.
          assertEquals(f.getName(), type.getSimpleName(), res.getResourceTypeName(id));
          assertEquals(f.getName(), res.getResourceEntryName(id));
          count++;
        }
      }
    }
    // Total fields across both R classes, so adding or removing any resource changes this count.
    assertEquals(146, count);
  }

  @Test
  public void speechDialogHoldsItsViews() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    View root = LayoutInflater.from(context)
        .inflate(io.dcloud.feature.speech.baidu.R.layout.speech_dialog, null);
    for (Field f : io.dcloud.feature.speech.baidu.R.id.class.getFields()) {
      // Every id in the plugin's R.id must exist in this one layout, so an id used only elsewhere
      // fails.
      assertNotNull(f.getName(), root.findViewById(f.getInt(null)));
    }
  }
}
