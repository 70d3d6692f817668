/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package engine.primitives;

import engine.core.ModelPart;

/** A part of the given width, height and depth; nothing draws it here. */
public class Box extends ModelPart {
  public Box(float width, float height, float depth) {
  }
}
