/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package min3d.vos;

/** A light of the scene; nothing is lit here. */
public class Light {
}
