package core;

/**
 * The link between the payment web view and the result check: while enabled, a redirect to the OK
 * or KO URL is checked instead of loaded.
 */
public final class BusLine {

    public static boolean enabled = true;

    private BusLine() {
    }
}
