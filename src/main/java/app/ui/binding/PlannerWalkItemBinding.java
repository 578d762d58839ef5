/*
 * Binds the planner item layout: start and end times and addresses, a walking distance, a stop
 * icon, a dropdown layout, a RecyclerView of steps and four included sub-layouts. inflate builds
 * the item and calls bind. bind resolves every child by id in a fixed order and hands each include
 * container to its own binding class: TransportLinesBinding for two and WalkLineBinding for two.
 * The first missing id ends the search and is reported by resource name; otherwise all twelve
 * pieces go into an immutable binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class PlannerWalkItemBinding {
  private final LinearLayout rootView;

  /**
   * This is built from the include with id include_line_view; its inner views are reached through
   * this nested binding rather than through separate fields.
   */
  public final TransportLinesBinding includeLineView;

  /**
   * Two fields share the WalkLineBinding type; each is built from a different include container
   * found by its own id.
   */
  public final WalkLineBinding includeLineViewDots;

  public final WalkLineBinding includeLineViewIntermediate;

  public final TransportLinesBinding includeLineViewWalking;

  public final ImageView ivTprStopIcon;

  public final LinearLayout llTprMetroStationsDropdown;

  public final RecyclerView rvTprWalkingSteps;

  public final TextView tvTprEndAddress;

  public final TextView tvTprEndTime;

  public final TextView tvTprStartAddress;

  public final TextView tvTprStartTime;

  public final TextView tvTprWalkingDistance;

  private PlannerWalkItemBinding(LinearLayout rootView,
      TransportLinesBinding includeLineView,
      WalkLineBinding includeLineViewDots,
      WalkLineBinding includeLineViewIntermediate,
      TransportLinesBinding includeLineViewWalking, ImageView ivTprStopIcon,
      LinearLayout llTprMetroStationsDropdown,
      RecyclerView rvTprWalkingSteps, TextView tvTprEndAddress,
      TextView tvTprEndTime, TextView tvTprStartAddress,
      TextView tvTprStartTime, TextView tvTprWalkingDistance) {
    this.rootView = rootView;
    this.includeLineView = includeLineView;
    this.includeLineViewDots = includeLineViewDots;
    this.includeLineViewIntermediate = includeLineViewIntermediate;
    this.includeLineViewWalking = includeLineViewWalking;
    this.ivTprStopIcon = ivTprStopIcon;
    this.llTprMetroStationsDropdown = llTprMetroStationsDropdown;
    this.rvTprWalkingSteps = rvTprWalkingSteps;
    this.tvTprEndAddress = tvTprEndAddress;
    this.tvTprEndTime = tvTprEndTime;
    this.tvTprStartAddress = tvTprStartAddress;
    this.tvTprStartTime = tvTprStartTime;
    this.tvTprWalkingDistance = tvTprWalkingDistance;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static PlannerWalkItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the item's own LinearLayout, which bind casts;
    // attachToParent true then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.planner_only_walk_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlannerWalkItemBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      // Includes are resolved first; each is found as a plain View because only its container id
      // is known here, and the nested bind call types its contents.
      id = R.id.include_line_view;
      View includeLineView = ViewBindings.findChildViewById(rootView, id);
      if (includeLineView == null) {
        break missingId;
      }
      // Nested binding happens right after each container is found, so an exception from
      // TransportLinesBinding.bind stops this method before later ids are checked.
      TransportLinesBinding binding_includeLineView = TransportLinesBinding.bind(includeLineView);

      id = R.id.include_line_view_dots;
      View includeLineViewDots = ViewBindings.findChildViewById(rootView, id);
      if (includeLineViewDots == null) {
        break missingId;
      }
      WalkLineBinding binding_includeLineViewDots = WalkLineBinding.bind(includeLineViewDots);

      id = R.id.include_line_view_intermediate;
      View includeLineViewIntermediate = ViewBindings.findChildViewById(rootView, id);
      if (includeLineViewIntermediate == null) {
        break missingId;
      }
      WalkLineBinding binding_includeLineViewIntermediate = WalkLineBinding.bind(includeLineViewIntermediate);

      id = R.id.include_line_view_walking;
      View includeLineViewWalking = ViewBindings.findChildViewById(rootView, id);
      if (includeLineViewWalking == null) {
        break missingId;
      }
      TransportLinesBinding binding_includeLineViewWalking = TransportLinesBinding.bind(includeLineViewWalking);

      // All lookups run in alphabetical order of id name; for example, with only tv_tpr_end_time
      // missing, every earlier lookup succeeds and the message names tv_tpr_end_time.
      id = R.id.iv_tpr_stop_icon;
      ImageView ivTprStopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTprStopIcon == null) {
        break missingId;
      }

      id = R.id.ll_tpr_metro_stations_dropdown;
      LinearLayout llTprMetroStationsDropdown = ViewBindings.findChildViewById(rootView, id);
      if (llTprMetroStationsDropdown == null) {
        break missingId;
      }

      id = R.id.rv_tpr_walking_steps;
      RecyclerView rvTprWalkingSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvTprWalkingSteps == null) {
        break missingId;
      }

      id = R.id.tv_tpr_end_address;
      TextView tvTprEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTprEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpr_end_time;
      TextView tvTprEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTprEndTime == null) {
        break missingId;
      }

      id = R.id.tv_tpr_start_address;
      TextView tvTprStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTprStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpr_start_time;
      TextView tvTprStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTprStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tpr_walking_distance;
      TextView tvTprWalkingDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTprWalkingDistance == null) {
        break missingId;
      }

      // The constructor takes the four nested bindings rather than their container views, so
      // callers reach the included widgets only through those bindings.
      return new PlannerWalkItemBinding((LinearLayout) rootView, binding_includeLineView,
          binding_includeLineViewDots, binding_includeLineViewIntermediate,
          binding_includeLineViewWalking, ivTprStopIcon, llTprMetroStationsDropdown,
          rvTprWalkingSteps, tvTprEndAddress, tvTprEndTime, tvTprStartAddress, tvTprStartTime,
          tvTprWalkingDistance);
    }
    // id holds whichever of the twelve lookups failed first; since the includes come first, a
    // missing include hides any later missing widget from the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
