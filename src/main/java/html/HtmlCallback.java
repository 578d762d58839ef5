package html;

import android.webkit.ValueCallback;

import com.lorlavan.tpvvinapplibrary.webviewPayment.PaymentController;

/**
 * Reads the HTML of each loaded page: a gateway error code (SISnnnn) on it means the payment's
 * data was refused, and going back reports that.
 */
public final class HtmlCallback implements ValueCallback<String> {

    private final PaymentController controller;

    public HtmlCallback(PaymentController controller) {
        this.controller = controller;
    }

    @Override
    public void onReceiveValue(String html) {
        if (html != null && html.matches("(?s).*SIS\\d{4}.*")) {
            controller.invalidData = true;
        }
    }
}
