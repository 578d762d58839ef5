/*
 * Binds one booking card in a wallet list: header cards with logos and a dotted separator, a main
 * card with a scrollable info area, and text views for the booking code, type, date, times and
 * status. Both date layouts, one with arrival time and one without, are always bound. inflate
 * builds the card and passes the root to bind. bind resolves twenty-two child views by id plus the
 * root, which doubles as contentLayout, and throws naming the first view it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.DeliverablesCustomImage;

public final class WalletBookingListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view type the layout places under blank_separator is accepted
   * without a cast.
   */
  @NonNull
  public final View blankSeparator;

  @NonNull
  public final DeliverablesCustomImage customImage;

  /**
   * The divider, header and main cards share one type and are told apart only by id, so swapping
   * their ids in the layout would bind the wrong cards without any error.
   */
  @NonNull
  public final MaterialCardView dividerCard;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final ImageView headerDottedSeparator;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView blueLogo;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView qrCodeIcon;

  @NonNull
  public final ImageView textLogo;

  @NonNull
  public final LinearLayout headerInfoLayout;

  /**
   * The only ConstraintLayout among the bound views, so a header logo container of another type
   * fails the cast at its lookup.
   */
  @NonNull
  public final ConstraintLayout headerLogoLayout;

  @NonNull
  public final LinearLayout dateWithArrivalLayout;

  @NonNull
  public final LinearLayout normalDateLayout;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final NestedScrollView infoScrollView;

  @NonNull
  public final TextView bookingArrivalTime;

  @NonNull
  public final TextView bookingCode;

  @NonNull
  public final TextView bookingDate;

  @NonNull
  public final TextView bookingStartTime;

  @NonNull
  public final TextView bookingStatusDescription;

  @NonNull
  public final TextView bookingTime;

  @NonNull
  public final TextView bookingType;

  /**
   * Private, so instances come only from bind, which passes only views it has checked for null.
   */
  private WalletBookingListItemBinding(@NonNull LinearLayout rootView, @NonNull View blankSeparator,
      @NonNull DeliverablesCustomImage customImage, @NonNull MaterialCardView dividerCard,
      @NonNull MaterialCardView headerCard, @NonNull ImageView headerDottedSeparator,
      @NonNull LinearLayout contentLayout, @NonNull ImageView blueLogo, @NonNull ImageView infoIcon,
      @NonNull ImageView qrCodeIcon, @NonNull ImageView textLogo,
      @NonNull LinearLayout headerInfoLayout, @NonNull ConstraintLayout headerLogoLayout,
      @NonNull LinearLayout dateWithArrivalLayout, @NonNull LinearLayout normalDateLayout,
      @NonNull MaterialCardView mainCard, @NonNull NestedScrollView infoScrollView,
      @NonNull TextView bookingArrivalTime, @NonNull TextView bookingCode,
      @NonNull TextView bookingDate, @NonNull TextView bookingStartTime,
      @NonNull TextView bookingStatusDescription, @NonNull TextView bookingTime,
      @NonNull TextView bookingType) {
    this.rootView = rootView;
    this.blankSeparator = blankSeparator;
    this.customImage = customImage;
    this.dividerCard = dividerCard;
    this.headerCard = headerCard;
    this.headerDottedSeparator = headerDottedSeparator;
    this.contentLayout = contentLayout;
    this.blueLogo = blueLogo;
    this.infoIcon = infoIcon;
    this.qrCodeIcon = qrCodeIcon;
    this.textLogo = textLogo;
    this.headerInfoLayout = headerInfoLayout;
    this.headerLogoLayout = headerLogoLayout;
    this.dateWithArrivalLayout = dateWithArrivalLayout;
    this.normalDateLayout = normalDateLayout;
    this.mainCard = mainCard;
    this.infoScrollView = infoScrollView;
    this.bookingArrivalTime = bookingArrivalTime;
    this.bookingCode = bookingCode;
    this.bookingDate = bookingDate;
    this.bookingStartTime = bookingStartTime;
    this.bookingStatusDescription = bookingStatusDescription;
    this.bookingTime = bookingTime;
    this.bookingType = bookingType;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the card root; attaching is done by addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_booking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs at once, so a layout missing any expected id fails during inflate rather than
    // later when a field is read.
    return bind(root);
  }

  @NonNull
  public static WalletBookingListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    // Each step sets id and then searches, so a break leaves id naming the view that was not
    // found; with iv_qrcode and tv_booking_code both absent, the message names iv_qrcode because
    // it is checked earlier.
    missingId: {
      id = R.id.blank_separator;
      // No cast follows this lookup, so only absence can make this step fail.
      View blankSeparator = ViewBindings.findChildViewById(rootView, id);
      if (blankSeparator == null) {
        break missingId;
      }

      id = R.id.custom_image;
      // A view under custom_image of another class throws ClassCastException here instead of the
      // missing-view error.
      DeliverablesCustomImage customImage = (DeliverablesCustomImage) ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.divider_card;
      MaterialCardView dividerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (dividerCard == null) {
        break missingId;
      }

      id = R.id.header_card;
      MaterialCardView headerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.header_dotted_separator;
      ImageView headerDottedSeparator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerDottedSeparator == null) {
        break missingId;
      }

      // The root is taken as contentLayout between lookups; it cannot fail the null check, and the
      // child search would not find the root itself, so getRoot and contentLayout return the same
      // LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.iv_blue_logo;
      ImageView blueLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (blueLogo == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView qrCodeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      id = R.id.iv_text_logo;
      ImageView textLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.layout_header_info;
      LinearLayout headerInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_header_logo;
      ConstraintLayout headerLogoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLogoLayout == null) {
        break missingId;
      }

      // Both date variants are required, so the layout must contain both ll_date_with_arrival and
      // ll_normal_date for bind to succeed.
      id = R.id.ll_date_with_arrival;
      LinearLayout dateWithArrivalLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateWithArrivalLayout == null) {
        break missingId;
      }

      id = R.id.ll_normal_date;
      LinearLayout normalDateLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalDateLayout == null) {
        break missingId;
      }

      id = R.id.main_card;
      MaterialCardView mainCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      // Lookups search the whole tree below the root, not only its direct children, so views
      // nested inside cards or inside this scroll view are found directly.
      id = R.id.nested_scroll_view_info;
      NestedScrollView infoScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (infoScrollView == null) {
        break missingId;
      }

      // Three separate time texts are bound, arrival, start and plain time, each under its own id.
      id = R.id.tv_booking_arrival_time;
      TextView bookingArrivalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_code;
      TextView bookingCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingCode == null) {
        break missingId;
      }

      id = R.id.tv_booking_date;
      TextView bookingDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_start_time;
      TextView bookingStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingStartTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_status_description;
      TextView bookingStatusDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusDescription == null) {
        break missingId;
      }

      id = R.id.tv_booking_time;
      TextView bookingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingTime == null) {
        break missingId;
      }

      id = R.id.tv_booking_type;
      TextView bookingType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bookingType == null) {
        break missingId;
      }

      // The twenty-four constructor arguments follow field order, with rootView and contentLayout
      // both given the same root object.
      return new WalletBookingListItemBinding((LinearLayout) rootView, blankSeparator, customImage,
          dividerCard, headerCard, headerDottedSeparator, contentLayout, blueLogo, infoIcon,
          qrCodeIcon, textLogo, headerInfoLayout, headerLogoLayout, dateWithArrivalLayout,
          normalDateLayout, mainCard, infoScrollView, bookingArrivalTime, bookingCode, bookingDate,
          bookingStartTime, bookingStatusDescription, bookingTime, bookingType);
    }
    // getResourceName gives package:type/name text for the failed lookup, such as text ending in
    // id/tv_booking_type when only the last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
