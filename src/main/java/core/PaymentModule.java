package core;

/**
 * Provides what the direct payment runs its steps on.
 */
public final class PaymentModule {

    private PaymentModule() {
    }

    public static UseCaseHandler provide() {
        return UseCaseHandler.getInstance();
    }
}
