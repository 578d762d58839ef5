/*
 * Binds planner_details_activity, whose CoordinatorLayout root holds two included layouts, each
 * wrapped in its own binding class. bind finds the root of each include by ID and passes it to
 * TripPlannerDetailsBinding.bind or BottomSpaceBinding.bind. It keeps the resulting nested
 * bindings as fields. inflate builds the tree and delegates to bind, and a missing include root
 * ends in a NullPointerException that names its ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class PlannerDetailsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * These fields are nested bindings rather than views, so a caller reaches the included layouts'
   * children through them.
   */
  @NonNull
  public final TripPlannerDetailsBinding plannerDetailsBottomContent;

  @NonNull
  public final BottomSpaceBinding plannerDetailsMainContent;

  private PlannerDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TripPlannerDetailsBinding plannerDetailsBottomContent,
      @NonNull BottomSpaceBinding plannerDetailsMainContent) {
    this.rootView = rootView;
    this.plannerDetailsBottomContent = plannerDetailsBottomContent;
    this.plannerDetailsMainContent = plannerDetailsMainContent;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.planner_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.planner_details_bottom_content;
      View plannerDetailsBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (plannerDetailsBottomContent == null) {
        break missingId;
      }
      // The bottom content is fully bound before the main content is even looked up, so its nested
      // bind runs first.
      TripPlannerDetailsBinding binding_plannerDetailsBottomContent =
          TripPlannerDetailsBinding.bind(plannerDetailsBottomContent);

      id = R.id.planner_details_main_content;
      View plannerDetailsMainContent = ViewBindings.findChildViewById(rootView, id);
      if (plannerDetailsMainContent == null) {
        break missingId;
      }
      // The view with the planner_details_main_content ID is wrapped as a BottomSpaceBinding; that
      // include's root is the one this nested bind receives.
      BottomSpaceBinding binding_plannerDetailsMainContent = BottomSpaceBinding.bind(plannerDetailsMainContent);

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new PlannerDetailsBinding((CoordinatorLayout) rootView,
          binding_plannerDetailsBottomContent, binding_plannerDetailsMainContent);
    }
    // id holds whichever of the two include IDs failed, and it is turned into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
