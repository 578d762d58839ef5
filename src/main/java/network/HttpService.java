/*
 * Sends card-payment requests to the gateway over OkHttp and returns the JSON answer. post wraps
 * the merchant parameters as Base64 of their UTF-8 JSON text, next to a fixed signature version.
 * It appends the path to the gateway URL from RedsysConfigurator. encode and decode are the two
 * halves of that Base64 wrapping.
 */
package network;

import android.util.Base64;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import core.RedsysConfigurator;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Talks JSON to the card-payment gateway: the merchant parameters go Base64-encoded in
 * Ds_MerchantParameters, and come back the same way.
 */
public final class HttpService {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * The client is passed in through create, so its timeouts and interceptors come from the
     * caller.
     */
    private final OkHttpClient client;

    private HttpService(OkHttpClient client) {
        this.client = client;
    }

    public static HttpService create(OkHttpClient client) {
        return new HttpService(client);
    }

    /** Posts the parameters to the gateway's path; the answer is the gateway's JSON. */
    public JSONObject post(String path, JSONObject merchantParameters) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("Ds_SignatureVersion", "HMAC_SHA256_V1");
        body.put("Ds_MerchantParameters", encode(merchantParameters));
        Request request = new Request.Builder()
                .url(RedsysConfigurator.getGatewayUrl() + path)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        // Try-with-resources closes the response, and its body, on every exit path, including a
        // throw.
        try (Response response = client.newCall(request).execute()) {
            String text = response.body() != null ? response.body().string() : "";
            // An error status whose body is JSON is still returned as JSON, so the caller sees the
            // gateway's error fields. Only a non-JSON error body becomes an IOException carrying
            // the status code. An empty body makes new JSONObject throw JSONException.
            if (!response.isSuccessful() && !text.startsWith("{")) {
                throw new IOException("HTTP " + response.code());
            }
            return new JSONObject(text);
        }
    }

    public static String encode(JSONObject parameters) {
        // NO_WRAP keeps the Base64 text on one line, so no line breaks end up inside the JSON
        // string value.
        return Base64.encodeToString(parameters.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static JSONObject decode(String parameters) throws JSONException {
        // DEFAULT decoding accepts both wrapped and unwrapped Base64 text.
        return new JSONObject(new String(Base64.decode(parameters, Base64.DEFAULT), StandardCharsets.UTF_8));
    }
}
