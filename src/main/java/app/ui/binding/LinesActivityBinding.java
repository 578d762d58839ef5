/*
 * Inflates the lines screen and collects its buy-tickets button and panel, search card, toolbar
 * include, fragment host, filter list and nested scroll view into final fields. Both inflate
 * overloads end in bind, which checks the ids in a labeled block and throws a NullPointerException
 * naming the first that is absent. The toolbar include is wrapped in a nested ToolbarBinding built
 * from its subtree, so that binding's checks also run during bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class LinesActivityBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buyTicketsButton;

  @NonNull
  public final MaterialCardView searchButtonCard;

  /**
   * A nested binding built from the include_toolbar subtree, not a view.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout buyTicketsLayout;

  /**
   * Stored as the container view; this binding does not reach into any fragment it holds.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final NestedScrollView scrollView;

  private LinesActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buyTicketsButton, @NonNull MaterialCardView searchButtonCard,
      @NonNull ToolbarBinding includeToolbar, @NonNull LinearLayout buyTicketsLayout,
      @NonNull FragmentContainerView navHostFragment, @NonNull RecyclerView rvFilters,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.buyTicketsButton = buyTicketsButton;
    this.searchButtonCard = searchButtonCard;
    this.includeToolbar = includeToolbar;
    this.buyTicketsLayout = buyTicketsLayout;
    this.navHostFragment = navHostFragment;
    this.rvFilters = rvFilters;
    this.scrollView = scrollView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself, which bind needs.
    // Attaching happens afterwards and only if attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.lines_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinesActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_lines_buy_tickets;
      MaterialButton buyTicketsButton = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsButton == null) {
        break missingId;
      }

      id = R.id.card_search_button;
      MaterialCardView searchButtonCard = ViewBindings.findChildViewById(rootView, id);
      if (searchButtonCard == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // Only the include's top view is checked here. ToolbarBinding.bind checks what is inside and
      // throws its own error for a missing child id.
      ToolbarBinding toolbar = ToolbarBinding.bind(include_toolbar);

      id = R.id.ll_buy_tickets;
      LinearLayout buyTicketsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyTicketsLayout == null) {
        break missingId;
      }

      id = R.id.nav_lines_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      // The local name differs from the field, but its constructor position maps it to rvFilters.
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded. A root that is not a
      // ConstraintLayout raises ClassCastException.
      return new LinesActivityBinding((ConstraintLayout) rootView, buyTicketsButton,
          searchButtonCard, toolbar, buyTicketsLayout, navHostFragment, filtersRecyclerView,
          scrollView);
    }
    // id still holds the lookup that failed; for example R.id.nav_lines_fragment when the first
    // four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
