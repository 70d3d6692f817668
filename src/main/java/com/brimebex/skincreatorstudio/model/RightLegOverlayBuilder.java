package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import b.b.f;
import b.e.p;

import com.brimebex.skincreatorstudio.MainActivity;

public class RightLegOverlayBuilder {

    /**
     * Adds nine leg overlay parts: three stacked tiles each on the front, back and x -0.401 side.
     * This builder has no top, bottom or x 0 side. Each call adds nine more parts and registers
     * the "r2l_" names again.
     */
    public static void buildRightLegOverlayBoxes() {

        // Create the modelparts
        f layer5 = new b.d.a_2(0.4f, 0.4f, 0);
        f layer5a = new b.d.a_2(0.4f, 0.4f, 0);
        f layer5b = new b.d.a_2(0.4f, 0.4f, 0);
        f layer7 = new b.d.a_2(0.4f, 0.4f, 0);
        f layer7a = new b.d.a_2(0.4f, 0.4f, 0);
        f layer7b = new b.d.a_2(0.4f, 0.4f, 0);
        f layer6 = new b.d.a_2(0, 0.4f, 0.4f);
        f layer6a = new b.d.a_2(0, 0.4f, 0.4f);
        f layer6b = new b.d.a_2(0, 0.4f, 0.4f);

        // Move to correct layers
        layer5.v().a(-0.2f,-0.6f,0.201f);
        layer5a.v().a(-0.2f,-1,0.201f);
        layer5b.v().a(-0.2f,-1.4f,0.201f);
        layer7.v().a(-0.2f,-0.6f,-0.201f);
        layer7a.v().a(-0.2f,-1,-0.201f);
        layer7b.v().a(-0.2f,-1.4f,-0.201f);
        layer6.v().a(-0.401f,-0.6f,0.0f);
        layer6a.v().a(-0.401f,-1,0.0f);
        layer6b.v().a(-0.401f,-1.4f,0.0f);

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
        Bitmap r2l2Layer5aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,40,4,4);
        Bitmap r2l2Layer5bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 4,44,4,4);
        Bitmap r2l2Layer7Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,36,4,4);
        Bitmap r2l2Layer7aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,40,4,4);
        Bitmap r2l2Layer7bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 12,44,4,4);
        Bitmap r2l2Layer6Bitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,36,4,4);
        Bitmap r2l2Layer6aBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,40,4,4);
        Bitmap r2l2Layer6bBitmap = Bitmap.createBitmap(MainActivity.displayedBitmap, 0,44,4,4);

        // Add the bitmaps to the library
        b.a_2.c().a(r2l2Layer5Bitmap, "r2l_front1", false);
        b.a_2.c().a(r2l2Layer5aBitmap, "r2l_front2", false);
        b.a_2.c().a(r2l2Layer5bBitmap, "r2l_front3", false);
        b.a_2.c().a(r2l2Layer7Bitmap, "r2l_back1", false);
        b.a_2.c().a(r2l2Layer7aBitmap, "r2l_back2", false);
        b.a_2.c().a(r2l2Layer7bBitmap, "r2l_back3", false);
        b.a_2.c().a(r2l2Layer6Bitmap, "r2l_right1", false);
        b.a_2.c().a(r2l2Layer6aBitmap, "r2l_right2", false);
        b.a_2.c().a(r2l2Layer6bBitmap, "r2l_right3", false);

        // Free memory with the bitmaps
        r2l2Layer5Bitmap.recycle();
        r2l2Layer5aBitmap.recycle();
        r2l2Layer5bBitmap.recycle();
        r2l2Layer7Bitmap.recycle();
        r2l2Layer7aBitmap.recycle();
        r2l2Layer7bBitmap.recycle();
        r2l2Layer6Bitmap.recycle();
        r2l2Layer6aBitmap.recycle();
        r2l2Layer6bBitmap.recycle();

        // Create the texture references
        p r2l2Layer5Ref = new p("r2l_front1");
        p r2l2Layer5aRef = new p("r2l_front2");
        p r2l2Layer5bRef = new p("r2l_front3");
        p r2l2Layer7Ref = new p("r2l_back1");
        p r2l2Layer7aRef = new p("r2l_back2");
        p r2l2Layer7bRef = new p("r2l_back3");
        p r2l2Layer6Ref = new p("r2l_right1");
        p r2l2Layer6aRef = new p("r2l_right2");
        p r2l2Layer6bRef = new p("r2l_right3");

        // Apply texture references to modelparts
        layer5.e().a(r2l2Layer5Ref);
        layer5a.e().a(r2l2Layer5aRef);
        layer5b.e().a(r2l2Layer5bRef);
        layer7.e().a(r2l2Layer7Ref);
        layer7a.e().a(r2l2Layer7aRef);
        layer7b.e().a(r2l2Layer7bRef);
        layer6.e().a(r2l2Layer6Ref);
        layer6a.e().a(r2l2Layer6aRef);
        layer6b.e().a(r2l2Layer6bRef);

    }
}
