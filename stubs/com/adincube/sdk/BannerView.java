/* Stand-in for the AdinCube banner view: an empty view where the ad would be. */
package com.adincube.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BannerView extends View {
  public BannerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
