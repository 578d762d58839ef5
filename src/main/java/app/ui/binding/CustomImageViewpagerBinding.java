/*
 * Binds a layout that pairs a TabLayout with a ViewPager2 by looking both views up by ID under a
 * root view. inflate adds the layout's views into a required parent and then hands that parent to
 * bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.holabarcelona.R;

public final class CustomImageViewpagerBinding {

  private final View rootView;

  public final TabLayout tlImageDots;

  public final ViewPager2 vpImages;

  private CustomImageViewpagerBinding(View rootView, TabLayout tlImageDots,
      ViewPager2 vpImages) {
    this.rootView = rootView;
    this.tlImageDots = tlImageDots;
    this.vpImages = vpImages;
  }

  // The layout is inflated directly into the parent, which then serves as the binding's root.
  public static CustomImageViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected up front because the inflated views need a container to go into,
    // and bind needs a root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind finds them among
    // parent's descendants.
    inflater.inflate(R.layout.custom_image_viewpager, parent);
    return bind(parent);
  }

  public static CustomImageViewpagerBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the ID
    // that failed, e.g. a missing vp_images leaves id at R.id.vp_images.
    missingId: {
      id = R.id.tl_image_dots;
      TabLayout tlImageDots = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlImageDots == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ViewPager2 vpImages = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      return new CustomImageViewpagerBinding(rootView, tlImageDots, vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
