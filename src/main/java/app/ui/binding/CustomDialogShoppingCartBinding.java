/*
 * Exposes the views of the custom_dialog_shopping_cart layout, rooted in a MaterialCardView, as
 * typed fields: a header icon, a title, a message, two buttons and their container. Both inflate
 * overloads create the tree and delegate to bind. bind finds the six required children in a fixed
 * order and builds the binding, or throws naming the first absent id. getRoot returns the card
 * that bind was given.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class CustomDialogShoppingCartBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btLeft;

  @NonNull
  public final MaterialButton btRight;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final ImageView ivIconHeader;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  private CustomDialogShoppingCartBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btLeft, @NonNull MaterialButton btRight,
      @NonNull ConstraintLayout buttonsLayout, @NonNull ImageView ivIconHeader,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.buttonsLayout = buttonsLayout;
    this.ivIconHeader = ivIconHeader;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is asked for, so that inflate returns the layout's root
    // and not parent. addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_dialog_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Lookups run in this order and stop at the first null. If only bt_right is absent, btLeft
      // is found, id becomes R.id.bt_right, and the block is left before buttons_layout is
      // searched.
      id = R.id.bt_left;
      MaterialButton btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      MaterialButton btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.buttons_layout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon_header;
      ImageView ivIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivIconHeader == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if rootView
      // is not a MaterialCardView.
      return new CustomDialogShoppingCartBinding((MaterialCardView) rootView, btLeft, btRight,
          buttonsLayout, ivIconHeader, tvDialogMessage, tvDialogTitle);
    }
    // Runs only after a break, and turns the saved id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
