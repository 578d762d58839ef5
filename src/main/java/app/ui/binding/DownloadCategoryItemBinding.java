/*
 * Gives typed access to the downloads_categories_item layout. inflate builds the tree from that
 * layout, and bind collects two images, two text views and the card root into a new instance.
 * Lookups run in field order and stop at the first missing id, which is reported through a
 * NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class DownloadCategoryItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivOption;

  /**
   * Holds the same MaterialCardView object as the private rootView, so card and getRoot() return
   * one object.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private DownloadCategoryItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageView17, @NonNull ImageView ivOption,
      @NonNull MaterialCardView card, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.ivOption = ivOption;
    this.card = card;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to get the root matching layout parameters, and attach stays false;
    // the next step attaches by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.downloads_categories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.iv_option;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      // The root needs no lookup because the root is the card itself; a non-card root throws
      // ClassCastException here, before tv_description is looked up.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DownloadCategoryItemBinding((MaterialCardView) rootView, imageView17, ivOption,
          card, tvDescription, tvTitle);
    }
    // Only the first null stops the block, so if both tv_description and tv_title are absent, the
    // message names tv_description alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
