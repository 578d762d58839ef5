/*
 * Binds the views of stops_details_map_activity under a ConstraintLayout root: two floating action
 * buttons and a back icon. Callers inflate the layout, optionally attaching it, and the root is
 * passed to bind. bind looks up the three children in order and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

/**
 * The fields are final and filled only by bind through the private constructor, so one instance
 * always refers to a single inflated tree.
 */
public final class StopsDetailsMapBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabExitFullScreen;

  @NonNull
  public final FloatingActionButton fabPlanner;

  @NonNull
  public final ImageView ivStopsDetailsOnDemandBack;

  private StopsDetailsMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabExitFullScreen, @NonNull FloatingActionButton fabPlanner,
      @NonNull ImageView ivStopsDetailsOnDemandBack) {
    this.rootView = rootView;
    this.fabExitFullScreen = fabExitFullScreen;
    this.fabPlanner = fabPlanner;
    this.ivStopsDetailsOnDemandBack = ivStopsDetailsOnDemandBack;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the view that must be shown for the bound buttons and
    // icon to appear.
    return rootView;
  }

  @NonNull
  public static StopsDetailsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards a null parent with attachToParent false, giving a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StopsDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; addView attaches it afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.stops_details_map_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StopsDetailsMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The checks run in declaration order: with fab_planner and iv_stops_details_on_demand_back
      // both missing, fab_planner is reported.
      id = R.id.fab_exit_full_screen;
      FloatingActionButton fabExitFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fabExitFullScreen == null) {
        break missingId;
      }

      id = R.id.fab_planner;
      // Both buttons share a type, so the IDs alone tell them apart; swapping the two R constants
      // would still compile but would bind the wrong button.
      FloatingActionButton fabPlanner = ViewBindings.findChildViewById(rootView, id);
      if (fabPlanner == null) {
        break missingId;
      }

      id = R.id.iv_stops_details_on_demand_back;
      ImageView ivStopsDetailsOnDemandBack = ViewBindings.findChildViewById(rootView, id);
      if (ivStopsDetailsOnDemandBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new StopsDetailsMapBinding((ConstraintLayout) rootView, fabExitFullScreen, fabPlanner,
          ivStopsDetailsOnDemandBack);
    }
    // id holds the ID of the failed lookup when this line runs, because a break is the only way to
    // reach it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
