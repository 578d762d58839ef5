/*
 * Binds a payment item with a save-card checkbox and a details card under a ConstraintLayout root.
 * inflate builds the tree without attaching it, optionally adds it to the parent, and calls bind.
 * bind checks cb_save_card, then cv_details, and throws a NullPointerException naming the first
 * absent id, built from getResourceName.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.holabarcelona.R;

public final class OrdersPaymentNoCardsItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox saveCardCheckBox;

  @NonNull
  public final MaterialCardView detailsCard;

  private OrdersPaymentNoCardsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox saveCardCheckBox, @NonNull MaterialCardView detailsCard) {
    this.rootView = rootView;
    this.saveCardCheckBox = saveCardCheckBox;
    this.detailsCard = detailsCard;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersPaymentNoCardsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the item's root rather than the parent. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.orders_payment_no_cards_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersPaymentNoCardsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both views are missing, only cb_save_card is reported, because the first break ends the
    // search.
    missingId: {
      id = R.id.cb_save_card;
      MaterialCheckBox saveCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCardCheckBox == null) {
        break missingId;
      }

      id = R.id.cv_details;
      MaterialCardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a wrong root type surfaces as
      // ClassCastException only when both children were found.
      return new OrdersPaymentNoCardsItemBinding((ConstraintLayout) rootView, saveCardCheckBox,
          detailsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
