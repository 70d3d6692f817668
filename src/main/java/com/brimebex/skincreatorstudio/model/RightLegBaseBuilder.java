/*
 * Builds the base layer of the right leg from fourteen flat 0.4-unit squares: a top, a bottom and
 * three stacked tiles per side. It follows the same steps as the right arm base: position each
 * square, pass it to MainActivity.modelScene.a, cut 4x4 blocks from MainActivity.displayedBitmap,
 * register them with the TextureManager singleton under "rl_" names and attach TextureRef objects
 * with those names. Both MainActivity statics must be set first, and each call adds a new set.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.TextureManager;
import engine.core.ModelPart;
import engine.primitives.Box;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

public class RightLegBaseBuilder {

    public static void buildRightLegBoxes() {

        // Create the modelparts
        ModelPart top = new Box(0.4f, 0, 0.4f);
        // Shapes match the arm base exactly. At 0.1 units per pixel each 0.4 square holds one 4x4
        // block and is flat in the axis whose dimension is zero.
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
        top.position().set(-0.2f,-0.4f,0);
        // The leg is centred on x = -0.2, with its x-facing tiles at x = 0 and -0.4 and its
        // z-facing tiles at z = ±0.2. Its top at y -0.4 is the height of the right arm's bottom.
        // The tiles at -0.6, -1 and -1.4 step down by one tile height to the bottom at -1.6,
        // giving the same 1.2-unit length as the arm.
        bottom.position().set(-0.2f,-1.6f,0);
        layer1.position().set(-0.2f,-0.6f,0.2f);
        layer1a.position().set(-0.2f,-1,0.2f);
        layer1b.position().set(-0.2f,-1.4f,0.2f);
        layer3.position().set(-0.2f,-0.6f,-0.2f);
        layer3a.position().set(-0.2f,-1,-0.2f);
        layer3b.position().set(-0.2f,-1.4f,-0.2f);
        layer2.position().set(0,-0.6f,0);
        layer2a.position().set(0,-1,0);
        layer2b.position().set(0,-1.4f,0);
        layer4.position().set(-0.4f,-0.6f,0);
        layer4a.position().set(-0.4f,-1,0);
        layer4b.position().set(-0.4f,-1.4f,0);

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
        Bitmap rl2Layer4Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,20,4,4);
        // Columns 0, 4, 8 and 12 hold the four sides, rows 20, 24 and 28 hold the upper, middle
        // and lower tile, and row 16 holds the top (4) and bottom (8). For example, (12,28,4,4)
        // covers pixels 12-15 across and 28-31 down. createBitmap rejects a block past the edge,
        // so displayedBitmap must be at least 16 wide and 32 tall.
        Bitmap rl2Layer4aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,24,4,4);
        Bitmap rl2Layer4bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,28,4,4);
        Bitmap rl2Layer2Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,20,4,4);
        Bitmap rl2Layer2aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,24,4,4);
        Bitmap rl2Layer2bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,28,4,4);
        Bitmap rl2Layer1Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 8,20,4,4);
        Bitmap rl2Layer1aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 8,24,4,4);
        Bitmap rl2Layer1bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 8,28,4,4);
        Bitmap rl2Layer3Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,20,4,4);
        Bitmap rl2Layer3aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,24,4,4);
        Bitmap rl2Layer3bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,28,4,4);
        Bitmap rl2TopBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,16,4,4);
        Bitmap rl2BottomBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 8,16,4,4);

        // Add the bitmaps to the library
        TextureManager.getInstance().addTexture(rl2Layer4Bitmap, "rl_front1", false);
        // The "rl_" keys differ from the arm's "ra_" ones, and the TextureRef strings below must
        // repeat them exactly.
        TextureManager.getInstance().addTexture(rl2Layer4aBitmap, "rl_front2", false);
        TextureManager.getInstance().addTexture(rl2Layer4bBitmap, "rl_front3", false);
        TextureManager.getInstance().addTexture(rl2Layer2Bitmap, "rl_back1", false);
        TextureManager.getInstance().addTexture(rl2Layer2aBitmap, "rl_back2", false);
        TextureManager.getInstance().addTexture(rl2Layer2bBitmap, "rl_back3", false);
        TextureManager.getInstance().addTexture(rl2Layer1Bitmap, "rl_left1", false);
        TextureManager.getInstance().addTexture(rl2Layer1aBitmap, "rl_left2", false);
        TextureManager.getInstance().addTexture(rl2Layer1bBitmap, "rl_left3", false);
        TextureManager.getInstance().addTexture(rl2Layer3Bitmap, "rl_right1", false);
        TextureManager.getInstance().addTexture(rl2Layer3aBitmap, "rl_right2", false);
        TextureManager.getInstance().addTexture(rl2Layer3bBitmap, "rl_right3", false);
        TextureManager.getInstance().addTexture(rl2TopBitmap, "rl_top", false);
        TextureManager.getInstance().addTexture(rl2BottomBitmap, "rl_btm", false);

        // Free memory with the bitmaps
        rl2Layer4Bitmap.recycle();
        // Each crop is a new Bitmap separate from displayedBitmap, so only the crops are freed
        // here, and none may be used afterwards.
        rl2Layer4aBitmap.recycle();
        rl2Layer4bBitmap.recycle();
        rl2Layer2Bitmap.recycle();
        rl2Layer2aBitmap.recycle();
        rl2Layer2bBitmap.recycle();
        rl2Layer1Bitmap.recycle();
        rl2Layer1aBitmap.recycle();
        rl2Layer1bBitmap.recycle();
        rl2Layer3Bitmap.recycle();
        rl2Layer3aBitmap.recycle();
        rl2Layer3bBitmap.recycle();
        rl2TopBitmap.recycle();
        rl2BottomBitmap.recycle();

        // Create the texture references
        TextureRef rl2Layer4Ref = new TextureRef("rl_front1");
        TextureRef rl2Layer4aRef = new TextureRef("rl_front2");
        TextureRef rl2Layer4bRef = new TextureRef("rl_front3");
        TextureRef rl2Layer2Ref = new TextureRef("rl_back1");
        TextureRef rl2Layer2aRef = new TextureRef("rl_back2");
        TextureRef rl2Layer2bRef = new TextureRef("rl_back3");
        TextureRef rl2Layer3Ref = new TextureRef("rl_right1");
        TextureRef rl2Layer3aRef = new TextureRef("rl_right2");
        TextureRef rl2Layer3bRef = new TextureRef("rl_right3");
        TextureRef rl2Layer1Ref = new TextureRef("rl_left1");
        TextureRef rl2Layer1aRef = new TextureRef("rl_left2");
        TextureRef rl2Layer1bRef = new TextureRef("rl_left3");
        TextureRef rl2TopRef = new TextureRef("rl_top");
        TextureRef rl2BottomRef = new TextureRef("rl_btm");

        // Apply texture references to modelparts
        layer1.textures().add(rl2Layer4Ref);
        // The z = 0.2 tiles get rl_front (column 4), z = -0.2 gets rl_back (column 12), x = 0 gets
        // rl_left (column 8) and x = -0.4 gets rl_right (column 0). Within each side, suffixes 1,
        // 2 and 3 go to y -0.6, -1 and -1.4, so row 20 textures the highest tile.
        layer1a.textures().add(rl2Layer4aRef);
        layer1b.textures().add(rl2Layer4bRef);
        layer3.textures().add(rl2Layer2Ref);
        layer3a.textures().add(rl2Layer2aRef);
        layer3b.textures().add(rl2Layer2bRef);
        layer2.textures().add(rl2Layer1Ref);
        layer2a.textures().add(rl2Layer1aRef);
        layer2b.textures().add(rl2Layer1bRef);
        layer4.textures().add(rl2Layer3Ref);
        layer4a.textures().add(rl2Layer3aRef);
        layer4b.textures().add(rl2Layer3bRef);
        top.textures().add(rl2TopRef);
        bottom.textures().add(rl2BottomRef);

    }
}
