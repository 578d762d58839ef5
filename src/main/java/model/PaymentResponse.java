/*
 * Wraps the gateway's decoded answer, a flat JSON object of Ds_ fields, and reads each field
 * through one lookup. The 3-D Secure block is taken out once in the constructor.
 */
package model;

import org.json.JSONObject;

/**
 * The Ds_ parameters of a gateway answer (Base64 JSON in Ds_MerchantParameters). v holds the 3-D
 * Secure data (Ds_EMV3DS), which is an object of its own.
 */
public class PaymentResponse {

    private final JSONObject json;
    public final JSONObject v;

    public PaymentResponse(JSONObject json) {
        this.json = json;
        // optJSONObject gives null when the key is missing or its value is not an object, so v may
        // be null.
        this.v = json.optJSONObject("Ds_EMV3DS");
    }

    private String get(String name) {
        // A missing key yields null rather than an empty string, so callers can tell an absent
        // field from an empty one.
        return json.has(name) ? json.optString(name) : null;
    }

    public String a() { return get("Ds_AuthorisationCode"); }
    public String b() { return get("Ds_MerchantData"); }
    public String c() { return get("Ds_ConsumerLanguage"); }
    public String d() { return get("Ds_PayMethod"); }
    public String e() { return get("Ds_Card_Number"); }
    public String f() { return get("Ds_Amount"); }
    public String g() { return get("Ds_SecurePayment"); }
    public String h() { return get("Ds_Card_Country"); }
    public String i() { return get("Ds_MerchantCode"); }
    public String j() { return get("Ds_TransactionType"); }
    public String k() { return get("Ds_Order"); }
    public String l() { return get("Ds_Card_Date"); }
    public String m() { return get("Ds_Merchant_Identifier"); }
    public String n() { return get("Ds_Currency"); }
    public String o() { return get("Ds_Card_Type"); }
    public String p() { return get("Ds_Terminal"); }
    public String q() { return get("Ds_Card_Brand"); }
    /**
     * DirectPaymentPresenter reads this as the result code that decides whether the payment was
     * authorised.
     */
    public String r() { return get("Ds_Response"); }
    public String s() { return get("Ds_ProcessedPayMethod"); }
}
