/* Stand-in for the device's EGL/GL driver: the current context's GL does nothing, so glReadPixels
   leaves the buffer as it is, as the renderer stand-in leaves its surface: cleared, every pixel 0. */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;
import javax.microedition.khronos.opengles.GL10;

public abstract class EGLContext {
  private static final EGLContext CURRENT = new EGLContext() {
    private final GL gl = (GL) Proxy.newProxyInstance(GL10.class.getClassLoader(),
        new Class<?>[] {GL10.class}, (proxy, method, args) -> null);

    @Override
    public GL getGL() {
      return gl;
    }
  };

  private static final EGL10 EGL = () -> CURRENT;

  public static EGL getEGL() {
    return EGL;
  }

  public abstract GL getGL();
}
