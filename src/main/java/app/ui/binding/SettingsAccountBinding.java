/*
 * Wraps the settings_account_activity layout, whose root is a LinearLayout, and exposes an account
 * options list and an included toolbar as a ToolbarBinding. inflate creates the tree and calls
 * bind. bind binds the include first, then finds the list, and throws naming the first required ID
 * it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;


public final class SettingsAccountBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAccountOptions;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Takes the toolbar before the list, the reverse of the field order; bind passes the arguments
   * in this order.
   */
  private SettingsAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull RecyclerView rvAccountOptions) {
    this.rootView = rootView;
    this.rvAccountOptions = rvAccountOptions;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.settings_account_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // The include is bound before the list lookup, so a failure inside ToolbarBinding.bind means
      // rv_account_options is never checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(include_toolbar);

      id = R.id.rv_account_options;
      RecyclerView rvAccountOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAccountOptions == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, after both lookups succeeded.
      return new SettingsAccountBinding((LinearLayout) rootView, binding_toolbar, rvAccountOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
