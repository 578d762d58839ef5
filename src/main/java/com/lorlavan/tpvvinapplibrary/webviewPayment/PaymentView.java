package com.lorlavan.tpvvinapplibrary.webviewPayment;

/**
 * The payment web view screen, as its controller sees it.
 */
public interface PaymentView {
}
