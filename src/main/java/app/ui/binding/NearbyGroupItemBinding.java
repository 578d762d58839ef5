/*
 * Wraps one nearby_group_item view, a frame that holds a single picto image. inflate inflates the
 * view unattached, adds it to parent when attachToParent is set, and binds it. bind finds the
 * image by id, throws naming that id when it is absent, and casts the root to FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * Binds nearby_group_item: the picto of one station of a station group.
 */
public final class NearbyGroupItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPicto;

  private NearbyGroupItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPicto) {
    this.rootView = rootView;
    this.ivPicto = ivPicto;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nearby_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyGroupItemBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of using the labelled block
    // the larger bindings use.
    int id = R.id.iv_picto;
    ImageView ivPicto = ViewBindings.findChildViewById(rootView, id);
    if (ivPicto == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NearbyGroupItemBinding((FrameLayout) rootView, ivPicto);
  }
}
