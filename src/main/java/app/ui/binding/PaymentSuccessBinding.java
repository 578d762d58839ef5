/*
 * Wraps the orders_payment_success_activity layout, whose root is a CoordinatorLayout. It gives
 * typed access to a button, an image, three linear layouts, a text view and an included toolbar
 * bound as a nested ToolbarBinding. inflate creates the tree and delegates to bind, which checks
 * each required ID in order and throws on the first one missing. The container field is the root
 * itself, taken by a cast inside bind rather than found by ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;


public final class PaymentSuccessBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btFinishSell;

  /**
   * Always the same object as rootView, since bind derives both from the view it receives.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * Built from the view with ID includeToolbar; that include's own children are handled by
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final LinearLayout layoutBlueFooter;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView tvAuthorizedCode;

  private PaymentSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btFinishSell, @NonNull CoordinatorLayout container,
      @NonNull ToolbarBinding includeToolbar, @NonNull ImageView ivSuccess,
      @NonNull LinearLayout layoutBlueFooter, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout linearLayout3, @NonNull TextView tvAuthorizedCode) {
    this.rootView = rootView;
    this.btFinishSell = btFinishSell;
    this.container = container;
    this.includeToolbar = includeToolbar;
    this.ivSuccess = ivSuccess;
    this.layoutBlueFooter = layoutBlueFooter;
    this.layoutInfo = layoutInfo;
    this.linearLayout3 = linearLayout3;
    this.tvAuthorizedCode = tvAuthorizedCode;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root rather than parent. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.orders_payment_success_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.bt_finish_sell;
      MaterialButton btFinishSell = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btFinishSell == null) {
        break missingId;
      }

      // The root is cast here, between the first and second lookups, because child lookup searches
      // only below the root. A root that is not a CoordinatorLayout fails here with
      // ClassCastException, but only if bt_finish_sell was found first; otherwise the missing-view
      // exception comes first.
      CoordinatorLayout container = (CoordinatorLayout) rootView;

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // Runs only after includeToolbar was found; exceptions from the nested bind are not caught
      // and stop the remaining lookups.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.iv_success;
      ImageView ivSuccess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.layout_blue_footer;
      LinearLayout layoutBlueFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBlueFooter == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.tv_authorized_code;
      TextView tvAuthorizedCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorizedCode == null) {
        break missingId;
      }

      return new PaymentSuccessBinding((CoordinatorLayout) rootView, btFinishSell, container,
          binding_includeToolbar, ivSuccess, layoutBlueFooter, layoutInfo, linearLayout3,
          tvAuthorizedCode);
    }
    // For example, if every view is present except tv_authorized_code, only the last lookup fails
    // and the message names tv_authorized_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
