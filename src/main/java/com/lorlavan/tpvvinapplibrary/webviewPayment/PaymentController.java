/*
 * Drives the payment web view once the form is loaded, reacting to finished pages and to
 * navigations that the web view client passes in. Each finished page hides the progress bar, shows
 * the web view, may show a snackbar for the stored result, and hands the page HTML to an
 * HtmlCallback bound to this controller. checkRedirectUrl runs the result check only for URLs that
 * hold the OK or KO redirect marker. Its callbacks store paymentResult or error, which the
 * snackbar code and the activity's back handling read later. The shared BusLine.enabled flag
 * decides whether the web view client checks the next navigation, and the view must be a
 * WebViewPaymentActivity because every UI call casts it.
 */
package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import core.BusLine;
import core.PaymentError;
import core.PaymentResultResponse;
import core.RedsysConfigurator;
import core.RedsysPaymentLauncher;
import core.UseCase;
import core.UseCaseHandler;
import html.HtmlCallback;
import model.PaymentResponse;
import usecase.CheckPaymentResult;
import usecase.GetPaymentForm;
import util.Converter;

public final class PaymentController implements PaymentWebViewClient.PaymentPageListener {

  /** Handler that executes the use cases. */
  public final UseCaseHandler config;
  /** View. */
  public final PaymentView view;
  /** Service to check the payment result. */
  public final CheckPaymentResult service;
  /** Client to request the payment form. */
  public final GetPaymentForm client;
  /** Url to redirect the user on successful payment. */
  public final String okRedirectUrl = RedsysConfigurator.getOkRedirectUrl()!= null? RedsysConfigurator.getOkRedirectUrl():"REDIR_URL_OK";
  /** Url to redirect the user on failed payment. */
  public final String koRedirectUrl = RedsysConfigurator.getKoRedirectUrl()!= null? RedsysConfigurator.getKoRedirectUrl():"REDIR_URL_KO";
  /** Error payment data. */
  public PaymentError error = null;
  /** Success payment data. */
  public PaymentResultResponse paymentResult = null;
  /** Invalid data input. */
  public Boolean invalidData = false;

  /**
   * Constructor.
   *
   * @param view        View.
   * @param service     Service to check the payment result.
   * @param client      Client to request the payment form.
   * @param config      Handler that executes the use cases.
   */
  public PaymentController(
      final PaymentView view,
      final CheckPaymentResult service,
      final GetPaymentForm client,
      final UseCaseHandler config) {
    this.view = view;
    this.service = service;
    this.client = client;
    this.config = config;
  }

  /**
   * Shows the payment result on the snackbar, if enabled.
   *
   */
  public final void showErrorBanner() {
    // Nothing is shown unless the snackbar is enabled; when both paymentResult and error are set,
    // the success message wins because it is checked first.
    if(RedsysConfigurator.isSnackbarEnabled()) {
      if (this.paymentResult != null) {
        String actionText = RedsysConfigurator.getSuccessActionText();
        String text = RedsysConfigurator.getSuccessMessage();
        // Color.parseColor throws IllegalArgumentException if the configured colour string cannot
        // be parsed, and that exception is not caught here.
        int color = Color.parseColor(RedsysConfigurator.getSnackbarColor());
        ((WebViewPaymentActivity) this.view).showSnackbar(actionText, text, color);

      } else if (this.error != null) {
        String actionText = RedsysConfigurator.getErrorActionText();
        String text = RedsysConfigurator.getErrorMessage();
        int color = Color.parseColor(RedsysConfigurator.getSnackbarColor());
        ((WebViewPaymentActivity) this.view).showSnackbar(actionText, text, color);
      }
    }
  }

  /**
   * Runs after every finished page load, including the page that the redirect URL opens once the
   * result is known, so the snackbar can reflect a result stored earlier.
   */
  public final void onPageLoaded(WebView webView) {
    ((WebViewPaymentActivity)this.view).progressBar.setVisibility(View.INVISIBLE);
    ((WebViewPaymentActivity)this.view).webView.setVisibility(View.VISIBLE);
    if(RedsysConfigurator.isSnackbarEnabled()) {
      if (this.paymentResult != null) {
        String actionText = RedsysConfigurator.getSuccessActionText();
        String text = RedsysConfigurator.getSuccessMessage();
        int color = Color.parseColor(RedsysConfigurator.getSnackbarColor());
        ((WebViewPaymentActivity) this.view).showSnackbar(actionText, text, color);

      } else if (this.error != null) {
        String actionText = RedsysConfigurator.getErrorActionText();
        String text = RedsysConfigurator.getErrorMessage();
        int color = Color.parseColor(RedsysConfigurator.getSnackbarColor());
        ((WebViewPaymentActivity) this.view).showSnackbar(actionText, text, color);
      }
    }
    // innerHTML leaves out the outer html element, so the script wraps it again; WebView returns
    // the string asynchronously to the HtmlCallback.
    webView.evaluateJavascript(
            "(function() { return ('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>'); })();",
            new HtmlCallback(this));
  }

