/*
 * Wraps an already-inflated view tree whose root is a ConstraintLayout, giving typed access to a
 * card, a close icon, a text view and a view named viewTriangle. Only bind is provided, so the
 * caller must create the views first. bind searches the children in order and throws on the first
 * missing id. messageLayout is the root itself, taken by a cast rather than a lookup.
 */
package app.ui.binding;

import com.holabarcelona.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class WrongCodeMessageBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView contentCard;

  @NonNull
  public final ImageView ivCloseWrongCodeMessage;

  /**
   * The same object as the private rootView field.
   */
  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View viewTriangle;

  private WrongCodeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView contentCard, @NonNull ImageView ivCloseWrongCodeMessage,
      @NonNull ConstraintLayout messageLayout, @NonNull TextView textView,
      @NonNull View viewTriangle) {
    this.rootView = rootView;
    this.contentCard = contentCard;
    this.ivCloseWrongCodeMessage = ivCloseWrongCodeMessage;
    this.messageLayout = messageLayout;
    this.textView = textView;
    this.viewTriangle = viewTriangle;
  }

  @NonNull
  public static WrongCodeMessageBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // If iv_close_wrong_code_message is missing, contentCard is found, id holds that close id at
      // the break, and the root cast and the later lookups are skipped.
      id = R.id.content_card;
      MaterialCardView contentCard = ViewBindings.findChildViewById(rootView, id);
      if (contentCard == null) {
        break missingId;
      }

      id = R.id.iv_close_wrong_code_message;
      ImageView ivCloseWrongCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseWrongCodeMessage == null) {
        break missingId;
      }

      // No lookup or null check here: a root that is not a ConstraintLayout throws
      // ClassCastException at this line.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_triangle;
      View viewTriangle = ViewBindings.findChildViewById(rootView, id);
      if (viewTriangle == null) {
        break missingId;
      }

      // This second cast cannot fail, because the same cast above already succeeded.
      return new WrongCodeMessageBinding((ConstraintLayout) rootView, contentCard,
          ivCloseWrongCodeMessage, messageLayout, textView, viewTriangle);
    }
    // Reached only after a break; turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
