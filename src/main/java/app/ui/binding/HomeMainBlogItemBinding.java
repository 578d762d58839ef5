/*
 * Wraps one home_main_fragment_blog_item card: the card root, an image with a gradient image over
 * it, a spacer, a title, a line view and a content container. inflate creates the card detached,
 * attaches it only on request and delegates to bind. bind checks six ids in a fixed order and
 * builds the binding only when every one resolves. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class HomeMainBlogItemBinding {
  /**
   * Cast from the bound view, so the layout's top element must be a MaterialCardView.
   */
  private final MaterialCardView rootView;

  /**
   * Found through the id relativeLayout4 rather than an id matching the field name, so a change to
   * that id in the layout must be mirrored in bind.
   */
  public final ConstraintLayout blogContent;

  public final Space imageSpace;

  public final ImageView ivHomeMainBlog;

  public final ImageView ivHomeMainBlogGradient;

  public final TextView tvHomeMainBlogTitle;

  public final View viewLine;

  private HomeMainBlogItemBinding(MaterialCardView rootView,
      ConstraintLayout blogContent, Space imageSpace,
      ImageView ivHomeMainBlog, ImageView ivHomeMainBlogGradient,
      TextView tvHomeMainBlogTitle, View viewLine) {
    this.rootView = rootView;
    this.blogContent = blogContent;
    this.imageSpace = imageSpace;
    this.ivHomeMainBlog = ivHomeMainBlog;
    this.ivHomeMainBlogGradient = ivHomeMainBlogGradient;
    this.tvHomeMainBlogTitle = tvHomeMainBlogTitle;
    this.viewLine = viewLine;
  }

  public MaterialCardView getRoot() {
    return rootView;
  }

  public static HomeMainBlogItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_main_fragment_blog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeMainBlogItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image_space;
      Space imageSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (imageSpace == null) {
        break missingId;
      }

      id = R.id.iv_home_main_blog;
      ImageView ivHomeMainBlog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMainBlog == null) {
        break missingId;
      }

      id = R.id.iv_home_main_blog_gradient;
      ImageView ivHomeMainBlogGradient = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMainBlogGradient == null) {
        break missingId;
      }

      // Looked up fourth although it is the constructor's second argument; the lookup order only
      // decides which id the exception reports.
      id = R.id.relativeLayout4;
      ConstraintLayout blogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (blogContent == null) {
        break missingId;
      }

      id = R.id.tv_home_main_blog_title;
      TextView tvHomeMainBlogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMainBlogTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // ivHomeMainBlog and ivHomeMainBlogGradient share a type, so swapping these two arguments
      // would still compile but bind the wrong images.
      return new HomeMainBlogItemBinding((MaterialCardView) rootView, blogContent, imageSpace,
          ivHomeMainBlog, ivHomeMainBlogGradient, tvHomeMainBlogTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
