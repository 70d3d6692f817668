/* Stand-in for Fabric's crash-reporting start, which is not rebuilt: it logs that it was started. */
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
  public static void with(Context context, Object... kits) {
    Log.i("Fabric", "started with " + kits.length + " kit(s)");
  }
}
