/*
 * Exposes the settings_account_email_activity layout: a ConstraintLayout with a save button, a
 * new-email text field with its input layout, and an included toolbar. The one-argument inflate
 * delegates to the three-argument form with no parent, and both forms end in bind. bind looks up
 * each view by id. For the toolbar, bind hands the include's root to ToolbarBinding.bind, so the
 * toolbar field holds a nested binding rather than a view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomMaterialButton;

public final class EmailSettingsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomMaterialButton btnSaveEmail;

  /**
   * Holds the nested binding built from the include_toolbar root, not the include's view; the
   * toolbar's own views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextInputEditText tieNewEmail;

  @NonNull
  public final TextInputLayout tilNewEmail;

  private EmailSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomMaterialButton btnSaveEmail, @NonNull ToolbarBinding toolbar,
      @NonNull TextInputEditText tieNewEmail, @NonNull TextInputLayout tilNewEmail) {
    this.rootView = rootView;
    this.btnSaveEmail = btnSaveEmail;
    this.toolbar = toolbar;
    this.tieNewEmail = tieNewEmail;
    this.tilNewEmail = tilNewEmail;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand means parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.settings_account_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_save_email;
      CustomMaterialButton btnSaveEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEmail == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include's id identifies the included layout's root in this tree, so this lookup
      // returns that root, and a null means the include itself is absent.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested bind runs before tie_new_email and til_new_email are checked, so the toolbar is
      // bound even when a later lookup then fails.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.tie_new_email;
      TextInputEditText tieNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tieNewEmail == null) {
        break missingId;
      }

      id = R.id.til_new_email;
      TextInputLayout tilNewEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilNewEmail == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all lookups and the nested bind have
      // succeeded.
      return new EmailSettingsBinding((ConstraintLayout) rootView, btnSaveEmail, toolbar,
          tieNewEmail, tilNewEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
