/*
 * Inflates or binds the catalog_main_activity layout. Its CoordinatorLayout root holds a fragment
 * container and an included toolbar. inflate creates the views and hands the inflated root to
 * bind. bind finds both children, wraps the toolbar in a ToolbarBinding, and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class CatalogMainActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView catalogFragment;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ToolbarBinding toolbar;

  private CatalogMainActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView catalogFragment, @NonNull CoordinatorLayout coordinator,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.catalogFragment = catalogFragment;
    this.coordinator = coordinator;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static CatalogMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate returns the layout's own root rather than the parent, which bind
    // needs. The view is then added by hand when asked. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.catalog_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogMainActivityBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.catalog_fragment;
      FragmentContainerView catalogFragment = ViewBindings.findChildViewById(rootView, id);
      if (catalogFragment == null) {
        break missingId;
      }

      // Holds the same object as rootView. The cast runs after the fragment container is found, so
      // a root of another type throws ClassCastException before the toolbar lookup.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.includeToolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind passes straight out of this method, not through the
      // missing-id message below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new CatalogMainActivityBinding((CoordinatorLayout) rootView, catalogFragment,
          coordinator, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
