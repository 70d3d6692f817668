/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package engine.texture;

/** Names a texture of the texture store by its id. */
public class TextureRef {
  public final String id;

  public TextureRef(String id) {
    this.id = id;
  }
}
