/*
 * Binds the password strength indicator: a message text, an error text and four indicator views.
 * Unlike the other inflate methods in this package, inflate adds the layout's views straight into
 * a required parent and binds against that parent, so the parent becomes the root. bind then
 * resolves the six children by id in order and throws for the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class PasswordValidationBinding {
  private final View rootView;

  public final TextView messageText;

  public final TextView errorText;

  public final View passwordDot1;

  public final View passwordDot2;

  public final View passwordDot3;

  public final View passwordDot4;

  private PasswordValidationBinding(View rootView,
      TextView messageText, TextView errorText,
      View passwordDot1, View passwordDot2,
      View passwordDot3, View passwordDot4) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.errorText = errorText;
    this.passwordDot1 = passwordDot1;
    this.passwordDot2 = passwordDot2;
    this.passwordDot3 = passwordDot3;
    this.passwordDot4 = passwordDot4;
  }

  public static PasswordValidationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The null check comes first because the two-argument inflate only attaches when parent is
    // non-null, and bind needs the parent to find the views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this call attaches the layout's views to parent; its return value is
    // not kept, because bind works from parent.
    inflater.inflate(R.layout.view_strong_password_validation, parent);
    return bind(parent);
  }

  public static PasswordValidationBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_view_progress_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_view_progress_message_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // The four indicator lookups run in numeric order, so with view_progress_password_3 missing
      // the error names it and the fourth is never searched.
      id = R.id.view_progress_password_1;
      View passwordDot1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordDot1 == null) {
        break missingId;
      }

      id = R.id.view_progress_password_2;
      View passwordDot2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordDot2 == null) {
        break missingId;
      }

      id = R.id.view_progress_password_3;
      View passwordDot3 = ViewBindings.findChildViewById(rootView, id);
      if (passwordDot3 == null) {
        break missingId;
      }

      id = R.id.view_progress_password_4;
      View passwordDot4 = ViewBindings.findChildViewById(rootView, id);
      if (passwordDot4 == null) {
        break missingId;
      }

      return new PasswordValidationBinding(rootView, messageText,
          errorText, passwordDot1, passwordDot2, passwordDot3,
          passwordDot4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
