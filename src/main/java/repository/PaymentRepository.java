package repository;

import java.io.IOException;

import core.RedsysPaymentLauncher;
import network.HttpService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends a direct payment to the gateway: the order with the card, or with the card stored under
 * the order's identifier when no card is given.
 */
public class PaymentRepository {

    private final HttpService service;

    public PaymentRepository(HttpService service) {
        this.service = service;
    }

    /** The gateway's answer: its Ds_ parameters, or an errorCode. */
    public JSONObject pay(String cardNumber, String cvv, String expiryDate) throws IOException, JSONException {
        JSONObject parameters = RedsysPaymentLauncher.merchantParameters();
        if (!cardNumber.isEmpty()) {
            parameters.put("DS_MERCHANT_PAN", cardNumber);
            parameters.put("DS_MERCHANT_EXPIRYDATE", expiryDate);
            parameters.put("DS_MERCHANT_CVV2", cvv);
        }
        JSONObject answer = service.post("/sis/rest/trataPeticionREST", parameters);
        return answer.has("errorCode") ? answer : HttpService.decode(answer.getString("Ds_MerchantParameters"));
    }
}
