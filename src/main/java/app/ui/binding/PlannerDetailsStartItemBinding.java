/*
 * Binds the planner_details_start_item layout: an included transport line view wrapped in its own
 * TransportLinesBinding, plus start address and start time labels in a LinearLayout. bind resolves
 * the include first and then the two labels. It either constructs the binding or throws naming the
 * first id it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.holabarcelona.R;

public final class PlannerDetailsStartItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding whose root is the view found under include_line_view.
   */
  @NonNull
  public final TransportLinesBinding lineView;

  @NonNull
  public final TextView tvTpdStartAddress;

  @NonNull
  public final TextView tvTpdStartTime;

  private PlannerDetailsStartItemBinding(@NonNull LinearLayout rootView,
      @NonNull TransportLinesBinding lineView, @NonNull TextView tvTpdStartAddress,
      @NonNull TextView tvTpdStartTime) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.tvTpdStartAddress = tvTpdStartAddress;
    this.tvTpdStartTime = tvTpdStartTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDetailsStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item's own root, so bind receives the LinearLayout rather
    // than parent.
    View root = inflater.inflate(R.layout.planner_details_start_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDetailsStartItemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.include_line_view;
      View includeLineView = ViewBindings.findChildViewById(rootView, id);
      if (includeLineView == null) {
        break missingId;
      }
      // The found include is handed to TransportLinesBinding.bind, so its inner views are searched
      // inside that include rather than across the whole item.
      TransportLinesBinding lineView = TransportLinesBinding.bind(includeLineView);

      id = R.id.tv_tpd_start_address;
      TextView tvTpdStartAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTpdStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_tpd_start_time;
      TextView tvTpdStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTpdStartTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another class fails with
      // ClassCastException.
      return new PlannerDetailsStartItemBinding((LinearLayout) rootView, lineView,
          tvTpdStartAddress, tvTpdStartTime);
    }
    // The message names whichever of the three ids was being looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
