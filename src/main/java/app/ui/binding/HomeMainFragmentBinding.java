/*
 * Binds a fragment layout rooted at a CoordinatorLayout that consists of two includes, each
 * wrapped in its own nested binding. bind looks up bottom_content first and main_content second.
 * It hands each subtree to BlogBottomSheetBinding.bind or MapSearchBinding.bind, so those nested
 * lookups run here and their exceptions pass through. inflate builds the tree unattached, adds it
 * to the parent only on request, and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class HomeMainFragmentBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BlogBottomSheetBinding bottomContent;

  @NonNull
  public final MapSearchBinding mainContent;

  private HomeMainFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BlogBottomSheetBinding bottomContent, @NonNull MapSearchBinding mainContent) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.mainContent = mainContent;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_content;
      View bottom_content = ViewBindings.findChildViewById(rootView, id);
      if (bottom_content == null) {
        break missingId;
      }
      // If both includes are absent, only bottom_content is reported, because its break leaves the
      // block before main_content is looked up.
      BlogBottomSheetBinding bottomContent = BlogBottomSheetBinding.bind(bottom_content);

      id = R.id.main_content;
      View main_content = ViewBindings.findChildViewById(rootView, id);
      if (main_content == null) {
        break missingId;
      }
      MapSearchBinding mainContent = MapSearchBinding.bind(main_content);

      // The root is cast only after both nested bindings succeed. A root that is not a
      // CoordinatorLayout therefore shows up as ClassCastException only when no view is missing.
      return new HomeMainFragmentBinding((CoordinatorLayout) rootView, bottomContent, mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
