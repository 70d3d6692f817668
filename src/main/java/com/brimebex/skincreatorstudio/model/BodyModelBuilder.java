/*
 * Builds the skin's torso as twelve flat quads added to the shared MainActivity.modelScene, each
 * textured with a region cropped from MainActivity.displayedBitmap. Sizes use 0.1 model units per
 * skin pixel, so the 8x12-pixel front becomes a 0.8 by 1.2 panel spanning y -0.4 to 0.8. Each
 * region is cropped, stored in the engine texture atlas under a string key and recycled, then
 * bound to its part through a TextureRef made with the same key. displayedBitmap must be set and
 * at least 36 by 32 pixels before this runs.
 */
package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.Engine;
import engine.core.ModelPart;
import engine.shapes.Quad;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

public class BodyModelBuilder {
	
	/**
	 * This method creates all the model geometry using model parts.
	 */
    public static void buildBodyModel() {

        // Front and back are each split into an 8x8-pixel upper quad and an 8x4-pixel lower quad.
        ModelPart bodyPart = new Quad(0.8f, 0.8f, 0.0f);
        ModelPart bodyPart2 = new Quad(0.8f, 0.4f, 0.0f);
        ModelPart bodyPart3 = new Quad(0.8f, 0.8f, 0.0f);
        ModelPart bodyPart4 = new Quad(0.8f, 0.4f, 0.0f);
        
        // Each side is three 4x4-pixel squares, 0.4 units each, stacked to cover the 1.2-unit
        // height.
        ModelPart bodyPart5 = new Quad(0.0f, 0.4f, 0.4f);
        ModelPart bodyPart6 = new Quad(0.0f, 0.4f, 0.4f);
        ModelPart bodyPart7 = new Quad(0.0f, 0.4f, 0.4f);
        
        ModelPart bodyPart8 = new Quad(0.0f, 0.4f, 0.4f);
        ModelPart bodyPart9 = new Quad(0.0f, 0.4f, 0.4f);
        ModelPart bodyPart10 = new Quad(0.0f, 0.4f, 0.4f);
        
        // Top and bottom caps are 8x4 pixels, so 0.8 wide and 0.4 deep.
        ModelPart bodyPart11 = new Quad(0.8f, 0.0f, 0.4f);
        ModelPart bodyPart12 = new Quad(0.8f, 0.0f, 0.4f);
        
        //Move model parts to their correct position
        bodyPart.getPosition().set(0.0f, 0.4f, 0.2f);
        // The upper front is centred at y 0.4 with height 0.8 and spans 0 to 0.8; this lower one
        // is centred at -0.2 with height 0.4 and spans -0.4 to 0, so the two meet at y 0. Front
        // and back sit at z ±0.2, half the 0.4 depth.
        bodyPart2.getPosition().set(0.0f, -0.2f, 0.2f);
        bodyPart3.getPosition().set(0.0f, 0.4f, -0.2f);
        bodyPart4.getPosition().set(0.0f, -0.2f, -0.2f);
       
        
        // Side squares sit at x ±0.4, half the 0.8 width, with centres 0.6, 0.2 and -0.2 filling y
        // 0.8 down to -0.4.
        bodyPart8.getPosition().set(-0.4f, 0.6f, 0.0f);
        bodyPart9.getPosition().set(-0.4f, 0.2f, 0.0f);
        bodyPart10.getPosition().set(-0.4f, -0.2f, 0.0f);
        bodyPart5.getPosition().set(0.4f,  0.6f, 0.0f);
        bodyPart6.getPosition().set(0.4f, 0.2f, 0.0f);
        bodyPart7.getPosition().set(0.4f, -0.2f, 0.0f);
        
        // Caps sit on the body's bottom and top edges, y -0.4 and 0.8.
        bodyPart12.getPosition().set(0.0f, -0.4f, 0.0f);
        bodyPart11.getPosition().set(0.0f, 0.8f, 0.0f);
        
        
        //Add model parts to the Model Scene
        MainActivity.modelScene.add(bodyPart8);
        MainActivity.modelScene.add(bodyPart9);
        MainActivity.modelScene.add(bodyPart10);
        MainActivity.modelScene.add(bodyPart5);
        MainActivity.modelScene.add(bodyPart6);
        MainActivity.modelScene.add(bodyPart7);
        
        MainActivity.modelScene.add(bodyPart);
        MainActivity.modelScene.add(bodyPart2);        
        MainActivity.modelScene.add(bodyPart3);        
        MainActivity.modelScene.add(bodyPart4);
        
        MainActivity.modelScene.add(bodyPart12);
        MainActivity.modelScene.add(bodyPart11);
       
        
        //Create bitmaps for each of the model faces using the displayedBitmap
        Bitmap bmp1 = Bitmap.createBitmap(MainActivity.displayedBitmap,20,20,8,8);
        // Front rows are 20-27 and 28-31 at column 20, back rows the same at column 32; a crop
        // outside displayedBitmap makes createBitmap throw IllegalArgumentException.
        Bitmap bmp2 = Bitmap.createBitmap(MainActivity.displayedBitmap,20,28,8,4);
        Bitmap bmp3 = Bitmap.createBitmap(MainActivity.displayedBitmap,32,20,8,8);
        Bitmap bmp4 = Bitmap.createBitmap(MainActivity.displayedBitmap,32,28,8,4);
        
        
        // Column 16 feeds the parts at x -0.4 and column 28 the parts at x 0.4, with rows 20, 24
        // and 28 matching y 0.6, 0.2 and -0.2.
        Bitmap bmp5 = Bitmap.createBitmap(MainActivity.displayedBitmap,16,20,4,4);
        Bitmap bmp6 = Bitmap.createBitmap(MainActivity.displayedBitmap,16,24,4,4);
        Bitmap bmp7 = Bitmap.createBitmap(MainActivity.displayedBitmap,16,28,4,4);
        
        Bitmap bmp8 = Bitmap.createBitmap(MainActivity.displayedBitmap,28,20,4,4);
        Bitmap bmp9 = Bitmap.createBitmap(MainActivity.displayedBitmap,28,24,4,4);
        Bitmap bmp10 = Bitmap.createBitmap(MainActivity.displayedBitmap,28,28,4,4);
        
        // Both caps come from row 16, at columns 20 and 28.
        Bitmap bmp11 = Bitmap.createBitmap(MainActivity.displayedBitmap,20,16,8,4);
        Bitmap bmp12 = Bitmap.createBitmap(MainActivity.displayedBitmap,28,16,8,4);
        
        //Add bitmaps to the Texture Atlas so they can be used by Texture References
        Engine.getTextureAtlas().addTexture(bmp1, "body_front", false);
        Engine.getTextureAtlas().addTexture(bmp2, "body_front2", false);
        Engine.getTextureAtlas().addTexture(bmp3, "body_back", false);
        Engine.getTextureAtlas().addTexture(bmp4, "body_back2", false);
        Engine.getTextureAtlas().addTexture(bmp5, "body_right", false);
        Engine.getTextureAtlas().addTexture(bmp6, "body_right2", false);
        Engine.getTextureAtlas().addTexture(bmp7, "body_right3", false);
        Engine.getTextureAtlas().addTexture(bmp8, "body_left", false);
        Engine.getTextureAtlas().addTexture(bmp9, "body_left2", false);
        Engine.getTextureAtlas().addTexture(bmp10, "body_left3", false);
        Engine.getTextureAtlas().addTexture(bmp11, "body_top", false);
        Engine.getTextureAtlas().addTexture(bmp12, "body_bottom", false);
        
        //Recycle bitmaps as they have been added to the texture atlas
        bmp1.recycle();
        // Every recycle follows its addTexture call; recycling earlier would pass the atlas a
        // recycled bitmap.
        bmp2.recycle();
       

        bmp3.recycle();
        bmp4.recycle();
    
        bmp5.recycle();
        bmp6.recycle();
        bmp7.recycle();
        
        bmp8.recycle();
        bmp9.recycle();
        bmp10.recycle();
        
        bmp11.recycle();
        bmp12.recycle();
      
        
        //Create the Texture References that will be used for each model part side
        TextureRef ref1 = new TextureRef("body_front");
        // Each name must equal a key passed to addTexture above for the part to show that crop.
        TextureRef ref2 = new TextureRef("body_front2");
        TextureRef ref3 = new TextureRef("body_back");
        TextureRef ref4 = new TextureRef("body_back2");
        
        TextureRef l_ref1 = new TextureRef("body_right");
        TextureRef l_ref2 = new TextureRef("body_right2");
        TextureRef l_ref3 = new TextureRef("body_right3");
        
        TextureRef r_ref1 = new TextureRef("body_left");
        TextureRef r_ref2 = new TextureRef("body_left2");
        TextureRef r_ref3 = new TextureRef("body_left3");
        
        TextureRef ref5 = new TextureRef("body_top");
        TextureRef ref6 = new TextureRef("body_bottom");
        
        //Add created Texture References to model part sides
        bodyPart.getTextureRefs().add(ref1);
        bodyPart2.getTextureRefs().add(ref2);      
        bodyPart3.getTextureRefs().add(ref3);       
        bodyPart4.getTextureRefs().add(ref4);
        
        // The body_right refs go on the x -0.4 parts and the body_left refs on the x 0.4 parts;
        // swapping them mirrors the side textures.
        bodyPart8.getTextureRefs().add(l_ref1);
        bodyPart9.getTextureRefs().add(l_ref2);
        bodyPart10.getTextureRefs().add(l_ref3);
        
        bodyPart5.getTextureRefs().add(r_ref1);
        bodyPart6.getTextureRefs().add(r_ref2);
        bodyPart7.getTextureRefs().add(r_ref3);
        
        bodyPart11.getTextureRefs().add(ref5);
        bodyPart12.getTextureRefs().add(ref6);

    }
    
}
