/*
 * Gives typed access to the customer service screen's form card, phone card and included toolbar.
 * Both inflate overloads build the tree and pass it to bind. bind finds each child by id once,
 * stops at the first one missing and stores the results in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class ActivityCustomerServiceBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvForm;

  @NonNull
  public final MaterialCardView cvPhone;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCustomerServiceBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvForm,
      @NonNull MaterialCardView cvPhone,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.cvForm = cvForm;
    this.cvPhone = cvPhone;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id still holding the id just searched, so
    // the throw below names exactly that view.
    missingId: {
      id = R.id.cv_form;
      MaterialCardView cvForm = ViewBindings.findChildViewById(rootView, id);
      if (cvForm == null) {
        break missingId;
      }

      id = R.id.cv_phone;
      MaterialCardView cvPhone = ViewBindings.findChildViewById(rootView, id);
      if (cvPhone == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's view goes to ToolbarBinding.bind, whose own lookups apply to the toolbar's
      // children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(includeToolbar);

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, cvForm, cvPhone,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
