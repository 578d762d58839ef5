/*
 * Posts the launched order's merchant parameters to the gateway's iniciaPeticion path. On success
 * it builds a URL-encoded form body from the answer's three Ds_ fields and hands it on as UTF-8
 * bytes. An answer with errorCode, or any exception along the way, ends in onError with a Response
 * that has no form data. The Request carries no fields, because the parameters come from
 * RedsysPaymentLauncher.
 */
package usecase;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import core.PaymentError;
import core.RedsysPaymentLauncher;
import core.UseCase;
import network.HttpService;

import org.json.JSONObject;

/**
 * Asks the gateway to open the payment of the launched order; its answer is the form that the web
 * view posts to the payment page.
 */
public final class GetPaymentForm extends UseCase<GetPaymentForm.Request> {

    private final HttpService httpService;

    public GetPaymentForm(HttpService httpService) {
        this.httpService = httpService;
    }

    public static final class Request {
    }

    public static final class Response {
        public final byte[] formData;
        public final PaymentError error;

        Response(byte[] formData, PaymentError error) {
            this.formData = formData;
            this.error = error;
        }
    }

    @Override
    protected void executeUseCase(Request request, UseCaseCallback callback) {
        try {
            JSONObject answer = httpService.post("/sis/iniciaPeticion", RedsysPaymentLauncher.merchantParameters());
            // The error answer is checked first because it lacks the Ds_ fields, which getString
            // would reject by throwing JSONException.
            if (answer.has("errorCode")) {
                callback.onError(new Response(null, new PaymentError(answer.getString("errorCode"),
                        "No se pudo realizar la operación: Error en datos enviados.")));
                return;
            }
            // Each value is URL-encoded so that characters such as +, / and = survive the form
            // post. Ds_Signature is read with optString, so a missing signature gives an empty
            // field rather than an exception.
            String form = "Ds_SignatureVersion=" + URLEncoder.encode(answer.getString("Ds_SignatureVersion"), "UTF-8")
                    + "&Ds_MerchantParameters=" + URLEncoder.encode(answer.getString("Ds_MerchantParameters"), "UTF-8")
                    + "&Ds_Signature=" + URLEncoder.encode(answer.optString("Ds_Signature"), "UTF-8");
            callback.onSuccess(new Response(form.getBytes(StandardCharsets.UTF_8), null));
        } catch (Exception e) {
            // Also catches a missing Ds_SignatureVersion or Ds_MerchantParameters, and puts the
            // exception's message after the text.
            callback.onError(new Response(null, new PaymentError("5548", "No se pudo conectar con la pasarela: " + e.getMessage())));
        }
    }
}
