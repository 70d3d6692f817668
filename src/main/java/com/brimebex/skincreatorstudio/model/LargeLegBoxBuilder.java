/*
 * Builds the base leg block as fourteen flat 0.4-unit panels, with its centre at x = 0.2 and
 * spanning y = -0.4 to -1.6. Each panel gets one 4x4 tile from MainActivity.displayedBitmap. The
 * steps run in order: create and place the panels, add them to MainActivity.modelScene, and slice
 * the tiles. Then it registers the tiles with the TextureManager singleton under "ll_" ids,
 * recycles the slices, and binds them back by id with TextureRef. Both static fields must be set
 * beforehand, and each call adds another fourteen panels to the scene.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.TextureManager;
import engine.core.ModelPart;
import engine.primitives.Box;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

/** Builds large leg box
 */
public class LargeLegBoxBuilder {

    /**
     * Has no parameters and no result; its effect is on the shared scene and texture manager.
     */
    public static void buildLargeLegParts() {

        //Generates 3D object components (x,y,z)
        ModelPart largeLegFrontOuter = new Box(0.4f, 0, 0.4f);
        // One zero extent per triple makes each part a flat panel. Zero y gives the two caps, zero
        // z the six front and back panels, and zero x the six side panels.
        ModelPart largeLegBackOuter = new Box(0.4f, 0, 0.4f);
        ModelPart largeLegLeftOuter = new Box(0.4f, 0.4f, 0);
        ModelPart largeLegRightOuter = new Box(0.4f, 0.4f, 0);
        ModelPart largeLegFrontInner1 = new Box(0.4f, 0.4f, 0);
        ModelPart largeLegBackInner1 = new Box(0.4f, 0.4f, 0);
        ModelPart largeLegLeftInner1 = new Box(0.4f, 0.4f, 0);
        ModelPart largeLegRightInner1 = new Box(0.4f, 0.4f, 0);
        ModelPart largeLegFrontInner2 = new Box(0, 0.4f, 0.4f);
        ModelPart largeLegBackInner2 = new Box(0, 0.4f, 0.4f);
        ModelPart largeLegLeftInner2 = new Box(0, 0.4f, 0.4f);
        ModelPart largeLegRightInner2 = new Box(0, 0.4f, 0.4f);
        ModelPart largeLegFrontInner3 = new Box(0, 0.4f, 0.4f);
        ModelPart largeLegBackInner3 = new Box(0, 0.4f, 0.4f);

        //Positions each part relative to world
        //(x,y,z)
        largeLegFrontOuter.position().set(0.2f, -0.4f, 0.0f); //top
        // The caps at y = -0.4 and -1.6 give a height of 1.2, which is three 0.4 rows. The top cap
        // is at the same height as the arm block's bottom cap at -0.4.
        largeLegBackOuter.position().set(0.2f, -1.6f, 0.0f); //bottom
        // The three rows at y = -0.6, -1.0 and -1.4 are 0.4 apart, so neighbouring panels meet
        // edge to edge.
        largeLegLeftOuter.position().set(0.2f, -0.6f, 0.2f); //front
        largeLegRightOuter.position().set(0.2f, -1.0f, 0.2f);
        largeLegFrontInner1.position().set(0.2f, -1.4f, 0.2f);
        largeLegBackInner1.position().set(0.2f, -0.6f, -0.2f); //back
        largeLegLeftInner1.position().set(0.2f, -1.0f, -0.2f);
        largeLegRightInner1.position().set(0.2f, -1.4f, -0.2f);
        // Side panels at x = 0.4 and 0.0 are 0.2 either side of the 0.2 centre, making the block
        // 0.4 wide. Front and back at z = ±0.2 make it 0.4 deep.
        largeLegFrontInner2.position().set(0.4f, -0.6f, 0.0f); //left
        largeLegBackInner2.position().set(0.4f, -1.0f, 0.0f);
        largeLegLeftInner2.position().set(0.4f, -1.4f, 0.0f);
        largeLegRightInner2.position().set(0.0f, -0.6f, 0.0f); //right
        largeLegFrontInner3.position().set(0.0f, -1.0f, 0.0f);
        largeLegBackInner3.position().set(0.0f, -1.4f, 0.0f);

        // Parts enter the scene untextured and receive their TextureRef further down.
        MainActivity.modelScene.addChild(largeLegFrontOuter);
        MainActivity.modelScene.addChild(largeLegBackOuter);
        MainActivity.modelScene.addChild(largeLegLeftOuter);
        MainActivity.modelScene.addChild(largeLegRightOuter);
        MainActivity.modelScene.addChild(largeLegFrontInner1);
        MainActivity.modelScene.addChild(largeLegBackInner1);
        MainActivity.modelScene.addChild(largeLegLeftInner1);
        MainActivity.modelScene.addChild(largeLegRightInner1);
        MainActivity.modelScene.addChild(largeLegFrontInner2);
        MainActivity.modelScene.addChild(largeLegBackInner2);
        MainActivity.modelScene.addChild(largeLegLeftInner2);
        MainActivity.modelScene.addChild(largeLegRightInner2);
        MainActivity.modelScene.addChild(largeLegFrontInner3);
        MainActivity.modelScene.addChild(largeLegBackInner3);

        //region large leg bitmaps

        // Take bitmap and texture to match required section
        Bitmap lleggfront1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 20, 52, 4, 4);
        // Source columns are 20 for front, 28 for back, 24 for one side and 16 for the other. Each
        // is read at rows 52, 56 and 60. The furthest read is 60 + 4 = 64, so displayedBitmap must
        // be at least 64 pixels tall, or createBitmap throws IllegalArgumentException.
        Bitmap lleggfront2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 20, 56, 4, 4);
        Bitmap lleggfront3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 20, 60, 4, 4);

        Bitmap lleggback1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 28, 52, 4, 4);
        Bitmap lleggback2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 28, 56, 4, 4);
        Bitmap lleggback3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 28, 60, 4, 4);

        Bitmap lleggleft1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 24, 52, 4, 4);
        Bitmap lleggleft2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 24, 56, 4, 4);
        Bitmap lleggleft3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 24, 60, 4, 4);

        Bitmap lleggright1 = Bitmap.createBitmap(MainActivity.displayedBitmap, 16, 52, 4, 4);
        Bitmap lleggright2 = Bitmap.createBitmap(MainActivity.displayedBitmap, 16, 56, 4, 4);
        Bitmap lleggright3 = Bitmap.createBitmap(MainActivity.displayedBitmap, 16, 60, 4, 4);

        Bitmap lleggtop = Bitmap.createBitmap(MainActivity.displayedBitmap, 20, 48, 4, 4);
        // The bottom cap comes from x = 24 on row 48, next to the top cap tile at x = 20.
        Bitmap lleggbottom = Bitmap.createBitmap(MainActivity.displayedBitmap, 24, 48, 4, 4);
        // Add bitmaps to the texture manager under their ids
        TextureManager.getInstance().addTexture(lleggfront1, "ll_front1", false);
        // Each id must match the TextureRef lookup below exactly, since the string is their only
        // link. The "ll_" prefix keeps these ids apart from the "l2l_" ids of the leg overlay.
        TextureManager.getInstance().addTexture(lleggfront2, "ll_front2", false);
        TextureManager.getInstance().addTexture(lleggfront3, "ll_front3", false);
        TextureManager.getInstance().addTexture(lleggback1, "ll_back1", false);
        TextureManager.getInstance().addTexture(lleggback2, "ll_back2", false);
        TextureManager.getInstance().addTexture(lleggback3, "ll_back3", false);
        TextureManager.getInstance().addTexture(lleggleft1, "ll_left1", false);
        TextureManager.getInstance().addTexture(lleggleft2, "ll_left2", false);
        TextureManager.getInstance().addTexture(lleggleft3, "ll_left3", false);
        TextureManager.getInstance().addTexture(lleggright1, "ll_right1", false);
        TextureManager.getInstance().addTexture(lleggright2, "ll_right2", false);
        TextureManager.getInstance().addTexture(lleggright3, "ll_right3", false);
        TextureManager.getInstance().addTexture(lleggtop, "ll_top", false);
        TextureManager.getInstance().addTexture(lleggbottom, "ll_btm", false);
        // Clean up bitmaps
        lleggfront1.recycle();
        // Each recycle follows all registrations, because a recycled Bitmap may not be used again.
        // Recycling a slice earlier would hand the manager a recycled bitmap.
        lleggfront2.recycle();
        lleggfront3.recycle();
        lleggback1.recycle();
        lleggback2.recycle();
        lleggback3.recycle();
        lleggleft1.recycle();
        lleggleft2.recycle();
        lleggleft3.recycle();
        lleggright1.recycle();
        lleggright2.recycle();
        lleggright3.recycle();
        lleggtop.recycle();
        lleggbottom.recycle();


        // The trailing digit follows source rows 52, 56 and 60.
        TextureRef LegFront1 = new TextureRef("ll_front1");
        TextureRef LegFront2 = new TextureRef("ll_front2");
        TextureRef LegFront3 = new TextureRef("ll_front3");
        TextureRef LegBack1 = new TextureRef("ll_back1");
        TextureRef LegBack2 = new TextureRef("ll_back2");
        TextureRef LegBack3 = new TextureRef("ll_back3");

        TextureRef LegRight1 = new TextureRef("ll_right1");
        TextureRef LegRight2 = new TextureRef("ll_right2");
        TextureRef LegRight3 = new TextureRef("ll_right3");
        TextureRef LegLeft1 = new TextureRef("ll_left1");
        TextureRef LegLeft2 = new TextureRef("ll_left2");
        TextureRef LegLeft3 = new TextureRef("ll_left3");

        TextureRef LegTop = new TextureRef("ll_top");
        TextureRef LegBottom = new TextureRef("ll_btm");
        //endregion


        //Adds textures on the primitive objects
        //(comment what face its put on, check in mc what is the correct face)
        largeLegLeftOuter.textures().add(LegFront1);
        // The front tiles go to the z = +0.2 panels: row 52 at y = -0.6, row 56 at y = -1.0 and
        // row 60 at y = -1.4. This keeps the top of the image at the top of the leg.
        largeLegRightOuter.textures().add(LegFront2);
        largeLegFrontInner1.textures().add(LegFront3);
        // Back tiles go to the z = -0.2 panels in the same row order.
        largeLegBackInner1.textures().add(LegBack1);
        largeLegLeftInner1.textures().add(LegBack2);
        largeLegRightInner1.textures().add(LegBack3);
        // Column 24 tiles go to the x = 0.4 panels.
        largeLegFrontInner2.textures().add(LegLeft1);
        largeLegBackInner2.textures().add(LegLeft2);
        largeLegLeftInner2.textures().add(LegLeft3);
        // Column 16 tiles go to the x = 0.0 panels.
        largeLegRightInner2.textures().add(LegRight1);
        largeLegFrontInner3.textures().add(LegRight2);
        largeLegBackInner3.textures().add(LegRight3);


        // The top tile goes on the cap at y = -0.4 and the bottom tile on the cap at y = -1.6.
        largeLegFrontOuter.textures().add(LegTop);
        largeLegBackOuter.textures().add(LegBottom);



    }
}
