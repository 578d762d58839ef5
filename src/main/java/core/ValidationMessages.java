package core;

/**
 * The messages the card entry screen shows under a field that does not validate.
 */
public final class ValidationMessages {

    private ValidationMessages() {
    }

    public static String getCvvError() {
        return "CVV incorrecto";
    }

    public static String getCardNumberError() {
        return "Número de tarjeta incorrecto";
    }

    public static String getExpiryDateError() {
        return "Fecha de caducidad incorrecta";
    }
}
