/*
 * Binds the fragment_recommender_config_step1 layout: a RelativeLayout root with two required
 * children, bottomView and imgLogo. The three-argument inflate builds the layout without attaching
 * it, adds the root to parent if asked, and calls bind. bind returns the binding or throws for the
 * first id that is not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class RecommenderConfigStep1Binding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so a view of any kind with id bottom_view is accepted.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imgLogo;

  private RecommenderConfigStep1Binding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull ImageView imgLogo) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.imgLogo = imgLogo;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommenderConfigStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recommender_config_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommenderConfigStep1Binding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // If bottom_view is absent, the block is left with id equal to R.id.bottom_view and img_logo
      // is never searched.
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // ClassCastException if the root is not a RelativeLayout.
      return new RecommenderConfigStep1Binding((RelativeLayout) rootView, bottomView, imgLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
