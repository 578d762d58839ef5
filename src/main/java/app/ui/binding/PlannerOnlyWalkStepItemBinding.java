/*
 * Binds the planner_only_walk_step_item layout, a LinearLayout root holding a step icon, a step
 * text and a separator. inflate creates the row and calls bind, which finds the three children by
 * id in that order. bind returns a binding only when none of them is missing, and otherwise throws
 * naming the absent one.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.holabarcelona.R;

public final class PlannerOnlyWalkStepItemBinding {
  private final LinearLayout rootView;

  public final ImageView ivStepIcon;

  public final TextView tvStepText;

  /**
   * Found under the id v_separator, which differs from the field name, so renaming either side
   * means updating the lookup in bind.
   */
  public final View separatorView;

  private PlannerOnlyWalkStepItemBinding(LinearLayout rootView, ImageView ivStepIcon,
      TextView tvStepText, View separatorView) {
    this.rootView = rootView;
    this.ivStepIcon = ivStepIcon;
    this.tvStepText = tvStepText;
    this.separatorView = separatorView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For example, if iv_step_icon and tv_step_text are present and v_separator is absent, id is
   * R.id.v_separator at the break and the thrown message names it. The LinearLayout cast runs only
   * after all three lookups succeed.
   */
  public static PlannerOnlyWalkStepItemBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.iv_step_icon;
      ImageView ivStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStepIcon == null) {
        break missingId;
      }

      id = R.id.tv_step_text;
      TextView tvStepText = ViewBindings.findChildViewById(rootView, id);
      if (tvStepText == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new PlannerOnlyWalkStepItemBinding((LinearLayout) rootView, ivStepIcon, tvStepText,
          separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PlannerOnlyWalkStepItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added separately, so bind gets the row itself; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.planner_only_walk_step_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
