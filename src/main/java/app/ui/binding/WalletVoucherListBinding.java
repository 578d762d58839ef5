/*
 * Binds the wallet_voucher_list_fragment layout: a ConstraintLayout root with five required views,
 * namely a button, a card, a voucher RecyclerView, a ScrollView and an error TextView. The
 * three-argument inflate builds the layout, attaches it only on request, and calls bind. bind
 * fills every field or throws for the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class WalletVoucherListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btBuyTickets;

  @NonNull
  public final MaterialCardView ctaButtonCard;

  @NonNull
  public final RecyclerView rvVouchers;

  /**
   * Found as a descendant of the root, so it is a different view from the ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final ScrollView svMain;

  @NonNull
  public final TextView tvErrorMessage;

  private WalletVoucherListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btBuyTickets, @NonNull MaterialCardView ctaButtonCard,
      @NonNull RecyclerView rvVouchers, @NonNull ScrollView svMain,
      @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.btBuyTickets = btBuyTickets;
    this.ctaButtonCard = ctaButtonCard;
    this.rvVouchers = rvVouchers;
    this.svMain = svMain;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; parent still provides layout params.
    View root = inflater.inflate(R.layout.wallet_voucher_list_fragment, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletVoucherListBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Each id is set before its lookup. If only tv_error_message is absent, four views are found
      // and id ends as R.id.tv_error_message.
      id = R.id.bt_buy_tickets;
      MaterialButton btBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (btBuyTickets == null) {
        break missingId;
      }

      id = R.id.cta_button_card;
      MaterialCardView ctaButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonCard == null) {
        break missingId;
      }

      id = R.id.rv_vouchers;
      RecyclerView rvVouchers = ViewBindings.findChildViewById(rootView, id);
      if (rvVouchers == null) {
        break missingId;
      }

      id = R.id.sv_main;
      ScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new WalletVoucherListBinding((ConstraintLayout) rootView, btBuyTickets, ctaButtonCard,
          rvVouchers, svMain, tvErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
