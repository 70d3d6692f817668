/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package b;

import android.graphics.Bitmap;

import engine.TextureManager;

/** The texture store under its obfuscated name. */
public class a_2 {
  private static final a_2 INSTANCE = new a_2();

  public static a_2 c() {
    return INSTANCE;
  }

  public void a(Bitmap bitmap, String id, boolean generateMipMap) {
    TextureManager.getInstance().addTexture(bitmap, id, generateMipMap);
  }
}
