/*
 * Opens the app through its launcher entry instead of naming an activity, so it follows whatever
 * the manifest marks as launcher. It resolves the launch intent to a class, builds that activity
 * with the intent through its full start-up, prints the decor view's tree and draws the window
 * into a bitmap saved as a PNG. It asserts nothing, so it fails only if start-up, drawing or
 * writing throws.
 */
package com.brimebex.skincreatorstudio;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

/**
 * Starts the app as Android does (the manifest's launcher activity), prints the window's view tree
 * and saves a screenshot as target/launch.png. Run it with: mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

  @Test
  public void launch() throws Exception {
    Application context = RuntimeEnvironment.getApplication();
    Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> activityClass =
        Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(activityClass, launcher).setup().get();

    View window = activity.getWindow().getDecorView();
    print(window, "");
    // setup() has already laid the window out, so its width and height are known here.
    Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(screenshot));
    // The path is relative to the working directory, and the target folder must already exist.
    try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
      screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/launch.png");
  }

  private static void print(View view, String indent) {
    // Only views with a positive id print their resource entry name. TextViews, buttons included,
    // also print their text.
    String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + id + text);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        // Children print two spaces deeper than their parent, so the output nests like the layout.
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
