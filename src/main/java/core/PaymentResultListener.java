package core;

/**
 * Where the library hands the payment's outcome back to the app.
 */
public interface PaymentResultListener {

    void onSuccess(PaymentResultResponse response);

    void onError(PaymentError error);
}
