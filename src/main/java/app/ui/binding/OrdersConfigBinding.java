/*
 * Binds the orders_config_activity screen, whose CoordinatorLayout root holds a product header, a
 * ComposeView for payment methods, several included picker and info sections, and product text
 * fields. inflate creates the tree and hands it to bind. bind resolves each required id, wraps
 * each included section in its own binding class, and either returns a fully populated instance or
 * throws a NullPointerException naming the id it could not find. Callers reach included sections
 * through their nested bindings, for example layoutDatePicker, rather than through raw views.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.holabarcelona.R;

public final class OrdersConfigBinding {
  /**
   * Held privately and returned by getRoot; the same object is also exposed publicly as
   * coordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final MaterialButton btnProductDetail;

  /**
   * A ComposeView hosts Compose UI inside this view hierarchy; bind only finds it and does not set
   * its content.
   */
  public final ComposeView composePaymentMethods;

  /**
   * Not looked up by id: bind assigns the cast root to it, so it is the same object getRoot
   * returns.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * One of seven fields holding a nested binding rather than a View; bind creates each by passing
   * the found include view to that binding class's bind.
   */
  public final ToolbarBinding includeToolbar;

  public final ImageView ivProduct;

  public final ImageView ivProductDiscount;

  /**
   * Arrival uses HourPickerCardBinding while departure uses HourPickerBinding, so the two hour
   * pickers are bound through different binding classes and are not interchangeable.
   */
  public final HourPickerCardBinding layoutArrivalHourPicker;

  public final DatePickerItemBinding layoutDatePicker;

  public final HourPickerBinding layoutDepartureHourPicker;

  public final LabelPickerBinding layoutLabelPicker;

  public final OrderTotalsBinding layoutOrderInfo;

  /**
   * Kept as plain LinearLayouts, not nested bindings, although they share the layout_ id prefix
   * with the included sections.
   */
  public final LinearLayout layoutExcursionDetails;

  public final LinearLayout layoutProductFields;

  public final WarningItemBinding layoutProductWarning;

  public final TextView tvDiscount;

  public final TextView tvProductDescription;

  public final TextView tvProductInformation;

  public final TextView tvProductName;

  public final TextView tvPromoTitle;

  private OrdersConfigBinding(CoordinatorLayout rootView, MaterialButton btnProductDetail,
      ComposeView composePaymentMethods, CoordinatorLayout coordinatorLayout,
      ToolbarBinding includeToolbar, ImageView ivProduct,
      ImageView ivProductDiscount,
      HourPickerCardBinding layoutArrivalHourPicker,
      DatePickerItemBinding layoutDatePicker,
      HourPickerBinding layoutDepartureHourPicker,
      LabelPickerBinding layoutLabelPicker, OrderTotalsBinding layoutOrderInfo,
      LinearLayout layoutExcursionDetails, LinearLayout layoutProductFields,
      WarningItemBinding layoutProductWarning, TextView tvDiscount,
      TextView tvProductDescription, TextView tvProductInformation,
      TextView tvProductName, TextView tvPromoTitle) {
    this.rootView = rootView;
    this.btnProductDetail = btnProductDetail;
    this.composePaymentMethods = composePaymentMethods;
    this.coordinatorLayout = coordinatorLayout;
    this.includeToolbar = includeToolbar;
    this.ivProduct = ivProduct;
    this.ivProductDiscount = ivProductDiscount;
    this.layoutArrivalHourPicker = layoutArrivalHourPicker;
    this.layoutDatePicker = layoutDatePicker;
    this.layoutDepartureHourPicker = layoutDepartureHourPicker;
    this.layoutLabelPicker = layoutLabelPicker;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutExcursionDetails = layoutExcursionDetails;
    this.layoutProductFields = layoutProductFields;
    this.layoutProductWarning = layoutProductWarning;
    this.tvDiscount = tvDiscount;
    this.tvProductDescription = tvProductDescription;
    this.tvProductInformation = tvProductInformation;
    this.tvProductName = tvProductName;
    this.tvPromoTitle = tvPromoTitle;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static OrdersConfigBinding inflate(LayoutInflater inflater) {
    // Creates a detached tree; with attachToParent false, the next overload never dereferences the
    // parent.
    return inflate(inflater, null, false);
  }

  public static OrdersConfigBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment depends on attachToParent alone, and
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.orders_config_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrdersConfigBinding bind(View rootView) {
    int id;
    // id holds the lookup in progress, so the message names the first missing of the eighteen
    // looked-up ids; the root's own cast needs no id.
    missingId: {
      id = R.id.btn_product_detail;
      // A view of another class under this id throws ClassCastException rather than the missing-id
      // exception.
      MaterialButton btnProductDetail = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnProductDetail == null) {
        break missingId;
      }

      id = R.id.compose_payment_methods;
      ComposeView composePaymentMethods = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composePaymentMethods == null) {
        break missingId;
      }

      // Once the first two ids resolve, a root of the wrong type fails here with
      // ClassCastException before the remaining ids are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Uses the camel-case id includeToolbar, not include_toolbar.
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.iv_product;
      ImageView ivProduct = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_product_discount;
      ImageView ivProductDiscount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProductDiscount == null) {
        break missingId;
      }

      id = R.id.layout_arrival_hour_picker;
      // Found as a plain View and only then wrapped, so this null check covers the include itself;
      // failures inside the nested bind are not routed through the missing-id message.
      View layoutArrivalHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrivalHourPicker == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so an exception it throws hides any missing
      // ids further down.
      HourPickerCardBinding binding_layoutArrivalHourPicker = HourPickerCardBinding.bind(layoutArrivalHourPicker);

      id = R.id.layout_date_picker;
      View layoutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDatePicker == null) {
        break missingId;
      }
      DatePickerItemBinding binding_layoutDatePicker = DatePickerItemBinding.bind(layoutDatePicker);

      id = R.id.layout_departure_hour_picker;
      View layoutDepartureHourPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepartureHourPicker == null) {
        break missingId;
      }
      HourPickerBinding binding_layoutDepartureHourPicker = HourPickerBinding.bind(layoutDepartureHourPicker);

      id = R.id.layout_label_picker;
      View layoutLabelPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelPicker == null) {
        break missingId;
      }
      LabelPickerBinding binding_layoutLabelPicker = LabelPickerBinding.bind(layoutLabelPicker);

      id = R.id.layout_order_info;
      View layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }
      OrderTotalsBinding binding_layoutOrderInfo = OrderTotalsBinding.bind(layoutOrderInfo);

      id = R.id.layout_excursion_details;
      LinearLayout layoutExcursionDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExcursionDetails == null) {
        break missingId;
      }

      id = R.id.layout_product_fields;
      LinearLayout layoutProductFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutProductFields == null) {
        break missingId;
      }

      id = R.id.layout_product_warning;
      View layoutProductWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductWarning == null) {
        break missingId;
      }
      WarningItemBinding binding_layoutProductWarning = WarningItemBinding.bind(layoutProductWarning);

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_description;
      TextView tvProductDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_information;
      TextView tvProductInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductInformation == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // Final lookup; reaching the return means all eighteen ids resolved.
      id = R.id.tv_promo_title;
      TextView tvPromoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      // Twenty constructor arguments in a fixed order; the five trailing TextViews share a type,
      // so a swap compiles but binds the wrong views.
      return new OrdersConfigBinding((CoordinatorLayout) rootView, btnProductDetail, composePaymentMethods,
          coordinatorLayout, binding_includeToolbar, ivProduct, ivProductDiscount,
          binding_layoutArrivalHourPicker, binding_layoutDatePicker,
          binding_layoutDepartureHourPicker, binding_layoutLabelPicker, binding_layoutOrderInfo,
          layoutExcursionDetails, layoutProductFields, binding_layoutProductWarning, tvDiscount, tvProductDescription,
          tvProductInformation, tvProductName, tvPromoTitle);
    }
    // id still holds the failed lookup, and getResourceName turns it into a package:type/name
    // string, so the message reads for example "Missing required view with ID:
    // <package>:id/tv_discount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
