/*
 * Builds an outer shell of nine flat 0.4-unit panels over the leg block centred at x = 0.2, and
 * textures each with a 4x4 tile from MainActivity.displayedBitmap. The method places the panels
 * and adds them to MainActivity.modelScene. It then slices nine tiles, registers them with the
 * TextureManager singleton under "l2l_" ids, recycles the slices, and attaches them again by id
 * through TextureRef. Both static fields must be set before the call, and each call adds nine more
 * panels to the scene.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.TextureManager;
import engine.core.ModelPart;
import engine.primitives.Box;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

/** Builds leg overlay boxes
 */
public class LegOverlayBoxBuilder {

    /**
     * No parameters and no return value; everything it builds goes into the shared scene and
     * texture manager.
     */
    public static void buildLegOverlayParts() {

        //Generates 3D object components (x,y,z)
        ModelPart leftLegFront1 = new Box(0.4f, 0.4f, 0);
        // Zero z gives the six front and back panels, and zero x gives the three side panels. No
        // cap panels are built here.
        ModelPart leftLegFront2 = new Box(0.4f, 0.4f, 0);
        ModelPart leftLegFront3 = new Box(0.4f, 0.4f, 0);
        ModelPart leftLegBack1 = new Box(0.4f, 0.4f, 0);
        ModelPart leftLegBack2 = new Box(0.4f, 0.4f, 0);
        ModelPart leftLegBack3 = new Box(0.4f, 0.4f, 0);
        ModelPart leftLegSide1 = new Box(0, 0.4f, 0.4f);
        ModelPart leftLegSide2 = new Box(0, 0.4f, 0.4f);
        ModelPart leftLegSide3 = new Box(0, 0.4f, 0.4f);

        //Positions each part relative to world
        //(x,y,z)
        leftLegFront1.position().set(0.2f, -0.6f, 0.201f);
        // The rows at y = -0.6, -1.0 and -1.4 are the same three heights as the base leg, 0.4
        // apart.
        leftLegFront2.position().set(0.2f, -1.0f, 0.201f);
        leftLegFront3.position().set(0.2f, -1.4f, 0.201f);
        leftLegBack1.position().set(0.2f, -0.6f, -0.201f);
        leftLegBack2.position().set(0.2f, -1.0f, -0.201f);
        leftLegBack3.position().set(0.2f, -1.4f, -0.201f);
        // Only the x = 0.401 side is covered; nothing is placed on the x = 0.0 side.
        leftLegSide1.position().set(0.401f, -0.6f, 0.0f);
        leftLegSide2.position().set(0.401f, -1.0f, 0.0f);
        leftLegSide3.position().set(0.401f, -1.4f, 0.0f);


        // Panels are added untextured and receive their TextureRef below.
        MainActivity.modelScene.addChild(leftLegFront1);
        MainActivity.modelScene.addChild(leftLegFront2);
        MainActivity.modelScene.addChild(leftLegFront3);
        MainActivity.modelScene.addChild(leftLegBack1);
        MainActivity.modelScene.addChild(leftLegBack2);
        MainActivity.modelScene.addChild(leftLegBack3);
        MainActivity.modelScene.addChild(leftLegSide1);
        MainActivity.modelScene.addChild(leftLegSide2);
        MainActivity.modelScene.addChild(leftLegSide3);


        //region leg bitmaps

        // Take bitmap and texture to match required section Bitmap(bitmap, x offset, y offset, 4, 4)
        Bitmap llegfront1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 4, 52, 4, 4);
        // Source columns are 4 for front, 12 for back and 8 for side, each read at rows 52, 56 and
        // 60. The furthest read is 60 + 4 = 64, so displayedBitmap must be at least 64 pixels
        // tall, or createBitmap throws IllegalArgumentException.
        Bitmap llegfront2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 4, 56, 4, 4);
        Bitmap llegfront3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 4, 60, 4, 4);

        Bitmap llegback1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 12, 52, 4, 4);
        Bitmap llegback2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 12, 56, 4, 4);
        Bitmap llegback3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 12, 60, 4, 4);

        Bitmap lleggleft1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 8, 52, 4, 4);
        Bitmap lleggleft2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 8, 56, 4, 4);
        Bitmap lleggleft3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 8, 60, 4, 4);

        // Add bitmaps to the texture manager under their ids
        TextureManager.getInstance().addTexture(llegfront1, "l2l_front1", false);
        // The id strings are the only link to the TextureRef lookups below and must match them
        // exactly.
        TextureManager.getInstance().addTexture(llegfront2, "l2l_front2", false);
        TextureManager.getInstance().addTexture(llegfront3, "l2l_front3", false);
        TextureManager.getInstance().addTexture(llegback1, "l2l_back1", false);
        TextureManager.getInstance().addTexture(llegback2, "l2l_back2", false);
        TextureManager.getInstance().addTexture(llegback3, "l2l_back3", false);
        TextureManager.getInstance().addTexture(lleggleft1, "l2l_left1", false);
        TextureManager.getInstance().addTexture(lleggleft2, "l2l_left2", false);
        TextureManager.getInstance().addTexture(lleggleft3, "l2l_left3", false);

        // Clean up bitmaps
        llegfront1.recycle();
        // Recycling follows every addTexture call, because a recycled Bitmap may not be used
        // again.
        llegfront2.recycle();
        llegfront3.recycle();
        llegback1.recycle();
        llegback2.recycle();
        llegback3.recycle();
        lleggleft1.recycle();
        lleggleft2.recycle();
        lleggleft3.recycle();

        //References to the registered textures
        TextureRef LLegFront1 = new TextureRef("l2l_front1");
        // The trailing digit follows source rows 52, 56 and 60.
        TextureRef LLegFront2 = new TextureRef("l2l_front2");
        TextureRef LLegFront3 = new TextureRef("l2l_front3");
        TextureRef LLegBack1 = new TextureRef("l2l_back1");
        TextureRef LLegBack2 = new TextureRef("l2l_back2");
        TextureRef LLegBack3 = new TextureRef("l2l_back3");

        TextureRef LLegLeft1 = new TextureRef("l2l_left1");
        TextureRef LLegLeft2 = new TextureRef("l2l_left2");
        TextureRef LLegLeft3 = new TextureRef("l2l_left3");
        //endregion


        //Adds textures on the primitive objects
        //(comment what face its put on, check in mc what is the correct face)
        leftLegFront1.textures().add(LLegFront1);
        // Row 52 goes to the panel at y = -0.6 and row 60 to y = -1.4, so the image keeps its top
        // at the top of the leg.
        leftLegFront2.textures().add(LLegFront2);
        leftLegFront3.textures().add(LLegFront3);


        // Back tiles go to the z = -0.201 panels in the same row order.
        leftLegBack1.textures().add(LLegBack1);
        leftLegBack2.textures().add(LLegBack2);
        leftLegBack3.textures().add(LLegBack3);


        // Column 8 tiles go to the x = 0.401 side panels.
        leftLegSide1.textures().add(LLegLeft1);
        leftLegSide2.textures().add(LLegLeft2);
        leftLegSide3.textures().add(LLegLeft3);



    }
}
