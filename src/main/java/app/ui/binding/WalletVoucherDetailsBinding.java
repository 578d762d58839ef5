/*
 * Gives typed access to the views of the wallet_voucher_details_activity layout, whose root is a
 * CoordinatorLayout. inflate produces the tree detached, optionally attaches it to a parent, and
 * passes it to bind. bind looks up thirty-two children by id in a fixed order, wraps the included
 * toolbar with ToolbarBinding, and constructs the object only after every lookup succeeds. A
 * missing id aborts with a NullPointerException naming it, so callers never receive a partly
 * filled instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class WalletVoucherDetailsBinding {
  /**
   * Holds the same object as coordinatorRoot; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The six ConstraintLayout fields are separate containers, each found by its own cl_ id. Every
   * one is non-null once bind returns, even if the screen never shows it.
   */
  @NonNull
  public final ConstraintLayout arrivalDateLayout;

  @NonNull
  public final ConstraintLayout arrivalPlaceLayout;

  @NonNull
  public final ConstraintLayout bookingPurchaseDateLayout;

  @NonNull
  public final ConstraintLayout departureDateLayout;

  @NonNull
  public final ConstraintLayout hourDateLayout;

  @NonNull
  public final ConstraintLayout orderPurchaseDateLayout;

  /**
   * Not found by lookup but taken by casting the root, so it is identical to the value getRoot
   * returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  /**
   * A nested binding built from the view with the camel-case id includeToolbar, unlike the
   * snake_case ids of the other views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout headerInfoLayout;

  /**
   * Found by the id main_catalog_item_layout; the field name drops the main_ prefix.
   */
  @NonNull
  public final LinearLayout catalogItemLayout;

  /**
   * Every tv_*_title view is looked up separately from its value view, so the layout must contain
   * both of each pair or bind throws.
   */
  @NonNull
  public final TextView arrivalDateText;

  @NonNull
  public final TextView arrivalDateTitleText;

  @NonNull
  public final TextView arrivalPlaceText;

  @NonNull
  public final TextView arrivalPlaceTitleText;

  @NonNull
  public final TextView bookingPurchaseDateText;

  @NonNull
  public final TextView bookingPurchaseDateTitleText;

  @NonNull
  public final TextView departureDateText;

  @NonNull
  public final TextView departureDateTitleText;

  @NonNull
  public final TextView infoLinkText;

  @NonNull
  public final TextView orderDateTitleText;

  @NonNull
  public final TextView orderHourDateText;

  @NonNull
  public final TextView orderNumberText;

  @NonNull
  public final TextView orderNumberTitleText;

  @NonNull
  public final TextView orderPurchaseDateText;

  @NonNull
  public final TextView orderPurchaseDateTitleText;

  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView voucherCodeText;

  @NonNull
  public final TextView voucherDescriptionText;

  @NonNull
  public final TextView voucherProductsText;

  @NonNull
  public final TextView voucherStatusText;

  @NonNull
  public final TextView voucherStatusDescriptionText;

  /**
   * Only bind calls this, after all lookups have passed, so each argument is non-null. rootView
   * and coordinatorRoot receive the same instance.
   */
  private WalletVoucherDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout arrivalDateLayout,
      @NonNull ConstraintLayout arrivalPlaceLayout,
      @NonNull ConstraintLayout bookingPurchaseDateLayout,
      @NonNull ConstraintLayout departureDateLayout, @NonNull ConstraintLayout hourDateLayout,
      @NonNull ConstraintLayout orderPurchaseDateLayout,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull ToolbarBinding toolbar,
      @NonNull ImageView productImage, @NonNull ImageView qrCode,
      @NonNull LinearLayout headerInfoLayout, @NonNull LinearLayout catalogItemLayout,
      @NonNull TextView arrivalDateText, @NonNull TextView arrivalDateTitleText,
      @NonNull TextView arrivalPlaceText, @NonNull TextView arrivalPlaceTitleText,
      @NonNull TextView bookingPurchaseDateText,
      @NonNull TextView bookingPurchaseDateTitleText,
      @NonNull TextView departureDateText, @NonNull TextView departureDateTitleText,
      @NonNull TextView infoLinkText, @NonNull TextView orderDateTitleText,
      @NonNull TextView orderHourDateText, @NonNull TextView orderNumberText,
      @NonNull TextView orderNumberTitleText, @NonNull TextView orderPurchaseDateText,
      @NonNull TextView orderPurchaseDateTitleText, @NonNull TextView productNameText,
      @NonNull TextView voucherCodeText, @NonNull TextView voucherDescriptionText,
      @NonNull TextView voucherProductsText, @NonNull TextView voucherStatusText,
      @NonNull TextView voucherStatusDescriptionText) {
    this.rootView = rootView;
    this.arrivalDateLayout = arrivalDateLayout;
    this.arrivalPlaceLayout = arrivalPlaceLayout;
    this.bookingPurchaseDateLayout = bookingPurchaseDateLayout;
    this.departureDateLayout = departureDateLayout;
    this.hourDateLayout = hourDateLayout;
    this.orderPurchaseDateLayout = orderPurchaseDateLayout;
    this.coordinatorRoot = coordinatorRoot;
    this.toolbar = toolbar;
    this.productImage = productImage;
    this.qrCode = qrCode;
    this.headerInfoLayout = headerInfoLayout;
    this.catalogItemLayout = catalogItemLayout;
    this.arrivalDateText = arrivalDateText;
    this.arrivalDateTitleText = arrivalDateTitleText;
    this.arrivalPlaceText = arrivalPlaceText;
    this.arrivalPlaceTitleText = arrivalPlaceTitleText;
    this.bookingPurchaseDateText = bookingPurchaseDateText;
    this.bookingPurchaseDateTitleText = bookingPurchaseDateTitleText;
    this.departureDateText = departureDateText;
    this.departureDateTitleText = departureDateTitleText;
    this.infoLinkText = infoLinkText;
    this.orderDateTitleText = orderDateTitleText;
    this.orderHourDateText = orderHourDateText;
    this.orderNumberText = orderNumberText;
    this.orderNumberTitleText = orderNumberTitleText;
    this.orderPurchaseDateText = orderPurchaseDateText;
    this.orderPurchaseDateTitleText = orderPurchaseDateTitleText;
    this.productNameText = productNameText;
    this.voucherCodeText = voucherCodeText;
    this.voucherDescriptionText = voucherDescriptionText;
    this.voucherProductsText = voucherProductsText;
    this.voucherStatusText = voucherStatusText;
    this.voucherStatusDescriptionText = voucherStatusDescriptionText;
  }

  /**
   * Returns the top CoordinatorLayout of the inflated tree, the same object held in
   * coordinatorRoot.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletVoucherDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout parameters can be generated from it; attaching happens
    // separately, just below.
    View root = inflater.inflate(R.layout.wallet_voucher_details_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletVoucherDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each lookup sets id first, so when the labeled block is left early, id still names the
    // lookup that failed. The remaining lookups are skipped and the code after the block builds
    // the message.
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

      id = R.id.cl_booking_purchase_date;
      ConstraintLayout bookingPurchaseDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingPurchaseDateLayout == null) {
        break missingId;
      }

      id = R.id.cl_departure_date;
      ConstraintLayout departureDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (departureDateLayout == null) {
        break missingId;
      }

      id = R.id.cl_hour_date;
      ConstraintLayout hourDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourDateLayout == null) {
        break missingId;
      }

      id = R.id.cl_order_purchase_date;
      ConstraintLayout orderPurchaseDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPurchaseDateLayout == null) {
        break missingId;
      }

      // The cast sits between the ConstraintLayout and toolbar lookups and does not touch id.
      // findChildViewById does not match the root itself, which is why the root is cast rather
      // than looked up. A root of another type throws ClassCastException here, and the later ids
      // are never checked.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      // id is set before the include lookup, so a missing include is reported as includeToolbar.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Any exception from the nested ToolbarBinding.bind propagates from here, before the image
      // and text lookups run.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.iv_product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.layout_header_info;
      LinearLayout headerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoLayout == null) {
        break missingId;
      }

      id = R.id.main_catalog_item_layout;
      LinearLayout catalogItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemLayout == null) {
        break missingId;
      }

      id = R.id.tv_arrival_date;
      TextView arrivalDateText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateText == null) {
        break missingId;
      }

      id = R.id.tv_arrival_date_title;
      TextView arrivalDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDateTitleText == null) {
        break missingId;
      }

      id = R.id.tv_arrival_place;
      TextView arrivalPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPlaceText == null) {
        break missingId;
      }

      id = R.id.tv_arrival_place_title;
      TextView arrivalPlaceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (arrivalPlaceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_booking_purchase_date;
      TextView bookingPurchaseDateText = ViewBindings.findChildViewById(rootView, id);
      if (bookingPurchaseDateText == null) {
        break missingId;
      }

      id = R.id.tv_booking_purchase_date_title;
      TextView bookingPurchaseDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bookingPurchaseDateTitleText == null) {
        break missingId;
      }

      id = R.id.tv_departure_date;
      TextView departureDateText = ViewBindings.findChildViewById(rootView, id);
      if (departureDateText == null) {
        break missingId;
      }

      id = R.id.tv_departure_date_title;
      TextView departureDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (departureDateTitleText == null) {
        break missingId;
      }

      // Example: if only tv_info_link is absent, the twenty lookups before it succeed, the break
      // fires with id equal to R.id.tv_info_link, and tv_order_date_title and the ids after it are
      // never attempted.
      id = R.id.tv_info_link;
      TextView infoLinkText = ViewBindings.findChildViewById(rootView, id);
      if (infoLinkText == null) {
        break missingId;
      }

      id = R.id.tv_order_date_title;
      TextView orderDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTitleText == null) {
        break missingId;
      }

      id = R.id.tv_order_hour_date;
      TextView orderHourDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderHourDateText == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.tv_order_number_title;
      TextView orderNumberTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTitleText == null) {
        break missingId;
      }

      id = R.id.tv_order_purchase_date;
      TextView orderPurchaseDateText = ViewBindings.findChildViewById(rootView, id);
      if (orderPurchaseDateText == null) {
        break missingId;
      }

      id = R.id.tv_order_purchase_date_title;
      TextView orderPurchaseDateTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderPurchaseDateTitleText == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView productNameText = ViewBindings.findChildViewById(rootView, id);
      if (productNameText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_code;
      TextView voucherCodeText = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_description;
      TextView voucherDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (voucherDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_products;
      TextView voucherProductsText = ViewBindings.findChildViewById(rootView, id);
      if (voucherProductsText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_status;
      TextView voucherStatusText = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusText == null) {
        break missingId;
      }

      id = R.id.tv_voucher_status_description;
      TextView voucherStatusDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (voucherStatusDescriptionText == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same instance already held in coordinatorRoot, so
      // the private root field and the public field always match.
      return new WalletVoucherDetailsBinding((CoordinatorLayout) rootView, arrivalDateLayout,
          arrivalPlaceLayout, bookingPurchaseDateLayout, departureDateLayout, hourDateLayout,
          orderPurchaseDateLayout, coordinatorRoot, toolbar, productImage, qrCode, headerInfoLayout,
          catalogItemLayout, arrivalDateText, arrivalDateTitleText, arrivalPlaceText,
          arrivalPlaceTitleText, bookingPurchaseDateText, bookingPurchaseDateTitleText,
          departureDateText, departureDateTitleText, infoLinkText, orderDateTitleText,
          orderHourDateText, orderNumberText, orderNumberTitleText, orderPurchaseDateText,
          orderPurchaseDateTitleText, productNameText, voucherCodeText, voucherDescriptionText,
          voucherProductsText, voucherStatusText, voucherStatusDescriptionText);
    }
    // getResourceName converts the int id to a package:type/entry string, so a missing iv_qrcode
    // gives a message ending id/iv_qrcode. If the id cannot be resolved, getResourceName throws
    // Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
