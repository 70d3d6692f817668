/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package engine;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/** The texture store: a copy of each bitmap under its id, a later add replacing an earlier one. */
public class TextureManager {
  private static final TextureManager INSTANCE = new TextureManager();
  private final Map<String, Bitmap> textures = new HashMap<>();

  public static TextureManager getInstance() {
    return INSTANCE;
  }

  public String addTexture(Bitmap bitmap, String id, boolean generateMipMap) {
    textures.put(id, bitmap.copy(Bitmap.Config.ARGB_8888, false));
    return id;
  }

  public Bitmap getTexture(String id) {
    return textures.get(id);
  }
}
