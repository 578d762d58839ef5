/*
 * Wraps an already inflated bottom sheet whose root is a MaterialCardView and gives typed
 * references to its two content sections, its close icon, three lists and four text views. The
 * only entry point is bind. It casts the root, looks up each child by ID in a fixed order and
 * passes them all to the private constructor. If any lookup returns null it throws, so a partial
 * object is never returned. There is no inflate method and no getRoot here, so the caller inflates
 * the layout itself and can read the root back through bottomSheet.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;


public final class BlogBottomSheetBinding {
  /**
   * Holds the same object as bottomSheet, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The card the binding was built from, not a child of it; bind takes it by casting rootView
   * instead of by ID.
   */
  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final ConstraintLayout clContentBlog;

  @NonNull
  public final ConstraintLayout clContentWallet;

  @NonNull
  public final ImageView ivCloseBottomSheet;

  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final RecyclerView rvStaticLinks;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView tvBlogLink;

  @NonNull
  public final TextView tvBlogTitle;

  @NonNull
  public final TextView tvSectionLink;

  @NonNull
  public final TextView tvSectionTitle;

  private BlogBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull ConstraintLayout clContentBlog,
      @NonNull ConstraintLayout clContentWallet, @NonNull ImageView ivCloseBottomSheet,
      @NonNull RecyclerView rvBlog, @NonNull RecyclerView rvStaticLinks,
      @NonNull RecyclerView rvWallet, @NonNull TextView tvBlogLink, @NonNull TextView tvBlogTitle,
      @NonNull TextView tvSectionLink, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clContentBlog = clContentBlog;
    this.clContentWallet = clContentWallet;
    this.ivCloseBottomSheet = ivCloseBottomSheet;
    this.rvBlog = rvBlog;
    this.rvStaticLinks = rvStaticLinks;
    this.rvWallet = rvWallet;
    this.tvBlogLink = tvBlogLink;
    this.tvBlogTitle = tvBlogTitle;
    this.tvSectionLink = tvSectionLink;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  public static BlogBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up because the child lookup searches only below the
      // root. This cast runs before any ID is checked, so a root that is not a MaterialCardView
      // fails with ClassCastException even if every child is present.
      MaterialCardView bottomSheet = (MaterialCardView) rootView;

      id = R.id.cl_content_blog;
      // findChildViewById returns null rather than throwing when no descendant carries the ID, and
      // each null check below relies on that.
      ConstraintLayout clContentBlog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContentBlog == null) {
        break missingId;
      }

      id = R.id.cl_content_wallet;
      ConstraintLayout clContentWallet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContentWallet == null) {
        break missingId;
      }

      id = R.id.iv_close_bottom_sheet;
      ImageView ivCloseBottomSheet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBottomSheet == null) {
        break missingId;
      }

      id = R.id.rv_blog;
      RecyclerView rvBlog = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBlog == null) {
        break missingId;
      }

      id = R.id.rv_static_links;
      RecyclerView rvStaticLinks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvStaticLinks == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.tv_blog_link;
      TextView tvBlogLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlogLink == null) {
        break missingId;
      }

      id = R.id.tv_blog_title;
      TextView tvBlogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      id = R.id.tv_section_link;
      TextView tvSectionLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionLink == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // bottomSheet appears twice: once as the private root and once as the public field.
      return new BlogBottomSheetBinding(bottomSheet, bottomSheet, clContentBlog,
          clContentWallet, ivCloseBottomSheet, rvBlog, rvStaticLinks, rvWallet, tvBlogLink,
          tvBlogTitle, tvSectionLink, tvSectionTitle);
    }
    // Reached only through a break, so id holds the first ID in lookup order that was not found.
    // If both rv_blog and rv_wallet were absent, only rv_blog is reported, and the message ends in
    // ":id/rv_blog".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
