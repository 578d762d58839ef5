/*
 * Holds typed references to the five children of the bus_schedule_waiting_times_item layout, whose
 * root is a LinearLayout. inflate creates the layout and passes its root to bind. bind finds each
 * child by ID in a fixed order and builds the object only when all five exist. Only the
 * three-argument inflate exists, so callers always pick a parent and whether to attach.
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

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;


public final class BusScheduleWaitingTimesItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineIconView livLineIcon;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWaitingTimeMinutes;

  /**
   * Typed as plain View, so its lookup result is stored without a cast and a view of any class
   * with this ID is accepted.
   */
  @NonNull
  public final View viewSeparator;

  private BusScheduleWaitingTimesItemBinding(@NonNull LinearLayout rootView,
      @NonNull LineIconView livLineIcon, @NonNull TextView tvDirection, @NonNull TextView tvTime,
      @NonNull TextView tvWaitingTimeMinutes, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.livLineIcon = livLineIcon;
    this.tvDirection = tvDirection;
    this.tvTime = tvTime;
    this.tvWaitingTimeMinutes = tvWaitingTimeMinutes;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusScheduleWaitingTimesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the inflated item rather than parent; addView
    // below does the attaching. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.bus_schedule_waiting_times_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusScheduleWaitingTimesItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // A break leaves the block with id set to the ID just searched. The end of the block cannot be
    // reached otherwise, because the block ends in a return.
    missingId: {
      id = R.id.liv_line_icon;
      LineIconView livLineIcon = (LineIconView) ViewBindings.findChildViewById(rootView, id);
      if (livLineIcon == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_waiting_time_minutes;
      TextView tvWaitingTimeMinutes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTimeMinutes == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type surfaces as
      // ClassCastException only after all five children were found.
      return new BusScheduleWaitingTimesItemBinding((LinearLayout) rootView, livLineIcon,
          tvDirection, tvTime, tvWaitingTimeMinutes, viewSeparator);
    }
    // If tv_time is the first ID missing, the message names tv_time, and tv_waiting_time_minutes
    // and view_separator are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
