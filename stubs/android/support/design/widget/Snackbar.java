/*
 * Stand-in for the design library's Snackbar (served only as an AAR): a bar at the bottom of the
 * content view with the message and an action button that runs the listener and dismisses the bar.
 */
package android.support.design.widget;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Snackbar {
  public static final int LENGTH_INDEFINITE = -2;

  private final ViewGroup parent;
  private final LinearLayout bar;
  private final Button action;

  private Snackbar(ViewGroup parent, CharSequence text) {
    this.parent = parent;
    bar = new LinearLayout(parent.getContext());
    bar.setBackgroundColor(0xFF323232);
    TextView message = new TextView(parent.getContext());
    message.setText(text);
    message.setTextColor(0xFFFFFFFF);
    bar.addView(message, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    action = new Button(parent.getContext());
    action.setVisibility(View.GONE);
    bar.addView(action);
  }

  /**
   * Unlike the library, which looks up from the view for a fitting parent and honours the
   * duration, this stub casts the view itself to ViewGroup and ignores duration.
   */
  public static Snackbar make(View view, CharSequence text, int duration) {
    return new Snackbar((ViewGroup) view, text);
  }

  public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
    action.setText(text);
    action.setVisibility(View.VISIBLE);
    action.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.onClick(v);
        parent.removeView(bar);
      }
    });
    return this;
  }

  public Snackbar setActionTextColor(int color) {
    action.setTextColor(color);
    return this;
  }

  public void show() {
    parent.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
  }
}
