/*
 * Binds a scrolling results screen with a list of planned results, a transport header and a
 * buy-tickets area with its button. inflate builds the screen for a parent and passes the root to
 * bind. bind resolves the four views in order and throws naming the first missing id, and getRoot
 * returns the scroll view root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class PlannerResultsFragmentBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buyTicketsButton;

  @NonNull
  public final LinearLayout buyTicketsLayout;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final TextView transportHeader;

  private PlannerResultsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buyTicketsButton, @NonNull LinearLayout buyTicketsLayout,
      @NonNull RecyclerView resultsList, @NonNull TextView transportHeader) {
    this.rootView = rootView;
    this.buyTicketsButton = buyTicketsButton;
    this.buyTicketsLayout = buyTicketsLayout;
    this.resultsList = resultsList;
    this.transportHeader = transportHeader;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params while attachment is left to the check below,
    // which calls addView on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.planner_results_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerResultsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_tpr_buy_tickets;
      // The button and the layout around it are separate fields, each under its own id, so either
      // can be changed without walking the view tree.
      MaterialButton buyTicketsButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsButton == null) {
        break missingId;
      }

      id = R.id.ll_tpr_buy_tickets;
      LinearLayout buyTicketsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsLayout == null) {
        break missingId;
      }

      id = R.id.rv_trip_planner_results;
      RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      id = R.id.tv_transport_header;
      TextView transportHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transportHeader == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // every child lookup has succeeded.
      return new PlannerResultsFragmentBinding((NestedScrollView) rootView, buyTicketsButton,
          buyTicketsLayout, resultsList, transportHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
