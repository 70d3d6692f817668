/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package b.e;

import engine.texture.TextureRef;

/** A texture reference under its obfuscated name. */
public class p extends TextureRef {
  public p(String id) {
    super(id);
  }
}
