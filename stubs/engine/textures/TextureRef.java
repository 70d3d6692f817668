/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package engine.textures;

/** The same texture reference under the name engine.textures. */
public class TextureRef extends engine.texture.TextureRef {
  public TextureRef(String id) {
    super(id);
  }
}
