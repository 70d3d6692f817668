/* Stand-in for the 3D renderer (min3d and its engine), which draws nothing here: see README. */
package min3d.core;

import android.app.Activity;
import android.content.Context;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * An activity that shows a scene on a GL surface. With no GL thread here, the surface runs queued
 * events at once; each time it resumes it stands for the GL surface being created (the scene is
 * reset and initScene() runs), then updateScene() runs once a frame until it pauses.
 */
public class RendererActivity extends Activity {
  private static final long FRAME_MILLIS = 16;

  protected Scene scene;
  protected GLSurfaceView _glSurfaceView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    _glSurfaceView = new SceneSurface(this);
    glSurfaceViewConfig();
    scene = new Scene();
    onCreateSetContentView();
  }

  protected void glSurfaceViewConfig() {
  }

  protected void onCreateSetContentView() {
    setContentView(_glSurfaceView);
  }

  public void initScene() {
  }

  public void updateScene() {
  }

  private class SceneSurface extends GLSurfaceView implements Runnable {
    private final Handler frames = new Handler(Looper.getMainLooper());

    SceneSurface(Context context) {
      super(context);
    }

    @Override
    public void queueEvent(Runnable event) {
      event.run();
    }

    @Override
    public void onResume() {
      super.onResume();
      frames.removeCallbacks(this);
      scene.reset();
      initScene();
      frames.postDelayed(this, FRAME_MILLIS);
    }

    @Override
    public void onPause() {
      frames.removeCallbacks(this);
      super.onPause();
    }

    @Override
    public void run() {
      // Runs on the main looper, where min3d calls updateScene on the GL thread before each frame
      // is drawn.
      updateScene();
      frames.postDelayed(this, FRAME_MILLIS);
    }
  }
}
