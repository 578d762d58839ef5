/*
 * Holds the icon and title of one filter_item view. inflate inflates the layout unattached, adds
 * it to parent only when asked, and passes the new view to bind. bind checks for the icon and then
 * the title before casting the root to LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * Binding for R.layout.filter_item, one transport filter of the lines screen: its icon and title.
 */
public final class FilterItemBinding {
  private final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  private FilterItemBinding(LinearLayout rootView, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FilterItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the layout's own root is returned rather than parent, which is what
    // bind needs, while parent still supplies layout params; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FilterItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects filter_item's root to be a LinearLayout; binding any other view throws
      // ClassCastException.
      return new FilterItemBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
