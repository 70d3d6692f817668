/*
 * Exercises the toolbar buttons and dialogs: saving the shown skin as a PNG with a bar that says
 * where, and sharing a captured surface through a chooser. It also covers both failing when the
 * folder can't be made, declining reset, confirming exit, the interstitial counter and the storage
 * permission alerts. Files land in the Pictures folder under the external storage directory, and
 * bars and dialogs are found as the newest ones shown.
 */
package com.brimebex.skincreatorstudio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.android.vending.billing.BillingService;
import com.brimebex.skincreatorstudio.io.SkinExporter;
import com.brimebex.skincreatorstudio.io.SkinManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ToolbarAndDialogsTest extends AppTestBase {

  @Test
  public void saveWritesTheShownSkinAsPngAndSaysWhere() {
    start();
    pick(0);
    click(R.id.buttonSave);

    // Only names with the CustomSkin- prefix and .png suffix count, so a length of one means the
    // single save produced one file.
    File[] saved = new File(Environment.getExternalStorageDirectory(), "Pictures/MineCraft-Skins")
        .listFiles((dir, name) -> name.startsWith("CustomSkin-") && name.endsWith(".png"));
    assertEquals(1, saved.length);
    // The file holds displayedBitmap pixel for pixel.
    assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).sameAs(MainActivity.displayedBitmap));

    ViewGroup content = activity.findViewById(android.R.id.content);
    // The message bar is added as the content view's last child, with the text first and the OK
    // button second.
    ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    assertEquals("Saved to\n /Pictures/MineCraft-Skins", ((TextView) bar.getChildAt(0)).getText().toString());
    Button ok = (Button) bar.getChildAt(1);
    press(ok);
    // -1 means OK removed the bar from the content view.
    assertEquals(-1, content.indexOfChild(bar));
  }

  @Test
  public void shareWritesTheCapturedSurfaceAndOffersItInAChooser() {
    start();
    pick(0);
    click(R.id.buttonShare);

    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals("image/png", share.getType());
    Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
    // The shared stream is the file shareSkin.png in the same folder as the saves.
    assertEquals(Uri.parse(SkinExporter.shareUrl), stream);
    File shareFile = new File(Environment.getExternalStorageDirectory(), "Pictures/MineCraft-Skins/shareSkin.png");
    assertTrue(SkinExporter.shareUrl.endsWith(shareFile.getPath()));
    Bitmap written = BitmapFactory.decodeFile(shareFile.getPath());
    // The first child of scene1Holder is the drawing surface; the written image matches its size,
    // so share captures the surface rather than the 64x64 skin.
    View surface = ((ViewGroup) activity.findViewById(R.id.scene1Holder)).getChildAt(0);
    assertEquals(surface.getWidth(), written.getWidth());
    assertEquals(surface.getHeight(), written.getHeight());
  }

  @Test
  public void saveAndShareClaimNoSuccessWhenTheFolderCannotBeMade() throws IOException {
    File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
    pictures.mkdirs();
    // A plain file named like the folder keeps the folder from being created; createNewFile
    // returning true proves the file is new.
    assertTrue(new File(pictures, "MineCraft-Skins").createNewFile());
    start();
    pick(0);

    click(R.id.buttonSave);
    ViewGroup content = activity.findViewById(android.R.id.content);
    ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    assertEquals("Could not save to\n /Pictures/MineCraft-Skins", ((TextView) bar.getChildAt(0)).getText().toString());

    click(R.id.buttonShare);
    // Share must not open a chooser when its folder is missing.
    assertNotEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
  }

  @Test
  public void resetAnsweredNoKeepsTheSkin() {
    start();
    pick(0);
    Bitmap edited = MainActivity.editedBitmap;
    click(R.id.buttonReset);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Reset Skin?", shadowOf(dialog).getTitle().toString());
    press(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));

    assertFalse(dialog.isShowing());
    // assertSame proves the edited bitmap object was kept, not rebuilt.
    assertSame(edited, MainActivity.editedBitmap);
    assertEquals("create", MainActivity.editMode);
    assertTrue(texture("headfront").sameAs(region(edited, 8, 8)));
  }

  @Test
  public void backAsksExitAndYesFinishes() {
    start();
    // Back asks first, and the activity finishes only after Yes.
    activity.onBackPressed();

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Exit?", shadowOf(dialog).getTitle().toString());
    assertFalse(activity.isFinishing());
    press(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void everyThirtyFifthActionShowsAnInterstitialUnlessPremium() {
    start();
    // 34 counted actions show nothing and the 35th shows one interstitial; with premium owned, a
    // fresh activity shows none over 35 actions.
    countedActions(34);
    assertEquals(0, interstitialsShown());
    countedActions(1);
    assertEquals(1, interstitialsShown());

    // Logs are cleared so that lines from the first activity are not counted for the second.
    ShadowLog.clear();
    BillingService.getInstance().grantSubscription("premium_sub");
    // Premium is granted before this start, so the new activity finds it owned.
    start();
    countedActions(35);
    assertEquals(0, interstitialsShown());
  }

  @Test
  public void refusedStoragePermissionShowsTheAlert() {
    start();
    // The result is delivered directly with the permission denied, as when the user refuses.
    activity.onRequestPermissionsResult(SkinManager.storagePermissionRequestCode,
        new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
        new int[] {PackageManager.PERMISSION_DENIED});

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertEquals("You must allow access in order to save your Skins", shadowOf(dialog).getMessage().toString());
  }

  @Test
  public void okOnThePermissionRationaleAsksForThePermission() {
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .setShouldShowRequestPermissionRationale(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
    start();
    // With a rationale due, start shows an explanation dialog and requests nothing yet.
    assertNull(shadowOf(activity).getLastRequestedPermission());

    press(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    // The positive answer requests the permission with SkinManager's code, 1.
    assertEquals(SkinManager.storagePermissionRequestCode, shadowOf(activity).getLastRequestedPermission().requestCode);
  }

  private void countedActions(int count) {
    for (int i = 0; i < count; i++) {
      // Each hair click counts as one action.
      click(R.id.buttonHair);
    }
  }

  private static long interstitialsShown() {
    // Interstitials are counted by their show lines under the ad log tag.
    return ShadowLog.getLogsForTag("AdinCube").stream().filter(log -> log.msg.equals("Interstitial.show")).count();
  }
}
