/*
 * Binds one metro line row: a Flexbox area, a line icon view, a details layout, a name text and a
 * divider, all children of a LinearLayout root. inflate builds the row, and bind fetches the five
 * children by id in a fixed order. bind returns a binding only when every child is present and
 * otherwise throws with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

public final class MetroLineItemBinding {
  private final LinearLayout rootView;

  public final FlexboxLayout flAlert;

  public final LineIconView livLine;

  public final LinearLayout llDetails;

  public final TextView tvName;

  public final View vDivider;

  private MetroLineItemBinding(LinearLayout rootView, FlexboxLayout flAlert,
      LineIconView livLine, LinearLayout llDetails, TextView tvName,
      View vDivider) {
    this.rootView = rootView;
    this.flAlert = flAlert;
    this.livLine = livLine;
    this.llDetails = llDetails;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MetroLineItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only supplies layout parameters; attachToParent
    // true adds it to parent and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.metro_lines_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MetroLineItemBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_alert;
      FlexboxLayout flAlert = ViewBindings.findChildViewById(rootView, id);
      if (flAlert == null) {
        break missingId;
      }

      id = R.id.liv_line;
      LineIconView livLine = ViewBindings.findChildViewById(rootView, id);
      if (livLine == null) {
        break missingId;
      }

      id = R.id.ll_details;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // findChildViewById returns its generic type, so each assignment casts the found view; an id
      // bound to an unexpected widget type fails with ClassCastException instead of the
      // missing-view error.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new MetroLineItemBinding((LinearLayout) rootView, flAlert, livLine, llDetails, tvName,
          vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
