/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package min3d.core;

import java.util.ArrayList;
import java.util.List;

import engine.core.ModelPart;
import min3d.vos.Number3d;

/** A part that holds other parts, with its own rotation and scale. */
public class Object3dContainer extends ModelPart {
  private final Number3d rotation = new Number3d();
  private final Number3d scale = new Number3d();
  private final List<ModelPart> children = new ArrayList<>();

  /**
   * Both limits are ignored here; min3d sizes the container's buffers from them.
   */
  public Object3dContainer(int maxVertices, int maxFaces) {
  }

  public Number3d rotation() {
    return rotation;
  }

  public Number3d scale() {
    return scale;
  }

  public List<ModelPart> children() {
    return children;
  }

  public void addChild(ModelPart child) {
    children.add(child);
  }

  public void add(ModelPart child) {
    addChild(child);
  }

  public void a(ModelPart child) {
    addChild(child);
  }
}
