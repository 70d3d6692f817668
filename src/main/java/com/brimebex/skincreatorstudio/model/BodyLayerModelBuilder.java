package com.brimebex.skincreatorstudio.model;

import android.graphics.Bitmap;

import engine.Engine;
import engine.core.ModelPart;
import engine.shapes.Quad;
import engine.texture.TextureRef;

import com.brimebex.skincreatorstudio.MainActivity;

/**
 * Builds front and back quads only, with no sides, top or bottom. The textures come from rows 36
 * to 48, so displayedBitmap must be at least 40 wide and 48 tall.
 */
public class BodyLayerModelBuilder {
	
	/**
	 * This method creates all the model geometry using model parts.
	 */
    public static void buildBodyLayerModel() {
        ModelPart bodyPart = new Quad(0.8f, 0.8f, 0.0f);
        ModelPart bodyPart2 = new Quad(0.8f, 0.4f, 0.0f);
        ModelPart bodyPart3 = new Quad(0.8f, 0.8f, 0.0f);
        ModelPart bodyPart4 = new Quad(0.8f, 0.4f, 0.0f);
        
        //Move model parts to their correct position
        bodyPart.getPosition().set(0.0f, 0.4f, 0.25f);
        // These are the torso's quads, but at z ±0.25 against ±0.2. They sit 0.05 in front of and
        // behind the torso faces.
        bodyPart2.getPosition().set(0.0f, -0.2f, 0.25f);
        bodyPart3.getPosition().set(0.0f, 0.4f, -0.25f);
        bodyPart4.getPosition().set(0.0f, -0.2f, -0.25f);
        
        //Add the model parts to the Model Scene
        MainActivity.modelScene.add(bodyPart);
        MainActivity.modelScene.add(bodyPart2);        
        MainActivity.modelScene.add(bodyPart3);        
        MainActivity.modelScene.add(bodyPart4);

        //Create bitmaps for each of the model faces using the displayedBitmap
        Bitmap bmp1 = Bitmap.createBitmap(MainActivity.displayedBitmap,20,36,8,8);
        // These are the torso rectangles moved down 16 rows. For example, the front is at (20,36)
        // against (20,20).
        Bitmap bmp2 = Bitmap.createBitmap(MainActivity.displayedBitmap,20,44,8,4);
        Bitmap bmp3 = Bitmap.createBitmap(MainActivity.displayedBitmap,32,36,8,8);
        Bitmap bmp4 = Bitmap.createBitmap(MainActivity.displayedBitmap,32,44,8,4);

        //Add bitmaps to the texture atlas so we can access it by textureRef
        Engine.getTextureAtlas().addTexture(bmp1, "body2_front", false);
        // The body2_ names keep these textures apart from the torso's body_ textures in the shared
        // atlas.
        Engine.getTextureAtlas().addTexture(bmp2, "body2_front2", false);
        Engine.getTextureAtlas().addTexture(bmp3, "body2_back", false);
        Engine.getTextureAtlas().addTexture(bmp4, "body2_back2", false);

        //Recycle bitmaps now that they have been added to the texture atlas
        bmp1.recycle();
        bmp2.recycle();
        bmp3.recycle();
        bmp4.recycle();
        
        //Create the Texture References that will be used for each model part side
        TextureRef ref1 = new TextureRef("body2_front");
        TextureRef ref2 = new TextureRef("body2_front2");
        TextureRef ref3 = new TextureRef("body2_back");
        TextureRef ref4 = new TextureRef("body2_back2");
        
        //Add created Texture References to model part sides
        bodyPart.getTextureRefs().add(ref1);
        bodyPart2.getTextureRefs().add(ref2);      
        bodyPart3.getTextureRefs().add(ref3);       
        bodyPart4.getTextureRefs().add(ref4);
    }
}
