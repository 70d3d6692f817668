/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package engine.core;

import min3d.core.TextureList;
import min3d.vos.Number3d;

/** A part of the model: where it stands and which textures cover it. */
public class ModelPart {
  private final Number3d position = new Number3d();
  private final TextureList textures = new TextureList();

  public Number3d getPosition() {
    return position;
  }

  public Number3d position() {
    return position;
  }

  public TextureList getTextureRefs() {
    return textures;
  }

  public TextureList textures() {
    return textures;
  }
}
