/*
 * Starts the gateway's web page payment. The order data is kept in package-visible static fields,
 * which PaymentLauncher also writes for the card entry screen. launchPayment must run before
 * merchantParameters, which builds the gateway's JSON from those fields together with
 * RedsysConfigurator's settings. The fields hold only one payment's data at a time, so a second
 * launch overwrites the first.
 */
package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorlavan.tpvvinapplibrary.webviewPayment.WebViewPaymentActivity;

/**
 * Starts a payment in the gateway's web page and keeps the order and the app's listener for it.
 */
public final class RedsysPaymentLauncher {

    /**
     * The listener is public and static, so any class can read it, and each launch replaces it.
     */
    public static PaymentResultListener callback;
    static String order;
    static double amount;
    static String transactionType;
    static String directPayment;
    static String description;
    static String identifier;

    private RedsysPaymentLauncher() {
    }

    public static void launchPayment(Context context, String order, double amount, String transactionType,
            String directPayment, String description, String identifier, PaymentResultListener callback) {
        RedsysPaymentLauncher.order = order;
        RedsysPaymentLauncher.amount = amount;
        RedsysPaymentLauncher.transactionType = transactionType;
        RedsysPaymentLauncher.directPayment = directPayment;
        RedsysPaymentLauncher.description = description;
        RedsysPaymentLauncher.identifier = identifier;
        RedsysPaymentLauncher.callback = callback;
        Intent intent = new Intent(context, WebViewPaymentActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK; without it, Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The order's merchant parameters, as the gateway names them (amount in cents). */
    public static org.json.JSONObject merchantParameters() throws org.json.JSONException {
        org.json.JSONObject p = new org.json.JSONObject();
        p.put("DS_MERCHANT_ORDER", order);
        // The amount is sent in cents and rounded. For example, 12.34 becomes 1234, and 0.29,
        // which multiplies to 28.999999999999996, rounds to 29 instead of truncating to 28.
        p.put("DS_MERCHANT_AMOUNT", String.valueOf(Math.round(amount * 100)));
        p.put("DS_MERCHANT_TRANSACTIONTYPE", transactionType);
        p.put("DS_MERCHANT_MERCHANTCODE", RedsysConfigurator.getMerchantCode());
        p.put("DS_MERCHANT_TERMINAL", RedsysConfigurator.getTerminal());
        p.put("DS_MERCHANT_CURRENCY", RedsysConfigurator.getCurrency());
        // putOpt leaves the key out when the value is null, so these optional settings are sent
        // only when they have been set.
        p.putOpt("DS_MERCHANT_MERCHANTNAME", RedsysConfigurator.getMerchantName());
        p.putOpt("DS_MERCHANT_PAYMETHODS", RedsysConfigurator.getPaymentMethod());
        p.putOpt("DS_MERCHANT_MERCHANTDATA", RedsysConfigurator.getMerchantData());
        p.putOpt("DS_MERCHANT_PRODUCTDESCRIPTION", description);
        p.putOpt("DS_MERCHANT_DIRECTPAYMENT", directPayment);
        p.putOpt("DS_MERCHANT_IDENTIFIER", identifier);
        // When no OK or KO URL is configured, fixed placeholder strings are sent in their place.
        p.put("DS_MERCHANT_URLOK", RedsysConfigurator.getOkRedirectUrl() != null ? RedsysConfigurator.getOkRedirectUrl() : "REDIR_URL_OK");
        p.put("DS_MERCHANT_URLKO", RedsysConfigurator.getKoRedirectUrl() != null ? RedsysConfigurator.getKoRedirectUrl() : "REDIR_URL_KO");
        return p;
    }
}
