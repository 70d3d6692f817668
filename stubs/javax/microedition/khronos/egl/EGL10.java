/* Stand-in for the device's EGL driver: only the member that MainActivity calls. The framework's
   EGL10 builds a driver GL context when it loads, which has no native library here. */
package javax.microedition.khronos.egl;

public interface EGL10 extends EGL {
  EGLContext eglGetCurrentContext();
}
