/*
 * Wraps the downloads_categories_activity layout, whose root is a CoordinatorLayout, and exposes
 * its options list plus an included toolbar as a nested ToolbarBinding. Both inflate overloads end
 * in bind. bind first resolves the include and binds it, then finds the list. If either view is
 * absent, it throws with that ID's resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;


public final class DownloadsCategoriesBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvDownloadsOptions;

  /**
   * Comes from the view with ID include_toolbar. The constructor takes it before
   * rvDownloadsOptions, the reverse of the field order.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private DownloadsCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull RecyclerView rvDownloadsOptions) {
    this.rootView = rootView;
    this.rvDownloadsOptions = rvDownloadsOptions;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadsCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadsCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root; attaching happens on the next line and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.downloads_categories_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadsCategoriesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // An exception from ToolbarBinding.bind propagates out of this method before
      // rv_downloads_options is looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(include_toolbar);

      id = R.id.rv_downloads_options;
      RecyclerView rvDownloadsOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadsOptions == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs only after both lookups succeed.
      return new DownloadsCategoriesBinding((CoordinatorLayout) rootView, binding_toolbar,
          rvDownloadsOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
