/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package engine;

public class Engine {
  public static TextureManager getTextureAtlas() {
    return TextureManager.getInstance();
  }
}
