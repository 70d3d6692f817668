/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package min3d.core;

import java.util.ArrayList;

import engine.texture.TextureRef;

/** The texture references of a part. */
public class TextureList extends ArrayList<TextureRef> {
}
