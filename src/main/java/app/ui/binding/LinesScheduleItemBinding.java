/*
 * Binds the lines_schedule_item layout: a LinearLayout root holding a content text, a title text
 * and a divider. inflate builds the layout, optionally adds it to parent and calls bind. bind
 * finds the three children by ID in order and throws a NullPointerException naming the first one
 * that is absent.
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


public final class LinesScheduleItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvScheduleContent;

  @NonNull
  public final TextView tvScheduleTitle;

  /**
   * A plain View, so its lookup result is kept without a cast.
   */
  @NonNull
  public final View vTiaDivider;

  private LinesScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvScheduleContent, @NonNull TextView tvScheduleTitle,
      @NonNull View vTiaDivider) {
    this.rootView = rootView;
    this.tvScheduleContent = tvScheduleContent;
    this.tvScheduleTitle = tvScheduleTitle;
    this.vTiaDivider = vTiaDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinesScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, so root stays the item's root. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.lines_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinesScheduleItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.tv_schedule_content;
      TextView tvScheduleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleContent == null) {
        break missingId;
      }

      id = R.id.tv_schedule_title;
      TextView tvScheduleTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.v_tia_divider;
      View vTiaDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTiaDivider == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a missing child is reported
      // ahead of a wrong root type.
      return new LinesScheduleItemBinding((LinearLayout) rootView, tvScheduleContent,
          tvScheduleTitle, vTiaDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
