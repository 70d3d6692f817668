/*
 * Holds, per category, the base names of the item images shipped in the app's assets, each used as
 * folder/name.png. The arrays stay null until load() fills them, so load must run before anything
 * reads them.
 */
package com.brimebex.skincreatorstudio.io;

/** The names of the items shipped in assets, a list per category. */
public class SkinAssets {

    public static String[] skins;
    public static String[] eyes;
    public static String[] hair;
    public static String[] glasses;
    public static String[] hats;
    public static String[] jackets;
    public static String[] pants;
    public static String[] mobSkins;
    public static String[] specialEyes;
    public static String[] specialHats;
    public static String[] specialHeads;
    public static String[] specialJackets;
    public static String[] specialPants;

    public static void load() {
        // Order matters: a grid cell's position is the array index, so cell 0 picks the first
        // name, and loadRandom draws uniformly over these arrays.
        skins = new String[] {"tan", "pale"};
        eyes = new String[] {"blue", "green"};
        hair = new String[] {"black", "blonde"};
        glasses = new String[] {"red", "cyan"};
        hats = new String[] {"purple", "brown"};
        jackets = new String[] {"red", "green"};
        pants = new String[] {"navy", "khaki"};
        mobSkins = new String[] {"zombie", "skeleton"};
        specialEyes = new String[] {"gold", "pink"};
        specialHats = new String[] {"crown", "teal"};
        specialHeads = new String[] {"pumpkin", "ghost"};
        specialJackets = new String[] {"magenta", "black"};
        specialPants = new String[] {"silver", "maroon"};
    }
}
