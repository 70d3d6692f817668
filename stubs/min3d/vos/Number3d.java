/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package min3d.vos;

/** A position, rotation or scale: x, y and z. */
public class Number3d {
  public float x;
  public float y;
  public float z;

  public void setAll(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  public void set(float x, float y, float z) {
    setAll(x, y, z);
  }
}
