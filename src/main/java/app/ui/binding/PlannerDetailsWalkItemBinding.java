/*
 * Binds a row layout with a LinearLayout root: three included line layouts, each wrapped in its
 * own TransportLinesBinding, plus an icon, a dropdown container, a steps list and two text views.
 * inflate builds the layout and passes its root to bind, which looks children up in field order
 * and wraps each include as soon as it is found. A binding is returned only when all eight
 * children exist; otherwise bind throws with the first missing id, and any nested bindings built
 * so far are dropped.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class PlannerDetailsWalkItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view at R.id.include_line_view; its own fields give access to the
   * included layout's children.
   */
  @NonNull
  public final TransportLinesBinding includeLineView;

  @NonNull
  public final TransportLinesBinding includeLineViewDots;

  @NonNull
  public final TransportLinesBinding includeLineViewDotted;

  @NonNull
  public final ImageView ivTpdWalkIcon;

  @NonNull
  public final LinearLayout llTpdWalkStationsDropdown;

  @NonNull
  public final RecyclerView rvTpdWalkStepsDropdown;

  @NonNull
  public final TextView tvTpdWalkStationsDropdown;

  @NonNull
  public final TextView tvTpdWalkTimeDistance;

  /**
   * Receives the three nested bindings rather than the raw include views, so callers reach
   * included children through those bindings.
   */
  private PlannerDetailsWalkItemBinding(@NonNull LinearLayout rootView,
      @NonNull TransportLinesBinding includeLineView,
      @NonNull TransportLinesBinding includeLineViewDots,
      @NonNull TransportLinesBinding includeLineViewDotted, @NonNull ImageView ivTpdWalkIcon,
      @NonNull LinearLayout llTpdWalkStationsDropdown,
      @NonNull RecyclerView rvTpdWalkStepsDropdown, @NonNull TextView tvTpdWalkStationsDropdown,
      @NonNull TextView tvTpdWalkTimeDistance) {
    this.rootView = rootView;
    this.includeLineView = includeLineView;
    this.includeLineViewDots = includeLineViewDots;
    this.includeLineViewDotted = includeLineViewDotted;
    this.ivTpdWalkIcon = ivTpdWalkIcon;
    this.llTpdWalkStationsDropdown = llTpdWalkStationsDropdown;
    this.rvTpdWalkStepsDropdown = rvTpdWalkStepsDropdown;
    this.tvTpdWalkStationsDropdown = tvTpdWalkStationsDropdown;
    this.tvTpdWalkTimeDistance = tvTpdWalkTimeDistance;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDetailsWalkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind expects. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.planner_details_walk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDetailsWalkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Each include is first found as a plain View and only then wrapped, so the id set here is
      // what the message names when the include itself is absent.
      id = R.id.include_line_view;
      View includeLineView = ViewBindings.findChildViewById(rootView, R.id.include_line_view);
      if (includeLineView == null) {
        break missingId;
      }
      // Wrapping right after the null check means the include's own children are resolved by
      // TransportLinesBinding.bind before the next lookup in this layout begins.
      TransportLinesBinding binding_includeLineView = TransportLinesBinding.bind(includeLineView);

      id = R.id.include_line_view_dots;
      View includeLineViewDots = ViewBindings.findChildViewById(rootView, R.id.include_line_view_dots);
      if (includeLineViewDots == null) {
        break missingId;
      }
      TransportLinesBinding binding_includeLineViewDots = TransportLinesBinding.bind(includeLineViewDots);

      id = R.id.include_line_view_dotted;
      View includeLineViewDotted = ViewBindings.findChildViewById(rootView, R.id.include_line_view_dotted);
      if (includeLineViewDotted == null) {
        break missingId;
      }
      TransportLinesBinding binding_includeLineViewDotted = TransportLinesBinding.bind(includeLineViewDotted);

      id = R.id.iv_tpd_walk_icon;
      ImageView ivTpdWalkIcon = ViewBindings.findChildViewById(rootView, R.id.iv_tpd_walk_icon);
      if (ivTpdWalkIcon == null) {
        break missingId;
      }

      id = R.id.ll_tpd_walk_stations_dropdown;
      LinearLayout llTpdWalkStationsDropdown = ViewBindings.findChildViewById(rootView, R.id.ll_tpd_walk_stations_dropdown);
      if (llTpdWalkStationsDropdown == null) {
        break missingId;
      }

      id = R.id.rv_tpd_walk_steps_dropdown;
      RecyclerView rvTpdWalkStepsDropdown = ViewBindings.findChildViewById(rootView, R.id.rv_tpd_walk_steps_dropdown);
      if (rvTpdWalkStepsDropdown == null) {
        break missingId;
      }

      id = R.id.tv_tpd_walk_stations_dropdown;
      TextView tvTpdWalkStationsDropdown = ViewBindings.findChildViewById(rootView, R.id.tv_tpd_walk_stations_dropdown);
      if (tvTpdWalkStationsDropdown == null) {
        break missingId;
      }

      id = R.id.tv_tpd_walk_time_distance;
      TextView tvTpdWalkTimeDistance = ViewBindings.findChildViewById(rootView, R.id.tv_tpd_walk_time_distance);
      if (tvTpdWalkTimeDistance == null) {
        break missingId;
      }

      // The three nested bindings are passed in the same order as the fields. The first three
      // parameters share one type, so swapping them would still compile.
      return new PlannerDetailsWalkItemBinding((LinearLayout) rootView, binding_includeLineView,
          binding_includeLineViewDots, binding_includeLineViewDotted, ivTpdWalkIcon,
          llTpdWalkStationsDropdown, rvTpdWalkStepsDropdown, tvTpdWalkStationsDropdown,
          tvTpdWalkTimeDistance);
    }
    // Only ids assigned in this method can appear here. For example, if the includes, icon and
    // dropdown are found but R.id.rv_tpd_walk_steps_dropdown is missing, the message ends in
    // id/rv_tpd_walk_steps_dropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
