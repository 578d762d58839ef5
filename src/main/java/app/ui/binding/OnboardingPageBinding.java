/*
 * Binds R.layout.onboarding_fragment_generic_page, a NestedScrollView-rooted page with a content
 * ConstraintLayout, an image and title and subtitle text views. inflate builds the tree and passes
 * it to bind. bind resolves the four children by id and only then constructs the binding, so every
 * field is non-null. A missing child makes bind throw a NullPointerException naming that id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.holabarcelona.R;


public final class OnboardingPageBinding {
  private final NestedScrollView rootView;

  /**
   * A descendant found by R.id.constraintLayout, not the root, which is the NestedScrollView.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView imgPage;

  public final TextView tvPageSubtitle;

  public final TextView tvPageTitle;

  /**
   * Parameter names differ from the fields: pageImage goes to imgPage, subtitleText to
   * tvPageSubtitle, titleText to tvPageTitle.
   */
  private OnboardingPageBinding(NestedScrollView rootView,
      ConstraintLayout contentLayout, ImageView pageImage,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgPage = pageImage;
    this.tvPageSubtitle = subtitleText;
    this.tvPageTitle = titleText;
  }

  public NestedScrollView getRoot() {
    return rootView;
  }

  public static OnboardingPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Returns the inflated NestedScrollView root; parent only provides layout params unless
    // attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.onboarding_fragment_generic_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OnboardingPageBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // A failed lookup breaks here to the throw; id keeps the value that missed. Example: if
    // img_page is found but R.id.tv_page_subtitle is not, the message names tv_page_subtitle.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout contentLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_page;
      ImageView pageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      id = R.id.tv_page_subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      return new OnboardingPageBinding((NestedScrollView) rootView, contentLayout, pageImage,
          subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
