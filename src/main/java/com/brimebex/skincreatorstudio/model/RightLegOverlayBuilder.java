/*
 * Builds the right leg's overlay layer as nine flat 0.4-unit squares: three stacked tiles placed
 * just outside each of the base leg's z = 0.2, z = -0.2 and x = -0.4 faces. No top, bottom or x =
 * 0 overlay is made. Each square is passed to MainActivity.modelScene.a and textured with a 4x4
 * block cut 16 rows below the matching base block, registered under an "r2l_" name and referenced
 * by that name.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.TextureManager;
import engine.core.ModelPart;
import engine.primitives.Box;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

public class RightLegOverlayBuilder {

    public static void buildRightLegOverlayBoxes() {

        // Create the modelparts
        ModelPart layer5 = new Box(0.4f, 0.4f, 0);
        ModelPart layer5a = new Box(0.4f, 0.4f, 0);
        ModelPart layer5b = new Box(0.4f, 0.4f, 0);
        ModelPart layer7 = new Box(0.4f, 0.4f, 0);
        ModelPart layer7a = new Box(0.4f, 0.4f, 0);
        ModelPart layer7b = new Box(0.4f, 0.4f, 0);
        ModelPart layer6 = new Box(0, 0.4f, 0.4f);
        ModelPart layer6a = new Box(0, 0.4f, 0.4f);
        ModelPart layer6b = new Box(0, 0.4f, 0.4f);

        // Move to correct layers
        layer5.position().set(-0.2f,-0.6f,0.201f);
        // Offsets of 0.001 past the base faces (0.2 to 0.201, -0.4 to -0.401) keep overlay and
        // base from being coplanar, so they never share a depth. Rows repeat the base heights of
        // -0.6, -1 and -1.4.
        layer5a.position().set(-0.2f,-1,0.201f);
        layer5b.position().set(-0.2f,-1.4f,0.201f);
        layer7.position().set(-0.2f,-0.6f,-0.201f);
        layer7a.position().set(-0.2f,-1,-0.201f);
        layer7b.position().set(-0.2f,-1.4f,-0.201f);
        layer6.position().set(-0.401f,-0.6f,0.0f);
        layer6a.position().set(-0.401f,-1,0.0f);
        layer6b.position().set(-0.401f,-1.4f,0.0f);

        // Add the model parts to the scene
        MainActivity.modelScene.a(layer5);
        MainActivity.modelScene.a(layer5a);
        MainActivity.modelScene.a(layer5b);
        MainActivity.modelScene.a(layer7);
        MainActivity.modelScene.a(layer7a);
        MainActivity.modelScene.a(layer7b);
        MainActivity.modelScene.a(layer6);
        MainActivity.modelScene.a(layer6a);
        MainActivity.modelScene.a(layer6b);

        // Cut the 4x4 face bitmaps out of the skin
        Bitmap r2l2Layer5Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,36,4,4);
        // Rows 36, 40 and 44 are the base leg's rows 20, 24 and 28 plus 16, in the same columns 4,
        // 12 and 0. The lowest block ends at row 47, so displayedBitmap must be at least 48 tall.
        Bitmap r2l2Layer5aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,40,4,4);
        Bitmap r2l2Layer5bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,44,4,4);
        Bitmap r2l2Layer7Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,36,4,4);
        Bitmap r2l2Layer7aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,40,4,4);
        Bitmap r2l2Layer7bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,44,4,4);
        Bitmap r2l2Layer6Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,36,4,4);
        Bitmap r2l2Layer6aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,40,4,4);
        Bitmap r2l2Layer6bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,44,4,4);

        // Add the bitmaps to the library
        TextureManager.getInstance().addTexture(r2l2Layer5Bitmap, "r2l_front1", false);
        TextureManager.getInstance().addTexture(r2l2Layer5aBitmap, "r2l_front2", false);
        TextureManager.getInstance().addTexture(r2l2Layer5bBitmap, "r2l_front3", false);
        TextureManager.getInstance().addTexture(r2l2Layer7Bitmap, "r2l_back1", false);
        TextureManager.getInstance().addTexture(r2l2Layer7aBitmap, "r2l_back2", false);
        TextureManager.getInstance().addTexture(r2l2Layer7bBitmap, "r2l_back3", false);
        TextureManager.getInstance().addTexture(r2l2Layer6Bitmap, "r2l_right1", false);
        TextureManager.getInstance().addTexture(r2l2Layer6aBitmap, "r2l_right2", false);
        TextureManager.getInstance().addTexture(r2l2Layer6bBitmap, "r2l_right3", false);

        // Free memory with the bitmaps
        r2l2Layer5Bitmap.recycle();
        // Only the nine crops are freed; displayedBitmap is left intact.
        r2l2Layer5aBitmap.recycle();
        r2l2Layer5bBitmap.recycle();
        r2l2Layer7Bitmap.recycle();
        r2l2Layer7aBitmap.recycle();
        r2l2Layer7bBitmap.recycle();
        r2l2Layer6Bitmap.recycle();
        r2l2Layer6aBitmap.recycle();
        r2l2Layer6bBitmap.recycle();

        // Create the texture references
        TextureRef r2l2Layer5Ref = new TextureRef("r2l_front1");
        TextureRef r2l2Layer5aRef = new TextureRef("r2l_front2");
        TextureRef r2l2Layer5bRef = new TextureRef("r2l_front3");
        TextureRef r2l2Layer7Ref = new TextureRef("r2l_back1");
        TextureRef r2l2Layer7aRef = new TextureRef("r2l_back2");
        TextureRef r2l2Layer7bRef = new TextureRef("r2l_back3");
        TextureRef r2l2Layer6Ref = new TextureRef("r2l_right1");
        TextureRef r2l2Layer6aRef = new TextureRef("r2l_right2");
        TextureRef r2l2Layer6bRef = new TextureRef("r2l_right3");

        // Apply texture references to modelparts
        layer5.textures().add(r2l2Layer5Ref);
        // The layer5 group takes the front names at z = 0.201, layer7 takes the back at z =
        // -0.201, and layer6 takes the right names at x = -0.401, matching column 0, the base
        // leg's x = -0.4 column. Suffixes 1 to 3 run from y -0.6 down to -1.4.
        layer5a.textures().add(r2l2Layer5aRef);
        layer5b.textures().add(r2l2Layer5bRef);
        layer7.textures().add(r2l2Layer7Ref);
        layer7a.textures().add(r2l2Layer7aRef);
        layer7b.textures().add(r2l2Layer7bRef);
        layer6.textures().add(r2l2Layer6Ref);
        layer6a.textures().add(r2l2Layer6aRef);
        layer6b.textures().add(r2l2Layer6bRef);

    }
}
