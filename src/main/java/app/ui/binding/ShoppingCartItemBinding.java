/*
 * Wraps the cart item layout R.layout.orders_shopping_cart_list_item, a FrameLayout root with
 * twenty-two typed child views, thirteen of them TextViews, so item code reaches each view through
 * a final field. inflate builds the tree and passes it to bind. bind searches for every child in a
 * fixed order and returns a fully populated instance, or throws naming the first view it could not
 * find. Once bound, an instance keeps referring to the same views, so it can be kept with the
 * inflated item and reused when new data is shown.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class ShoppingCartItemBinding {
    /**
     * Private root, reached through getRootView. bind requires it to be a FrameLayout.
     */
    private final FrameLayout rootView;

    public final FlexboxLayout flexboxTotalLayout;

    public final MaterialCardView infoProductCard;

    public final ImageView ivDeleteAction;

    public final ImageView ivEditAction;

    public final ImageView ivProduct;

    public final LinearLayout layoutProductFields;

    public final LinearLayout layoutReservationInfo;

    public final LinearLayout llReservationArrivalTime;

    /**
     * A RecyclerView nested inside the item. This class only holds the reference and sets no
     * adapter or layout manager on it.
     */
    public final RecyclerView rvProductOrder;

    public final TextView tvExpandReservationInfo;

    public final TextView tvOrderGlobalDiscount;

    public final TextView tvOrderGlobalTotal;

    public final TextView tvProductDescription;

    public final TextView tvProductInfo;

    public final TextView tvProductName;

    public final TextView tvReservationArrivalTimeValue;

    public final TextView tvReservationDay;

    public final TextView tvReservationDayValue;

    public final TextView tvReservationHour;

    public final TextView tvReservationHourValue;

    public final TextView tvReservationLanguage;

    public final TextView tvReservationLanguageValue;

    /**
     * Takes all twenty-two views positionally, in the same order bind finds them. Thirteen share
     * the TextView type, so a swapped pair such as tvReservationDay and tvReservationDayValue
     * would compile and quietly put text in the wrong view.
     */
    private ShoppingCartItemBinding(FrameLayout rootView, FlexboxLayout flexboxTotalLayout,
            MaterialCardView infoProductCard, ImageView ivDeleteAction, ImageView ivEditAction,
            ImageView ivProduct, LinearLayout layoutProductFields, LinearLayout layoutReservationInfo,
            LinearLayout llReservationArrivalTime, RecyclerView rvProductOrder,
            TextView tvExpandReservationInfo, TextView tvOrderGlobalDiscount,
            TextView tvOrderGlobalTotal, TextView tvProductDescription, TextView tvProductInfo,
            TextView tvProductName, TextView tvReservationArrivalTimeValue,
            TextView tvReservationDay, TextView tvReservationDayValue, TextView tvReservationHour,
            TextView tvReservationHourValue, TextView tvReservationLanguage,
            TextView tvReservationLanguageValue) {
        this.rootView = rootView;
        this.flexboxTotalLayout = flexboxTotalLayout;
        this.infoProductCard = infoProductCard;
        this.ivDeleteAction = ivDeleteAction;
        this.ivEditAction = ivEditAction;
        this.ivProduct = ivProduct;
        this.layoutProductFields = layoutProductFields;
        this.layoutReservationInfo = layoutReservationInfo;
        this.llReservationArrivalTime = llReservationArrivalTime;
        this.rvProductOrder = rvProductOrder;
        this.tvExpandReservationInfo = tvExpandReservationInfo;
        this.tvOrderGlobalDiscount = tvOrderGlobalDiscount;
        this.tvOrderGlobalTotal = tvOrderGlobalTotal;
        this.tvProductDescription = tvProductDescription;
        this.tvProductInfo = tvProductInfo;
        this.tvProductName = tvProductName;
        this.tvReservationArrivalTimeValue = tvReservationArrivalTimeValue;
        this.tvReservationDay = tvReservationDay;
        this.tvReservationDayValue = tvReservationDayValue;
        this.tvReservationHour = tvReservationHour;
        this.tvReservationHourValue = tvReservationHourValue;
        this.tvReservationLanguage = tvReservationLanguage;
        this.tvReservationLanguageValue = tvReservationLanguageValue;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    /**
     * Performs twenty-two lookups under rootView, each a search of the view tree. Calling it once
     * per inflated item and keeping the result avoids repeating that work on every data update.
     */
    public static ShoppingCartItemBinding bind(View rootView) {
        int id;
        missingId: {
            // Every lookup first stores its ID in id, so whichever check breaks out leaves id
            // naming exactly that view for the message below.
            id = R.id.flexbox_total_layout;
            FlexboxLayout flexboxTotalLayout = ViewBindings.findChildViewById(rootView, R.id.flexbox_total_layout);
            if (flexboxTotalLayout == null) {
                break missingId;
            }

            id = R.id.info_product_card;
            MaterialCardView infoProductCard = ViewBindings.findChildViewById(rootView, R.id.info_product_card);
            if (infoProductCard == null) {
                break missingId;
            }

            id = R.id.iv_delete_action;
            ImageView ivDeleteAction = ViewBindings.findChildViewById(rootView, R.id.iv_delete_action);
            if (ivDeleteAction == null) {
                break missingId;
            }

            id = R.id.iv_edit_action;
            ImageView ivEditAction = ViewBindings.findChildViewById(rootView, R.id.iv_edit_action);
            if (ivEditAction == null) {
                break missingId;
            }

            id = R.id.iv_product;
            ImageView ivProduct = ViewBindings.findChildViewById(rootView, R.id.iv_product);
            if (ivProduct == null) {
                break missingId;
            }

            id = R.id.layout_product_fields;
            LinearLayout layoutProductFields = ViewBindings.findChildViewById(rootView, R.id.layout_product_fields);
            if (layoutProductFields == null) {
                break missingId;
            }

            // The reservation containers are looked up before any of the reservation text views. A
            // layout missing both layout_reservation_info and tv_reservation_day therefore reports
            // only layout_reservation_info.
            id = R.id.layout_reservation_info;
            LinearLayout layoutReservationInfo = ViewBindings.findChildViewById(rootView, R.id.layout_reservation_info);
            if (layoutReservationInfo == null) {
                break missingId;
            }

            id = R.id.ll_reservation_arrival_time;
            LinearLayout llReservationArrivalTime = ViewBindings.findChildViewById(rootView, R.id.ll_reservation_arrival_time);
            if (llReservationArrivalTime == null) {
                break missingId;
            }

            id = R.id.rv_product_order;
            RecyclerView rvProductOrder = ViewBindings.findChildViewById(rootView, R.id.rv_product_order);
            if (rvProductOrder == null) {
                break missingId;
            }

            id = R.id.tv_expand_reservation_info;
            TextView tvExpandReservationInfo = ViewBindings.findChildViewById(rootView, R.id.tv_expand_reservation_info);
            if (tvExpandReservationInfo == null) {
                break missingId;
            }

            id = R.id.tv_order_global_discount;
            TextView tvOrderGlobalDiscount = ViewBindings.findChildViewById(rootView, R.id.tv_order_global_discount);
            if (tvOrderGlobalDiscount == null) {
                break missingId;
            }

            id = R.id.tv_order_global_total;
            TextView tvOrderGlobalTotal = ViewBindings.findChildViewById(rootView, R.id.tv_order_global_total);
            if (tvOrderGlobalTotal == null) {
                break missingId;
            }

            id = R.id.tv_product_description;
            TextView tvProductDescription = ViewBindings.findChildViewById(rootView, R.id.tv_product_description);
            if (tvProductDescription == null) {
                break missingId;
            }

            id = R.id.tv_product_info;
            TextView tvProductInfo = ViewBindings.findChildViewById(rootView, R.id.tv_product_info);
            if (tvProductInfo == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
            if (tvProductName == null) {
                break missingId;
            }

            // Checked separately from ll_reservation_arrival_time above, and both must be present.
            // Visibility does not affect findViewById-style lookups, so a hidden row still has to
            // exist in the layout.
            id = R.id.tv_reservation_arrival_time_value;
            TextView tvReservationArrivalTimeValue = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_arrival_time_value);
            if (tvReservationArrivalTimeValue == null) {
                break missingId;
            }

            id = R.id.tv_reservation_day;
            TextView tvReservationDay = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_day);
            if (tvReservationDay == null) {
                break missingId;
            }

            id = R.id.tv_reservation_day_value;
            TextView tvReservationDayValue = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_day_value);
            if (tvReservationDayValue == null) {
                break missingId;
            }

            id = R.id.tv_reservation_hour;
            TextView tvReservationHour = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_hour);
            if (tvReservationHour == null) {
                break missingId;
            }

            id = R.id.tv_reservation_hour_value;
            TextView tvReservationHourValue = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_hour_value);
            if (tvReservationHourValue == null) {
                break missingId;
            }

            id = R.id.tv_reservation_language;
            TextView tvReservationLanguage = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_language);
            if (tvReservationLanguage == null) {
                break missingId;
            }

            id = R.id.tv_reservation_language_value;
            TextView tvReservationLanguageValue = ViewBindings.findChildViewById(rootView, R.id.tv_reservation_language_value);
            if (tvReservationLanguageValue == null) {
                break missingId;
            }

            // Reached only when all twenty-two views were found. The FrameLayout cast is the last
            // check, so a root of another type throws ClassCastException here rather than the
            // missing-view exception.
            return new ShoppingCartItemBinding((FrameLayout) rootView, flexboxTotalLayout, infoProductCard,
                    ivDeleteAction, ivEditAction, ivProduct, layoutProductFields, layoutReservationInfo,
                    llReservationArrivalTime, rvProductOrder, tvExpandReservationInfo,
                    tvOrderGlobalDiscount, tvOrderGlobalTotal, tvProductDescription, tvProductInfo,
                    tvProductName, tvReservationArrivalTimeValue, tvReservationDay,
                    tvReservationDayValue, tvReservationHour, tvReservationHourValue,
                    tvReservationLanguage, tvReservationLanguageValue);
        }
        // Example: if only tv_reservation_language_value is absent, the first twenty-one lookups
        // succeed and id ends as R.id.tv_reservation_language_value. The message then carries its
        // id/tv_reservation_language_value entry name, and no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException. getResourceName on the line above
        // throws Resources.NotFoundException first if the ID has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with attachToRoot false, using parent only for layout params, then adds the root by
     * hand when attachToParent is true. RecyclerView requires false when item views are created,
     * since it attaches them itself.
     */
    public static ShoppingCartItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.orders_shopping_cart_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the root whether or not it was attached, so the returned fields are the
        // same views that are now inside parent.
        return bind(root);
    }
}
