/*
 * Binds one voucher entry of a wallet list. The entry has header, divider and main cards, logos, a
 * QR code image, a scrollable info area, and text views for the voucher's code, number, date,
 * time, type, language, quantity and status. inflate builds the entry, and bind resolves
 * twenty-four children in alphabetical id order, throwing NullPointerException at the first that
 * is missing. The root LinearLayout is stored twice, as rootView and rootContent. The private
 * constructor is called only from bind, so every public field is set once and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/**
 * ViewBinding para R.layout.wallet_voucher_list_item
 */
public final class WalletVoucherListItemBinding {

    /**
     * Private and exposed through getRoot; holds the same LinearLayout as rootContent.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only a plain View, so callers get View methods such as visibility changes and no narrower
     * type.
     */
    @NonNull
    public final View blankSeparator;

    @NonNull
    public final MaterialCardView dividerCard;

    @NonNull
    public final MaterialCardView headerCard;

    /**
     * Typed as ImageView, so its drawable can be replaced with setImageDrawable or
     * setImageResource.
     */
    @NonNull
    public final ImageView headerDottedSeparator;

    /**
     * Not found by id but taken from the root itself, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootContent;

    @NonNull
    public final ImageView blueLogo;

    @NonNull
    public final ImageView infoIcon;

    @NonNull
    public final ImageView qrCodeIcon;

    @NonNull
    public final ImageView textLogo;

    @NonNull
    public final LinearLayout layoutHeaderInfo;

    @NonNull
    public final ConstraintLayout layoutHeaderLogo;

    /**
     * A LinearLayout found independently of the text fields; which of them it contains is decided
     * by the layout, not by this class.
     */
    @NonNull
    public final LinearLayout llWithAppointment;

    @NonNull
    public final MaterialCardView mainCard;

    /**
     * The scroll container is bound like any other child. Views inside it are still reachable
     * through their own fields, because the lookups search every descendant of the root.
     */
    @NonNull
    public final NestedScrollView nestedScrollViewInfo;

    /**
     * tvQuantity and tvVoucherQuantity come from distinct ids, tv_quantity and
     * tv_voucher_quantity, and are two separate views.
     */
    @NonNull
    public final TextView tvQuantity;

    @NonNull
    public final TextView tvVoucherCode;

    @NonNull
    public final TextView tvVoucherDate;

    @NonNull
    public final TextView tvVoucherLanguage;

    @NonNull
    public final TextView tvVoucherNumber;

    @NonNull
    public final TextView tvVoucherQuantity;

    /**
     * tvVoucherStatus, its title and its description are three separate TextViews, each filled
     * independently by the caller.
     */
    @NonNull
    public final TextView tvVoucherStatus;

    @NonNull
    public final TextView tvVoucherStatusDescription;

    @NonNull
    public final TextView tvVoucherStatusTitle;

    @NonNull
    public final TextView tvVoucherTime;

    @NonNull
    public final TextView tvVoucherType;

