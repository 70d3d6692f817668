/*
 * Shared Robolectric base for the app's tests. start() runs MainActivity through create, start and
 * resume, and the helpers click views, tap grid cells and advance the paused main looper so that
 * work the app posts actually runs. Other helpers read assets, model textures and 8x8 skin regions
 * so tests can compare what the app drew. resetState puts static state back before each test.
 */
package com.brimebex.skincreatorstudio;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.android.vending.billing.BillingService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;

import engine.TextureManager;

import static org.robolectric.Shadows.shadowOf;

/** Starts MainActivity as Android does and reads what it shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

  protected MainActivity activity;

  @Before
  public void resetState() {
    // Static state outlives an activity, as it does in one app process.
    MainActivity.editMode = "new";
    // The billing service instance is shared like other static state, so subscriptions granted by
    // one test are cleared before the next.
    BillingService.getInstance().revokeAll();
  }

  protected MainActivity start() {
    // Each call builds a new activity and replaces the field; an earlier one is left running.
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    return activity;
  }

  protected void click(int buttonId) {
    press(activity.findViewById(buttonId));
  }

  /** Clicks the view and lets the main looper run what the click posted. */
  protected static void press(View view) {
    view.performClick();
    // Without idling, runnables the click posted, such as billing callbacks, would not run before
    // the assertions.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps an item of the grid that shows now. */
  protected void pick(int position) {
    GridView grid = activity.findViewById(R.id.grid);
    // The item id passed equals the position, matching SkinGridAdapter's ids.
    grid.performItemClick(null, position, position);
    shadowOf(Looper.getMainLooper()).idle();
  }

  protected static void nextFrame() {
    // Advances the looper's clock by 16 ms, running whatever falls due in that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
  }

  protected static Bitmap asset(String path) {
    try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(path)) {
      return BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      // A missing or unreadable asset fails the test instead of returning null.
      throw new AssertionError(e);
    }
  }

  protected static Bitmap texture(String id) {
    return TextureManager.getInstance().getTexture(id);
  }

  /** The 8x8 region of the skin at (x, y), as the model builders cut it. */
  protected static Bitmap region(Bitmap skin, int x, int y) {
    return Bitmap.createBitmap(skin, x, y, 8, 8);
  }
}
