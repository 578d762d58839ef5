/*
 * Points the payment screens at their two layout resources: the web view payment and the direct
 * payment.
 */
package core;

import com.holabarcelona.R;

/** The payment library's layouts. */
public final class Layouts {
    public static final int activityWebViewPayment = R.layout.tpvv_activity_web_view_payment;
    public static final int activityDirectPayment = R.layout.tpvv_activity_direct_payment;

    private Layouts() {
    }
}
