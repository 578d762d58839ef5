/*
 * Wraps an inflated bus_brasalio_lines_fragment view tree in typed references. inflate builds the
 * tree and passes it to bind. bind looks up each child by id, then either builds the binding or
 * throws, naming the first id it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

/**
 * Binds bus_brasalio_lines_fragment: a full-screen button, two route sections and a divider.
 */
public final class BusBrasalioLinesBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabFullScreen;

  @NonNull
  public final LinearLayout blueRouteLayout;

  @NonNull
  public final LinearLayout redRouteLayout;

  @NonNull
  public final View divider;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so every field is
   * non-null once the binding exists.
   */
  private BusBrasalioLinesBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabFullScreen, @NonNull LinearLayout blueRouteLayout,
      @NonNull LinearLayout redRouteLayout, @NonNull View divider) {
    this.rootView = rootView;
    this.fabFullScreen = fabFullScreen;
    this.blueRouteLayout = blueRouteLayout;
    this.redRouteLayout = redRouteLayout;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusBrasalioLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which bind then casts. A given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.bus_brasalio_lines_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusBrasalioLinesBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // The lookups run in field order and id is updated before each one. For example, if
    // ll_red_route is absent, the first two lookups succeed and id still holds R.id.ll_red_route
    // when control breaks out.
    missingId: {
      id = R.id.fab_full_screen;
      FloatingActionButton fabFullScreen = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (fabFullScreen == null) {
        break missingId;
      }

      id = R.id.ll_blue_route;
      LinearLayout blueRouteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (blueRouteLayout == null) {
        break missingId;
      }

      id = R.id.ll_red_route;
      LinearLayout redRouteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (redRouteLayout == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new BusBrasalioLinesBinding((LinearLayout) rootView, fabFullScreen, blueRouteLayout,
          redRouteLayout, divider);
    }
    // getResourceName turns the integer id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
