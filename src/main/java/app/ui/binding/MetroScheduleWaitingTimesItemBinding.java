/*
 * Binds the metro_schedule_waiting_times_item layout, a LinearLayout root with a LineIconView,
 * three TextViews and a separator View, to final fields. inflate produces the root and hands it to
 * bind. bind resolves the five children by id in declaration order and builds the binding only
 * after every lookup succeeds.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

public final class MetroScheduleWaitingTimesItemBinding {
  private final LinearLayout rootView;

  public final LineIconView livLineIcon;

  public final TextView tvDirection;

  public final TextView tvTime;

  public final TextView tvWaitingTimeMinutes;

  /**
   * Typed as a plain View, so any view class carrying the id view_separator satisfies the lookup.
   */
  public final View viewSeparator;

  private MetroScheduleWaitingTimesItemBinding(LinearLayout rootView, LineIconView livLineIcon,
      TextView tvDirection, TextView tvTime, TextView tvWaitingTimeMinutes, View viewSeparator) {
    this.rootView = rootView;
    this.livLineIcon = livLineIcon;
    this.tvDirection = tvDirection;
    this.tvTime = tvTime;
    this.tvWaitingTimeMinutes = tvWaitingTimeMinutes;
    this.viewSeparator = viewSeparator;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup overwrites id before searching, so after a break id names exactly the missing
   * view. With the icon and direction present but tv_time absent, the message ends with the
   * resource name of tv_time and the last two lookups are skipped. A root that is not a
   * LinearLayout fails the final cast only after all five are found.
   */
  public static MetroScheduleWaitingTimesItemBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.liv_line_icon;
      LineIconView livLineIcon = ViewBindings.findChildViewById(rootView, id);
      if (livLineIcon == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_waiting_time_minutes;
      TextView tvWaitingTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTimeMinutes == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new MetroScheduleWaitingTimesItemBinding((LinearLayout) rootView, livLineIcon,
          tvDirection, tvTime, tvWaitingTimeMinutes, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static MetroScheduleWaitingTimesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards means bind always
    // receives the layout root itself rather than parent, which inflating attached would return.
    View root = inflater.inflate(R.layout.metro_schedule_waiting_times_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
