/*
 * Wraps the bus lines map screen's view tree so callers reach its two floating buttons and back
 * image through typed final fields instead of repeated id lookups. Either inflate overload builds
 * the tree and passes its root to bind. bind resolves every child in a fixed order and builds the
 * object only once all three are found; otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

/**
 * Binds R.layout.bus_brasalio_lines_map_activity. The root must be a ConstraintLayout, and the
 * three children are all required.
 */
public final class BusBrasalioLinesMapActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabBbtRouteFilters;

  @NonNull
  public final FloatingActionButton fabExitFullScreen;

  @NonNull
  public final ImageView ivBack;

  private BusBrasalioLinesMapActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabBbtRouteFilters,
      @NonNull FloatingActionButton fabExitFullScreen, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.fabBbtRouteFilters = fabBbtRouteFilters;
    this.fabExitFullScreen = fabExitFullScreen;
    this.ivBack = ivBack;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusBrasalioLinesMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusBrasalioLinesMapActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout params and is never attached here, because
    // attaching through the inflater would make it return the parent instead of the layout root
    // that bind needs. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bus_brasalio_lines_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusBrasalioLinesMapActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block and goes to the throw below; the only way out without throwing is
    // the return at its end.
    missingId: {
      id = R.id.fab_bbt_route_filters;
      FloatingActionButton fabBbtRouteFilters = ViewBindings.findChildViewById(rootView, R.id.fab_bbt_route_filters);
      if (fabBbtRouteFilters == null) {
        break missingId;
      }

      id = R.id.fab_exit_full_screen;
      FloatingActionButton fabExitFullScreen = ViewBindings.findChildViewById(rootView, R.id.fab_exit_full_screen);
      if (fabExitFullScreen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      return new BusBrasalioLinesMapActivityBinding((ConstraintLayout) rootView,
          fabBbtRouteFilters, fabExitFullScreen, ivBack);
    }
    // getResourceName turns the recorded id into a name of the form package:id/entry, so the
    // message names the first child missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
