/*
 * Binds the photocall screen layout, rooted at a ConstraintLayout, to fields for two action cards,
 * images, nested layouts, text views and an included toolbar. Either inflate path ends in bind,
 * which finds each child by ID in sequence and throws on the first missing one. The included
 * toolbar is found as a plain view and then handed to ToolbarBinding.bind before the remaining
 * lookups here continue.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class PhotocallActivityBinding {

  private final ConstraintLayout rootView;

  public final MaterialCardView cvGoGallery;

  public final MaterialCardView cvGoPhoto;

  public final ImageView imageView5;

  /**
   * A nested binding rather than a view; its root is the view found under include_toolbar.
   */
  public final ToolbarBinding includeToolbar;

  public final ImageView ivMainLogo;

  public final ImageView ivWalletEmptyArrow;

  public final ConstraintLayout mainLayout;

  public final ConstraintLayout relativeLayout;

  public final ConstraintLayout relativeLayout2;

  public final TextView textView7;

  public final TextView tvPhotocallDesc;

  public final TextView tvWalletCardSynchronizedTitle;

  private PhotocallActivityBinding(ConstraintLayout rootView,
      MaterialCardView cvGoGallery, MaterialCardView cvGoPhoto,
      ImageView imageView5, ToolbarBinding includeToolbar,
      ImageView ivMainLogo, ImageView ivWalletEmptyArrow,
      ConstraintLayout mainLayout, ConstraintLayout relativeLayout,
      ConstraintLayout relativeLayout2, TextView textView7,
      TextView tvPhotocallDesc, TextView tvWalletCardSynchronizedTitle) {
    this.rootView = rootView;
    this.cvGoGallery = cvGoGallery;
    this.cvGoPhoto = cvGoPhoto;
    this.imageView5 = imageView5;
    this.includeToolbar = includeToolbar;
    this.ivMainLogo = ivMainLogo;
    this.ivWalletEmptyArrow = ivWalletEmptyArrow;
    this.mainLayout = mainLayout;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.textView7 = textView7;
    this.tvPhotocallDesc = tvPhotocallDesc;
    this.tvWalletCardSynchronizedTitle = tvWalletCardSynchronizedTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the returned root is detached and the caller must attach it through getRoot().
   */
  public static PhotocallActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PhotocallActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the following addView rather than by the inflater, so the
    // binding's root is always the inflated layout and never parent.
    View root = inflater.inflate(R.layout.photocall_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The casts assume each ID sits on a view of the field's type; a mismatch throws
   * ClassCastException instead of the missing-view error.
   */
  public static PhotocallActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_go_gallery;
      MaterialCardView cvGoGallery = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGoGallery == null) {
        break missingId;
      }

      id = R.id.cv_go_photo;
      MaterialCardView cvGoPhoto = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGoPhoto == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // Looked up as a plain View and not cast, because ToolbarBinding.bind takes the included
      // root as it is.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Anything ToolbarBinding.bind throws propagates out of this method unchanged, ahead of the
      // later lookups.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.iv_main_logo;
      ImageView ivMainLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMainLogo == null) {
        break missingId;
      }

      id = R.id.iv_wallet_empty_arrow;
      ImageView ivWalletEmptyArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWalletEmptyArrow == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_photocall_desc;
      TextView tvPhotocallDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotocallDesc == null) {
        break missingId;
      }

      id = R.id.tv_wallet_card_synchronized_title;
      TextView tvWalletCardSynchronizedTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletCardSynchronizedTitle == null) {
        break missingId;
      }

      return new PhotocallActivityBinding((ConstraintLayout) rootView, cvGoGallery, cvGoPhoto,
          imageView5, binding_includeToolbar, ivMainLogo, ivWalletEmptyArrow, mainLayout,
          relativeLayout, relativeLayout2, textView7, tvPhotocallDesc, tvWalletCardSynchronizedTitle
      );
    }
    // Reached only by a break, with id naming the failed lookup, e.g. main_layout when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
