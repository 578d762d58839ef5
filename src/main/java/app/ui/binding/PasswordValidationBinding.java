package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * rootView is typed View. After inflate it is the parent itself, so this binding spans every view
 * in parent, not just this layout.
 */
public final class PasswordValidationBinding {
  private final View rootView;

  public final TextView tvViewProgressMessage;

  public final TextView tvViewProgressMessageError;

  public final View vProgressPassword1;

  public final View vProgressPassword2;

  public final View vProgressPassword3;

  public final View vProgressPassword4;

  private PasswordValidationBinding(View rootView,
      TextView tvViewProgressMessage, TextView tvViewProgressMessageError,
      View vProgressPassword1, View vProgressPassword2,
      View vProgressPassword3, View vProgressPassword4) {
    this.rootView = rootView;
    this.tvViewProgressMessage = tvViewProgressMessage;
    this.tvViewProgressMessageError = tvViewProgressMessageError;
    this.vProgressPassword1 = vProgressPassword1;
    this.vProgressPassword2 = vProgressPassword2;
    this.vProgressPassword3 = vProgressPassword3;
    this.vProgressPassword4 = vProgressPassword4;
  }

  /**
   * This inflate always attaches: the layout goes straight into parent, and no detached form
   * exists.
   */
  public static PasswordValidationBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Fails before inflating, naming "parent", rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so bind is run on parent as
    // well.
    inflater.inflate(R.layout.view_strong_password_validation, parent);
    return bind(parent);
  }

  /**
   * All six ids are searched under rootView. If parent already held a view with one of these ids,
   * the lookup may return that view instead.
   */
  public static PasswordValidationBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_view_progress_message;
      TextView tvViewProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProgressMessage == null) {
        break missingId;
      }

      id = R.id.tv_view_progress_message_error;
      TextView tvViewProgressMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProgressMessageError == null) {
        break missingId;
      }

      id = R.id.view_progress_password_1;
      View vProgressPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (vProgressPassword1 == null) {
        break missingId;
      }

      id = R.id.view_progress_password_2;
      View vProgressPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (vProgressPassword2 == null) {
        break missingId;
      }

      id = R.id.view_progress_password_3;
      View vProgressPassword3 = ViewBindings.findChildViewById(rootView, id);
      if (vProgressPassword3 == null) {
        break missingId;
      }

      id = R.id.view_progress_password_4;
      View vProgressPassword4 = ViewBindings.findChildViewById(rootView, id);
      if (vProgressPassword4 == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View type is accepted as root.
      return new PasswordValidationBinding(rootView, tvViewProgressMessage,
          tvViewProgressMessageError, vProgressPassword1, vProgressPassword2, vProgressPassword3,
          vProgressPassword4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
