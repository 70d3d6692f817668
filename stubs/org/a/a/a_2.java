/*
 * Stand-in for an obfuscated outside library that the activity calls once at start. Nothing in its
 * caller tells what it does, so it does nothing.
 */
package org.a.a;

import android.app.Activity;

public class a_2 {
  public static void a(Activity activity) {
  }
}
