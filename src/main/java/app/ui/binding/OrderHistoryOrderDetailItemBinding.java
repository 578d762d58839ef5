/*
 * Binds one order-detail row layout, rooted at a ConstraintLayout, to fields for its date-limit
 * container, five text views and a separator. inflate creates the row and may attach it to a
 * parent. bind locates each child by ID in declaration order and throws, naming the first one
 * missing. One instance maps one inflated row, so a list needs one binding per row view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.holabarcelona.R;

public final class OrderHistoryOrderDetailItemBinding {

  private final ConstraintLayout rootView;

  public final LinearLayout layoutItemOrderDateLimit;

  public final TextView tvItemName;

  public final TextView tvItemOrderDateLimit;

  public final TextView tvItemOrderDateTotal;

  public final TextView tvItemOrderNumber;

  public final TextView tvItemOrderStatus;

  /**
   * Kept as a plain View, so bind does no cast for it and accepts any view type with that ID.
   */
  public final View vSeparator;

  private OrderHistoryOrderDetailItemBinding(ConstraintLayout rootView,
      LinearLayout layoutItemOrderDateLimit, TextView tvItemName,
      TextView tvItemOrderDateLimit, TextView tvItemOrderDateTotal,
      TextView tvItemOrderNumber, TextView tvItemOrderStatus,
      View vSeparator) {
    this.rootView = rootView;
    this.layoutItemOrderDateLimit = layoutItemOrderDateLimit;
    this.tvItemName = tvItemName;
    this.tvItemOrderDateLimit = tvItemOrderDateLimit;
    this.tvItemOrderDateTotal = tvItemOrderDateTotal;
    this.tvItemOrderNumber = tvItemOrderNumber;
    this.tvItemOrderStatus = tvItemOrderStatus;
    this.vSeparator = vSeparator;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, parent is used only for layout params and may be null; true
   * requires a non-null parent.
   */
  public static OrderHistoryOrderDetailItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orders_history_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderHistoryOrderDetailItemBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, and a break jumps past the return with that ID still set,
    // e.g. a missing tv_item_order_status puts its name in the message.
    missingId: {
      id = R.id.layout_item_order_date_limit;
      LinearLayout layoutItemOrderDateLimit = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutItemOrderDateLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_order_date_limit;
      TextView tvItemOrderDateLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDateLimit == null) {
        break missingId;
      }

      id = R.id.tv_item_order_date_total;
      TextView tvItemOrderDateTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderDateTotal == null) {
        break missingId;
      }

      id = R.id.tv_item_order_number;
      TextView tvItemOrderNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_order_status;
      TextView tvItemOrderStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderStatus == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after every child lookup has
      // passed.
      return new OrderHistoryOrderDetailItemBinding((ConstraintLayout) rootView,
          layoutItemOrderDateLimit, tvItemName, tvItemOrderDateLimit, tvItemOrderDateTotal,
          tvItemOrderNumber, tvItemOrderStatus, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
