/*
 * Builds the base layer of the right arm from fourteen flat 0.4-unit squares: a top, a bottom and
 * three stacked tiles on each of four sides. Each square is positioned, passed to
 * MainActivity.modelScene.a, and then textured with a 4x4 pixel block cut from
 * MainActivity.displayedBitmap. Each block is registered with the TextureManager singleton under
 * an "ra_" name and referenced again through a TextureRef of the same name. Both MainActivity
 * statics must be set before the call, and each call creates a new set of parts and registrations.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.TextureManager;
import engine.core.ModelPart;
import engine.primitives.Box;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

public class RightArmBaseBuilder {

    /**
     * The scale is 0.1 units per skin pixel, so a 4x4 pixel block becomes a 0.4 by 0.4 square. A
     * zero in one Box dimension makes the square flat in that axis, facing along it.
     */
    public static void buildRightArmBoxes() {

        // Create the modelparts
        ModelPart top = new Box(0.4f, 0, 0.4f);
        ModelPart bottom = new Box(0.4f, 0, 0.4f);
        ModelPart layer1 = new Box(0.4f, 0.4f, 0);
        ModelPart layer1a = new Box(0.4f, 0.4f, 0);
        ModelPart layer1b = new Box(0.4f, 0.4f, 0);
        ModelPart layer3 = new Box(0.4f, 0.4f, 0);
        ModelPart layer3a = new Box(0.4f, 0.4f, 0);
        ModelPart layer3b = new Box(0.4f, 0.4f, 0);
        ModelPart layer2 = new Box(0, 0.4f, 0.4f);
        ModelPart layer2a = new Box(0, 0.4f, 0.4f);
        ModelPart layer2b = new Box(0, 0.4f, 0.4f);
        ModelPart layer4 = new Box(0, 0.4f, 0.4f);
        ModelPart layer4a = new Box(0, 0.4f, 0.4f);
        ModelPart layer4b = new Box(0, 0.4f, 0.4f);

        // Move to correct layers
        top.position().set(-0.6f, 0.8f, 0);
        // The z-facing tiles sit at z = 0.2 and -0.2 and the x-facing tiles at x = -0.4 and -0.8,
        // so the arm is 0.4 deep and wide around x = -0.6. The tile rows at y 0.6, 0.2 and -0.2
        // are one tile height apart and fall between the top at 0.8 and the bottom at -0.4.
        bottom.position().set(-0.6f, -0.4f, 0);
        layer1.position().set(-0.6f, 0.6f, 0.2f);
        layer1a.position().set(-0.6f, 0.2f, 0.2f);
        layer1b.position().set(-0.6f, -0.2f, 0.2f);
        layer3.position().set(-0.6f, 0.6f, -0.2f);
        layer3a.position().set(-0.6f, 0.2f, -0.2f);
        layer3b.position().set(-0.6f, -0.2f, -0.2f);
        layer2.position().set(-0.4f, 0.6f, 0);
        layer2a.position().set(-0.4f, 0.2f, 0);
        layer2b.position().set(-0.4f, -0.2f, 0);
        layer4.position().set(-0.8f, 0.6f, 0);
        layer4a.position().set(-0.8f, 0.2f, 0);
        layer4b.position().set(-0.8f, -0.2f, 0);

        // Add the model parts to the scene
        MainActivity.modelScene.a(top);
        MainActivity.modelScene.a(bottom);
        MainActivity.modelScene.a(layer1);
        MainActivity.modelScene.a(layer1a);
        MainActivity.modelScene.a(layer1b);
        MainActivity.modelScene.a(layer3);
        MainActivity.modelScene.a(layer3a);
        MainActivity.modelScene.a(layer3b);
        MainActivity.modelScene.a(layer2);
        MainActivity.modelScene.a(layer2a);
        MainActivity.modelScene.a(layer2b);
        MainActivity.modelScene.a(layer4);
        MainActivity.modelScene.a(layer4a);
        MainActivity.modelScene.a(layer4b);

        // Cut the 4x4 face bitmaps out of the skin
        Bitmap ra2Layer4Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 44,20,4,4);
        // Arguments are source x, y, width and height, so (44,20,4,4) covers pixels 44-47 across
        // and 20-23 down. Columns 40, 44, 48 and 52 hold the four sides, rows 20, 24 and 28 hold
        // the upper, middle and lower tile, and row 16 holds the top (44) and bottom (48).
        // createBitmap throws IllegalArgumentException for a block past the edge, so the source
        // must be at least 56 wide and 32 tall.
        Bitmap ra2Layer4aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 44,24,4,4);
        Bitmap ra2Layer4bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 44,28,4,4);
        Bitmap ra2Layer2Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 52,20,4,4);
        Bitmap ra2Layer2aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 52,24,4,4);
        Bitmap ra2Layer2bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 52,28,4,4);
        Bitmap ra2Layer1Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 48,20,4,4);
        Bitmap ra2Layer1aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 48,24,4,4);
        Bitmap ra2Layer1bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 48,28,4,4);
        Bitmap ra2Layer3Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 40,20,4,4);
        Bitmap ra2Layer3aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 40,24,4,4);
        Bitmap ra2Layer3bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 40,28,4,4);
        Bitmap ra2TopBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 44,16,4,4);
        Bitmap ra2BottomBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 48,16,4,4);

        // Add the bitmaps to the library
        TextureManager.getInstance().addTexture(ra2Layer4Bitmap, "ra_front1", false);
        // The string passed here is the only link to the TextureRef created below, so each name
        // must be spelled identically in both places.
        TextureManager.getInstance().addTexture(ra2Layer4aBitmap, "ra_front2", false);
        TextureManager.getInstance().addTexture(ra2Layer4bBitmap, "ra_front3", false);
        TextureManager.getInstance().addTexture(ra2Layer2Bitmap, "ra_back1", false);
        TextureManager.getInstance().addTexture(ra2Layer2aBitmap, "ra_back2", false);
        TextureManager.getInstance().addTexture(ra2Layer2bBitmap, "ra_back3", false);
        TextureManager.getInstance().addTexture(ra2Layer1Bitmap, "ra_left1", false);
        TextureManager.getInstance().addTexture(ra2Layer1aBitmap, "ra_left2", false);
        TextureManager.getInstance().addTexture(ra2Layer1bBitmap, "ra_left3", false);
        TextureManager.getInstance().addTexture(ra2Layer3Bitmap, "ra_right1", false);
        TextureManager.getInstance().addTexture(ra2Layer3aBitmap, "ra_right2", false);
        TextureManager.getInstance().addTexture(ra2Layer3bBitmap, "ra_right3", false);
        TextureManager.getInstance().addTexture(ra2TopBitmap, "ra_top", false);
        TextureManager.getInstance().addTexture(ra2BottomBitmap, "ra_btm", false);

        // Free memory with the bitmaps
        ra2Layer4Bitmap.recycle();
        // Each 4x4 crop is smaller than the source, so createBitmap returned a new Bitmap and
        // recycling it leaves displayedBitmap untouched. None of these crops may be used after
        // this point.
        ra2Layer4aBitmap.recycle();
        ra2Layer4bBitmap.recycle();
        ra2Layer2Bitmap.recycle();
        ra2Layer2aBitmap.recycle();
        ra2Layer2bBitmap.recycle();
        ra2Layer1Bitmap.recycle();
        ra2Layer1aBitmap.recycle();
        ra2Layer1bBitmap.recycle();
        ra2Layer3Bitmap.recycle();
        ra2Layer3aBitmap.recycle();
        ra2Layer3bBitmap.recycle();
        ra2TopBitmap.recycle();
        ra2BottomBitmap.recycle();

        // Create the texture references
        TextureRef ra2Layer4Ref = new TextureRef("ra_front1");
        TextureRef ra2Layer4aRef = new TextureRef("ra_front2");
        TextureRef ra2Layer4bRef = new TextureRef("ra_front3");
        TextureRef ra2Layer2Ref = new TextureRef("ra_back1");
        TextureRef ra2Layer2aRef = new TextureRef("ra_back2");
        TextureRef ra2Layer2bRef = new TextureRef("ra_back3");
        TextureRef ra2Layer3Ref = new TextureRef("ra_right1");
        TextureRef ra2Layer3aRef = new TextureRef("ra_right2");
        TextureRef ra2Layer3bRef = new TextureRef("ra_right3");
        TextureRef ra2Layer1Ref = new TextureRef("ra_left1");
        TextureRef ra2Layer1aRef = new TextureRef("ra_left2");
        TextureRef ra2Layer1bRef = new TextureRef("ra_left3");
        TextureRef ra2TopRef = new TextureRef("ra_top");
        TextureRef ra2BottomRef = new TextureRef("ra_btm");

        // Apply texture references to modelparts
        layer1.textures().add(ra2Layer4Ref);
        // Pairing goes by texture name, not by the ra2LayerN variable numbers: the z = 0.2 tiles
        // take ra_front, z = -0.2 takes ra_back, x = -0.4 takes ra_left and x = -0.8 takes
        // ra_right. Within a side, suffixes 1, 2 and 3 go to the tiles at y 0.6, 0.2 and -0.2, so
        // the row-20 crop lands on the highest tile.
        layer1a.textures().add(ra2Layer4aRef);
        layer1b.textures().add(ra2Layer4bRef);
        layer3.textures().add(ra2Layer2Ref);
        layer3a.textures().add(ra2Layer2aRef);
        layer3b.textures().add(ra2Layer2bRef);
        layer2.textures().add(ra2Layer1Ref);
        layer2a.textures().add(ra2Layer1aRef);
        layer2b.textures().add(ra2Layer1bRef);
        layer4.textures().add(ra2Layer3Ref);
        layer4a.textures().add(ra2Layer3aRef);
        layer4b.textures().add(ra2Layer3bRef);
        top.textures().add(ra2TopRef);
        bottom.textures().add(ra2BottomRef);

    }
}
