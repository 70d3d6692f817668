/*
 * Checks how owned subscriptions gate the locked categories. With nothing owned, the store refuses
 * purchases and the premium screens show a purchase text or dialog instead of the grid. Granting
 * the premium subscription opens the special grids but keeps the mob grid locked, and granting the
 * mob subscription opens that grid. Subscriptions are granted before start(), so the activity
 * finds them when it starts.
 */
package com.brimebex.skincreatorstudio;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.android.vending.billing.BillingService;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BillingTest extends AppTestBase {

  @Test
  public void lockedCategoriesOfferPurchasesThatTheStoreRefuses() {
    start();

    click(R.id.buttonPremium);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.tvPurchase).getVisibility());
    assertEquals(View.INVISIBLE, activity.findViewById(R.id.grid).getVisibility());

    click(R.id.buttonPremiumEyes);
    Dialog premium = ShadowDialog.getLatestDialog();
    press(premium.findViewById(R.id.buttonPremiumPurchase));
    String error = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    // The message wraps IabResult.toString(), so the refused store code shows in its "(response:
    // N)" part.
    assertTrue(error, error.startsWith("Error: Error purchasing: IabResult: "));
    assertTrue(error, error.contains("(response: " + BillingService.RESULT_ERROR + ")"));
    // No purchase flow waits, so no activity result is the helper's.
    assertFalse(activity.iabHelper.handleActivityResult(10001, Activity.RESULT_OK, new Intent()));
    press(premium.findViewById(R.id.buttonClose));
    assertFalse(premium.isShowing());

    click(R.id.buttonMobSkin);
    Dialog mob = ShadowDialog.getLatestDialog();
    assertTrue(mob.isShowing());
    assertTrue(mob.findViewById(R.id.buttonMobPurchase) != null);
    press(mob.findViewById(R.id.buttonClose));
    assertFalse(mob.isShowing());
  }

  @Test
  public void ownedPremiumUnlocksTheSpecialGridsOnly() {
    BillingService.getInstance().grantSubscription("premium_sub");
    start();

    click(R.id.buttonPremiumEyes);
    GridView grid = activity.findViewById(R.id.grid);
    assertEquals(View.VISIBLE, grid.getVisibility());
    // The special eyes grid lists both names in SkinAssets.specialEyes, and cell 0 applies the
    // first one, gold.
    assertEquals(2, grid.getAdapter().getCount());
    pick(0);
    assertEquals(asset("special/eyes/gold.png").getPixel(10, 12), MainActivity.editedBitmap.getPixel(10, 12));

    // Premium alone still leads to the mob purchase dialog.
    click(R.id.buttonMobSkin);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
  }

  @Test
  public void ownedMobSubscriptionUnlocksTheMobSkinGrid() {
    BillingService.getInstance().grantSubscription("mob_sub");
    start();

    click(R.id.buttonMobSkin);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.grid).getVisibility());
    pick(0);
    assertEquals(asset("mobskin/zombie.png").getPixel(2, 40), MainActivity.editedBitmap.getPixel(2, 40));
    // The model's head texture is cut from the edited skin, so it follows the picked mob skin.
    assertTrue(texture("headfront").sameAs(region(MainActivity.editedBitmap, 8, 8)));
  }
}
