/*
 * Binds a map fragment layout with a ConstraintLayout root and one back image; both inflate
 * overloads end in bind, which returns only when the image is present.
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

import com.holabarcelona.R;

public final class PlannerJourneyWalkingMapFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTpWalkingDetailBack;

  private PlannerJourneyWalkingMapFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTpWalkingDetailBack) {
    this.rootView = rootView;
    this.ivTpWalkingDetailBack = ivTpWalkingDetailBack;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerJourneyWalkingMapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerJourneyWalkingMapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false here;
    // when attachment is requested, addView does it afterwards.
    View root = inflater.inflate(R.layout.planner_journey_walking_map_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerJourneyWalkingMapFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_tp_walking_detail_back;
      ImageView ivTpWalkingDetailBack = ViewBindings.findChildViewById(rootView, R.id.iv_tp_walking_detail_back);
      if (ivTpWalkingDetailBack == null) {
        break missingId;
      }

      // Cast unchecked: a root that is not a ConstraintLayout throws ClassCastException once the
      // image has been found.
      return new PlannerJourneyWalkingMapFragmentBinding((ConstraintLayout) rootView,
          ivTpWalkingDetailBack);
    }
    // Reached only by the break, with id still set to R.id.iv_tp_walking_detail_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
