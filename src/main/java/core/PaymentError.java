package core;

/**
 * A failed or refused payment: the gateway's or the library's code and its description.
 */
public class PaymentError {

    private final String code;
    private final String description;

    public PaymentError(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return description;
    }

    public String code() {
        return code;
    }

    public String description() {
        return description;
    }
}
