package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.Engine;
import engine.core.ModelPart;
import engine.shapes.Quad;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

/**
 * Builds six 0.9 quads around the 0.8 head, textured from the skin region x 32 to 64, y 0 to 16.
 * displayedBitmap must be at least 64 wide and 16 tall.
 */
public class HatModelBuilder {
	
	/**
	 * This method creates all the model geometry using model parts.
	 */
    public static void buildHatModel() {
        ModelPart hatPart = new Quad(0.9f,0.9f,  0.0f);
        ModelPart hatPart2 = new Quad(0.0f,0.9f,  0.9f);
        ModelPart hatPart3 = new Quad(0.0f,0.9f,  0.9f);
        ModelPart hatPart4 = new Quad(0.9f,0.9f, 0.0f);
        
        ModelPart hatPart5 = new Quad(0.9f, 0.0f,  0.9f);
        ModelPart hatPart6 = new Quad(0.9f, 0.0f,  0.9f);

        //Move model parts to correct positions
        hatPart4.getPosition().set(0.0f, 1.2f, -0.45f);
        hatPart5.getPosition().set(0.0f, 0.75f, 0.0f);        
        hatPart6.getPosition().set(0.0f, 1.65f, 0.0f);
        hatPart.getPosition().set(0.0f,1.2f, 0.45f);
        hatPart3.getPosition().set(-0.45f, 1.2f, 0.0f);
        hatPart2.getPosition().set(0.45f,  1.2f, 0.0f);


        //Add Hat model parts to the Model Scene
        MainActivity.modelScene.add(hatPart);
        MainActivity.modelScene.add(hatPart3);
        MainActivity.modelScene.add(hatPart4);
        MainActivity.modelScene.add(hatPart2);
        
        MainActivity.modelScene.add(hatPart6);
        MainActivity.modelScene.add(hatPart5);
        
        
        //Create bitmaps for each of the model faces using the displayedBitmap
        Bitmap bmp1 = Bitmap.createBitmap(MainActivity.displayedBitmap,40,8,8,8);
        Bitmap bmp2 = Bitmap.createBitmap(MainActivity.displayedBitmap,56,8,8,8);
        Bitmap bmp3 = Bitmap.createBitmap(MainActivity.displayedBitmap,32,8,8,8);
        Bitmap bmp4 = Bitmap.createBitmap(MainActivity.displayedBitmap,48,8,8,8);
        
        Bitmap bmp5 = Bitmap.createBitmap(MainActivity.displayedBitmap,40,0,8,8);
        Bitmap bmp6 = Bitmap.createBitmap(MainActivity.displayedBitmap,48,0,8,8);
        
        //Add bitmaps to the Texture Atlas so they can be used by Texture References
        Engine.getTextureAtlas().addTexture(bmp1, "hatfront", false);
        Engine.getTextureAtlas().addTexture(bmp2, "hatback", false);
        Engine.getTextureAtlas().addTexture(bmp3, "hatright", false);
        Engine.getTextureAtlas().addTexture(bmp4, "hatleft", false);
        Engine.getTextureAtlas().addTexture(bmp5, "hattop", false);
        Engine.getTextureAtlas().addTexture(bmp6, "hatbottom", false);
        
        //Recycle bitmaps as they have been added to the texture atlas
        bmp1.recycle();
        // Recycling here requires that addTexture keeps no reference to these bitmaps.
        bmp2.recycle();
        bmp3.recycle();
        bmp4.recycle();
        bmp5.recycle();
        bmp6.recycle();
        

        //Create the Texture References that will be used for each model part side
        TextureRef hat_ref1 = new TextureRef("hatfront");
        TextureRef hat_ref2 = new TextureRef("hatback");
        TextureRef hat_ref3 = new TextureRef("hatright");
        TextureRef hat_ref4 = new TextureRef("hatleft");
        TextureRef hat_ref5 = new TextureRef("hattop");
        TextureRef hat_ref6 = new TextureRef("hatbottom");
        
        //Add created Texture References to model part sides
        hatPart.getTextureRefs().add(hat_ref1);
        hatPart4.getTextureRefs().add(hat_ref2);      
        // hatright, from x 32, goes on the quad at x -0.45. hatleft, from x 48, goes on the one at
        // x +0.45.
        hatPart3.getTextureRefs().add(hat_ref3);       
        hatPart2.getTextureRefs().add(hat_ref4);
        
        hatPart6.getTextureRefs().add(hat_ref5);
        hatPart5.getTextureRefs().add(hat_ref6);
   
    }
    
}
