/*
 * Binds the communications settings screen into typed fields: a save button, a switch, a link text
 * and a nested toolbar binding. Either inflate overload creates the tree and passes it to bind.
 * bind resolves each required child by id in a fixed order and throws for the first one missing.
 * The toolbar is an included layout, so bind finds its container view and delegates to
 * ToolbarBinding.bind for its inner views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.CustomMaterialButton;

public final class CommunicationsSettingsBinding {
  private final LinearLayout rootView;

  public final CustomMaterialButton btnSaveCommunications;

  public final ToolbarBinding includeToolbar;

  public final SwitchMaterial swCommunications;

  public final TextView tvCommunicationsLink;

  private CommunicationsSettingsBinding(LinearLayout rootView,
      CustomMaterialButton btnSaveCommunications,
      ToolbarBinding includeToolbar, SwitchMaterial swCommunications,
      TextView tvCommunicationsLink) {
    this.rootView = rootView;
    this.btnSaveCommunications = btnSaveCommunications;
    this.includeToolbar = includeToolbar;
    this.swCommunications = swCommunications;
    this.tvCommunicationsLink = tvCommunicationsLink;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommunicationsSettingsBinding inflate(LayoutInflater inflater) {
    // A null parent and false mean the root is inflated stand-alone; LayoutInflater then creates
    // no layout parameters for the root, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static CommunicationsSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_communications_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommunicationsSettingsBinding bind(View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_save_communications;
      CustomMaterialButton btnSaveCommunications = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCommunications == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // This runs only after the container is found; any exception thrown while binding the
      // toolbar leaves this method before the remaining lookups.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.sw_communications;
      SwitchMaterial swCommunications = ViewBindings.findChildViewById(rootView, id);
      if (swCommunications == null) {
        break missingId;
      }

      id = R.id.tv_communications_link;
      TextView tvCommunicationsLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunicationsLink == null) {
        break missingId;
      }

      return new CommunicationsSettingsBinding((LinearLayout) rootView, btnSaveCommunications,
          binding_includeToolbar, swCommunications, tvCommunicationsLink);
    }
    // If the button and toolbar resolve but sw_communications does not, id still holds
    // R.id.sw_communications here, so the message names that entry in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
