/*
 * Binds a ConstraintLayout warning item with an icon, a title, a description and a marker View.
 * There is no inflate method, so the caller must supply an already inflated view tree. bind casts
 * the root first, then resolves the four children by id, and throws naming the first one that is
 * absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.holabarcelona.R;

public final class WarningItemBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, filled from the cast at the top of bind.
   */
  public final ConstraintLayout rootLayout;

  public final ImageView ivWarningIcon;

  public final TextView tvWarningTitle;

  public final TextView tvWarningDescription;

  public final View orangeWarningView;

  private WarningItemBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      ImageView ivWarningIcon, TextView tvWarningTitle, TextView tvWarningDescription,
      View orangeWarningView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivWarningIcon = ivWarningIcon;
    this.tvWarningTitle = tvWarningTitle;
    this.tvWarningDescription = tvWarningDescription;
    this.orangeWarningView = orangeWarningView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WarningItemBinding bind(View rootView) {
    // Because this cast comes before every lookup, a root of any other type fails with
    // ClassCastException before the missing-view path can run.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      // The icon and title fields come from the ids imageView11 and textView9, whose names do not
      // match the fields, so renaming them in the layout means editing these two lookups.
      id = R.id.imageView11;
      ImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView tvWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningTitle == null) {
        break missingId;
      }

      id = R.id.tv_warning_description;
      TextView tvWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningDescription == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with the id v_orange_warning passes this last
      // check.
      id = R.id.v_orange_warning;
      View orangeWarningView = ViewBindings.findChildViewById(rootView, id);
      if (orangeWarningView == null) {
        break missingId;
      }

      return new WarningItemBinding((ConstraintLayout) rootView, rootLayout, ivWarningIcon,
          tvWarningTitle, tvWarningDescription, orangeWarningView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
