package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.view.View;

import core.PaymentError;
import core.RedsysPaymentLauncher;
import core.UseCase;
import usecase.GetPaymentForm;

/**
 * Handler callback to receive result from the request to get the payment page.
 */
public final class PaymentResultHandler implements UseCase.UseCaseCallback {

  /** Controller to load the payment page */
  public final PaymentController controller;

  /** Url to load on the web view */
  public final String url;

  /**
   * url is the endpoint chosen in onCreate. The form is posted there.
   */
  public PaymentResultHandler(final PaymentController controller, final String url) {
    this.controller = controller;
    this.url = url;
  }

  @Override
  public final void onSuccess(Object result) {
    // The use case must deliver a GetPaymentForm.Response; its formData becomes the POST body.
    final GetPaymentForm.Response response = (GetPaymentForm.Response) result;
    ((WebViewPaymentActivity) controller.view).loadPaymentPage(controller, this.url, response.formData);
  }

  @Override
  public final void onError(Object error) {
    // Errors also arrive as a GetPaymentForm.Response. Its error is copied into a new
    // PaymentError. The bar is then hidden and the activity finished, even if the callback throws.
    final GetPaymentForm.Response response = (GetPaymentForm.Response) error;
    try{RedsysPaymentLauncher.callback.onError(new PaymentError(response.error.getCode(),response.error.getMessage()));}catch (Exception e){String error2 = e.getMessage();}
    ((WebViewPaymentActivity)controller.view).progressBar.setVisibility(View.INVISIBLE);
    ((WebViewPaymentActivity)controller.view).finish();
  }
}
