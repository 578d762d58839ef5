/*
 * Binds the settings_account_password_activity layout: a save button, an included toolbar, new and
 * confirm password inputs each with its input layout, and a password validation view, under a
 * ConstraintLayout root. The one-argument inflate delegates with no parent, and both paths call
 * bind. bind checks seven ids in a fixed order and constructs the binding only when every one is
 * found. The button and validation view are cast to the app's own view classes.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomMaterialButton;
import mobile.noresidents.tmb.cat.ui.custom.StrongPasswordValidationView;

public final class SettingsAccountPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnSavePassword;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText tieConfirmPassword;

  @NonNull
  public final TextInputEditText tieNewPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilNewPassword;

  /**
   * This field is filled from the id view_strong_password_validation, so its name and its id
   * differ.
   */
  @NonNull
  public final StrongPasswordValidationView strongPasswordView;

  private SettingsAccountPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnSavePassword, @NonNull ToolbarBinding toolbar,
      @NonNull TextInputEditText tieConfirmPassword, @NonNull TextInputEditText tieNewPassword,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilNewPassword,
      @NonNull StrongPasswordValidationView strongPasswordView) {
    this.rootView = rootView;
    this.btnSavePassword = btnSavePassword;
    this.toolbar = toolbar;
    this.tieConfirmPassword = tieConfirmPassword;
    this.tieNewPassword = tieNewPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilNewPassword = tilNewPassword;
    this.strongPasswordView = strongPasswordView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is inflated detached and the addView
    // branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout root for bind's cast.
    View root = inflater.inflate(R.layout.settings_account_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAccountPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      // The cast expects the app's CustomMaterialButton, and any other view class under this id
      // fails with ClassCastException.
      id = R.id.btn_save_password;
      CustomMaterialButton btnSavePassword = (CustomMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built from the include only after the include is found, so
      // its own views are searched inside it.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      // The edit fields and their input layouts are separate lookups stored in separate fields.
      // Because confirm is checked before new, if both are missing the confirm id is the one
      // reported.
      id = R.id.tie_confirm_password;
      TextInputEditText tieConfirmPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tieConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tie_new_password;
      TextInputEditText tieNewPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (tieNewPassword == null) {
        break missingId;
      }

      // The input layouts are checked after both edit fields, so a missing edit field is reported
      // even when a layout is also absent.
      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_new_password;
      TextInputLayout tilNewPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNewPassword == null) {
        break missingId;
      }

      id = R.id.view_strong_password_validation;
      StrongPasswordValidationView strongPasswordView =
          (StrongPasswordValidationView) ViewBindings.findChildViewById(rootView, id);
      if (strongPasswordView == null) {
        break missingId;
      }

      // This runs only when all seven lookups succeed. The root cast fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new SettingsAccountPasswordBinding((ConstraintLayout) rootView, btnSavePassword,
          toolbar, tieConfirmPassword, tieNewPassword, tilConfirmPassword, tilNewPassword,
          strongPasswordView);
    }
    // A break from any of the seven checks lands here with id naming that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
