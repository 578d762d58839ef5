/*
 * Binds the user_profile_payment_activity layout: a CoordinatorLayout root with the included
 * toolbar, a payments RecyclerView and a TextView tvCardsEmpty. The inflate overloads build the
 * tree and delegate to bind. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class UserProfilePaymentBinding {
  private final CoordinatorLayout rootView;

  public final ToolbarBinding includeToolbar;

  public final RecyclerView rvPayments;

  public final TextView tvCardsEmpty;

  private UserProfilePaymentBinding(CoordinatorLayout rootView,
      ToolbarBinding includeToolbar, RecyclerView rvPayments,
      TextView tvCardsEmpty) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.rvPayments = rvPayments;
    this.tvCardsEmpty = tvCardsEmpty;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static UserProfilePaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UserProfilePaymentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_profile_payment_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UserProfilePaymentBinding bind(View rootView) {
    int id;
    missingId: {
      // Uses include_toolbar, not the camel-case includeToolbar id that some other screens here
      // use.
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped before the list is looked up, so an exception from
      // ToolbarBinding.bind stops binding before rvPayments is checked.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_payments;
      RecyclerView rvPayments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.tv_cards_empty;
      TextView tvCardsEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardsEmpty == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout top element; any other type throws
      // ClassCastException after all three lookups succeed.
      return new UserProfilePaymentBinding((CoordinatorLayout) rootView, binding_includeToolbar,
          rvPayments, tvCardsEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
