/*
 * Checks the state right after start: every editor button is on screen, the grid lists the two
 * skins with cells laid out, the spinner offers five entries, the purchase text is gone and the
 * model is cut from reset.png. It also checks that a banner load was logged, that premium stays
 * off with nothing owned, and that storage permission was requested at start.
 */
package com.brimebex.skincreatorstudio;

import android.Manifest;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

  @Test
  public void startShowsTheEditorAndTheModelOfResetPng() {
    start();

    int[] buttons = {R.id.buttonSkin, R.id.buttonFace, R.id.buttonHair, R.id.buttonGlasses, R.id.buttonHat,
        R.id.buttonJacket, R.id.buttonPants, R.id.buttonPremium, R.id.buttonMobSkin, R.id.buttonPremiumEyes,
        R.id.buttonPremiumHat, R.id.buttonPremiumFace, R.id.buttonPremiumJacket, R.id.buttonPremiumPants,
        R.id.buttonColor, R.id.buttonRandom, R.id.buttonSave, R.id.buttonShare, R.id.buttonReset};
    for (int id : buttons) {
      assertTrue(activity.findViewById(id).isShown());
    }
    GridView grid = activity.findViewById(R.id.grid);
    assertEquals(2, grid.getAdapter().getCount());
    // More than zero children means the grid was laid out, not only given an adapter.
    assertTrue(grid.getChildCount() > 0);
    Spinner spinner = activity.findViewById(R.id.spinner);
    assertEquals(5, spinner.getAdapter().getCount());
    assertEquals(View.GONE, activity.findViewById(R.id.tvPurchase).getVisibility());

    assertTrue(texture("headfront").sameAs(region(asset("reset.png"), 8, 8)));
    // Ads are observed through their log lines, not through any view.
    assertTrue(ShadowLog.getLogsForTag("AdinCube").stream().anyMatch(log -> log.msg.equals("Banner.load")));
    assertFalse(activity.premiumUnlocked);
    assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
  }
}
