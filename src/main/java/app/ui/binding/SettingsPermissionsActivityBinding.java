/*
 * Binds the settings_permissions_activity layout, a CoordinatorLayout root with a
 * ConstraintLayout, an included toolbar and a RecyclerView of options. bind resolves them in that
 * order, turning the toolbar view into a nested ToolbarBinding as soon as it is found. The two
 * inflate overloads create the tree, the shorter one with no parent, and pass it to bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class SettingsPermissionsActivityBinding {
  private final CoordinatorLayout rootView;

  /**
   * Looked up under R.id.constraintLayout2, an id that does not match the field name.
   */
  public final ConstraintLayout contentLayout;

  public final ToolbarBinding includeToolbar;

  public final RecyclerView rvSettingsPermissionsOptions;

  private SettingsPermissionsActivityBinding(CoordinatorLayout rootView,
      ConstraintLayout contentLayout, ToolbarBinding includeToolbar,
      RecyclerView rvSettingsPermissionsOptions) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.includeToolbar = includeToolbar;
    this.rvSettingsPermissionsOptions = rvSettingsPermissionsOptions;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to CoordinatorLayout only in the return statement, so a wrong root type
   * surfaces as ClassCastException after all three lookups have succeeded.
   */
  public static SettingsPermissionsActivityBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is created before rv_settings_permissions_options is checked,
      // so it is built even on calls that go on to throw for that list.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_settings_permissions_options;
      RecyclerView rvSettingsPermissionsOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingsPermissionsOptions == null) {
        break missingId;
      }

      return new SettingsPermissionsActivityBinding((CoordinatorLayout) rootView, contentLayout,
          binding_includeToolbar, rvSettingsPermissionsOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SettingsPermissionsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SettingsPermissionsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated without attaching, so bind works on the layout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.settings_permissions_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
