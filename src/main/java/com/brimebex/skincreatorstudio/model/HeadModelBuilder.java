package com.brimebex.skincreatorstudio.model;

import android.app.Activity;
import android.graphics.Bitmap;

import engine.Engine;
import engine.core.ModelPart;
import engine.shapes.Quad;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

/**
 * Builds the head as an 0.8 cube of six quads, textured from the skin region x 0 to 32, y 0 to 16.
 * displayedBitmap must be at least 32 wide and 16 tall.
 */
public class HeadModelBuilder extends Activity {
	
	/**
	 * This method creates all the model geometry using model parts.
	 */
    public static void buildHeadModel() {
        ModelPart headPart = new Quad(0.8f, 0.8f, 0.0f);
		ModelPart headPart2 = new Quad(0.0f,0.8f, 0.8f);
		ModelPart headPart3 = new Quad(0.0f, 0.8f, 0.8f);
		ModelPart headPart4 = new Quad(0.8f, 0.8f, 0.0f);
		
		ModelPart headPart5 = new Quad(0.8f, 0.0f, 0.8f);
		ModelPart headPart6 = new Quad(0.8f, 0.0f, 0.8f);

        //Move model parts to correct positions
        headPart4.getPosition().set(0.0f, 1.2f, -0.4f);
        // The cube is centred at (0, 1.2, 0) with a half-size of 0.4. Its bottom at 0.8 meets the
        // torso top, and its top is at 1.6.
        headPart5.getPosition().set(0.0f, 0.8f, 0.0f);        
        headPart6.getPosition().set(0.0f, 1.6f, 0.0f);
        headPart.getPosition().set(0.0f,1.2f, 0.4f);
        headPart3.getPosition().set(-0.4f, 1.2f, 0.0f);
        headPart2.getPosition().set(0.4f,  1.2f, 0.0f);


        //Add Head model parts to the Model Scene
        MainActivity.modelScene.add(headPart);
        MainActivity.modelScene.add(headPart3);
        MainActivity.modelScene.add(headPart4);
        MainActivity.modelScene.add(headPart2);
        
        MainActivity.modelScene.add(headPart6);
        MainActivity.modelScene.add(headPart5);
        
        
        //Create bitmaps for each of the model faces using the displayedBitmap
        Bitmap bmp1 = Bitmap.createBitmap(MainActivity.displayedBitmap,8,8,8,8);
        // Row 8 holds the sides in order right, front, left and back, at x 0, 8, 16 and 24. Row 0
        // holds the top at x 8 and the bottom at x 16.
        Bitmap bmp2 = Bitmap.createBitmap(MainActivity.displayedBitmap,24,8,8,8);
        Bitmap bmp3 = Bitmap.createBitmap(MainActivity.displayedBitmap,0,8,8,8);
        Bitmap bmp4 = Bitmap.createBitmap(MainActivity.displayedBitmap,16,8,8,8);
        
        Bitmap bmp5 = Bitmap.createBitmap(MainActivity.displayedBitmap,8,0,8,8);
        Bitmap bmp6 = Bitmap.createBitmap(MainActivity.displayedBitmap,16,0,8,8);
        
        //Add bitmaps to the Texture Atlas so they can be used by Texture References
        Engine.getTextureAtlas().addTexture(bmp1, "headfront", false);
        Engine.getTextureAtlas().addTexture(bmp2, "headback", false);
        Engine.getTextureAtlas().addTexture(bmp3, "headright", false);
        Engine.getTextureAtlas().addTexture(bmp4, "headleft", false);
        Engine.getTextureAtlas().addTexture(bmp5, "headtop", false);
        Engine.getTextureAtlas().addTexture(bmp6, "headbottom", false);
        
        //Recycle bitmaps as they have been added to the texture atlas
        bmp1.recycle();
        // Recycling here requires that addTexture keeps no reference to these bitmaps.
        bmp2.recycle();
        bmp3.recycle();
        bmp4.recycle();
        bmp5.recycle();
        bmp6.recycle();
        

        //Create the Texture References that will be used for each model part side
        TextureRef head_ref1 = new TextureRef("headfront");
        TextureRef head_ref2 = new TextureRef("headback");
        TextureRef head_ref3 = new TextureRef("headright");
        TextureRef head_ref4 = new TextureRef("headleft");
        TextureRef head_ref5 = new TextureRef("headtop");
        TextureRef head_ref6 = new TextureRef("headbottom");
        
        //Add created Texture References to model part sides
        headPart.getTextureRefs().add(head_ref1);
        headPart4.getTextureRefs().add(head_ref2);      
        // headright, from x 0, goes on the quad at x -0.4. headleft, from x 16, goes on the one at
        // x +0.4.
        headPart3.getTextureRefs().add(head_ref3);       
        headPart2.getTextureRefs().add(head_ref4);
        
        headPart6.getTextureRefs().add(head_ref5);
        headPart5.getTextureRefs().add(head_ref6);
   
    }
    
}
