package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

import connection.ConnectionFactory;
import core.BusLine;
import core.Layouts;
import core.PaymentError;
import core.RedsysConfigurator;
import core.RedsysPaymentLauncher;
import core.UseCaseHandler;
import core.ViewIds;
import network.HttpService;
import usecase.CheckPaymentResult;
import usecase.GetPaymentForm;

/**
 * View and controller for the webview screen
 */
public class WebViewPaymentActivity extends AppCompatActivity implements PaymentView {

  /**
   * Web View to load the web page.
   */
  public WebView webView;

  /**
   * Progress bar.
   */
  public ProgressBar progressBar;

  /**
   * Controller to handle redirect.
   */
  public PaymentController controller;

    /**
     * Loads the payment page on a web view.
     *
     * @param client Web view client handler.
     * @param url URL to load.
     * @param form Form data encoded as a byte array.
     */
  public final void loadPaymentPage(PaymentWebViewClient.PaymentPageListener client, String url, byte[] form) {
    // JavaScript must stay on because onPageLoaded runs evaluateJavascript to read the page HTML.
    // DOM storage is enabled alongside it.
    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDomStorageEnabled(true);
    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
    // The client is set before postUrl so that the first load already goes through the
    // page-finished and redirect checks.
    webView.setWebViewClient(new PaymentWebViewClient(client,this));
    // The form bytes are sent as the POST body to url.
    webView.postUrl(url, form);
  }

  public final void showSnackbar(String actionCaption, String message, int color) {
    View container = findViewById(android.R.id.content);
    Snackbar.make(container, message,Snackbar.LENGTH_INDEFINITE)
        .setBackgroundTint(color)
        .setAction(actionCaption,v-> onBackPressed())
        .show();
  }

  @Override
  public final void onBackPressed() {
    // Back only leaves once a result, an error or invalid data is recorded; otherwise the press is
    // ignored. The snackbar action also comes here. The three checks are independent, so one press
    // can fire more than one callback.
    if(this.controller.paymentResult != null) {
      try{RedsysPaymentLauncher.callback.onSuccess(this.controller.paymentResult); }catch (Exception e){String error = e.getMessage();}
      this.finish();
    }
    if(this.controller.error != null) {
      try{RedsysPaymentLauncher.callback.onError(this.controller.error);}catch (Exception e){String error = e.getMessage();}
      this.finish();
    }
    if(this.controller.invalidData){
      try{RedsysPaymentLauncher.callback.onError(new PaymentError("5548","No se pudo realizar la operación: Error en datos enviados."));}catch (Exception e){String error = e.getMessage();}
      this.finish();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(Layouts.activityWebViewPayment);
    this.webView = findViewById(ViewIds.webView);
    this.progressBar = findViewById(ViewIds.progressBar);

    HttpService httpService =
            HttpService.create(ConnectionFactory.create(this));
    this.controller = new PaymentController(this, new CheckPaymentResult(),
            new GetPaymentForm(httpService), UseCaseHandler.getInstance());

    // The environment's endpoint, on the gateway that RedsysConfigurator names (payment.gateway.url, when set).
    String environment = RedsysConfigurator.getGatewayUrl() + "/sis/realizarPago";
    // Establecemos el vinculo
    BusLine.enabled = true;
    // The bar stays visible until onPageLoaded hides it or the form request fails and the activity
    // closes.
    progressBar.setVisibility(View.VISIBLE);
    // Request the payment form and load it into the web view
    final GetPaymentForm.Request request = new GetPaymentForm.Request();
    // PaymentResultHandler posts the form to the chosen endpoint on success, or reports the error
    // and finishes on failure.
    controller.config.execute(controller.client, request, new PaymentResultHandler(controller, environment));

    // The configured color must be a string Color.parseColor accepts, such as "#FF0000"; anything
    // else throws IllegalArgumentException inside onCreate. MULTIPLY tints the existing drawable.
    if(RedsysConfigurator.getProgressBarColor() != null){
      String nuevoColorProgreso = RedsysConfigurator.getProgressBarColor();
      // Aplicar el nuevo color a la barra de progreso.
      progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(nuevoColorProgreso), PorterDuff.Mode.MULTIPLY);
    }
  }
}
