/*
 * Binds a layout whose CoordinatorLayout root contains a ConstraintLayout, an included toolbar and
 * a RecyclerView of options. inflate builds the tree, and bind resolves the three children in that
 * order, wrapping the include in a ToolbarBinding. It then returns a binding or throws on the
 * first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class SettingsActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A child found by R.id.constraintLayout2, not the root; the root is the CoordinatorLayout.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView rvSettingsOptions;

  private SettingsActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ToolbarBinding includeToolbar,
      @NonNull RecyclerView rvSettingsOptions) {
    this.rootView = rootView;
    this.layout = layout;
    this.includeToolbar = includeToolbar;
    this.rvSettingsOptions = rvSettingsOptions;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CoordinatorLayout root as the returned view for bind. addView
    // then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, R.id.constraintLayout2);
      if (layout == null) {
        break missingId;
      }

      // Uses the snake-case R.id.include_toolbar, while the transport and sales activity bindings
      // look for R.id.includeToolbar; each layout must carry the id its binding expects.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, R.id.include_toolbar);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested ToolbarBinding is built before the list lookup, so its own children are
      // resolved first.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_settings_options;
      RecyclerView rvSettingsOptions = ViewBindings.findChildViewById(rootView, R.id.rv_settings_options);
      if (rvSettingsOptions == null) {
        break missingId;
      }

      return new SettingsActivityBinding((CoordinatorLayout) rootView, layout, binding_includeToolbar,
          rvSettingsOptions);
    }
    // id names the first missing view, checked in the order constraintLayout2, include_toolbar,
    // rv_settings_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
