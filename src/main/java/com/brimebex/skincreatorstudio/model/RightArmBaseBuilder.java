package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import b.b.f;
import b.e.p;

import com.brimebex.skincreatorstudio.MainActivity;

public class RightArmBaseBuilder {

    /**
     * Builds the right arm from fourteen parts: three stacked tiles on each of four sides plus one
     * top and one bottom. Each tile gets a 4x4 cut of MainActivity.displayedBitmap. Every call
     * adds another fourteen parts to MainActivity.modelScene and registers the same fourteen names
     * again.
     */
    public static void buildRightArmBoxes() {

        // Create the modelparts
        f top = new b.d.a_2(0.4f, 0, 0.4f);
        f bottom = new b.d.a_2(0.4f, 0, 0.4f);
        f layer1 = new b.d.a_2(0.4f, 0.4f, 0);
        f layer1a = new b.d.a_2(0.4f, 0.4f, 0);
        f layer1b = new b.d.a_2(0.4f, 0.4f, 0);
        f layer3 = new b.d.a_2(0.4f, 0.4f, 0);
        f layer3a = new b.d.a_2(0.4f, 0.4f, 0);
        f layer3b = new b.d.a_2(0.4f, 0.4f, 0);
        f layer2 = new b.d.a_2(0, 0.4f, 0.4f);
        f layer2a = new b.d.a_2(0, 0.4f, 0.4f);
        f layer2b = new b.d.a_2(0, 0.4f, 0.4f);
        f layer4 = new b.d.a_2(0, 0.4f, 0.4f);
        f layer4a = new b.d.a_2(0, 0.4f, 0.4f);
        f layer4b = new b.d.a_2(0, 0.4f, 0.4f);

        // Move to correct layers
        top.v().a(-0.6f, 0.8f, 0);
        bottom.v().a(-0.6f, -0.4f, 0);
        layer1.v().a(-0.6f, 0.6f, 0.2f);
        layer1a.v().a(-0.6f, 0.2f, 0.2f);
        layer1b.v().a(-0.6f, -0.2f, 0.2f);
        layer3.v().a(-0.6f, 0.6f, -0.2f);
        layer3a.v().a(-0.6f, 0.2f, -0.2f);
        layer3b.v().a(-0.6f, -0.2f, -0.2f);
        layer2.v().a(-0.4f, 0.6f, 0);
        layer2a.v().a(-0.4f, 0.2f, 0);
        layer2b.v().a(-0.4f, -0.2f, 0);
        layer4.v().a(-0.8f, 0.6f, 0);
        layer4a.v().a(-0.8f, 0.2f, 0);
        layer4b.v().a(-0.8f, -0.2f, 0);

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
        b.a_2.c().a(ra2Layer4Bitmap, "ra_front1", false);
        b.a_2.c().a(ra2Layer4aBitmap, "ra_front2", false);
        b.a_2.c().a(ra2Layer4bBitmap, "ra_front3", false);
        b.a_2.c().a(ra2Layer2Bitmap, "ra_back1", false);
        b.a_2.c().a(ra2Layer2aBitmap, "ra_back2", false);
        b.a_2.c().a(ra2Layer2bBitmap, "ra_back3", false);
        b.a_2.c().a(ra2Layer1Bitmap, "ra_left1", false);
        b.a_2.c().a(ra2Layer1aBitmap, "ra_left2", false);
        b.a_2.c().a(ra2Layer1bBitmap, "ra_left3", false);
        b.a_2.c().a(ra2Layer3Bitmap, "ra_right1", false);
        b.a_2.c().a(ra2Layer3aBitmap, "ra_right2", false);
        b.a_2.c().a(ra2Layer3bBitmap, "ra_right3", false);
        b.a_2.c().a(ra2TopBitmap, "ra_top", false);
        b.a_2.c().a(ra2BottomBitmap, "ra_btm", false);

        // Free memory with the bitmaps
        ra2Layer4Bitmap.recycle();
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
        p ra2Layer4Ref = new p("ra_front1");
        p ra2Layer4aRef = new p("ra_front2");
        p ra2Layer4bRef = new p("ra_front3");
        p ra2Layer2Ref = new p("ra_back1");
        p ra2Layer2aRef = new p("ra_back2");
        p ra2Layer2bRef = new p("ra_back3");
        p ra2Layer3Ref = new p("ra_right1");
        p ra2Layer3aRef = new p("ra_right2");
        p ra2Layer3bRef = new p("ra_right3");
        p ra2Layer1Ref = new p("ra_left1");
        p ra2Layer1aRef = new p("ra_left2");
        p ra2Layer1bRef = new p("ra_left3");
        p ra2TopRef = new p("ra_top");
        p ra2BottomRef = new p("ra_btm");

        // Apply texture references to modelparts
        layer1.e().a(ra2Layer4Ref);
        layer1a.e().a(ra2Layer4aRef);
        layer1b.e().a(ra2Layer4bRef);
        layer3.e().a(ra2Layer2Ref);
        layer3a.e().a(ra2Layer2aRef);
        layer3b.e().a(ra2Layer2bRef);
        layer2.e().a(ra2Layer1Ref);
        layer2a.e().a(ra2Layer1aRef);
        layer2b.e().a(ra2Layer1bRef);
        layer4.e().a(ra2Layer3Ref);
        layer4a.e().a(ra2Layer3aRef);
        layer4b.e().a(ra2Layer3bRef);
        top.e().a(ra2TopRef);
        bottom.e().a(ra2BottomRef);

    }
}
