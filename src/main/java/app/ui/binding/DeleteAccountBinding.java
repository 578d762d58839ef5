/*
 * Binds the setting_delete_account_activity layout to its delete button and included toolbar.
 * inflate builds the tree and passes it to bind, which requires both ids and throws a
 * NullPointerException with the resource name of the first one it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomMaterialButton;

public final class DeleteAccountBinding {
  private final LinearLayout rootView;

  public final CustomMaterialButton btnDeleteAccount;

  public final ToolbarBinding includeToolbar;

  private DeleteAccountBinding(LinearLayout rootView,
      CustomMaterialButton btnDeleteAccount, ToolbarBinding includeToolbar) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.includeToolbar = includeToolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeleteAccountBinding inflate(LayoutInflater inflater) {
    // The null parent is harmless because attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  public static DeleteAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_delete_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeleteAccountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_delete_account;
      CustomMaterialButton btnDeleteAccount = (CustomMaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      // The button is checked before the toolbar, so when both are missing the message names
      // btn_delete_account.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its view is found; an exception from ToolbarBinding.bind
      // propagates as is rather than through the missing-id message.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      return new DeleteAccountBinding((LinearLayout) rootView, btnDeleteAccount,
          binding_includeToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
