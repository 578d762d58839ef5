package presenter;

/**
 * The card entry screen, as its presenter sees it.
 */
public interface DirectPaymentView {
}
