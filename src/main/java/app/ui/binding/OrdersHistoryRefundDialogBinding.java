/*
 * Binds R.layout.orders_history_refund_dialog_view, a MaterialCardView holding four text views
 * used as a title, a message and two buttons. inflate builds the tree and passes it to bind. bind
 * finds each by id, then calls the private constructor, so every field of a returned binding is
 * non-null. If one is missing, bind throws a NullPointerException with that id's resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;


public final class OrdersHistoryRefundDialogBinding {
  private final MaterialCardView rootView;

  /**
   * Bound from R.id.bt_left and cast to TextView; rightButton comes from R.id.bt_right in the same
   * way.
   */
  public final TextView leftButton;

  public final TextView rightButton;

  /**
   * Bound from R.id.tv_dialog_message; titleText comes from R.id.tv_dialog_title.
   */
  public final TextView messageText;

  public final TextView titleText;

  private OrdersHistoryRefundDialogBinding(MaterialCardView rootView,
      TextView leftButton, TextView rightButton, TextView messageText,
      TextView titleText) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is not attached and gets no layout params from a parent.
   */
  public static OrdersHistoryRefundDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrdersHistoryRefundDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the card itself rather than a parent, because attachToRoot is false.
    View root = inflater.inflate(R.layout.orders_history_refund_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrdersHistoryRefundDialogBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A null lookup breaks to the throw below; id is assigned just before each lookup, so it names
    // the first missing view. Example: bt_left found, R.id.bt_right missing, so the message names
    // bt_right.
    missingId: {
      id = R.id.bt_left;
      TextView leftButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView rightButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a MaterialCardView or this cast throws ClassCastException.
      return new OrdersHistoryRefundDialogBinding((MaterialCardView) rootView, leftButton,
          rightButton, messageText, titleText);
    }
    // Builds the message from the missing id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
