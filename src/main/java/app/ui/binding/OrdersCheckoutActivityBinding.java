/*
 * Binds the orders_checkout_activity screen, a CoordinatorLayout root with buttons, a card, text
 * views, a guideline and two included layouts. inflate builds the tree without attaching it and
 * hands it to bind, which resolves each view by ID in a fixed order. Each included view is wrapped
 * in BillingDataFormBinding or ToolbarBinding as soon as it is found. Their own lookups therefore
 * run partway through this sequence, before the total texts are searched. The first missing ID
 * ends the lookup with an exception naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class OrdersCheckoutActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout formOrigin;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of the included billing form, not the raw included view.
   */
  @NonNull
  public final BillingDataFormBinding includeLayoutForm;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalLabel;

  private OrdersCheckoutActivityBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final MaterialButton payButton, @NonNull final MaterialCardView card,
      @NonNull final ConstraintLayout formOrigin, @NonNull final Guideline guideline,
      @NonNull final BillingDataFormBinding includeLayoutForm,
      @NonNull final ToolbarBinding includeToolbar, @NonNull final TextView discountText,
      @NonNull final TextView totalText, @NonNull final TextView totalLabel) {
    this.rootView = rootView;
    this.payButton = payButton;
    this.card = card;
    this.formOrigin = formOrigin;
    this.guideline = guideline;
    this.includeLayoutForm = includeLayoutForm;
    this.includeToolbar = includeToolbar;
    this.discountText = discountText;
    this.totalText = totalText;
    this.totalLabel = totalLabel;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersCheckoutActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so the result is a detached tree whose root is
    // returned by getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersCheckoutActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent, which
    // is what bind requires.
    final View root = inflater.inflate(R.layout.orders_checkout_activity, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; the call fails if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersCheckoutActivityBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.bt_finish_sell;
      final MaterialButton payButton = ViewBindings.findChildViewById(rootView, R.id.bt_finish_sell);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.cv_bottom_proceed;
      final MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.cv_bottom_proceed);
      if (card == null) {
        break missingId;
      }

      id = R.id.form_origin;
      final ConstraintLayout formOrigin = ViewBindings.findChildViewById(rootView, R.id.form_origin);
      if (formOrigin == null) {
        break missingId;
      }

      id = R.id.guideline;
      final Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.include_layout_form;
      final View includeLayoutForm = ViewBindings.findChildViewById(rootView, R.id.include_layout_form);
      if (includeLayoutForm == null) {
        break missingId;
      }
      // The billing form's child views are resolved inside BillingDataFormBinding.bind, before the
      // toolbar lookup that follows.
      final BillingDataFormBinding includeLayoutFormBinding = BillingDataFormBinding.bind(includeLayoutForm);

      // Unlike the other IDs this one is camel case, so the layout's include must use exactly
      // R.id.includeToolbar.
      id = R.id.includeToolbar;
      final View includeToolbar = ViewBindings.findChildViewById(rootView, R.id.includeToolbar);
      if (includeToolbar == null) {
        break missingId;
      }
      final ToolbarBinding includeToolbarBinding = ToolbarBinding.bind(includeToolbar);

      id = R.id.tv_order_discount;
      final TextView discountText = ViewBindings.findChildViewById(rootView, R.id.tv_order_discount);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      final TextView totalText = ViewBindings.findChildViewById(rootView, R.id.tv_order_total);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      final TextView totalLabel = ViewBindings.findChildViewById(rootView, R.id.tv_total_label);
      if (totalLabel == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs last, after all nine lookups succeed. A root of another
      // type throws ClassCastException here.
      return new OrdersCheckoutActivityBinding((CoordinatorLayout) rootView, payButton, card, formOrigin, guideline, includeLayoutFormBinding, includeToolbarBinding, discountText, totalText, totalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with both includes present but tv_order_total absent, id holds R.id.tv_order_total
    // at the break, and tv_total_label is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
