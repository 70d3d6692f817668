package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import b.b.f;
import b.e.p;

import com.brimebex.skincreatorstudio.MainActivity;

public class RightLegBaseBuilder {

    /**
     * Builds the right leg from fourteen parts laid out like the arm: three stacked tiles per side
     * plus a top and a bottom. Each tile gets a 4x4 cut of MainActivity.displayedBitmap. Every
     * call adds fourteen more parts to the scene and registers the same "rl_" names again.
     */
    public static void buildRightLegBoxes() {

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
        top.v().a(-0.2f,-0.4f,0);
        bottom.v().a(-0.2f,-1.6f,0);
        layer1.v().a(-0.2f,-0.6f,0.2f);
        layer1a.v().a(-0.2f,-1,0.2f);
        layer1b.v().a(-0.2f,-1.4f,0.2f);
        layer3.v().a(-0.2f,-0.6f,-0.2f);
        layer3a.v().a(-0.2f,-1,-0.2f);
        layer3b.v().a(-0.2f,-1.4f,-0.2f);
        layer2.v().a(0,-0.6f,0);
        layer2a.v().a(0,-1,0);
        layer2b.v().a(0,-1.4f,0);
        layer4.v().a(-0.4f,-0.6f,0);
        layer4a.v().a(-0.4f,-1,0);
        layer4b.v().a(-0.4f,-1.4f,0);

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
        b.a_2.c().a(rl2Layer4Bitmap, "rl_front1", false);
        b.a_2.c().a(rl2Layer4aBitmap, "rl_front2", false);
        b.a_2.c().a(rl2Layer4bBitmap, "rl_front3", false);
        b.a_2.c().a(rl2Layer2Bitmap, "rl_back1", false);
        b.a_2.c().a(rl2Layer2aBitmap, "rl_back2", false);
        b.a_2.c().a(rl2Layer2bBitmap, "rl_back3", false);
        b.a_2.c().a(rl2Layer1Bitmap, "rl_left1", false);
        b.a_2.c().a(rl2Layer1aBitmap, "rl_left2", false);
        b.a_2.c().a(rl2Layer1bBitmap, "rl_left3", false);
        b.a_2.c().a(rl2Layer3Bitmap, "rl_right1", false);
        b.a_2.c().a(rl2Layer3aBitmap, "rl_right2", false);
        b.a_2.c().a(rl2Layer3bBitmap, "rl_right3", false);
        b.a_2.c().a(rl2TopBitmap, "rl_top", false);
        b.a_2.c().a(rl2BottomBitmap, "rl_btm", false);

        // Free memory with the bitmaps
        rl2Layer4Bitmap.recycle();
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
        p rl2Layer4Ref = new p("rl_front1");
        p rl2Layer4aRef = new p("rl_front2");
        p rl2Layer4bRef = new p("rl_front3");
        p rl2Layer2Ref = new p("rl_back1");
        p rl2Layer2aRef = new p("rl_back2");
        p rl2Layer2bRef = new p("rl_back3");
        p rl2Layer3Ref = new p("rl_right1");
        p rl2Layer3aRef = new p("rl_right2");
        p rl2Layer3bRef = new p("rl_right3");
        p rl2Layer1Ref = new p("rl_left1");
        p rl2Layer1aRef = new p("rl_left2");
        p rl2Layer1bRef = new p("rl_left3");
        p rl2TopRef = new p("rl_top");
        p rl2BottomRef = new p("rl_btm");

        // Apply texture references to modelparts
        layer1.e().a(rl2Layer4Ref);
        layer1a.e().a(rl2Layer4aRef);
        layer1b.e().a(rl2Layer4bRef);
        layer3.e().a(rl2Layer2Ref);
        layer3a.e().a(rl2Layer2aRef);
        layer3b.e().a(rl2Layer2bRef);
        layer2.e().a(rl2Layer1Ref);
        layer2a.e().a(rl2Layer1aRef);
        layer2b.e().a(rl2Layer1bRef);
        layer4.e().a(rl2Layer3Ref);
        layer4a.e().a(rl2Layer3aRef);
        layer4b.e().a(rl2Layer3bRef);
        top.e().a(rl2TopRef);
        bottom.e().a(rl2BottomRef);

    }
}
