/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package min3d.vos;

/** A colour as one ARGB value. */
public class Color4 {
  public long argb;

  public void setAll(long argb) {
    this.argb = argb;
  }
}
