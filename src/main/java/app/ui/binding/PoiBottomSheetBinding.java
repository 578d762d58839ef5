/*
 * Binds a MaterialCardView root and fifteen child views found by id: layouts, icons, an image
 * pager, text views, an address card and a plain View. bind casts the root first, then looks up
 * each child in a fixed order. It stops at the first absent id with a NullPointerException that
 * names it. The private constructor only stores what bind found. Callers reach the views through
 * public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.ImageViewPager;
import mobile.noresidents.tmb.cat.ui.custom.LayoutCardSimpleInfo;

public final class PoiBottomSheetBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind passes the cast root into both.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final FlexboxLayout categoriesLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView locationIcon;

  /**
   * The view under ivp_header_images must be an ImageViewPager, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageViewPager headerImagesPager;

  @NonNull
  public final LinearLayout poiMarkerLayout;

  @NonNull
  public final RelativeLayout distanceLayout;

  @NonNull
  public final TextView categoriesTitle;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView urlText;

  @NonNull
  public final TextView urlTitle;

  /**
   * The view under view_card_address must be a LayoutCardSimpleInfo, for the same reason.
   */
  @NonNull
  public final LayoutCardSimpleInfo addressCard;

  /**
   * Typed as plain View, so any view class under view_drag_indicator is accepted.
   */
  @NonNull
  public final View dragIndicator;

  private PoiBottomSheetBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull FlexboxLayout categoriesLayout,
      @NonNull ImageView closeIcon, @NonNull ImageView locationIcon,
      @NonNull ImageViewPager headerImagesPager, @NonNull LinearLayout poiMarkerLayout,
      @NonNull RelativeLayout distanceLayout, @NonNull TextView categoriesTitle,
      @NonNull TextView infoText, @NonNull TextView addressText, @NonNull TextView distanceText,
      @NonNull TextView titleText, @NonNull TextView urlText, @NonNull TextView urlTitle,
      @NonNull LayoutCardSimpleInfo addressCard, @NonNull View dragIndicator) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoriesLayout = categoriesLayout;
    this.closeIcon = closeIcon;
    this.locationIcon = locationIcon;
    this.headerImagesPager = headerImagesPager;
    this.poiMarkerLayout = poiMarkerLayout;
    this.distanceLayout = distanceLayout;
    this.categoriesTitle = categoriesTitle;
    this.infoText = infoText;
    this.addressText = addressText;
    this.distanceText = distanceText;
    this.titleText = titleText;
    this.urlText = urlText;
    this.urlTitle = urlTitle;
    this.addressCard = addressCard;
    this.dragIndicator = dragIndicator;
  }

  @NonNull
  public static PoiBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any child is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.flex_categories;
      // findChildViewById searches the root's descendants and returns null when none matches. The
      // generic result is cast on assignment, so a wrong class under a right id fails with
      // ClassCastException, not the missing-id message.
      FlexboxLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.iv_close_bottom_sheet;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.ivp_header_images;
      ImageViewPager headerImagesPager = ViewBindings.findChildViewById(rootView, id);
      if (headerImagesPager == null) {
        break missingId;
      }

      id = R.id.ll_main_poi_marker;
      LinearLayout poiMarkerLayout = ViewBindings.findChildViewById(rootView, id);
      if (poiMarkerLayout == null) {
        break missingId;
      }

      id = R.id.rl_distance_to_poi;
      RelativeLayout distanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceLayout == null) {
        break missingId;
      }

      id = R.id.tv_categories_title;
      TextView categoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_poi_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_poi_distance;
      TextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.tvPoiTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_url;
      TextView urlText = ViewBindings.findChildViewById(rootView, id);
      if (urlText == null) {
        break missingId;
      }

      id = R.id.tv_url_title;
      TextView urlTitle = ViewBindings.findChildViewById(rootView, id);
      if (urlTitle == null) {
        break missingId;
      }

      id = R.id.view_card_address;
      LayoutCardSimpleInfo addressCard = ViewBindings.findChildViewById(rootView, id);
      if (addressCard == null) {
        break missingId;
      }

      id = R.id.view_drag_indicator;
      View dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as cardView.
      return new PoiBottomSheetBinding((MaterialCardView) rootView, cardView, categoriesLayout,
          closeIcon, locationIcon, headerImagesPager, poiMarkerLayout, distanceLayout,
          categoriesTitle, infoText, addressText, distanceText, titleText, urlText, urlTitle,
          addressCard, dragIndicator);
    }
    // Example: if iv_location and tv_url are both absent, the search stops at iv_location, so only
    // that name appears. tv_url would be reported only once iv_location is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
