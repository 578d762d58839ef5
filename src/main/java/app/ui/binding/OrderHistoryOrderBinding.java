/*
 * Holds typed references to the nine required views of the orders_history_order layout, under a
 * ConstraintLayout root. inflate creates the tree, attaches it to the parent only when asked, and
 * delegates to bind. bind resolves each id in a fixed order and leaves the labelled block on the
 * first null. The final fields are filled only by the private constructor, so a binding either has
 * every view or is never created.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class OrderHistoryOrderBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvDetails;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView ivItemActions;

  @NonNull
  public final RecyclerView rvOrderItems;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Bound as a plain View, so a view of any type with id v_separator will do.
   */
  @NonNull
  public final View vSeparator;

  private OrderHistoryOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvDetails, @NonNull ImageView imageView14,
      @NonNull ImageView imageView15, @NonNull ImageView ivItemActions,
      @NonNull RecyclerView rvOrderItems, @NonNull TextView textView14,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNumber, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cvDetails = cvDetails;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.ivItemActions = ivItemActions;
    this.rvOrderItems = rvOrderItems;
    this.textView14 = textView14;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the call returns the inflated root instead of parent;
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.orders_history_order, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryOrderBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // id always holds the id being looked up. If, for example, rv_order_items is absent, the
      // first four views are found, id is R.id.rv_order_items at the break, and textView14 onward
      // are not searched.
      id = R.id.cv_details;
      MaterialCardView cvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvDetails == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.iv_item_actions;
      ImageView ivItemActions = ViewBindings.findChildViewById(rootView, id);
      if (ivItemActions == null) {
        break missingId;
      }

      id = R.id.rv_order_items;
      RecyclerView rvOrderItems = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderItems == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new OrderHistoryOrderBinding((ConstraintLayout) rootView, cvDetails, imageView14,
          imageView15, ivItemActions, rvOrderItems, textView14, tvOrderDate, tvOrderNumber,
          vSeparator);
    }
    // Reached only through a break; getResourceName reports the failed id by name, as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
