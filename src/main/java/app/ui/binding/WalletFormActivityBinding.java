/*
 * Binds the wallet form activity layout: a CoordinatorLayout root, an app bar with its toolbar,
 * and a FragmentContainerView. Both inflate overloads create the tree and pass it to bind. bind
 * resolves the three children in the order appbar, toolbar, wallet_form_fragment, and fails on the
 * first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.holabarcelona.R;

/** ViewBinding for {@code wallet_form_activity.xml}. */
public final class WalletFormActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is the container view only; whatever fragment it hosts is not reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView walletFormFragment;

  private WalletFormActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialToolbar toolbar,
      @NonNull FragmentContainerView walletFormFragment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.walletFormFragment = walletFormFragment;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFormActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFormActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added below only when asked. This avoids a double add
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.wallet_form_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFormActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits in this block; any null result breaks out with id naming that view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wallet_form_fragment;
      FragmentContainerView walletFormFragment = ViewBindings.findChildViewById(rootView, id);
      if (walletFormFragment == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout last, after all three children are found. A root of
      // another type throws ClassCastException.
      return new WalletFormActivityBinding((CoordinatorLayout) rootView, appBarLayout, toolbar,
          walletFormFragment);
    }
    // The exception message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
