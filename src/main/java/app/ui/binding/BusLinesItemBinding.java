/*
 * Holds typed references to the children of one bus_lines_item view: an alert flex container, the
 * line icon, a details container, the bus name and a divider. inflate creates the view detached,
 * adds it to the parent only on request and delegates to bind. bind looks up each id in turn and
 * throws a NullPointerException naming the first id with no match. Only the three-argument inflate
 * exists, so callers must always supply the parent and the flag.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

public final class BusLinesItemBinding {
  private final LinearLayout rootView;

  public final FlexboxLayout flAlert;

  public final LineIconView livBusLine;

  public final LinearLayout llBusDetails;

  public final TextView tvBusName;

  public final View vDivider;

  private BusLinesItemBinding(LinearLayout rootView, FlexboxLayout flAlert,
      LineIconView livBusLine, LinearLayout llBusDetails,
      TextView tvBusName, View vDivider) {
    this.rootView = rootView;
    this.flAlert = flAlert;
    this.livBusLine = livBusLine;
    this.llBusDetails = llBusDetails;
    this.tvBusName = tvBusName;
    this.vDivider = vDivider;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static BusLinesItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params even when attachToParent is false; attachment happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.bus_lines_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BusLinesItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_alert;
      // Each cast assumes the layout declares that widget class for the id; a view of a different
      // class throws ClassCastException here instead of the missing-id exception.
      FlexboxLayout flAlert = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAlert == null) {
        break missingId;
      }

      id = R.id.liv_bus_line;
      LineIconView livBusLine = (LineIconView) ViewBindings.findChildViewById(rootView, id);
      if (livBusLine == null) {
        break missingId;
      }

      id = R.id.ll_bus_details;
      LinearLayout llBusDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBusDetails == null) {
        break missingId;
      }

      id = R.id.tv_bus_name;
      TextView tvBusName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBusName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast relies on the layout's top element being a LinearLayout.
      return new BusLinesItemBinding((LinearLayout) rootView, flAlert, livBusLine, llBusDetails,
          tvBusName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
