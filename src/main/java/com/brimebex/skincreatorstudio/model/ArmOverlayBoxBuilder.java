/*
 * Builds an outer shell of eleven flat panels around the arm block centred at x = 0.6, and gives
 * each panel one 4x4 tile cut from MainActivity.displayedBitmap. The work runs in a fixed order:
 * create the panels, place them, and attach them to MainActivity.modelScene. Then it slices the
 * tiles, registers them with the TextureManager singleton under "l2a_" ids, and recycles the
 * slices. Last, it looks the ids up again through TextureRef and adds one reference to each panel.
 * Both static fields must be set before the call, and each call adds a further eleven panels to
 * the scene.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.TextureManager;
import engine.core.ModelPart;
import engine.primitives.Box;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

/** Builds arm overlay boxes
 */
public class ArmOverlayBoxBuilder {

    public static void buildArmOverlayParts() {

        //Generates 3D object components (x,y,z)
        ModelPart leftArmFrontOuter = new Box(0.4f, 0, 0.4f);
        // Each size triple has one zero extent, so every part is a flat panel. Zero y gives the
        // two caps, zero z gives the front and back panels, and zero x gives the outer side
        // panels.
        ModelPart leftArmBackOuter = new Box(0.4f, 0, 0.4f);
        ModelPart leftArmLeftOuter = new Box(0.4f, 0.4f, 0);
        ModelPart leftArmRightOuter = new Box(0.4f, 0.4f, 0);
        ModelPart leftArmFrontInner1 = new Box(0.4f, 0.4f, 0);
        ModelPart leftArmBackInner1 = new Box(0.4f, 0.4f, 0);
        ModelPart leftArmLeftInner1 = new Box(0.4f, 0.4f, 0);
        ModelPart leftArmRightInner1 = new Box(0.4f, 0.4f, 0);
        ModelPart leftArmFrontInner2 = new Box(0, 0.4f, 0.4f);
        ModelPart leftArmBackInner2 = new Box(0, 0.4f, 0.4f);
        ModelPart leftArmLeftInner2 = new Box(0, 0.4f, 0.4f);

        //Positions each part relative to world
        //(x,y,z)
        leftArmFrontOuter.position().set(0.6f, 0.801f, 0.0f);
        // Outward-facing coordinates sit 0.001 past the values the base arm uses, for example z =
        // 0.201 instead of 0.2 and y = 0.801 instead of 0.8. This keeps each overlay panel out of
        // the plane of the panel beneath it.
        leftArmBackOuter.position().set(0.6f, -0.401f, 0.0f);
        // The front face is three panels at z = +0.201, at y = 0.6, 0.2 and -0.2. They are 0.4
        // apart, equal to the panel size, so the rows run edge to edge between the caps at 0.801
        // and -0.401.
        leftArmLeftOuter.position().set(0.6f, 0.6f, 0.201f);
        leftArmRightOuter.position().set(0.6f, 0.2f, 0.201f);
        leftArmFrontInner1.position().set(0.6f, -0.2f, 0.201f);
        // The back face repeats the same three heights at z = -0.201.
        leftArmBackInner1.position().set(0.6f, 0.6f, -0.201f);
        leftArmLeftInner1.position().set(0.6f, 0.2f, -0.201f);
        leftArmRightInner1.position().set(0.6f, -0.2f, -0.201f);
        // Only the side at x = 0.801 gets panels; no part is placed on the x = 0.4 side of the
        // block.
        leftArmFrontInner2.position().set(0.801f, 0.6f, 0.0f);
        leftArmBackInner2.position().set(0.801f, 0.2f, 0.0f);
        leftArmLeftInner2.position().set(0.801f, -0.2f, 0.0f);


        MainActivity.modelScene.addChild(leftArmFrontOuter);
        MainActivity.modelScene.addChild(leftArmBackOuter);
        MainActivity.modelScene.addChild(leftArmLeftOuter);
        MainActivity.modelScene.addChild(leftArmRightOuter);
        MainActivity.modelScene.addChild(leftArmFrontInner1);
        MainActivity.modelScene.addChild(leftArmBackInner1);
        MainActivity.modelScene.addChild(leftArmLeftInner1);
        MainActivity.modelScene.addChild(leftArmRightInner1);
        MainActivity.modelScene.addChild(leftArmFrontInner2);
        MainActivity.modelScene.addChild(leftArmBackInner2);
        MainActivity.modelScene.addChild(leftArmLeftInner2);


        //region larm bitmaps

        // Take bitmap and texture to match required section Bitmap(bitmap, x offset, y offset, 4, 4)
        Bitmap larmfront1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 52, 52, 4, 4);
        // Tiles are read in pixels of displayedBitmap. The furthest edge read is 60 + 4 = 64 on
        // both axes, so the bitmap must be at least 64x64, or Bitmap.createBitmap throws
        // IllegalArgumentException.
        Bitmap larmfront2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 52, 56, 4, 4);
        Bitmap larmfront3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 52, 60, 4, 4);

        // Back tiles come from column x = 60 and side tiles from x = 56. Each column is read at
        // rows 52, 56 and 60, which later go to the top, middle and bottom panels.
        Bitmap larmback1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 60, 52, 4, 4);
        Bitmap larmback2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 60, 56, 4, 4);
        Bitmap larmback3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 60, 60, 4, 4);

        Bitmap larmleft1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 56, 52, 4, 4);
        Bitmap larmleft2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 56, 56, 4, 4);
        Bitmap larmleft3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 56, 60, 4, 4);

        // The cap tiles come from the row above, y = 48: x = 52 for the top and x = 56 for the
        // bottom.
        Bitmap larmtop = Bitmap.createBitmap(MainActivity.displayedBitmap, 52, 48, 4, 4);
        Bitmap larmbottom = Bitmap.createBitmap(MainActivity.displayedBitmap, 56, 48, 4, 4);
        // Add bitmaps to the texture manager under their ids
        TextureManager.getInstance().addTexture(larmfront1, "l2a_front1", false);
        // The id strings are the only link between these tiles and the TextureRef objects below,
        // so each id must match its lookup exactly. The "l2a_" prefix keeps these ids apart from
        // the "la_", "ll_" and "l2l_" ids of the other builders.
        TextureManager.getInstance().addTexture(larmfront2, "l2a_front2", false);
        TextureManager.getInstance().addTexture(larmfront3, "l2a_front3", false);
        TextureManager.getInstance().addTexture(larmback1, "l2a_back1", false);
        TextureManager.getInstance().addTexture(larmback2, "l2a_back2", false);
        TextureManager.getInstance().addTexture(larmback3, "l2a_back3", false);
        TextureManager.getInstance().addTexture(larmleft1, "l2a_left1", false);
        TextureManager.getInstance().addTexture(larmleft2, "l2a_left2", false);
        TextureManager.getInstance().addTexture(larmleft3, "l2a_left3", false);
        TextureManager.getInstance().addTexture(larmtop, "l2a_top", false);
        TextureManager.getInstance().addTexture(larmbottom, "l2a_btm", false);

        // Clean up bitmaps
        larmfront1.recycle();
        // Every recycle call comes after all addTexture calls, because a recycled Bitmap may not
        // be used again. Moving a recycle above its registration would hand a recycled bitmap to
        // the manager.
        larmfront2.recycle();
        larmfront3.recycle();
        larmback1.recycle();
        larmback2.recycle();
        larmback3.recycle();
        larmleft1.recycle();
        larmleft2.recycle();
        larmleft3.recycle();
        larmtop.recycle();
        larmbottom.recycle();

        //References to the registered textures
        TextureRef LAFront1 = new TextureRef("l2a_front1");
        // The trailing digit follows the source row: 1 for y = 52, 2 for y = 56 and 3 for y = 60.
        TextureRef LAFront2 = new TextureRef("l2a_front2");
        TextureRef LAFront3 = new TextureRef("l2a_front3");
        TextureRef LABack1 = new TextureRef("l2a_back1");
        TextureRef LABack2 = new TextureRef("l2a_back2");
        TextureRef LABack3 = new TextureRef("l2a_back3");

        TextureRef LALeft1 = new TextureRef("l2a_left1");
        TextureRef LALeft2 = new TextureRef("l2a_left2");
        TextureRef LALeft3 = new TextureRef("l2a_left3");

        TextureRef LATop = new TextureRef("l2a_top");
        TextureRef LABottom = new TextureRef("l2a_btm");
        //endregion

        //Adds textures on the primitive objects
        //(comment what face its put on, check in mc what is the correct face)
        leftArmLeftOuter.textures().add(LAFront1);
        // Variable names do not match faces here; placement goes by position. The front tiles go
        // to the z = +0.201 parts: row 52 to y = 0.6, row 56 to y = 0.2 and row 60 to y = -0.2, so
        // the top of the source column lands on the top panel.
        leftArmRightOuter.textures().add(LAFront2);
        leftArmFrontInner1.textures().add(LAFront3);


        // Back tiles go to the z = -0.201 panels in the same top-to-bottom order.
        leftArmBackInner1.textures().add(LABack1);
        leftArmLeftInner1.textures().add(LABack2);
        leftArmRightInner1.textures().add(LABack3);


        // Side tiles from x = 56 go to the x = 0.801 panels, again from row 52 at y = 0.6 down to
        // row 60 at y = -0.2.
        leftArmFrontInner2.textures().add(LALeft1);
        leftArmBackInner2.textures().add(LALeft2);
        leftArmLeftInner2.textures().add(LALeft3);


        // The caps take the y = 48 tiles: the top tile goes on the panel at y = 0.801 and the
        // bottom tile on the one at y = -0.401.
        leftArmFrontOuter.textures().add(LATop);
        leftArmBackOuter.textures().add(LABottom);


    }
}
