/*
 * Gives typed access to the lines_schedule_activity layout: the included toolbar, a schedules
 * list, four text views and two dividers. Both inflate overloads end in bind, which looks up eight
 * ids in a fixed order and wraps the toolbar view in its own binding. If an id finds no view, bind
 * throws a NullPointerException naming it. Fields are final and set only by the private
 * constructor, so a returned binding refers to one consistent tree.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class LinesScheduleBinding {
  private final LinearLayout rootView;

  public final ToolbarBinding includeToolbar;

  public final RecyclerView rvSchedules;

  public final TextView tvScheduleContent1;

  public final TextView tvScheduleContent2;

  public final TextView tvScheduleDescription;

  public final TextView tvScheduleWarning;

  public final View vDivider1;

  public final View vDivider2;

  /**
   * Parameters put tvScheduleWarning before the content and description texts, following bind's
   * lookup order rather than the field order; with four TextView parameters in a row, a misplaced
   * argument still compiles.
   */
  private LinesScheduleBinding(LinearLayout rootView,
      ToolbarBinding includeToolbar, RecyclerView rvSchedules,
      TextView tvScheduleWarning, TextView tvScheduleContent1,
      TextView tvScheduleContent2, TextView tvScheduleDescription,
      View vDivider1, View vDivider2) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvSchedules = rvSchedules;
    this.tvScheduleWarning = tvScheduleWarning;
    this.tvScheduleContent1 = tvScheduleContent1;
    this.tvScheduleContent2 = tvScheduleContent2;
    this.tvScheduleDescription = tvScheduleDescription;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinesScheduleBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached here.
    return inflate(inflater, null, false);
  }

  public static LinesScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lines_schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LinesScheduleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_schedules;
      RecyclerView rvSchedules = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSchedules == null) {
        break missingId;
      }

      // The resource id is spelled tv_schdule_warning while the field is tvScheduleWarning; bind
      // must use the resource spelling.
      id = R.id.tv_schdule_warning;
      TextView tvScheduleWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleWarning == null) {
        break missingId;
      }

      id = R.id.tv_schedule_content1;
      TextView tvScheduleContent1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleContent1 == null) {
        break missingId;
      }

      id = R.id.tv_schedule_content2;
      TextView tvScheduleContent2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleContent2 == null) {
        break missingId;
      }

      id = R.id.tv_schedule_description;
      TextView tvScheduleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleDescription == null) {
        break missingId;
      }

      // The two dividers have distinct ids and each is required.
      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      return new LinesScheduleBinding((LinearLayout) rootView, binding_includeToolbar, rvSchedules,
          tvScheduleWarning, tvScheduleContent1, tvScheduleContent2, tvScheduleDescription,
          vDivider1, vDivider2);
    }
    // Reached only by a break; getResourceName turns the integer id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
