/*
 * Wraps the user_profile_payment_item layout: a MaterialCardView root holding two images and three
 * text views. inflate builds the card and calls bind. bind resolves the five IDs in order and
 * throws a NullPointerException naming the first missing one, so a returned binding always has
 * every field set. Only the three-argument inflate exists, so the caller always supplies the
 * parent choice.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;


public final class UserProfilePaymentItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCardDescription;

  @NonNull
  public final TextView tvCardOwner;

  @NonNull
  public final TextView tvExpiredDate;

  private UserProfilePaymentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivDelete, @NonNull TextView tvCardDescription,
      @NonNull TextView tvCardOwner, @NonNull TextView tvExpiredDate) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivDelete = ivDelete;
    this.tvCardDescription = tvCardDescription;
    this.tvCardOwner = tvCardOwner;
    this.tvExpiredDate = tvExpiredDate;
  }

  /**
   * Returns the card that bind cast from the view it was given.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfilePaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so root is the card itself rather than parent. addView then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.user_profile_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilePaymentItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Each lookup assigns id before searching, so a break carries the ID of the view that was
    // absent.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_card_description;
      TextView tvCardDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescription == null) {
        break missingId;
      }

      id = R.id.tv_card_owner;
      TextView tvCardOwner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardOwner == null) {
        break missingId;
      }

      id = R.id.tv_expired_date;
      TextView tvExpiredDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDate == null) {
        break missingId;
      }

      // The MaterialCardView cast runs only after all five children are found; a root of another
      // class then throws ClassCastException.
      return new UserProfilePaymentItemBinding((MaterialCardView) rootView, ivCard, ivDelete,
          tvCardDescription, tvCardOwner, tvExpiredDate);
    }
    // For instance, if iv_card is found but iv_delete is not, id still holds R.id.iv_delete and
    // the message names it. The three text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
