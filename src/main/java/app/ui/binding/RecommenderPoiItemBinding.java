/*
 * Binds a single list item from item_list_recommender_poi, whose root is a MaterialCardView,
 * exposing two images and two text views. inflate accepts a parent so the item can take that
 * container's layout params while attachment stays under the caller's flag. It then delegates to
 * bind, which checks the four children in order and throws for the first one not found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;


public final class RecommenderPoiItemBinding {
  /**
   * Root card returned by getRoot; bind casts its argument to MaterialCardView only after the
   * child checks pass.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPoiImage;

  @NonNull
  public final TextView tvPoiDistance;

  @NonNull
  public final TextView tvPoiTitle;

  private RecommenderPoiItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPoiImage,
      @NonNull TextView tvPoiDistance, @NonNull TextView tvPoiTitle) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.ivPoiImage = ivPoiImage;
    this.tvPoiDistance = tvPoiDistance;
    this.tvPoiTitle = tvPoiTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommenderPoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is left to the flag below, so the view
    // is never added twice.
    View root = inflater.inflate(R.layout.item_list_recommender_poi, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommenderPoiItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Lookups run location icon, image, distance, title; a failure at tv_poi_distance leaves
    // tv_poi_title unchecked and names tv_poi_distance in the message.
    missingId: {
      id = R.id.iv_location;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_poi_image;
      ImageView ivPoiImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPoiImage == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance;
      TextView tvPoiDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDistance == null) {
        break missingId;
      }

      id = R.id.tv_poi_title;
      TextView tvPoiTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoiTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a non-card root fails with ClassCastException, not with
      // the missing-view message.
      return new RecommenderPoiItemBinding((MaterialCardView) rootView, ivLocation, ivPoiImage,
          tvPoiDistance, tvPoiTitle);
    }
    // Reached only by a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
