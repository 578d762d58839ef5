/*
 * Binds an error screen made of a toolbar include and five text views for a title, two
 * descriptions and two footers. Both inflate forms end in bind, which resolves the toolbar first
 * and then the texts in a fixed order, returning a complete binding or throwing on the first
 * missing id. The root also serves as contentLayout, so getRoot and contentLayout return the same
 * CoordinatorLayout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.holabarcelona.R;

public final class OrdersErrorActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView paymentDescriptionOne;

  @NonNull
  public final TextView paymentDescriptionTwo;

  @NonNull
  public final TextView paymentFooterOne;

  @NonNull
  public final TextView paymentFooterTwo;

  @NonNull
  public final TextView paymentTitle;

  private OrdersErrorActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout contentLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView paymentDescriptionOne, @NonNull TextView paymentDescriptionTwo,
      @NonNull TextView paymentFooterOne, @NonNull TextView paymentFooterTwo,
      @NonNull TextView paymentTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.paymentDescriptionOne = paymentDescriptionOne;
    this.paymentDescriptionTwo = paymentDescriptionTwo;
    this.paymentFooterOne = paymentFooterOne;
    this.paymentFooterTwo = paymentFooterTwo;
    this.paymentTitle = paymentTitle;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersErrorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersErrorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.orders_error_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersErrorActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      // The root is taken as contentLayout before any lookup, since the child search never returns
      // the root itself; a root that is not a CoordinatorLayout fails here with ClassCastException
      // before id is ever set.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding, so its inner views are reached through
      // toolbar rather than through this class.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      // Numbered ids map by position: description_1 to paymentDescriptionOne, description_2 to
      // paymentDescriptionTwo, and the footers the same way.
      id = R.id.tv_error_payment_description_1;
      TextView paymentDescriptionOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionOne == null) {
        break missingId;
      }

      id = R.id.tv_error_payment_description_2;
      TextView paymentDescriptionTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionTwo == null) {
        break missingId;
      }

      id = R.id.tv_error_payment_footer_1;
      TextView paymentFooterOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentFooterOne == null) {
        break missingId;
      }

      id = R.id.tv_error_payment_footer_2;
      TextView paymentFooterTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentFooterTwo == null) {
        break missingId;
      }

      id = R.id.tv_error_payment_title;
      TextView paymentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      return new OrdersErrorActivityBinding((CoordinatorLayout) rootView, contentLayout, toolbar,
          paymentDescriptionOne, paymentDescriptionTwo, paymentFooterOne, paymentFooterTwo,
          paymentTitle);
    }
    // Only the break path reaches this, with id still holding the lookup that came back null, for
    // example tv_error_payment_footer_2 when just that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
