/*
 * Builds the base arm block as fourteen flat 0.4-unit panels, with its centre at x = 0.6 and
 * spanning y = 0.8 to -0.4. Each panel is textured with one 4x4 tile cut from
 * MainActivity.displayedBitmap. The method creates and places the panels, adds them to
 * MainActivity.modelScene, and slices fourteen tiles. It registers the tiles with the
 * TextureManager singleton under "la_" ids, recycles the slices, and reattaches the tiles by id
 * through TextureRef. MainActivity.displayedBitmap and MainActivity.modelScene must be set first,
 * and every call adds another fourteen panels to the scene.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.TextureManager;
import engine.core.ModelPart;
import engine.primitives.Box;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

/** Builds large arm boxes
 */
public class LargeArmBoxBuilder {

    /**
     * Takes no arguments and returns nothing. All of its effect is on the shared scene and the
     * texture manager.
     */
    public static void buildLargeArmParts() {

        //Generates 3D object components (x,y,z)
        ModelPart leftArmFrontOuter = new Box(0.4f, 0, 0.4f);
        // Zero y makes the two caps, zero z makes the six front and back panels, and zero x makes
        // the six side panels.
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
        ModelPart leftArmRightInner2 = new Box(0, 0.4f, 0.4f);
        ModelPart leftArmFrontInner3 = new Box(0, 0.4f, 0.4f);
        ModelPart leftArmBackInner3 = new Box(0, 0.4f, 0.4f);

        //Positions each part relative to world
        //(x,y,z)
        leftArmFrontOuter.position().set(0.6f, 0.8f, 0.0f);
        // The caps sit at y = 0.8 and -0.4, giving the block a height of 1.2, which is three 0.4
        // panel rows.
        leftArmBackOuter.position().set(0.6f, -0.4f, 0.0f);
        // Front panels lie at z = +0.2, half the 0.4 depth in front of the centre line. The rows
        // are at y = 0.6, 0.2 and -0.2, 0.4 apart so they meet edge to edge.
        leftArmLeftOuter.position().set(0.6f, 0.6f, 0.2f);
        leftArmRightOuter.position().set(0.6f, 0.2f, 0.2f);
        leftArmFrontInner1.position().set(0.6f, -0.2f, 0.2f);
        // Back panels repeat the three rows at z = -0.2.
        leftArmBackInner1.position().set(0.6f, 0.6f, -0.2f);
        leftArmLeftInner1.position().set(0.6f, 0.2f, -0.2f);
        leftArmRightInner1.position().set(0.6f, -0.2f, -0.2f);
        // Side panels sit at x = 0.8 and x = 0.4, that is 0.6 ± 0.2, which gives the block a width
        // of 0.4 as well. The overlay builder places its side panels 0.001 further out, at 0.801.
        leftArmFrontInner2.position().set(0.8f, 0.6f, 0.0f);
        leftArmBackInner2.position().set(0.8f, 0.2f, 0.0f);
        leftArmLeftInner2.position().set(0.8f, -0.2f, 0.0f);
        leftArmRightInner2.position().set(0.4f, 0.6f, 0.0f);
        leftArmFrontInner3.position().set(0.4f, 0.2f, 0.0f);
        leftArmBackInner3.position().set(0.4f, -0.2f, 0.0f);

        // The panels join the scene while still untextured. The same objects receive their
        // TextureRef later in this method.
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
        MainActivity.modelScene.addChild(leftArmRightInner2);
        MainActivity.modelScene.addChild(leftArmFrontInner3);
        MainActivity.modelScene.addChild(leftArmBackInner3);
        //region arm bitmaps

        // Take bitmap and texture to match required section
        Bitmap larmfront1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 36, 52, 4, 4);
        // Every tile is 4x4. The source columns are 36 for front, 44 for back, 40 for one side and
        // 32 for the other, and rows 52, 56 and 60 form one 12-pixel strip per face. The furthest
        // read is 60 + 4 = 64, so displayedBitmap must be at least 64 pixels tall, or createBitmap
        // throws IllegalArgumentException.
        Bitmap larmfront2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 36, 56, 4, 4);
        Bitmap larmfront3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 36, 60, 4, 4);

        Bitmap larmback1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 44, 52, 4, 4);
        Bitmap larmback2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 44, 56, 4, 4);
        Bitmap larmback3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 44, 60, 4, 4);

        Bitmap larmleft1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 40, 52, 4, 4);
        Bitmap larmleft2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 40, 56, 4, 4);
        Bitmap larmleft3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 40, 60, 4, 4);

        Bitmap larmright1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 32, 52, 4, 4);
        Bitmap larmright2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 32, 56, 4, 4);
        Bitmap larmright3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 32, 60, 4, 4);

        // The caps come from row y = 48: x = 36 for the top and x = 40 for the bottom.
        Bitmap larmtop = Bitmap.createBitmap(MainActivity.displayedBitmap, 36, 48, 4, 4);
        Bitmap larmbottom = Bitmap.createBitmap(MainActivity.displayedBitmap, 40, 48, 4, 4);
        // Add bitmaps to the texture manager under their ids
        TextureManager.getInstance().addTexture(larmfront1, "la_front1", false);
        // Each id string is the only link to the TextureRef lookup below and must match it
        // exactly. The "la_" prefix separates these ids from the overlay's "l2a_" ids.
        TextureManager.getInstance().addTexture(larmfront2, "la_front2", false);
        TextureManager.getInstance().addTexture(larmfront3, "la_front3", false);
        TextureManager.getInstance().addTexture(larmback1, "la_back1", false);
        TextureManager.getInstance().addTexture(larmback2, "la_back2", false);
        TextureManager.getInstance().addTexture(larmback3, "la_back3", false);
        TextureManager.getInstance().addTexture(larmleft1, "la_left1", false);
        TextureManager.getInstance().addTexture(larmleft2, "la_left2", false);
        TextureManager.getInstance().addTexture(larmleft3, "la_left3", false);
        TextureManager.getInstance().addTexture(larmright1, "la_right1", false);
        TextureManager.getInstance().addTexture(larmright2, "la_right2", false);
        TextureManager.getInstance().addTexture(larmright3, "la_right3", false);
        TextureManager.getInstance().addTexture(larmtop, "la_top", false);
        TextureManager.getInstance().addTexture(larmbottom, "la_btm", false);

        // Clean up bitmaps
        larmfront1.recycle();
        // All recycle calls follow every addTexture call, since a recycled Bitmap may not be used
        // again. Recycling a slice before it is registered would pass a recycled bitmap to the
        // manager.
        larmfront2.recycle();
        larmfront3.recycle();
        larmback1.recycle();
        larmback2.recycle();
        larmback3.recycle();
        larmleft1.recycle();
        larmleft2.recycle();
        larmleft3.recycle();
        larmright1.recycle();
        larmright2.recycle();
        larmright3.recycle();
        larmtop.recycle();
        larmbottom.recycle();


        // Digits 1, 2 and 3 follow source rows 52, 56 and 60.
        TextureRef LAFront1 = new TextureRef("la_front1");
        TextureRef LAFront2 = new TextureRef("la_front2");
        TextureRef LAFront3 = new TextureRef("la_front3");
        TextureRef LABack1 = new TextureRef("la_back1");
        TextureRef LABack2 = new TextureRef("la_back2");
        TextureRef LABack3 = new TextureRef("la_back3");

        TextureRef LARight1 = new TextureRef("la_right1");
        TextureRef LARight2 = new TextureRef("la_right2");
        TextureRef LARight3 = new TextureRef("la_right3");
        TextureRef LALeft1 = new TextureRef("la_left1");
        TextureRef LALeft2 = new TextureRef("la_left2");
        TextureRef LALeft3 = new TextureRef("la_left3");

        TextureRef LATop = new TextureRef("la_top");
        TextureRef LABottom = new TextureRef("la_btm");
        //endregion


        //Adds textures on the primitive objects
        //(comment what face its put on, check in mc what is the correct face)
        leftArmLeftOuter.textures().add(LAFront1);
        // Placement follows position, not the variable names. The front tiles go to the three z =
        // +0.2 panels, with row 52 at y = 0.6 down to row 60 at y = -0.2, so the image keeps its
        // top at the top.
        leftArmRightOuter.textures().add(LAFront2);
        leftArmFrontInner1.textures().add(LAFront3);
        // Back tiles go to the z = -0.2 panels in the same row order.
        leftArmBackInner1.textures().add(LABack1);
        leftArmLeftInner1.textures().add(LABack2);
        leftArmRightInner1.textures().add(LABack3);
        // Tiles from column 40 go to the x = 0.8 panels.
        leftArmFrontInner2.textures().add(LALeft1);
        leftArmBackInner2.textures().add(LALeft2);
        leftArmLeftInner2.textures().add(LALeft3);
        // Tiles from column 32 go to the x = 0.4 panels, again from row 52 at y = 0.6 down to row
        // 60 at y = -0.2.
        leftArmRightInner2.textures().add(LARight1);
        leftArmFrontInner3.textures().add(LARight2);
        leftArmBackInner3.textures().add(LARight3);


        // The top tile goes on the cap at y = 0.8 and the bottom tile on the cap at y = -0.4.
        leftArmFrontOuter.textures().add(LATop);
        leftArmBackOuter.textures().add(LABottom);



    }
}
