/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package min3d.core;

import java.util.ArrayList;
import java.util.List;

import min3d.vos.Color4;
import min3d.vos.Light;

/** The root of what the renderer shows: its parts, lights and background colour. */
public class Scene extends Object3dContainer {
  private final Color4 backgroundColor = new Color4();
  private final List<Light> lights = new ArrayList<>();

  public Scene() {
    super(0, 0);
  }

  public Color4 backgroundColor() {
    return backgroundColor;
  }

  public List<Light> lights() {
    return lights;
  }

  /**
   * Unlike min3d, the background colour survives a reset.
   */
  public void reset() {
    children().clear();
    lights.clear();
  }
}
