package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import b.b.f;
import b.e.p;

import com.brimebex.skincreatorstudio.MainActivity;

public class RightArmOverlayBuilder {

    /**
     * Adds eleven arm overlay parts: a top, a bottom and three stacked tiles on each of three
     * sides. Each call adds eleven more parts and registers the "r2a_" names again.
     */
    public static void buildRightArmOverlayBoxes() {

        // Create the modelparts
        f layer5 = new b.d.a_2(0.4f, 0, 0.4f);
        f layer5a = new b.d.a_2(0.4f, 0, 0.4f);
        f layer5b = new b.d.a_2(0.4f, 0.4f, 0);
        f layer5c = new b.d.a_2(0.4f, 0.4f, 0);
        f layer5d = new b.d.a_2(0.4f, 0.4f, 0);
        f layer7 = new b.d.a_2(0.4f, 0.4f, 0);
        f layer7a = new b.d.a_2(0.4f, 0.4f, 0);
        f layer7b = new b.d.a_2(0.4f, 0.4f, 0);
        f layer6 = new b.d.a_2(0, 0.4f, 0.4f);
        f layer6a = new b.d.a_2(0, 0.4f, 0.4f);
        f layer6b = new b.d.a_2(0, 0.4f, 0.4f);

        // Move to correct layers
        layer5.v().a(-0.6f,0.801f,0);
        layer5a.v().a(-0.6f,-0.401f,0);
        layer5b.v().a(-0.6f,0.6f,0.201f);
        layer5c.v().a(-0.6f,0.2f,0.201f);
        layer5d.v().a(-0.6f,-0.2f,0.201f);
        layer7.v().a(-0.6f,0.6f,-0.201f);
        layer7a.v().a(-0.6f,0.2f,-0.201f);
        layer7b.v().a(-0.6f,-0.2f,-0.201f);
        layer6.v().a(-0.801f,0.6f,0);
        layer6a.v().a(-0.801f,0.2f,0);
        layer6b.v().a(-0.801f,-0.2f,0);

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
        b.a_2.c().a(r2a2Layer5Bitmap, "r2a_front1", false);
        b.a_2.c().a(r2a2Layer5aBitmap, "r2a_front2", false);
        b.a_2.c().a(r2a2Layer5bBitmap, "r2a_front3", false);
        b.a_2.c().a(r2a2Layer7Bitmap, "r2a_back1", false);
        b.a_2.c().a(r2a2Layer7aBitmap, "r2a_back2", false);
        b.a_2.c().a(r2a2Layer7bBitmap, "r2a_back3", false);
        b.a_2.c().a(r2a2Layer6Bitmap, "r2a_right1", false);
        b.a_2.c().a(r2a2Layer6aBitmap, "r2a_right2", false);
        b.a_2.c().a(r2a2Layer6bBitmap, "r2a_right3", false);
        b.a_2.c().a(r2a2TopBitmap, "r2a_top", false);
        b.a_2.c().a(r2a2BottomBitmap, "r2a_btm", false);

        // Free memory with the bitmaps
        r2a2Layer5Bitmap.recycle();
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
        p r2a2Layer5Ref = new p("r2a_front1");
        p r2a2Layer5aRef = new p("r2a_front2");
        p r2a2Layer5bRef = new p("r2a_front3");
        p r2a2Layer7Ref = new p("r2a_back1");
        p r2a2Layer7aRef = new p("r2a_back2");
        p r2a2Layer7bRef = new p("r2a_back3");
        p r2a2Layer6Ref = new p("r2a_right1");
        p r2a2Layer6aRef = new p("r2a_right2");
        p r2a2Layer6bRef = new p("r2a_right3");
        p r2a2TopRef = new p("r2a_top");
        p r2a2BottomRef = new p("r2a_btm");

        // Apply texture references to modelparts
        layer5b.e().a(r2a2Layer5Ref);
        layer5c.e().a(r2a2Layer5aRef);
        layer5d.e().a(r2a2Layer5bRef);
        layer7.e().a(r2a2Layer7Ref);
        layer7a.e().a(r2a2Layer7aRef);
        layer7b.e().a(r2a2Layer7bRef);
        layer6.e().a(r2a2Layer6Ref);
        layer6a.e().a(r2a2Layer6aRef);
        layer6b.e().a(r2a2Layer6bRef);
        layer5.e().a(r2a2TopRef);
        layer5a.e().a(r2a2BottomRef);

    }
}
