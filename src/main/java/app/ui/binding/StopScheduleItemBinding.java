/*
 * Binds one stop schedule row: a LinearLayout root with a line icon, direction and schedule texts
 * and a separator view. inflate creates the row and may attach it to a parent. bind then finds
 * each child by ID in order and throws with the name of the first one missing. The root cast to
 * LinearLayout comes last.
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

public final class StopScheduleItemBinding {

  private final LinearLayout rootView;

  public final LineIconView livLineIcon;

  public final TextView tvDirection;

  public final TextView tvSchedule;

  /**
   * Typed as a plain View, so its lookup has no cast and accepts any view class with that ID.
   */
  public final View viewSeparator;

  private StopScheduleItemBinding(LinearLayout rootView,
      LineIconView livLineIcon, TextView tvDirection,
      TextView tvSchedule, View viewSeparator) {
    this.rootView = rootView;
    this.livLineIcon = livLineIcon;
    this.tvDirection = tvDirection;
    this.tvSchedule = tvSchedule;
    this.viewSeparator = viewSeparator;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only if attachToParent is false.
   */
  public static StopScheduleItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stop_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StopScheduleItemBinding bind(View rootView) {
    int id;
    // Breaking out leaves id at the failed lookup, e.g. an absent tv_schedule is reported
    // regardless of later views.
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

      id = R.id.tv_schedule;
      TextView tvSchedule = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      return new StopScheduleItemBinding((LinearLayout) rootView, livLineIcon, tvDirection,
          tvSchedule, viewSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
