/*
 * Drives the editor's categories through their buttons and grids, then reads pixels of
 * MainActivity.editedBitmap and the model textures to check what was composed. pick(0) right after
 * start picks from the skin grid, which the tan.png assertions rely on, and each category button
 * switches the grid before the next pick. It covers layering, recolouring, random and reset, and
 * the model's move between head and body categories.
 */
package com.brimebex.skincreatorstudio;

import android.content.DialogInterface;
import android.graphics.Bitmap;

import com.brimebex.skincreatorstudio.io.SkinAssets;
import com.brimebex.skincreatorstudio.io.SkinManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import min3d.vos.Number3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class SkinEditingTest extends AppTestBase {

  @Test
  public void pickedJacketIsDrawnOverTheSkinAndTheModelIsCutFromIt() {
    start();
    pick(0);
    click(R.id.buttonJacket);
    pick(0);

    Bitmap edited = MainActivity.editedBitmap;
    // The jacket leaves (8, 8) uncovered, so the skin shows there, while (20, 20) takes the
    // jacket's colour.
    assertEquals(asset("skin/tan.png").getPixel(8, 8), edited.getPixel(8, 8));
    assertEquals(asset("jacket/red.png").getPixel(20, 20), edited.getPixel(20, 20));
    // The model's textures are cut from the edited skin: the head front at (8, 8) and the body
    // front at (20, 20).
    assertTrue(texture("headfront").sameAs(region(edited, 8, 8)));
    assertTrue(texture("body_front").sameAs(region(edited, 20, 20)));
  }

  @Test
  public void colorRedrawsOnlyTheJacketAndPantsInOneNewColour() {
    start();
    pick(0);
    click(R.id.buttonJacket);
    pick(0);
    click(R.id.buttonPants);
    pick(0);
    // Pixels are read before the colour change so the new composition can be compared against
    // them.
    int jacket = MainActivity.editedBitmap.getPixel(20, 20);
    int pants = MainActivity.editedBitmap.getPixel(4, 20);

    click(R.id.buttonColor);

    Bitmap edited = MainActivity.editedBitmap;
    assertNotEquals(jacket, edited.getPixel(20, 20));
    assertNotEquals(pants, edited.getPixel(4, 20));
    // The jacket layer stays transparent outside the jacket, so the skin shows there.
    assertEquals(asset("skin/tan.png").getPixel(8, 8), edited.getPixel(8, 8));
    assertEquals(asset("skin/tan.png").getPixel(2, 40), edited.getPixel(2, 40));
    assertTrue(texture("body_front").sameAs(region(edited, 20, 20)));
  }

  @Test
  public void randomComposesShippedItemsAndShowsThem() {
    start();
    click(R.id.buttonRandom);

    assertEquals("create", MainActivity.editMode);
    Bitmap edited = MainActivity.editedBitmap;
    // Random picks are not fixed, so each pixel is checked against the same pixel of every shipped
    // item in that category.
    assertTrue(shippedColours("skin", SkinAssets.skins, 2, 40).contains(edited.getPixel(2, 40)));
    assertTrue(shippedColours("jacket", SkinAssets.jackets, 20, 20).contains(edited.getPixel(20, 20)));
    assertTrue(shippedColours("pants", SkinAssets.pants, 4, 20).contains(edited.getPixel(4, 20)));
    assertTrue(texture("headfront").sameAs(region(edited, 8, 8)));
  }

  @Test
  public void resetWithYesBringsBackTheEmptyLayersAndResetPng() {
    start();
    pick(0);
    click(R.id.buttonReset);
    // Confirming the dialog resets the skin: the layers become transparent, yet the model shows
    // reset.png rather than the empty skin.
    press(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

    assertEquals("new", MainActivity.editMode);
    // 0 is a fully transparent pixel.
    assertEquals(0, SkinManager.skinLayer.getPixel(8, 8));
    assertEquals(0, MainActivity.editedBitmap.getPixel(8, 8));
    assertTrue(texture("headfront").sameAs(region(asset("reset.png"), 8, 8)));
  }

  @Test
  public void headCategoriesMoveTheModelCloserAndBodyCategoriesBack() {
    start();
    click(R.id.buttonFace);
    // Head categories move the model to (0, -1, 2.8); body categories put it back at the origin.
    assertPosition(0f, -1f, 2.8f);
    click(R.id.buttonJacket);
    assertPosition(0f, 0f, 0f);
  }

  /**
   * Reads the pixel at (x, y) of every shipped item in a folder, in name order.
   */
  private static java.util.List<Integer> shippedColours(String folder, String[] names, int x, int y) {
    Integer[] colours = new Integer[names.length];
    for (int i = 0; i < names.length; i++) {
      colours[i] = asset(folder + "/" + names[i] + ".png").getPixel(x, y);
    }
    return Arrays.asList(colours);
  }

  private static void assertPosition(float x, float y, float z) {
    Number3d position = MainActivity.modelScene.position();
    assertEquals(x, position.x, 0f);
    assertEquals(y, position.y, 0f);
    assertEquals(z, position.z, 0f);
  }
}
