/*
 * Gathers the card brand images from the app's drawable resources as constants, one for each of
 * six brands plus a generic one, so the card entry code can name a brand's image through this
 * class instead of through R. The class has no instances.
 */
package core;

import com.holabarcelona.R;

/** The card brand marks shown at the start of the card number. */
public final class Drawables {
    public static final int cardVisa = R.drawable.tpvv_card_visa;
    public static final int cardMastercard = R.drawable.tpvv_card_mastercard;
    public static final int cardAmex = R.drawable.tpvv_card_amex;
    public static final int cardDiscover = R.drawable.tpvv_card_discover;
    public static final int cardDiners = R.drawable.tpvv_card_diners;
    public static final int cardJcb = R.drawable.tpvv_card_jcb;
    public static final int cardGeneric = R.drawable.tpvv_card_generic;

    private Drawables() {
    }
}
