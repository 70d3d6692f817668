/*
 * Builds the 64x64 skin the editor shows from seven category layers. randomSkin and resetSkin fill
 * the *Bitmap fields through the shared image loader, and copyLayers turns them into mutable
 * *Layer copies. composeSkin then stacks the layers into a fresh bitmap stored in
 * MainActivity.editedBitmap, while changeColor rewrites two layers from their loaded originals.
 * Everything is static, so the state lasts as long as the process, and initialize() must run
 * before any load.
 */
package com.brimebex.skincreatorstudio.io;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.brimebex.skincreatorstudio.MainActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

/**
 * Holds the skin's layers. Each *Bitmap is the item loaded for a category and each *Layer the copy
 * that is drawn; composeSkin() draws the layers into MainActivity.editedBitmap.
 */
public class SkinManager {

    public static ImageLoader imageLoader;
    public static String thumbsPath;
    /**
     * Request code shared by the storage permission request and its result handler.
     */
    public static final int storagePermissionRequestCode = 1;

    public static Bitmap skinBitmap;
    public static Bitmap eyesBitmap;
    public static Bitmap hairBitmap;
    public static Bitmap glassesBitmap;
    public static Bitmap hatBitmap;
    public static Bitmap jacketBitmap;
    public static Bitmap pantsBitmap;

    public static Bitmap skinLayer;
    public static Bitmap eyesLayer;
    public static Bitmap hairLayer;
    public static Bitmap glassesLayer;
    public static Bitmap hatLayer;
    public static Bitmap jacketLayer;
    public static Bitmap pantsLayer;

    private static final Random random = new Random();

    public static void initialize() {
        imageLoader = ImageLoader.getInstance();
    }

    /**
     * Draws the layers in the order skin, eyes, pants, jacket, hair, glasses, hat onto a new 64x64
     * bitmap, each over the ones before.
     */
    public static void composeSkin() {
        // A new bitmap each time, so a previously stored editedBitmap is never drawn over. All
        // seven layers must be set first, which copyLayers does.
        Bitmap skin = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(skin);
        Bitmap[] layers = {skinLayer, eyesLayer, pantsLayer, jacketLayer, hairLayer, glassesLayer, hatLayer};
        for (Bitmap layer : layers) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
        MainActivity.editedBitmap = skin;
    }

    /** Redraws the jacket and pants layers in one new random colour. */
    public static void changeColor() {
        // Each channel is drawn from 0 to 255.
        int color = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        // Both layers are recoloured from the loaded originals, not the current layers, so
        // repeated calls don't compound. Nothing is composed here, so the change shows only after
        // composeSkin.
        jacketLayer = recolor(jacketBitmap, color);
        pantsLayer = recolor(pantsBitmap, color);
    }

    // Each pixel keeps its alpha and its shade: its brightest channel scales the new colour.
    private static Bitmap recolor(Bitmap source, int color) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            // For example, pixel (200, 100, 50) has shade 200; with the new colour (255, 0, 128)
            // it becomes (200, 0, 100), since 128 * 200 / 255 truncates to 100. Alpha is copied,
            // so transparent areas stay transparent.
            int shade = Math.max(Color.red(pixel), Math.max(Color.green(pixel), Color.blue(pixel)));
            pixels[i] = Color.argb(Color.alpha(pixel), Color.red(color) * shade / 255,
                    Color.green(color) * shade / 255, Color.blue(color) * shade / 255);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Dresses the skin in a random item of each free category and composes it. */
    public static void randomSkin() {
        skinBitmap = loadRandom("skin", SkinAssets.skins);
        eyesBitmap = loadRandom("eyes", SkinAssets.eyes);
        hairBitmap = loadRandom("hair", SkinAssets.hair);
        glassesBitmap = loadRandom("glasses", SkinAssets.glasses);
        hatBitmap = loadRandom("hat", SkinAssets.hats);
        jacketBitmap = loadRandom("jacket", SkinAssets.jackets);
        pantsBitmap = loadRandom("pants", SkinAssets.pants);
        // Layers must be copied before composing, since composeSkin reads only the *Layer fields.
        copyLayers();
        composeSkin();
        MainActivity.editMode = "create";
    }

    /** Takes every layer back to its category's empty.png. */
    public static void resetSkin() {
        skinBitmap = imageLoader.loadImageSync("assets://skin/empty.png");
        eyesBitmap = imageLoader.loadImageSync("assets://eyes/empty.png");
        hairBitmap = imageLoader.loadImageSync("assets://hair/empty.png");
        glassesBitmap = imageLoader.loadImageSync("assets://glasses/empty.png");
        hatBitmap = imageLoader.loadImageSync("assets://hat/empty.png");
        jacketBitmap = imageLoader.loadImageSync("assets://jacket/empty.png");
        pantsBitmap = imageLoader.loadImageSync("assets://pants/empty.png");
        copyLayers();
        composeSkin();
        // "new" marks a reset skin; randomSkin sets "create" instead.
        MainActivity.editMode = "new";
    }

    private static Bitmap loadRandom(String folder, String[] names) {
        // Picks an index uniformly in 0..length-1; an empty array would make nextInt throw. Folder
        // names are singular ("hat", "jacket") even where the array names are plural.
        return imageLoader.loadImageSync("assets://" + folder + "/" + names[random.nextInt(names.length)] + ".png");
    }

    private static void copyLayers() {
        // Mutable ARGB_8888 copies, so later changes to a layer leave the loaded *Bitmap intact.
        skinLayer = skinBitmap.copy(Bitmap.Config.ARGB_8888, true);
        eyesLayer = eyesBitmap.copy(Bitmap.Config.ARGB_8888, true);
        hairLayer = hairBitmap.copy(Bitmap.Config.ARGB_8888, true);
        glassesLayer = glassesBitmap.copy(Bitmap.Config.ARGB_8888, true);
        hatLayer = hatBitmap.copy(Bitmap.Config.ARGB_8888, true);
        jacketLayer = jacketBitmap.copy(Bitmap.Config.ARGB_8888, true);
        pantsLayer = pantsBitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
