/*
 * Holds typed references to a dialog card's title, message, header icon, two buttons and their
 * container. The inflate overloads build the card from its layout and defer to bind. bind searches
 * the tree for each child in a fixed order and throws on the first absent one, so an instance
 * exists only once every view was found.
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

/**
 * ViewBinding para R.layout.custom_dialog_view.
 */
public final class CustomDialogViewBinding {

  public final MaterialButton btLeft;
  public final MaterialButton btRight;
  public final ConstraintLayout buttonsLayout;
  public final ImageView iconHeader;
  public final TextView dialogMessage;
  public final TextView dialogTitle;
  @NonNull
  private final MaterialCardView rootView;

  private CustomDialogViewBinding(@NonNull MaterialCardView rootView, MaterialButton btLeft, MaterialButton btRight,
                                  ConstraintLayout buttonsLayout, ImageView iconHeader, TextView dialogMessage,
                                  TextView dialogTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.buttonsLayout = buttonsLayout;
    this.iconHeader = iconHeader;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the card stays detached until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_view, parent, false);
    // If attachToParent is true the parent has to be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups stop at the first miss, a layout lacking both bt_left and tv_dialog_title
    // reports only bt_left.
    missingId: {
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
      ImageView iconHeader = ViewBindings.findChildViewById(rootView, id);
      if (iconHeader == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // rootView must be the MaterialCardView at the top of the layout, or this cast throws
      // ClassCastException.
      return new CustomDialogViewBinding((MaterialCardView) rootView, btLeft, btRight,
              buttonsLayout, iconHeader, dialogMessage, dialogTitle);
    }
    // getResourceName yields a package-qualified name ending in id/ plus the entry, for example
    // id/bt_right when that button is the one missing.
    throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
  }
}
