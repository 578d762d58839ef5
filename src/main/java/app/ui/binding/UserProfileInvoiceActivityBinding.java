/*
 * Binds the user_profile_invoice_activity screen, a CoordinatorLayout root holding two included
 * layouts: a form wrapped in PlaceFormBinding2 and a toolbar wrapped in ToolbarBinding. inflate
 * builds the tree and passes it to bind. bind finds and binds the form include first, then the
 * toolbar include, and fails with the ID of the first include that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class UserProfileInvoiceActivityBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included form layout, which is found under include_billing_data_form.
   */
  @NonNull
  public final PlaceFormBinding2 billingDataForm;

  @NonNull
  public final ToolbarBinding toolbar;

  private UserProfileInvoiceActivityBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final PlaceFormBinding2 billingDataForm, @NonNull final ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.billingDataForm = billingDataForm;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileInvoiceActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // Forwards with no parent and no attaching, so addView is never called and the detached root
    // comes back through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileInvoiceActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.user_profile_invoice_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileInvoiceActivityBinding bind(@NonNull final View rootView) {
    int id;
    // Leaves the block with the ID of the first required view that is missing.
    missingId: {
      id = R.id.include_billing_data_form;
      final View billingDataForm = ViewBindings.findChildViewById(rootView, R.id.include_billing_data_form);
      if (billingDataForm == null) {
        break missingId;
      }
      // The form's own children are resolved inside PlaceFormBinding2.bind, before the toolbar
      // include is searched.
      final PlaceFormBinding2 billingDataFormBinding = PlaceFormBinding2.bind(billingDataForm);

      // This layout uses R.id.include_toolbar, not the R.id.includeToolbar of the checkout screen,
      // so each layout's include must carry its own name.
      id = R.id.include_toolbar;
      final View toolbar = ViewBindings.findChildViewById(rootView, R.id.include_toolbar);
      if (toolbar == null) {
        break missingId;
      }
      final ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // Cast to CoordinatorLayout; any other root type throws ClassCastException after both
      // includes are bound.
      return new UserProfileInvoiceActivityBinding((CoordinatorLayout) rootView, billingDataFormBinding, toolbarBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
