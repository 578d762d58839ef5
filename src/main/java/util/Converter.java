package util;

import org.json.JSONObject;

/**
 * Turns the gateway's nested objects into the text the app keeps.
 */
public final class Converter {

    private Converter() {
    }

    public static String convert(JSONObject value) {
        return value == null ? null : value.toString();
    }
}
