/*
 * Builds the right arm's overlay layer as eleven flat 0.4-unit squares, each set just outside the
 * base arm's top, bottom, z = ±0.2 faces or x = -0.8 face; no overlay square is placed at x =
 * -0.4. Each square is passed to MainActivity.modelScene.a, then textured with a 4x4 block cut 16
 * rows below the matching base block in MainActivity.displayedBitmap. That block is registered
 * under an "r2a_" name and referenced by that name. Both MainActivity statics must be set first,
 * and every call adds a fresh set.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.TextureManager;
import engine.core.ModelPart;
import engine.primitives.Box;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

public class RightArmOverlayBuilder {

    public static void buildRightArmOverlayBoxes() {

        // Create the modelparts
        ModelPart layer5 = new Box(0.4f, 0, 0.4f);
        ModelPart layer5a = new Box(0.4f, 0, 0.4f);
        ModelPart layer5b = new Box(0.4f, 0.4f, 0);
        ModelPart layer5c = new Box(0.4f, 0.4f, 0);
        ModelPart layer5d = new Box(0.4f, 0.4f, 0);
        ModelPart layer7 = new Box(0.4f, 0.4f, 0);
        ModelPart layer7a = new Box(0.4f, 0.4f, 0);
        ModelPart layer7b = new Box(0.4f, 0.4f, 0);
        ModelPart layer6 = new Box(0, 0.4f, 0.4f);
        ModelPart layer6a = new Box(0, 0.4f, 0.4f);
        ModelPart layer6b = new Box(0, 0.4f, 0.4f);

        // Move to correct layers
        layer5.position().set(-0.6f,0.801f,0);
        // Every overlay square sits 0.001 outward from the matching base face (0.8 becomes 0.801,
        // 0.2 becomes 0.201, -0.8 becomes -0.801), so the two surfaces are not coplanar and never
        // share a depth. Tile rows keep the base heights of 0.6, 0.2 and -0.2.
        layer5a.position().set(-0.6f,-0.401f,0);
        layer5b.position().set(-0.6f,0.6f,0.201f);
        layer5c.position().set(-0.6f,0.2f,0.201f);
        layer5d.position().set(-0.6f,-0.2f,0.201f);
        layer7.position().set(-0.6f,0.6f,-0.201f);
        layer7a.position().set(-0.6f,0.2f,-0.201f);
        layer7b.position().set(-0.6f,-0.2f,-0.201f);
        layer6.position().set(-0.801f,0.6f,0);
        layer6a.position().set(-0.801f,0.2f,0);
        layer6b.position().set(-0.801f,-0.2f,0);

        // Add the model parts to the scene
        MainActivity.modelScene.a(layer5);
        MainActivity.modelScene.a(layer5a);
        MainActivity.modelScene.a(layer5b);
        MainActivity.modelScene.a(layer5c);
        MainActivity.modelScene.a(layer5d);
        MainActivity.modelScene.a(layer7);
        MainActivity.modelScene.a(layer7a);
        MainActivity.modelScene.a(layer7b);
        MainActivity.modelScene.a(layer6);
        MainActivity.modelScene.a(layer6a);
        MainActivity.modelScene.a(layer6b);

        // Cut the 4x4 face bitmaps out of the skin
        Bitmap r2a2Layer5Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 44,36,4,4);
        // These blocks are the base blocks moved down 16 rows: the sides use rows 36, 40 and 44
        // instead of 20, 24 and 28, and the top and bottom use row 32 instead of 16. The lowest
        // block ends at row 47, so displayedBitmap must be at least 48 tall and 56 wide.
        Bitmap r2a2Layer5aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 44,40,4,4);
        Bitmap r2a2Layer5bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 44,44,4,4);
        Bitmap r2a2Layer7Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 52,36,4,4);
        Bitmap r2a2Layer7aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 52,40,4,4);
        Bitmap r2a2Layer7bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 52,44,4,4);
        Bitmap r2a2Layer6Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 40,36,4,4);
        Bitmap r2a2Layer6aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 40,40,4,4);
        Bitmap r2a2Layer6bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 40,44,4,4);
        Bitmap r2a2TopBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 44,32,4,4);
        Bitmap r2a2BottomBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 48,32,4,4);

        // Add the bitmaps to the library
        TextureManager.getInstance().addTexture(r2a2Layer5Bitmap, "r2a_front1", false);
        TextureManager.getInstance().addTexture(r2a2Layer5aBitmap, "r2a_front2", false);
        TextureManager.getInstance().addTexture(r2a2Layer5bBitmap, "r2a_front3", false);
        TextureManager.getInstance().addTexture(r2a2Layer7Bitmap, "r2a_back1", false);
        TextureManager.getInstance().addTexture(r2a2Layer7aBitmap, "r2a_back2", false);
        TextureManager.getInstance().addTexture(r2a2Layer7bBitmap, "r2a_back3", false);
        // The r2a_right names carry column 40, the column the base builder uses for its x = -0.8
        // face, so the overlay here covers the same side it sits on.
        TextureManager.getInstance().addTexture(r2a2Layer6Bitmap, "r2a_right1", false);
        TextureManager.getInstance().addTexture(r2a2Layer6aBitmap, "r2a_right2", false);
        TextureManager.getInstance().addTexture(r2a2Layer6bBitmap, "r2a_right3", false);
        TextureManager.getInstance().addTexture(r2a2TopBitmap, "r2a_top", false);
        TextureManager.getInstance().addTexture(r2a2BottomBitmap, "r2a_btm", false);

        // Free memory with the bitmaps
        r2a2Layer5Bitmap.recycle();
        // Only these crops are recycled; displayedBitmap is left intact.
        r2a2Layer5aBitmap.recycle();
        r2a2Layer5bBitmap.recycle();
        r2a2Layer7Bitmap.recycle();
        r2a2Layer7aBitmap.recycle();
        r2a2Layer7bBitmap.recycle();
        r2a2Layer6Bitmap.recycle();
        r2a2Layer6aBitmap.recycle();
        r2a2Layer6bBitmap.recycle();
        r2a2TopBitmap.recycle();
        r2a2BottomBitmap.recycle();

        // Create the texture references
        TextureRef r2a2Layer5Ref = new TextureRef("r2a_front1");
        TextureRef r2a2Layer5aRef = new TextureRef("r2a_front2");
        TextureRef r2a2Layer5bRef = new TextureRef("r2a_front3");
        TextureRef r2a2Layer7Ref = new TextureRef("r2a_back1");
        TextureRef r2a2Layer7aRef = new TextureRef("r2a_back2");
        TextureRef r2a2Layer7bRef = new TextureRef("r2a_back3");
        TextureRef r2a2Layer6Ref = new TextureRef("r2a_right1");
        TextureRef r2a2Layer6aRef = new TextureRef("r2a_right2");
        TextureRef r2a2Layer6bRef = new TextureRef("r2a_right3");
        TextureRef r2a2TopRef = new TextureRef("r2a_top");
        TextureRef r2a2BottomRef = new TextureRef("r2a_btm");

        // Apply texture references to modelparts
        layer5b.textures().add(r2a2Layer5Ref);
        // layer5b to layer5d take the front tiles, the layer7 group takes the back and the layer6
        // group takes the x = -0.801 side, while layer5 and layer5a take the top and bottom.
        layer5c.textures().add(r2a2Layer5aRef);
        layer5d.textures().add(r2a2Layer5bRef);
        layer7.textures().add(r2a2Layer7Ref);
        layer7a.textures().add(r2a2Layer7aRef);
        layer7b.textures().add(r2a2Layer7bRef);
        layer6.textures().add(r2a2Layer6Ref);
        layer6a.textures().add(r2a2Layer6aRef);
        layer6b.textures().add(r2a2Layer6bRef);
        layer5.textures().add(r2a2TopRef);
        layer5a.textures().add(r2a2BottomRef);

    }
}
