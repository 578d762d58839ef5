/*
 * Holds typed references to the downloads_options_activity layout: an included toolbar, bound as
 * its own ToolbarBinding, and the rvMaps list under a CoordinatorLayout root. The one-argument
 * inflate delegates with no parent. Both inflate paths end in bind, which locates each view by id
 * and throws naming the first one missing.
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

public final class DownloadsOptionsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView rvMaps;

  private DownloadsOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull RecyclerView rvMaps) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvMaps = rvMaps;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout is inflated detached and without parent layout parameters,
    // and the addView branch is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CoordinatorLayout root, so bind can cast
    // it.
    View root = inflater.inflate(R.layout.downloads_options_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadsOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included view becomes the root of a nested ToolbarBinding, so the toolbar's own views
      // are looked up inside that include rather than across rootView.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_maps;
      RecyclerView rvMaps = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMaps == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. A root that is not a CoordinatorLayout
      // fails the cast with ClassCastException.
      return new DownloadsOptionsBinding((CoordinatorLayout) rootView, toolbar, rvMaps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
