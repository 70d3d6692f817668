/*
 * Checks that one view-mode spinner entry turns the model one unit per frame while another holds
 * it still. It also checks that reading back the GL surface turns its bottom-up rows, stored as
 * RGBA in memory, into a top-down ARGB bitmap.
 */
package com.brimebex.skincreatorstudio;

import android.graphics.Bitmap;
import android.widget.Spinner;

import com.brimebex.skincreatorstudio.io.SkinExporter;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import static org.junit.Assert.assertEquals;

public class RendererTest extends AppTestBase {

  @Test
  public void viewModeTurnsTheModelEachFrame() {
    start();
    Spinner spinner = activity.findViewById(R.id.spinner);

    // Entry 2 holds the model still; entry 1 then adds 1 to the y rotation on each frame.
    spinner.setSelection(2);
    nextFrame();
    assertEquals(0f, MainActivity.modelScene.rotation().y, 0f);

    spinner.setSelection(1);
    nextFrame();
    assertEquals(1f, MainActivity.modelScene.rotation().y, 0f);
    nextFrame();
    assertEquals(2f, MainActivity.modelScene.rotation().y, 0f);
  }

  @Test
  public void readGlSurfaceFlipsTheRowsAndSwapsRedAndBlue() {
    // GL row 0 is the bottom of the surface; as a little-endian int a pixel reads 0xAABBGGRR.
    final int[] glPixels = {0xFF332211, 0xFF000000, 0xFF0000FF, 0xFFFF0000};
    // A dynamic proxy implements GL10 here: it answers every call with null and fills the readback
    // buffer, the seventh argument of glReadPixels.
    GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
        (proxy, method, args) -> {
          if (method.getName().equals("glReadPixels")) {
            ((IntBuffer) args[6]).put(glPixels);
          }
          return null;
        });

    Bitmap bitmap = SkinExporter.readGlSurface(0, 0, 2, 2, gl);

    // For example, GL's first pixel 0xFF332211 has R=0x11, G=0x22 and B=0x33, so it lands as
    // 0xFF112233 on the bottom row, y=1; likewise 0xFF0000FF becomes pure red at the top left.
    assertEquals(0xFF112233, bitmap.getPixel(0, 1));
    assertEquals(0xFF000000, bitmap.getPixel(1, 1));
    assertEquals(0xFFFF0000, bitmap.getPixel(0, 0));
    assertEquals(0xFF0000FF, bitmap.getPixel(1, 0));
  }
}
