/*
 * Gives typed access to the transport_info_tips_activity layout, whose root is a CoordinatorLayout
 * holding an app bar, a toolbar, a tips list, a description text, a card and a button. inflate
 * creates the tree, attaches it if asked, and calls bind. bind resolves the children in a fixed
 * order and stops at the first absent one. The coordinator field is not looked up; it is the root
 * itself, so it and the private rootView are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class TransportInfoTipsBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btBuyTickets;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MaterialCardView ctaButtonCard;

  @NonNull
  public final RecyclerView rvTipsExpanded;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTipsDesc;

  private TransportInfoTipsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton btBuyTickets, @NonNull CoordinatorLayout coordinator,
      @NonNull MaterialCardView ctaButtonCard, @NonNull RecyclerView rvTipsExpanded,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvTipsDesc) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btBuyTickets = btBuyTickets;
    this.coordinator = coordinator;
    this.ctaButtonCard = ctaButtonCard;
    this.rvTipsExpanded = rvTipsExpanded;
    this.toolbar = toolbar;
    this.tvTipsDesc = tvTipsDesc;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransportInfoTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransportInfoTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root instead of parent. Attaching happens below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.transport_info_tips_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransportInfoTipsBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // If bt_buy_tickets is missing, appbar is found first, id is R.id.bt_buy_tickets at the
      // break, and the coordinator cast and the later lookups never run.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_buy_tickets;
      MaterialButton btBuyTickets = ViewBindings.findChildViewById(rootView, id);
      if (btBuyTickets == null) {
        break missingId;
      }

      // No id check here: the root is cast directly. A root that is not a CoordinatorLayout throws
      // ClassCastException at this line, after appbar and btBuyTickets have been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cta_button_card;
      MaterialCardView ctaButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (ctaButtonCard == null) {
        break missingId;
      }

      id = R.id.rv_tips_expanded;
      RecyclerView rvTipsExpanded = ViewBindings.findChildViewById(rootView, id);
      if (rvTipsExpanded == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tips_desc;
      TextView tvTipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDesc == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since it already succeeded above.
      return new TransportInfoTipsBinding((CoordinatorLayout) rootView, appbar, btBuyTickets,
          coordinator, ctaButtonCard, rvTipsExpanded, toolbar, tvTipsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
