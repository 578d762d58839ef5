/*
 * Binds the final onboarding selector screen: a ScrollView root holding two action cards, five
 * images, four containers and six text views. bind runs seventeen lookups in a fixed order, and
 * each must succeed before the next starts. The binding is built only after all of them succeed;
 * the first absent id is named in a NullPointerException. Both inflate overloads create the layout
 * detached, attach it only on request and route the result through bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class OnBoardingFinalSelectorBinding {
    private final ScrollView rootView;

    public final MaterialCardView goHomeCard;

    public final MaterialCardView goWalletCard;

    /**
     * Filled from the imageView4 id.
     */
    public final ImageView firstImage;

    /**
     * Filled from the imageView5 id.
     */
    public final ImageView secondImage;

    public final ImageView busImage;

    /**
     * Filled from the ivCard1 id.
     */
    public final ImageView cardImage;

    public final ImageView mainLogo;

    public final LinearLayout mainContainer;

    public final ConstraintLayout mainLayout;

    public final ConstraintLayout relativeLayout;

    public final ConstraintLayout relativeLayout2;

    /**
     * Filled from the textView3 id.
     */
    public final TextView titleText;

    /**
     * Filled from the textView5 id.
     */
    public final TextView subtitleText;

    /**
     * Filled from the textView6 id.
     */
    public final TextView firstValueText;

    /**
     * Filled from the textView7 id.
     */
    public final TextView secondValueText;

    /**
     * Filled from the textView8 id.
     */
    public final TextView thirdValueText;

    /**
     * Filled from the tvTensBillets id.
     */
    public final TextView ticketsCountText;

    private OnBoardingFinalSelectorBinding(ScrollView rootView, MaterialCardView goHomeCard,
            MaterialCardView goWalletCard, ImageView firstImage, ImageView secondImage,
            ImageView busImage, ImageView cardImage, ImageView mainLogo, LinearLayout mainContainer,
            ConstraintLayout mainLayout, ConstraintLayout relativeLayout,
            ConstraintLayout relativeLayout2, TextView titleText, TextView subtitleText,
            TextView firstValueText, TextView secondValueText, TextView thirdValueText,
            TextView ticketsCountText) {
        this.rootView = rootView;
        this.goHomeCard = goHomeCard;
        this.goWalletCard = goWalletCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.busImage = busImage;
        this.cardImage = cardImage;
        this.mainLogo = mainLogo;
        this.mainContainer = mainContainer;
        this.mainLayout = mainLayout;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.ticketsCountText = ticketsCountText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static OnBoardingFinalSelectorBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // For example, if cv_go_home and cv_go_wallet are found but imageView4 is not, the break
        // leaves id set to imageView4 and the remaining fourteen lookups are skipped.
        missingId: {
            id = R.id.cv_go_home;
            MaterialCardView goHomeCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (goHomeCard == null) {
                break missingId;
            }

            id = R.id.cv_go_wallet;
            MaterialCardView goWalletCard = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (goWalletCard == null) {
                break missingId;
            }

            id = R.id.imageView4;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.imageView5;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.iv_bus;
            ImageView busImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (busImage == null) {
                break missingId;
            }

            id = R.id.ivCard1;
            ImageView cardImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.iv_main_logo;
            ImageView mainLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (mainLogo == null) {
                break missingId;
            }

            id = R.id.ll_main;
            // ll_main must be a LinearLayout, and main_layout, relativeLayout and relativeLayout2
            // must be ConstraintLayouts; otherwise these casts throw ClassCastException.
            LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            ConstraintLayout relativeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayout2;
            ConstraintLayout relativeLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayout2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView firstValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstValueText == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView secondValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondValueText == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView thirdValueText = (TextView) ViewBindings.findChildViewById(view, id);
            if (thirdValueText == null) {
                break missingId;
            }

            id = R.id.tvTensBillets;
            TextView ticketsCountText = (TextView) ViewBindings.findChildViewById(view, id);
            if (ticketsCountText == null) {
                break missingId;
            }

            // The root is cast to ScrollView only once every lookup has passed, so a missing child
            // is reported before a wrong root type would raise ClassCastException.
            return new OnBoardingFinalSelectorBinding((ScrollView) view, goHomeCard,
                goWalletCard, firstImage, secondImage, busImage, cardImage, mainLogo,
                mainContainer, mainLayout, relativeLayout, relativeLayout2, titleText,
                subtitleText, firstValueText, secondValueText, thirdValueText, ticketsCountText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Delegates with no parent and no attachment, so the inflated root gets no layout params from
     * a parent.
     */
    public static OnBoardingFinalSelectorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnBoardingFinalSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.on_boarding_final_selector_activity, parent, false);
        // With attachToParent true and a null parent, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
