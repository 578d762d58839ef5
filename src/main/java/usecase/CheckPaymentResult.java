/*
 * Turns the redirect URL that the gateway sends back into a callback: the Ds_MerchantParameters
 * query parameter goes through HttpService.decode into a PaymentResponse, and its r() code is
 * judged by isAuthorised. A URL that cannot be parsed or decoded ends in onError with no payment
 * and a 5548 error. A refused code ends in onError with both the decoded payment and that code.
 * Each run reaches the callback exactly once.
 */
package usecase;

import android.net.Uri;

import core.PaymentError;
import core.UseCase;
import model.PaymentResponse;
import network.HttpService;

/**
 * Reads the outcome that the gateway put in the redirect URL: Ds_Response 0000 to 0099 is an
 * authorised payment, any other code a refused one.
 */
public final class CheckPaymentResult extends UseCase<CheckPaymentResult.Request> {

    public static final class Request {
        public final String url;

        public Request(String url) {
            this.url = url;
        }
    }

    public static final class Response {
        public final PaymentResponse paymentResponse;
        public final PaymentError error;

        Response(PaymentResponse paymentResponse, PaymentError error) {
            this.paymentResponse = paymentResponse;
            this.error = error;
        }
    }

    @Override
    protected void executeUseCase(Request request, UseCaseCallback callback) {
        PaymentResponse response;
        // Every exception from parsing, decoding or building the response ends in the same error,
        // and the return keeps the code check from reading an unset response.
        try {
            response = new PaymentResponse(HttpService.decode(Uri.parse(request.url).getQueryParameter("Ds_MerchantParameters")));
        } catch (Exception e) {
            callback.onError(new Response(null, new PaymentError("5548", "Respuesta de la pasarela no válida.")));
            return;
        }
        String code = response.r();
        if (isAuthorised(code)) {
            callback.onSuccess(new Response(response, null));
        } else {
            callback.onError(new Response(response, new PaymentError(code, "Operación denegada.")));
        }
    }

    /**
     * Parses the code as a decimal int, so "0000" gives 0 and "0099" gives 99, both authorised,
     * while "0100" gives 100 and is refused. Text that is not a number, null included, throws
     * NumberFormatException and counts as refused.
     */
    public static boolean isAuthorised(String code) {
        try {
            int value = Integer.parseInt(code);
            return value >= 0 && value <= 99;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
