/*
 * Binds a screen made of three included sections, a main search area, a filter list and a details
 * sheet, each exposed as its own child binding rather than as raw views. The one-argument inflate
 * forwards with no parent; the three-argument form inflates and calls bind. bind finds each
 * include's root in turn and throws on the first one it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.holabarcelona.R;

public final class NearbyActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FiltersListBinding bottomContent;

  @NonNull
  public final PoisBottomSheetBinding bottomPoiDetailsContent;

  @NonNull
  public final StationSearchBinding mainContent;

  private NearbyActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FiltersListBinding bottomContent,
      @NonNull PoisBottomSheetBinding bottomPoiDetailsContent,
      @NonNull StationSearchBinding mainContent) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.bottomPoiDetailsContent = bottomPoiDetailsContent;
    this.mainContent = mainContent;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attach is forced off and the caller must
    // place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_content;
      // Only the include's root view is found here; FiltersListBinding.bind then resolves the
      // views inside it, and any exception from that nested bind propagates directly instead of
      // through this method's message.
      View bottomContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }
      FiltersListBinding bottomContentBinding = FiltersListBinding.bind(bottomContent);

      id = R.id.bottom_poi_details_content;
      View bottomPoiDetailsContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomPoiDetailsContent == null) {
        break missingId;
      }
      PoisBottomSheetBinding bottomPoiDetailsContentBinding = PoisBottomSheetBinding.bind(bottomPoiDetailsContent);

      id = R.id.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      StationSearchBinding mainContentBinding = StationSearchBinding.bind(mainContent);

      // The root is cast to CoordinatorLayout only at the end, after all three includes were
      // found.
      return new NearbyActivityBinding((CoordinatorLayout) rootView, bottomContentBinding,
          bottomPoiDetailsContentBinding, mainContentBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
