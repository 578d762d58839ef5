/*
 * Binds the views of nearby_tourist_place_fragment under a NestedScrollView root: header images, a
 * planner icon, a category flexbox, and the text views for the place's title, address, distance,
 * info and URL. This class offers only the three-argument inflate, which inflates, attaches on
 * request, and passes the root to bind. bind looks up ten required children in a fixed order. It
 * builds the binding only when all ten are found and otherwise throws a NullPointerException
 * naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.ImageViewPager;

/**
 * Instances come only from bind through the private constructor, so a returned binding has all ten
 * child fields filled.
 */
public final class NearbyTouristPlaceFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlexboxLayout flexCategories;

  @NonNull
  public final ImageView ivPlanner;

  @NonNull
  public final ImageViewPager ivpHeaderImages;

  @NonNull
  public final TextView tvCategoriesTitle;

  @NonNull
  public final TextView tvInfoText;

  @NonNull
  public final TextView tvPoiAddress;

  @NonNull
  public final TextView tvPoiDistance;

  @NonNull
  public final TextView tvPoiTitle;

  @NonNull
  public final TextView tvUrl;

  @NonNull
  public final TextView tvUrlTitle;

  private NearbyTouristPlaceFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FlexboxLayout flexCategories, @NonNull ImageView ivPlanner,
      @NonNull ImageViewPager ivpHeaderImages, @NonNull TextView tvCategoriesTitle,
      @NonNull TextView tvInfoText, @NonNull TextView tvPoiAddress,
      @NonNull TextView tvPoiDistance, @NonNull TextView tvPoiTitle, @NonNull TextView tvUrl,
      @NonNull TextView tvUrlTitle) {
    this.rootView = rootView;
    this.flexCategories = flexCategories;
    this.ivPlanner = ivPlanner;
    this.ivpHeaderImages = ivpHeaderImages;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvInfoText = tvInfoText;
    this.tvPoiAddress = tvPoiAddress;
    this.tvPoiDistance = tvPoiDistance;
    this.tvPoiTitle = tvPoiTitle;
    this.tvUrl = tvUrl;
    this.tvUrlTitle = tvUrlTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView root that was passed to bind; the child fields all lie inside
    // it.
    return rootView;
  }

  @NonNull
  public static NearbyTouristPlaceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only provides layout params here; attaching is done
    // separately by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.nearby_tourist_place_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyTouristPlaceFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The checks follow declaration order, so the first missing view in this order is the one
      // reported; for example, with iv_planner and tv_url both absent, the message names
      // iv_planner.
      id = R.id.flex_categories;
      FlexboxLayout flexCategories = ViewBindings.findChildViewById(rootView, id);
      if (flexCategories == null) {
        break missingId;
      }

      id = R.id.iv_planner;
      ImageView ivPlanner = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanner == null) {
        break missingId;
      }

      id = R.id.ivp_header_images;
      // findChildViewById infers its return type from the variable, so a view with this ID that is
      // not an ImageViewPager throws ClassCastException at this assignment rather than breaking to
      // the error path.
      ImageViewPager ivpHeaderImages = ViewBindings.findChildViewById(rootView, id);
      if (ivpHeaderImages == null) {
        break missingId;
      }

      id = R.id.tv_categories_title;
      TextView tvCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_text;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tv_poi_address;
      TextView tvPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiAddress == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance;
      TextView tvPoiDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiDistance == null) {
        break missingId;
      }

      // This ID is spelled tvPoiTitle, unlike the snake_case IDs around it, and the R constant
      // must match the ID exactly as written in the layout.
      id = R.id.tvPoiTitle;
      TextView tvPoiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_url_title;
      TextView tvUrlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException.
      return new NearbyTouristPlaceFragmentBinding((NestedScrollView) rootView, flexCategories,
          ivPlanner, ivpHeaderImages, tvCategoriesTitle, tvInfoText, tvPoiAddress, tvPoiDistance,
          tvPoiTitle, tvUrl, tvUrlTitle);
    }
    // id still holds the value set just before the failed check, so the resource name in the
    // message points to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
