/*
 * Wraps trip_planner_custom_map_fragment, whose root is a CoordinatorLayout containing two
 * floating action buttons, an ImageView, a MapView and an inner RelativeLayout with the id
 * root_view. inflate inflates without attaching, attaches if requested, and calls bind. bind
 * checks the five children in order and throws with the resource name of the first one not found.
 * The inner RelativeLayout is kept in rootViewLayout, so it does not collide with the rootView
 * field that holds the CoordinatorLayout returned by getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;


public final class TripPlannerMapBinding {
  /**
   * The outer container returned by getRoot, distinct from rootViewLayout, which holds the child
   * whose id is root_view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnMapList;

  @NonNull
  public final FloatingActionButton btnMapLocation;

  @NonNull
  public final ImageView imgBaseMapAnnotation;

  /**
   * Only the reference is kept; no lifecycle calls are made on the map view anywhere in this
   * binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rootViewLayout;

  /**
   * The trailing underscore on rootView_ separates the inner RelativeLayout from the outer
   * rootView parameter; it is stored as rootViewLayout.
   */
  private TripPlannerMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnMapList, @NonNull FloatingActionButton btnMapLocation,
      @NonNull ImageView imgBaseMapAnnotation, @NonNull MapView mapView,
      @NonNull RelativeLayout rootView_) {
    this.rootView = rootView;
    this.btnMapList = btnMapList;
    this.btnMapLocation = btnMapLocation;
    this.imgBaseMapAnnotation = imgBaseMapAnnotation;
    this.mapView = mapView;
    this.rootViewLayout = rootView_;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripPlannerMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only supplies layout params and addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.trip_planner_custom_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripPlannerMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_map_list;
      FloatingActionButton btnMapList =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMapList == null) {
        break missingId;
      }

      id = R.id.btn_map_location;
      FloatingActionButton btnMapLocation =
          (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMapLocation == null) {
        break missingId;
      }

      id = R.id.img_base_map_annotation;
      ImageView imgBaseMapAnnotation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBaseMapAnnotation == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // findChildViewById searches beneath the view it is given, so this finds the inner
      // RelativeLayout with id root_view and not the CoordinatorLayout passed in.
      id = R.id.root_view;
      RelativeLayout rootView_ = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      // The outer root is cast last, so a root of another type fails with ClassCastException only
      // after all five children were found.
      return new TripPlannerMapBinding((CoordinatorLayout) rootView, btnMapList, btnMapLocation,
          imgBaseMapAnnotation, mapView, rootView_);
    }
    // id still holds the failed lookup, so a missing map_view is reported by that name, and
    // img_base_map_annotation has already passed its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
