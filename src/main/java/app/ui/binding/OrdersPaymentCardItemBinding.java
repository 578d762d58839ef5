/*
 * Binds the orders_payment_card_item layout, a LinearLayout root with a radio button, a card image
 * and number, a save-card checkbox, a details card and three dividers. inflate creates the view
 * with the parent's layout parameters, leaving it unattached unless attachToParent is set, and
 * then calls bind. bind resolves the eight children by ID in order. The first missing ID aborts
 * the lookup with an exception, so any instance that is returned has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.holabarcelona.R;

public final class OrdersPaymentCardItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three plain View dividers. bottom_divider, divider and top_divider are separate IDs,
   * and each must exist for bind to succeed.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final MaterialRadioButton cardRadioButton;

  @NonNull
  public final MaterialCheckBox cbSaveCard;

  @NonNull
  public final MaterialCardView cardDetails;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView cardNumber;

  private OrdersPaymentCardItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final View bottomDivider, @NonNull final MaterialRadioButton cardRadioButton,
      @NonNull final MaterialCheckBox cbSaveCard,
      @NonNull final MaterialCardView cardDetails, @NonNull final View divider,
      @NonNull final ImageView cardImage, @NonNull final View topDivider,
      @NonNull final TextView cardNumber) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.cardRadioButton = cardRadioButton;
    this.cbSaveCard = cbSaveCard;
    this.cardDetails = cardDetails;
    this.divider = divider;
    this.cardImage = cardImage;
    this.topDivider = topDivider;
    this.cardNumber = cardNumber;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersPaymentCardItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing the parent with attach set to false gives the view the parent's layout parameters
    // while still returning the view itself for bind.
    final View root = inflater.inflate(R.layout.orders_payment_card_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersPaymentCardItemBinding bind(@NonNull final View rootView) {
    // Holds the ID being searched. bind assigns it before each of the eight lookups, so the
    // exception names the first absent view.
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.bottom_divider;
      final View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.card_radio_button;
      final MaterialRadioButton cardRadioButton = ViewBindings.findChildViewById(rootView, R.id.card_radio_button);
      if (cardRadioButton == null) {
        break missingId;
      }

      id = R.id.cb_save_card;
      final MaterialCheckBox cbSaveCard = ViewBindings.findChildViewById(rootView, R.id.cb_save_card);
      if (cbSaveCard == null) {
        break missingId;
      }

      id = R.id.cv_details;
      final MaterialCardView cardDetails = ViewBindings.findChildViewById(rootView, R.id.cv_details);
      if (cardDetails == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_card;
      final ImageView cardImage = ViewBindings.findChildViewById(rootView, R.id.iv_card);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      final View topDivider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      final TextView cardNumber = ViewBindings.findChildViewById(rootView, R.id.tv_card_number);
      if (cardNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Because the cast comes after all eight lookups, a missing
      // child is reported before a wrong root type.
      return new OrdersPaymentCardItemBinding((LinearLayout) rootView, bottomDivider, cardRadioButton, cbSaveCard, cardDetails, divider, cardImage, topDivider, cardNumber);
    }
    // Example: if cv_details and iv_card are both absent, the first three lookups succeed, id
    // becomes R.id.cv_details, the block breaks, and the message names cv_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
