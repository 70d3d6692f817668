/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package b.b;

import engine.core.ModelPart;
import min3d.core.TextureList;
import min3d.vos.Number3d;

/** A model part under its obfuscated name: v() is its position, e() its textures. */
public class f extends ModelPart {
  public Number3d v() {
    return position();
  }

  public TextureList e() {
    return textures();
  }
}