  public final void checkRedirectUrl(String url){
    // The request is built for every URL, but the use case runs only when the test below matches.
    final CheckPaymentResult.Request request = new CheckPaymentResult.Request(url);
    // This is a substring match, so a URL that holds the marker anywhere, such as in a query
    // string, also counts; with no configured URL the marker is the literal default string.
    if (url.contains(okRedirectUrl) || url.contains(koRedirectUrl))
      config.execute(this.service, request, new UseCase.UseCaseCallback() {
        @Override
        public void onSuccess(Object result) {
          final CheckPaymentResult.Response response = (CheckPaymentResult.Response) result;
          final PaymentResponse paymentResponse = response.paymentResponse;
          PaymentResultResponse paymentResultResponse = new PaymentResultResponse();
          // Each field of the service response is copied into the result type that is handed to
          // the launcher callback.
          paymentResultResponse.C(paymentResponse.g());
          paymentResultResponse.F(paymentResponse.p());
          paymentResultResponse.M(paymentResponse.q());
          paymentResultResponse.v(paymentResponse.f());
          paymentResultResponse.B(paymentResponse.b());
          paymentResultResponse.K(paymentResponse.h());
          paymentResultResponse.I(paymentResponse.d());
          paymentResultResponse.O(paymentResponse.l());
          paymentResultResponse.L(paymentResponse.o());
          paymentResultResponse.P(paymentResponse.m());
          paymentResultResponse.J(paymentResponse.e());
          paymentResultResponse.w(paymentResponse.k());
          paymentResultResponse.z(paymentResponse.r());
          paymentResultResponse.D(paymentResponse.j());
          paymentResultResponse.G(paymentResponse.a());
          paymentResultResponse.H(paymentResponse.c());
          paymentResultResponse.y(paymentResponse.n());
          paymentResultResponse.x(paymentResponse.i());
          paymentResultResponse.N(paymentResponse.s());
          // This is the only field that passes through Converter; all the others are copied as
          // they are.
          paymentResultResponse.E(Converter.convert(paymentResponse.v));
          paymentResult = paymentResultResponse;
          BusLine.enabled = true;

          // If redirect is off or no OK URL is configured, the activity closes and the result goes
          // straight to the launcher callback. Otherwise BusLine is cleared and the redirect URL
          // is loaded, so the web view client lets that one navigation through, turns the flag
          // back on and shows the banner.
          if (paymentResult == null || RedsysConfigurator.getOkRedirectUrl() == null || RedsysConfigurator.isRedirectEnabled() == false) {
            BusLine.enabled = true;
            ((WebViewPaymentActivity) view).finish();
            try{RedsysPaymentLauncher.callback.onSuccess(paymentResult);}catch (Exception e){String error = e.getMessage();}
          } else {
            BusLine.enabled = false;
            ((WebViewPaymentActivity) view).webView.loadUrl(url);
          }
        }
        @Override
        public void onError(Object error) {
           // Failures arrive as the same Response type, with the cause held in its error field
           // rather than in paymentResponse.
           final CheckPaymentResult.Response response = (CheckPaymentResult.Response) error;
           PaymentError paymentError = response.error;
           PaymentController.this.error = paymentError;

           BusLine.enabled = true;
           // This branch mirrors the success path, using the KO URL and the error instead of the
           // OK URL and the result.
           if (paymentError == null || RedsysConfigurator.getKoRedirectUrl() == null || RedsysConfigurator.isRedirectEnabled() == false) {
             BusLine.enabled = true;
             ((WebViewPaymentActivity) view).finish();
             try{RedsysPaymentLauncher.callback.onError(response.error);}catch (Exception e){String errorR = e.getMessage();}
           } else {
             BusLine.enabled = false;
             ((WebViewPaymentActivity) view).webView.loadUrl(url);
           }
        }
      });
  }
}
