/* Stand-in for the AdinCube ads service, which is not rebuilt: it shows no ad and logs what it is asked. */
package com.adincube.sdk;

import android.app.Activity;
import android.util.Log;

public class AdinCube {
  static final String TAG = "AdinCube";

  public static void setAppKey(String appKey) {
    Log.i(TAG, "setAppKey");
  }

  public static class Interstitial {
    public static void init(Activity activity) {
      Log.i(TAG, "Interstitial.init");
    }

    public static void show(Activity activity) {
      Log.i(TAG, "Interstitial.show");
    }
  }

  public static class Banner {
    public static void load(BannerView bannerView) {
      Log.i(TAG, "Banner.load");
    }
  }
}
