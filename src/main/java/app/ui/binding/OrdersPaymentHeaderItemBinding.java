/*
 * Binds the orders_payment_header_item layout, a LinearLayout root with one header text view.
 * inflate creates it unattached unless asked otherwise. bind looks up the text by ID and throws an
 * exception with its name if the view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class OrdersPaymentHeaderItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  private OrdersPaymentHeaderItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersPaymentHeaderItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false returns the view's own root for bind; the parent only provides layout
    // parameters.
    final View root = inflater.inflate(R.layout.orders_payment_header_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersPaymentHeaderItemBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.tv_header_text;
      final TextView headerText = ViewBindings.findChildViewById(rootView, R.id.tv_header_text);
      if (headerText == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new OrdersPaymentHeaderItemBinding((LinearLayout) rootView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
