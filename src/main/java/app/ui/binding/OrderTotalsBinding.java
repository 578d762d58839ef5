/*
 * Exposes an order totals card whose root is a MaterialCardView. bind looks up a finish button, a
 * product RecyclerView and three text views, then wraps them together with the root. No inflate
 * method is offered, so bind must receive an existing tree that contains these ids. Lookups stop
 * at the first missing id, which is reported through a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/**
 * There is no getRoot method either, so the root card stays private and only the five child views
 * are reachable from an instance.
 */
public final class OrderTotalsBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btFinishConfig;

  @NonNull
  public final RecyclerView rvOrderProducts;

  @NonNull
  public final TextView tvOrderOriginalValue;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalValue;

  private OrderTotalsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btFinishConfig, @NonNull RecyclerView rvOrderProducts,
      @NonNull TextView tvOrderOriginalValue, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderTotalValue) {
    this.rootView = rootView;
    this.btFinishConfig = btFinishConfig;
    this.rvOrderProducts = rvOrderProducts;
    this.tvOrderOriginalValue = tvOrderOriginalValue;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalValue = tvOrderTotalValue;
  }

  @NonNull
  public static OrderTotalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_finish_config;
      MaterialButton btFinishConfig = ViewBindings.findChildViewById(rootView, id);
      if (btFinishConfig == null) {
        break missingId;
      }

      id = R.id.rv_order_products;
      // The lookup result is cast to the declared type, so a view with this id that is not a
      // RecyclerView raises ClassCastException instead of the missing-view error.
      RecyclerView rvOrderProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderProducts == null) {
        break missingId;
      }

      id = R.id.tv_order_original_value;
      TextView tvOrderOriginalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOriginalValue == null) {
        break missingId;
      }

      // tv_order_total and tv_order_total_value are separate ids, and each must exist on its own.
      id = R.id.tv_order_total;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_total_value;
      TextView tvOrderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalValue == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all five children are found.
      return new OrderTotalsBinding((MaterialCardView) rootView, btFinishConfig, rvOrderProducts,
          tvOrderOriginalValue, tvOrderTotal, tvOrderTotalValue);
    }
    // For example, a missing tv_order_original_value gives a message ending in
    // id/tv_order_original_value, and any ids later in the order are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
