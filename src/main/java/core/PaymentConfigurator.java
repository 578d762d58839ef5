package core;

/**
 * The direct payment screen's look: it takes the progress colour set for the payment.
 */
public final class PaymentConfigurator {

    private static final PaymentConfigurator INSTANCE = new PaymentConfigurator();

    private PaymentConfigurator() {
    }

    public static PaymentConfigurator getInstance() {
        return INSTANCE;
    }

    public static String getProgressColor() {
        return RedsysConfigurator.getProgressBarColor();
    }
}
