/*
 * Binds the item_viewpage_image layout, whose root is itself the ImageView. bind does no child
 * lookup; it casts the root and stores it in both fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.holabarcelona.R;

public final class ViewPageImageBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ViewPageImageBinding(@NonNull final ImageView rootView, @NonNull final ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_viewpage_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPageImageBinding bind(@NonNull final View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    final ImageView image = (ImageView) rootView;

    // image and rootView are the same view, so changes made through either field show in the
    // other.
    return new ViewPageImageBinding((ImageView) rootView, image);
  }
}