    /**
     * Arguments are positional and many share the TextView type, so swapping two of them still
     * compiles yet binds the wrong view to a field. Keep the call in bind in this exact order.
     */
    private WalletVoucherListItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull View blankSeparator,
            @NonNull MaterialCardView dividerCard,
            @NonNull MaterialCardView headerCard,
            @NonNull ImageView headerDottedSeparator,
            @NonNull LinearLayout rootContent,
            @NonNull ImageView blueLogo,
            @NonNull ImageView infoIcon,
            @NonNull ImageView qrCodeIcon,
            @NonNull ImageView textLogo,
            @NonNull LinearLayout layoutHeaderInfo,
            @NonNull ConstraintLayout layoutHeaderLogo,
            @NonNull LinearLayout llWithAppointment,
            @NonNull MaterialCardView mainCard,
            @NonNull NestedScrollView nestedScrollViewInfo,
            @NonNull TextView tvQuantity,
            @NonNull TextView tvVoucherCode,
            @NonNull TextView tvVoucherDate,
            @NonNull TextView tvVoucherLanguage,
            @NonNull TextView tvVoucherNumber,
            @NonNull TextView tvVoucherQuantity,
            @NonNull TextView tvVoucherStatus,
            @NonNull TextView tvVoucherStatusDescription,
            @NonNull TextView tvVoucherStatusTitle,
            @NonNull TextView tvVoucherTime,
            @NonNull TextView tvVoucherType
    ) {
        this.rootView = rootView;
        this.blankSeparator = blankSeparator;
        this.dividerCard = dividerCard;
        this.headerCard = headerCard;
        this.headerDottedSeparator = headerDottedSeparator;
        this.rootContent = rootContent;
        this.blueLogo = blueLogo;
        this.infoIcon = infoIcon;
        this.qrCodeIcon = qrCodeIcon;
        this.textLogo = textLogo;
        this.layoutHeaderInfo = layoutHeaderInfo;
        this.layoutHeaderLogo = layoutHeaderLogo;
        this.llWithAppointment = llWithAppointment;
        this.mainCard = mainCard;
        this.nestedScrollViewInfo = nestedScrollViewInfo;
        this.tvQuantity = tvQuantity;
        this.tvVoucherCode = tvVoucherCode;
        this.tvVoucherDate = tvVoucherDate;
        this.tvVoucherLanguage = tvVoucherLanguage;
        this.tvVoucherNumber = tvVoucherNumber;
        this.tvVoucherQuantity = tvVoucherQuantity;
        this.tvVoucherStatus = tvVoucherStatus;
        this.tvVoucherStatusDescription = tvVoucherStatusDescription;
        this.tvVoucherStatusTitle = tvVoucherStatusTitle;
        this.tvVoucherTime = tvVoucherTime;
        this.tvVoucherType = tvVoucherType;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletVoucherListItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot false makes inflate return the entry's own root instead of the parent.
        final View root = inflater.inflate(R.layout.wallet_voucher_list_item, parent, false);
        // When attaching, parent must be non-null or addView throws NullPointerException. Inside a
        // RecyclerView adapter the flag must stay false, because the RecyclerView adds item views
        // itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletVoucherListItemBinding bind(@NonNull View rootView) {
        // viewId is set before each search so the failure message names the exact id that was not
        // found.
        int viewId;

        // The search walks the children of rootView and their subtrees, so the root's own id never
        // matches; that is why rootContent below is taken by cast.
        viewId = R.id.blank_separator;
        final View blankSeparator = ViewBindings.findChildViewById(rootView, viewId);
        if (blankSeparator == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.divider_card;
        final MaterialCardView dividerCard = ViewBindings.findChildViewById(rootView, viewId);
        if (dividerCard == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.header_card;
        final MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, viewId);
        if (headerCard == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.header_dotted_separator;
        final ImageView headerDottedSeparator = ViewBindings.findChildViewById(rootView, viewId);
        if (headerDottedSeparator == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // This cast comes after four lookups. With a root that is not a LinearLayout, the
        // ClassCastException only appears if blank_separator through header_dotted_separator were
        // all found.
        final LinearLayout rootContent = (LinearLayout) rootView;

        // Four image lookups follow, then the layouts; the first one missing stops bind, and none
        // of the later views is searched.
        viewId = R.id.iv_blue_logo;
        final ImageView blueLogo = ViewBindings.findChildViewById(rootView, viewId);
        if (blueLogo == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.iv_info;
        final ImageView infoIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (infoIcon == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // iv_qrcode is bound as an ImageView like the logos; putting any image into it is left to
        // the caller.
        viewId = R.id.iv_qrcode;
        final ImageView qrCodeIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (qrCodeIcon == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.iv_text_logo;
        final ImageView textLogo = ViewBindings.findChildViewById(rootView, viewId);
        if (textLogo == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // layout_header_info and layout_header_logo have different container types, LinearLayout
        // and ConstraintLayout. Each variable's type must match the layout element, or this
        // assignment throws ClassCastException.
        viewId = R.id.layout_header_info;
        final LinearLayout layoutHeaderInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutHeaderInfo == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.layout_header_logo;
        final ConstraintLayout layoutHeaderLogo = ViewBindings.findChildViewById(rootView, viewId);
        if (layoutHeaderLogo == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.ll_with_appointment;
        final LinearLayout llWithAppointment = ViewBindings.findChildViewById(rootView, viewId);
        if (llWithAppointment == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // main_card is checked after the header views, so when both header_card and main_card are
        // absent, only header_card is named.
        viewId = R.id.main_card;
        final MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, viewId);
        if (mainCard == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // The element must be an androidx NestedScrollView; a plain ScrollView with this id would
        // fail the assignment with ClassCastException.
        viewId = R.id.nested_scroll_view_info;
        final NestedScrollView nestedScrollViewInfo = ViewBindings.findChildViewById(rootView, viewId);
        if (nestedScrollViewInfo == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // The text views are searched last, from tv_quantity to tv_voucher_type. A root missing
        // only tv_voucher_type still runs all twenty-three earlier searches before failing.
        viewId = R.id.tv_quantity;
        final TextView tvQuantity = ViewBindings.findChildViewById(rootView, viewId);
        if (tvQuantity == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_voucher_code;
        final TextView tvVoucherCode = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherCode == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // If tv_voucher_date is the first missing id, the message reads Missing required view with
        // ID: followed by the package-qualified name ending in :id/tv_voucher_date.
        viewId = R.id.tv_voucher_date;
        final TextView tvVoucherDate = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherDate == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_voucher_language;
        final TextView tvVoucherLanguage = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherLanguage == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_voucher_number;
        final TextView tvVoucherNumber = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherNumber == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_voucher_quantity;
        final TextView tvVoucherQuantity = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherQuantity == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // Each lookup repeats a descendant search, so bind costs twenty-four tree walks. Keeping
        // the returned binding with a reused item view avoids repeating them on every rebind.
        viewId = R.id.tv_voucher_status;
        final TextView tvVoucherStatus = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherStatus == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_voucher_status_description;
        final TextView tvVoucherStatusDescription = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherStatusDescription == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_voucher_status_title;
        final TextView tvVoucherStatusTitle = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherStatusTitle == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_voucher_time;
        final TextView tvVoucherTime = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherTime == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // tv_voucher_type is the last requirement; once it passes, every field of the new instance
        // is non-null.
        viewId = R.id.tv_voucher_type;
        final TextView tvVoucherType = ViewBindings.findChildViewById(rootView, viewId);
        if (tvVoucherType == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // The first two arguments are both rootContent, and the remaining twenty-four follow the
        // constructor's parameter order exactly.
        return new WalletVoucherListItemBinding(
                rootContent,
                blankSeparator,
                dividerCard,
                headerCard,
                headerDottedSeparator,
                rootContent,
                blueLogo,
                infoIcon,
                qrCodeIcon,
                textLogo,
                layoutHeaderInfo,
                layoutHeaderLogo,
                llWithAppointment,
                mainCard,
                nestedScrollViewInfo,
                tvQuantity,
                tvVoucherCode,
                tvVoucherDate,
                tvVoucherLanguage,
                tvVoucherNumber,
                tvVoucherQuantity,
                tvVoucherStatus,
                tvVoucherStatusDescription,
                tvVoucherStatusTitle,
                tvVoucherTime,
                tvVoucherType
        );
    }
}
