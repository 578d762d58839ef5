/*
 * Binds the wallet_booking_details_activity layout, a CoordinatorLayout screen with arrival, place
 * and departure sections, an included toolbar, product and QR images, two LinearLayouts and many
 * TextViews. bind walks the required ids in a fixed sequence and wraps the toolbar view in a
 * nested ToolbarBinding as soon as it is found. It calls the constructor only once all 24
 * looked-up views are present. inflate creates the tree, and a one-argument form does so without a
 * parent.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.holabarcelona.R;

public final class WalletBookingDetailsActivityBinding {
  private final CoordinatorLayout rootView;

  /**
   * Found under R.id.cl_arrival_date. The three ConstraintLayout sections are the first lookups in
   * bind, so a layout lacking any of them fails before the toolbar is searched.
   */
  public final ConstraintLayout arrivalDateLayout;

  public final ConstraintLayout arrivalPlaceLayout;

  public final ConstraintLayout departureDateLayout;

  /**
   * The same object as rootView, taken by casting the root in bind rather than by lookup, so it
   * has no id that could be missing.
   */
  public final CoordinatorLayout rootLayout;

  /**
   * A nested binding built from the view with id includeToolbar; the toolbar's own children are
   * resolved inside ToolbarBinding.bind.
   */
  public final ToolbarBinding includeToolbar;

  public final ImageView ivProductImage;

  public final ImageView ivQrcode;

  public final LinearLayout layoutHeaderInfo;

  public final LinearLayout mainCatalogItemLayout;

  public final TextView tvArrivalDate;

  public final TextView tvArrivalDateTitle;

  public final TextView tvArrivalPlace;

  public final TextView tvArrivalPlaceTitle;

  public final TextView tvBookingCode;

  public final TextView tvBookingDepartureDate;

  public final TextView tvBookingDepartureHour;

  public final TextView tvBookingDescription;

  public final TextView tvDepartureHourTitle;

  public final TextView tvInfoLink;

  public final TextView tvOrderNumber;

  public final TextView tvOrderNumberTitle;

  public final TextView tvOrderPurchaseDateTitle;

  public final TextView tvProductVariant;

  public final TextView tvSuperproductName;

  public final TextView tvVoucherStatusDescription;

  /**
   * The parameter order must match the argument list at the end of bind. Many neighbouring
   * parameters share the type TextView, so swapping two of them still compiles but wires the wrong
   * view to a field.
   */
  private WalletBookingDetailsActivityBinding(CoordinatorLayout rootView,
      ConstraintLayout arrivalDateLayout, ConstraintLayout arrivalPlaceLayout,
      ConstraintLayout departureDateLayout, CoordinatorLayout rootLayout, ToolbarBinding includeToolbar,
      ImageView ivProductImage, ImageView ivQrcode, LinearLayout layoutHeaderInfo,
      LinearLayout mainCatalogItemLayout, TextView tvArrivalDate, TextView tvArrivalDateTitle,
      TextView tvArrivalPlace, TextView tvArrivalPlaceTitle, TextView tvBookingCode,
      TextView tvBookingDepartureDate, TextView tvBookingDepartureHour, TextView tvBookingDescription,
      TextView tvDepartureHourTitle, TextView tvInfoLink, TextView tvOrderNumber,
      TextView tvOrderNumberTitle, TextView tvOrderPurchaseDateTitle, TextView tvProductVariant,
      TextView tvSuperproductName, TextView tvVoucherStatusDescription) {
    this.rootView = rootView;
    this.arrivalDateLayout = arrivalDateLayout;
    this.arrivalPlaceLayout = arrivalPlaceLayout;
    this.departureDateLayout = departureDateLayout;
    this.rootLayout = rootLayout;
    this.includeToolbar = includeToolbar;
    this.ivProductImage = ivProductImage;
    this.ivQrcode = ivQrcode;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.mainCatalogItemLayout = mainCatalogItemLayout;
    this.tvArrivalDate = tvArrivalDate;
    this.tvArrivalDateTitle = tvArrivalDateTitle;
    this.tvArrivalPlace = tvArrivalPlace;
    this.tvArrivalPlaceTitle = tvArrivalPlaceTitle;
    this.tvBookingCode = tvBookingCode;
    this.tvBookingDepartureDate = tvBookingDepartureDate;
    this.tvBookingDepartureHour = tvBookingDepartureHour;
    this.tvBookingDescription = tvBookingDescription;
    this.tvDepartureHourTitle = tvDepartureHourTitle;
    this.tvInfoLink = tvInfoLink;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
    this.tvOrderPurchaseDateTitle = tvOrderPurchaseDateTitle;
    this.tvProductVariant = tvProductVariant;
    this.tvSuperproductName = tvSuperproductName;
    this.tvVoucherStatusDescription = tvVoucherStatusDescription;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Since id is reassigned before each lookup, the thrown name always matches the first absent
   * view in this order. For example, with everything up to tv_booking_code present and
   * tv_booking_departure_date missing, thirteen lookups succeed, the fourteenth breaks out, and
   * the remaining ten are skipped.
   */
  public static WalletBookingDetailsActivityBinding bind(View rootView) {
    int id;
    // Breaks out with the id of the first required view that is missing.
    missingId: {
      id = R.id.cl_arrival_date;
      ConstraintLayout arrivalDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateLayout == null) {
        break missingId;
      }

      id = R.id.cl_arrival_place;
      ConstraintLayout arrivalPlaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPlaceLayout == null) {
        break missingId;
      }

      id = R.id.cl_departure_date;
      ConstraintLayout departureDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureDateLayout == null) {
        break missingId;
      }

      // The cast sits after the first three lookups, so a root that is not a CoordinatorLayout
      // passes those and throws ClassCastException here, before includeToolbar is searched.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Created right after the toolbar view is found, so the nested binding is built even when a
      // later lookup fails, and it is then dropped with the exception.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.layout_header_info;
      LinearLayout layoutHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderInfo == null) {
        break missingId;
      }

      id = R.id.main_catalog_item_layout;
      LinearLayout mainCatalogItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainCatalogItemLayout == null) {
        break missingId;
      }

      // From here on every lookup is a TextView. The generic result of findChildViewById is cast
      // on assignment, so a view with one of these ids but of another class throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.tv_arrival_date;
      TextView tvArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDate == null) {
        break missingId;
      }

      id = R.id.tv_arrival_date_title;
      TextView tvArrivalDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_arrival_place;
      TextView tvArrivalPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalPlace == null) {
        break missingId;
      }

      id = R.id.tv_arrival_place_title;
      TextView tvArrivalPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalPlaceTitle == null) {
        break missingId;
      }

      id = R.id.tv_booking_code;
      TextView tvBookingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingCode == null) {
        break missingId;
      }

      id = R.id.tv_booking_departure_date;
      TextView tvBookingDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDepartureDate == null) {
        break missingId;
      }

      id = R.id.tv_booking_departure_hour;
      TextView tvBookingDepartureHour = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDepartureHour == null) {
        break missingId;
      }

      id = R.id.tv_booking_description;
      TextView tvBookingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingDescription == null) {
        break missingId;
      }

      id = R.id.tv_departure_hour_title;
      TextView tvDepartureHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_link;
      TextView tvInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoLink == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_purchase_date_title;
      TextView tvOrderPurchaseDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPurchaseDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_variant;
      TextView tvProductVariant = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariant == null) {
        break missingId;
      }

      id = R.id.tv_superproduct_name;
      TextView tvSuperproductName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperproductName == null) {
        break missingId;
      }

      id = R.id.tv_voucher_status_description;
      TextView tvVoucherStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherStatusDescription == null) {
        break missingId;
      }

      return new WalletBookingDetailsActivityBinding((CoordinatorLayout) rootView, arrivalDateLayout,
          arrivalPlaceLayout, departureDateLayout, rootLayout, binding_includeToolbar,
          ivProductImage, ivQrcode, layoutHeaderInfo, mainCatalogItemLayout, tvArrivalDate,
          tvArrivalDateTitle, tvArrivalPlace, tvArrivalPlaceTitle, tvBookingCode,
          tvBookingDepartureDate, tvBookingDepartureHour, tvBookingDescription, tvDepartureHourTitle,
          tvInfoLink, tvOrderNumber, tvOrderNumberTitle, tvOrderPurchaseDateTitle, tvProductVariant,
          tvSuperproductName, tvVoucherStatusDescription);
    }
    // Runs only on the failure path and turns the numeric id left by the last lookup into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent, so the root takes no layout parameters from a container and is never
   * attached.
   */
  public static WalletBookingDetailsActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WalletBookingDetailsActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // bind receives the inflated root rather than parent because attaching is done separately by
    // addView; if attachToParent is true and parent is null, that addView call throws.
    View root = inflater.inflate(R.layout.wallet_booking_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
