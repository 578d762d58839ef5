/*
 * Wraps a given view as a LinearLayout binding with no child lookups: bind rejects null and casts,
 * so a root of another type fails with ClassCastException, and layout and rootView end up as the
 * same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

public final class ViewRootBinding {
  private final LinearLayout rootView;

  public final LinearLayout layout;

  private ViewRootBinding(LinearLayout rootView, LinearLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  public static ViewRootBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout layout = (LinearLayout) rootView;

    return new ViewRootBinding((LinearLayout) rootView, layout);
  }
}
