/*
 * Wraps the views of the brasalio_lines_schedule_activity layout in final fields, so callers reach
 * the toolbar, scroll container and two texts without repeated lookups. Both inflate overloads
 * create the tree and hand it to bind, which is the one place views are found and checked. bind
 * can also be called on a tree inflated elsewhere. A missing view stops construction with a
 * NullPointerException naming its resource id, so a returned instance never holds a null view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.holabarcelona.R;

public final class BrasalioLinesScheduleBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, built from the view with id includeToolbar rather
   * than kept as a raw View.
   */
  public final ToolbarBinding includeToolbar;

  public final NestedScrollView nestedScrollView;

  public final TextView tvScheduleTitle;

  public final TextView tvSpecialScheduleDescription;

  private BrasalioLinesScheduleBinding(LinearLayout rootView,
      ToolbarBinding includeToolbar, NestedScrollView nestedScrollView,
      TextView tvScheduleTitle, TextView tvSpecialScheduleDescription) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.nestedScrollView = nestedScrollView;
    this.tvScheduleTitle = tvScheduleTitle;
    this.tvSpecialScheduleDescription = tvSpecialScheduleDescription;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BrasalioLinesScheduleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BrasalioLinesScheduleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment depends on attachToParent alone, and
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.brasalio_lines_schedule_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BrasalioLinesScheduleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      TextView tvScheduleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_schedule_description;
      TextView tvSpecialScheduleDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialScheduleDescription == null) {
        break missingId;
      }

      return new BrasalioLinesScheduleBinding((LinearLayout) rootView, binding_includeToolbar,
          nestedScrollView, tvScheduleTitle, tvSpecialScheduleDescription);
    }
    // id still holds the lookup that failed, because each step assigns id before searching and
    // breaks out of the labelled block on null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
