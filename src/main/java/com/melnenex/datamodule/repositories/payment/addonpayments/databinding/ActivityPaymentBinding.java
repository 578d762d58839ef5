/*
 * Holds the toolbar and loading spinner of an activity_payment view. inflate creates the layout
 * with no parent and hands it to bind. bind finds the toolbar and then the spinner, and returns a
 * binding only when both exist.
 */
package com.melnenex.datamodule.repositories.payment.addonpayments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/** View binding of activity_payment: the card-payment screen's toolbar and loading spinner. */
public final class ActivityPaymentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar loading;

  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.loading = loading;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and attachToRoot false
    // returns the new root itself.
    return bind(inflater.inflate(R.layout.activity_payment, null, false));
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // id is updated before the second lookup, so the exception after the nested checks names the
    // first missing view: toolbar if it is absent, otherwise loading.
    int id = R.id.toolbar;
    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
    if (toolbar != null) {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading != null) {
        return new ActivityPaymentBinding((LinearLayout) rootView, toolbar, loading);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
