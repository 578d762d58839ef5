/*
 * Collects the resource ids of the views that the payment screens look up, copied from R into one
 * class with no instances.
 */
package core;

import com.holabarcelona.R;

/** The views the payment screens look up. */
public final class ViewIds {
    /**
     * Renaming a view's id in a layout means changing the matching R reference here as well.
     */
    public static final int webView = R.id.tpvv_web_view;
    public static final int progressBar = R.id.tpvv_progress_bar;
    public static final int payButton = R.id.tpvv_pay_button;
    public static final int cvvLayout = R.id.tpvv_cvv_layout;
    public static final int cardNumberLayout = R.id.tpvv_card_number_layout;
    public static final int expiryLayout = R.id.tpvv_expiry_layout;
    public static final int containerLayout = R.id.tpvv_container;
    public static final int cardLogo = R.id.tpvv_card_logo;
    public static final int infoLayout = R.id.tpvv_info_layout;
    public static final int labelText = R.id.tpvv_label_text;
    public static final int hintText = R.id.tpvv_hint_text;
    public static final int cancelButton = R.id.tpvv_cancel_button;

    private ViewIds() {
    }
}
