/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package b.d;

import b.b.f;

/** A box part under its obfuscated name. */
public class a_2 extends f {
  public a_2(float width, float height, float depth) {
  }
}
