/*
 * Binds the planner_details_end_item layout, a LinearLayout root with an end address text view and
 * an end time text view. inflate builds the view and optionally adds it to the parent. bind finds
 * the address before the time and reports the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class PlannerDetailsEndItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final TextView endTime;

  private PlannerDetailsEndItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView endAddress, @NonNull final TextView endTime) {
    this.rootView = rootView;
    this.endAddress = endAddress;
    this.endTime = endTime;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerDetailsEndItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. addView below attaches it only on
    // request, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.planner_details_end_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerDetailsEndItemBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.tv_tpd_end_address;
      final TextView endAddress = ViewBindings.findChildViewById(rootView, R.id.tv_tpd_end_address);
      if (endAddress == null) {
        break missingId;
      }

      // Reached only after the address was found, so a message naming tv_tpd_end_time means the
      // address view exists.
      id = R.id.tv_tpd_end_time;
      final TextView endTime = ViewBindings.findChildViewById(rootView, R.id.tv_tpd_end_time);
      if (endTime == null) {
        break missingId;
      }

      // Cast to LinearLayout; any other root type throws ClassCastException.
      return new PlannerDetailsEndItemBinding((LinearLayout) rootView, endAddress, endTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
