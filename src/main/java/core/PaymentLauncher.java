package core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lorlavan.tpvvinapplibrary.directPayment.DirectPaymentActivity;

/**
 * Starts a direct card payment (the card entry screen) and keeps the app's listener for it. With
 * an identifier, the card stored under it at the gateway pays, and no card data is typed.
 */
public final class PaymentLauncher {

    public static PaymentResultListener callback;

    private PaymentLauncher() {
    }

    public static void launchDirectPayment(Context context, String order, double amount, String description,
            String identifier, PaymentResultListener callback) {
        RedsysPaymentLauncher.order = order;
        RedsysPaymentLauncher.amount = amount;
        RedsysPaymentLauncher.transactionType = "0";
        RedsysPaymentLauncher.directPayment = "true";
        RedsysPaymentLauncher.description = description;
        RedsysPaymentLauncher.identifier = identifier;
        PaymentLauncher.callback = callback;
        Intent intent = new Intent(context, DirectPaymentActivity.class);
        if (identifier != null) {
            intent.putExtra("withRefererence", identifier);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
