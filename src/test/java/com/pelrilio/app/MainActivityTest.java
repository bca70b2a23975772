/*
 * Checks the launcher path for MainActivity from manifest to created activity. The test resolves
 * the package's launch intent, confirms that it targets MainActivity and that the manifest gives
 * it the splash theme. It then builds the activity from that intent. Theme attributes are resolved
 * to show that AppTheme replaced the splash theme during onCreate.
 */
package com.pelrilio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensUnderSplashThemeThenTakesAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // The activity's manifest theme must be the splash theme, before any code runs.
    assertEquals(R.style.Theme_App_SplashScreen,
        context.getPackageManager().getActivityInfo(intent.getComponent(), 0).theme);
    Activity activity = Robolectric.buildActivity(MainActivity.class, intent).create().get();
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.editTextBackground, value, true);
    // This drawable comes from AppTheme, so it shows the setTheme call took effect.
    assertEquals(R.drawable.rn_edit_text_material, value.resourceId);
    activity.getTheme().resolveAttribute(android.R.attr.windowSplashScreenAnimatedIcon, value, true);
    // A splash-only attribute must no longer resolve to the splash logo.
    assertNotEquals(R.drawable.splashscreen_logo, value.resourceId);
  }
}
