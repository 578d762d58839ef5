package com.lorlavan.tpvvinapplibrary.webviewPayment;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import core.BusLine;
import core.PaymentError;
import core.RedsysConfigurator;
import core.RedsysPaymentLauncher;

/**
 * Client to control the loading of the payment web view
 *
 * Calls back the change on page finish.
 */
public class PaymentWebViewClient extends WebViewClient {

  /**
   * This interface has no methods. Every callback casts the listener to PaymentController, so any
   * other implementation throws ClassCastException.
   */
  public interface PaymentPageListener {
  }

  public PaymentPageListener listener;
  public Context context;

  /**
   * These are read once per client instance and fall back to placeholder markers. They have to
   * match PaymentController's copies, since both decide what counts as a redirect.
   */
  private String okRedirectUrl = RedsysConfigurator.getOkRedirectUrl()!= null? RedsysConfigurator.getOkRedirectUrl():"REDIR_URL_OK";
  private String koRedirectUrl = RedsysConfigurator.getKoRedirectUrl()!= null? RedsysConfigurator.getKoRedirectUrl():"REDIR_URL_KO";

  public PaymentWebViewClient(final PaymentPageListener listener, final Context context) {
    this.listener = listener;
    this.context = context;
  }

  /**
   * onPageLoaded runs for every finished page, including the merchant redirect page loaded after a
   * result.
   */
  @Override
  public void onPageFinished(WebView view, String url) {
    ((PaymentController) this.listener).onPageLoaded(view);
    super.onPageFinished(view, url);
  }

  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    // The dialog needs an Activity context, so the context passed in must be the activity.
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setTitle("SSL Certificate Error");

    String reason;
    // The reason shown to the user is also sent to the integrator callback, with code "5548".
    switch (error.getPrimaryError()) {
      case SslError.SSL_UNTRUSTED:
        reason = "The certificate authority is not trusted.";
        break;
      case SslError.SSL_EXPIRED:
        reason = "The certificate has expired.";
        break;
      case SslError.SSL_IDMISMATCH:
        reason = "The certificate Hostname mismatch.";
        break;
      case SslError.SSL_NOTYETVALID:
        reason = "The certificate is not yet valid.";
        break;
      default:
        reason = "Certificate error.";
        break;
    }

    builder.setMessage(reason);
    // OK closes the activity first, then reports the error. An exception thrown by the callback is
    // swallowed.
    builder.setPositiveButton("OK", (dialog, which) -> {
      ((WebViewPaymentActivity) ((PaymentController) this.listener).view).finish();
      try{RedsysPaymentLauncher.callback.onError(new PaymentError("5548",reason));}catch (Exception e){String error2 = e.getMessage();}
    });

    builder.setOnCancelListener(d -> handler.cancel());
    AlertDialog dialog = builder.create();
    dialog.show();
  }

  /**
   * Overriden to:
   * - Check the url against the redirect urls while the check is enabled (BusLine),
   *   keeping the web view from loading the OK and KO redirect urls.
   * - Otherwise re-enable the check and show the result banner.
   *
   * @param view   WebView from where the url is loading.
   * @param url    The url that is loading.
   * @return       Whether the host application should override the URL loading.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // While enabled, OK and KO URLs start the result check and are not loaded by the web view.
    // While disabled, which the controller sets before loading the redirect itself, the next
    // navigation re-enables the check, shows the banner and loads normally. Both overloads must
    // keep this logic identical.
    if(BusLine.enabled) {
      // Check if the url has to redirect to the origin system
      ((PaymentController) this.listener).checkRedirectUrl(url);
      // The match uses contains, so a URL that carries a redirect URL anywhere, for example in a
      // query parameter, also counts.
      if (url.contains(okRedirectUrl) || url.contains(koRedirectUrl)) return true;
    }
    else{
     BusLine.enabled = true;
     ((PaymentController) this.listener).showErrorBanner();
    }
    return false;
  }

  /**
   * Overriden to:
   * - Check the url against the redirect urls while the check is enabled (BusLine),
   *   keeping the web view from loading the OK and KO redirect urls.
   * - Otherwise re-enable the check and show the result banner.
   *
   * @param view     The WebView that is initiating the callback.
   * @param request  Object containing the details of the request.
   * @return         Whether the host application should override the URL loading.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

    // This overload is the one the platform calls from API 24 onward.
    String url = request.getUrl().toString();

    if(BusLine.enabled) {
      // Check if the url has to redirect to the origin system
        ((PaymentController) this.listener).checkRedirectUrl(url);
      if (url.contains(okRedirectUrl) || url.contains(koRedirectUrl)) return true;
    }
    else {
      BusLine.enabled = true;
      ((PaymentController) this.listener).showErrorBanner();
    }
    return false;
  }
}
