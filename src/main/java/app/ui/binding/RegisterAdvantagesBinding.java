/*
 * Binds the register_advantages_activity layout, whose ScrollView root holds a required
 * MaterialButton and a close ImageView. The one-argument inflate passes a null parent and no
 * attaching to the three-argument form. That form inflates, attaches if asked, and calls bind,
 * which finds both children or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class RegisterAdvantagesBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegisterLogin;

  /**
   * Looked up by R.id.iv_close, not by an id that matches the field name.
   */
  @NonNull
  public final ImageView closeButton;

  private RegisterAdvantagesBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnRegisterLogin, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.btnRegisterLogin = btnRegisterLogin;
    this.closeButton = closeButton;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterAdvantagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated root comes back. addView then attaches it, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.register_advantages_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterAdvantagesBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      id = R.id.btn_register_login;
      MaterialButton btnRegisterLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterLogin == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView.
      return new RegisterAdvantagesBinding((ScrollView) rootView, btnRegisterLogin, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
