/*
 * Holds typed references to a ConstraintLayout layout with a title and four options, each made of
 * a RelativeLayout container, a logo, a check icon and a label. inflate builds the layout and can
 * attach it to a parent, and bind resolves all seventeen children by ID before returning a binding
 * whose fields are all non-null. Lookups are grouped by widget type: check icons and logos first,
 * then containers, then labels, then the title. That order decides which ID a failure reports when
 * several are absent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.holabarcelona.R;

public final class RecommenderConfigStep4Binding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * There are eight ImageView fields, one check icon and one logo per option. Nothing in this
   * class ties an icon to its option beyond the resource ID it is bound from.
   */
  @NonNull
  public final ImageView bcnCatCheckIcon;

  @NonNull
  public final ImageView bcnCatLogo;

  @NonNull
  public final ImageView bcnCheckIcon;

  @NonNull
  public final ImageView bcnLogo;

  @NonNull
  public final ImageView explorerCheckIcon;

  @NonNull
  public final ImageView explorerLogo;

  @NonNull
  public final ImageView placesCheckIcon;

  @NonNull
  public final ImageView placesLogo;

  /**
   * Each option container is looked up on its own, apart from the icons and label it is meant to
   * hold. The binding therefore does not check that those views are actually nested inside it.
   */
  @NonNull
  public final RelativeLayout bcnOption;

  @NonNull
  public final RelativeLayout bcnCatOption;

  @NonNull
  public final RelativeLayout explorerOption;

  @NonNull
  public final RelativeLayout placesOption;

  @NonNull
  public final TextView bcnText;

  @NonNull
  public final TextView bcnCatText;

  @NonNull
  public final TextView explorerText;

  @NonNull
  public final TextView placesText;

  @NonNull
  public final TextView titleText;

  private RecommenderConfigStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bcnCatCheckIcon, @NonNull ImageView bcnCatLogo,
      @NonNull ImageView bcnCheckIcon, @NonNull ImageView bcnLogo,
      @NonNull ImageView explorerCheckIcon, @NonNull ImageView explorerLogo,
      @NonNull ImageView placesCheckIcon, @NonNull ImageView placesLogo,
      @NonNull RelativeLayout bcnOption, @NonNull RelativeLayout bcnCatOption,
      @NonNull RelativeLayout explorerOption, @NonNull RelativeLayout placesOption,
      @NonNull TextView bcnText, @NonNull TextView bcnCatText, @NonNull TextView explorerText,
      @NonNull TextView placesText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bcnCatCheckIcon = bcnCatCheckIcon;
    this.bcnCatLogo = bcnCatLogo;
    this.bcnCheckIcon = bcnCheckIcon;
    this.bcnLogo = bcnLogo;
    this.explorerCheckIcon = explorerCheckIcon;
    this.explorerLogo = explorerLogo;
    this.placesCheckIcon = placesCheckIcon;
    this.placesLogo = placesLogo;
    this.bcnOption = bcnOption;
    this.bcnCatOption = bcnCatOption;
    this.explorerOption = explorerOption;
    this.placesOption = placesOption;
    this.bcnText = bcnText;
    this.bcnCatText = bcnCatText;
    this.explorerText = explorerText;
    this.placesText = placesText;
    this.titleText = titleText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommenderConfigStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching applies parent-derived layout params. The manual
    // addView below keeps attachment under the caller's control, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommender_config_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommenderConfigStep4Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_step4_option_bcn_cat_check;
      // If a view with this ID exists but is of another class, the cast throws ClassCastException,
      // which escapes instead of the missing-view exception.
      ImageView bcnCatCheckIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bcnCatCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_step4_option_bcn_cat_logo;
      ImageView bcnCatLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bcnCatLogo == null) {
        break missingId;
      }

      id = R.id.iv_step4_option_bcn_check;
      ImageView bcnCheckIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bcnCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_step4_option_bcn_logo;
      ImageView bcnLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bcnLogo == null) {
        break missingId;
      }

      id = R.id.iv_step4_option_explorer_check;
      ImageView explorerCheckIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (explorerCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_step4_option_explorer_logo;
      ImageView explorerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (explorerLogo == null) {
        break missingId;
      }

      id = R.id.iv_step4_option_places_check;
      ImageView placesCheckIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placesCheckIcon == null) {
        break missingId;
      }

      id = R.id.iv_step4_option_places_logo;
      ImageView placesLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (placesLogo == null) {
        break missingId;
      }

      // Containers are looked up only after all eight images resolve. A layout missing both a logo
      // and a container therefore reports the logo's ID.
      id = R.id.rl_step4_option_bcn;
      RelativeLayout bcnOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bcnOption == null) {
        break missingId;
      }

      id = R.id.rl_step4_option_bcn_cat;
      RelativeLayout bcnCatOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bcnCatOption == null) {
        break missingId;
      }

      id = R.id.rl_step4_option_explorer;
      RelativeLayout explorerOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (explorerOption == null) {
        break missingId;
      }

      id = R.id.rl_step4_option_places;
      RelativeLayout placesOption = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (placesOption == null) {
        break missingId;
      }

      id = R.id.tv_step4_option_bcn;
      TextView bcnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bcnText == null) {
        break missingId;
      }

      id = R.id.tv_step4_option_bcn_cat;
      TextView bcnCatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bcnCatText == null) {
        break missingId;
      }

      id = R.id.tv_step4_option_explorer;
      TextView explorerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (explorerText == null) {
        break missingId;
      }

      id = R.id.tv_step4_option_places;
      TextView placesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placesText == null) {
        break missingId;
      }

      // The title is the last lookup. Reaching the constructor below means all seventeen required
      // views exist.
      id = R.id.tv_step4_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Several neighbouring
      // arguments share a type, so a swap would still compile.
      return new RecommenderConfigStep4Binding((ConstraintLayout) rootView, bcnCatCheckIcon,
          bcnCatLogo, bcnCheckIcon, bcnLogo, explorerCheckIcon, explorerLogo, placesCheckIcon,
          placesLogo, bcnOption, bcnCatOption, explorerOption, placesOption, bcnText, bcnCatText,
          explorerText, placesText, titleText);
    }
    // For example, if only tv_step4_option_bcn and tv_step4_title are absent, id holds
    // tv_step4_option_bcn when the block is left. The message names that one, and the title's
    // absence goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
