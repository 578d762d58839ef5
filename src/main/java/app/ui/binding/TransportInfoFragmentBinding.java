/*
 * Binds the transport_info_fragment layout, whose ConstraintLayout root holds thirty-four required
 * child views. These are six MaterialCardViews, a MaterialButton, ten images, six LinearLayouts, a
 * ScrollView and ten text views. inflate builds the tree unattached, attaches it only on request
 * and passes it to bind. bind looks up every id one by one, in the same alphabetical order the
 * fields are declared, and throws a NullPointerException naming the first id that is absent. The
 * private constructor runs only after every lookup succeeds, and getRoot then returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/**
 * Backing holder for transport_info_fragment.xml.
 */
public final class TransportInfoFragmentBinding {
    /**
     * Reached only through getRoot. bind casts to ConstraintLayout last, after all thirty-four
     * lookups.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is final and set once in the constructor. It is non-null for any holder
     * that exists, because bind throws before construction when a lookup fails.
     */
    @NonNull
    public final MaterialButton btBuyTickets;

    /**
     * One of six MaterialCardView fields, together with the five from llBusTuristicOption to
     * mcvTipsOption. Card setters such as stroke or elevation are callable on them without a cast.
     */
    @NonNull
    public final MaterialCardView cvButton;

    /**
     * Ten ImageView fields follow in alphabetical order of their ids, from iv_bbt_arrow to
     * iv_useful_tips_logo. The constructor and bind use that same order.
     */
    @NonNull
    public final ImageView ivBbtArrow;

    @NonNull
    public final ImageView ivBbtLogo;

    @NonNull
    public final ImageView ivComeAndGoArrow;

    @NonNull
    public final ImageView ivComeGoLogo;

    @NonNull
    public final ImageView ivTelefericArrow;

    @NonNull
    public final ImageView ivTelefericLogo;

    @NonNull
    public final ImageView ivTipsArrow;

    @NonNull
    public final ImageView ivTransportInfoArrow;

    @NonNull
    public final ImageView ivTransportInfoLogo;

    @NonNull
    public final ImageView ivUsefulTipsLogo;

    /**
     * Five LinearLayout fields whose ids start with layout_. They are matched by id over the whole
     * subtree, so their nesting depth does not matter to the lookup.
     */
    @NonNull
    public final LinearLayout layoutBbtLogo;

    @NonNull
    public final LinearLayout layoutTelefericLogo;

    @NonNull
    public final LinearLayout layoutTransportInfoLogo;

    @NonNull
    public final LinearLayout layoutTvComeGoTitleTextLogo;

    @NonNull
    public final LinearLayout layoutTvUsefulTipsTitleTextLogo;

    /**
     * Typed by the view class, not by the id: ll_bus_turistic_option must resolve to a
     * MaterialCardView, or the assignment in bind throws ClassCastException. The same holds for
     * the two fields below.
     */
    @NonNull
    public final MaterialCardView llBusTuristicOption;

    @NonNull
    public final MaterialCardView llFunicularOption;

    @NonNull
    public final MaterialCardView llTransportInfoOption;

    @NonNull
    public final MaterialCardView mcvComeGoOption;

    @NonNull
    public final MaterialCardView mcvTipsOption;

    /**
     * A LinearLayout found by id like the others. This class only stores it and shows no snackbar
     * itself.
     */
    @NonNull
    public final LinearLayout snackbarView;

    /**
     * A ScrollView below the root, separate from the ConstraintLayout root. Scroll position is
     * read or changed through this field, not through getRoot.
     */
    @NonNull
    public final ScrollView svTransportInfo;

    /**
     * First of ten TextView fields. Because all ten share one type, their positions in the
     * constructor call are the only thing tying each field to its own view.
     */
    @NonNull
    public final TextView tvBbtOption;

    @NonNull
    public final TextView tvBbtOptionGreyText;

    @NonNull
    public final TextView tvComeGoTitleDescription;

    @NonNull
    public final TextView tvComeGoTitleText;

    @NonNull
    public final TextView tvTelefericOption;

    @NonNull
    public final TextView tvTelefericOptionGreyText;

    @NonNull
    public final TextView tvTransportInfoOption;

    @NonNull
    public final TextView tvTransportInfoOptionGreyText;

    @NonNull
    public final TextView tvUsefulTipsTitleDescription;

    @NonNull
    public final TextView tvUsefulTipsTitleText;

    /**
     * Thirty-five positional parameters: the root, then the children in field order. Swapping two
     * of the same type, such as tvTelefericOption and tvTelefericOptionGreyText, compiles but
     * wires each field to the other's view.
     */
    private TransportInfoFragmentBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialButton btBuyTickets,
            @NonNull final MaterialCardView cvButton, @NonNull final ImageView ivBbtArrow,
            @NonNull final ImageView ivBbtLogo, @NonNull final ImageView ivComeAndGoArrow,
            @NonNull final ImageView ivComeGoLogo, @NonNull final ImageView ivTelefericArrow,
            @NonNull final ImageView ivTelefericLogo, @NonNull final ImageView ivTipsArrow,
            @NonNull final ImageView ivTransportInfoArrow,
            @NonNull final ImageView ivTransportInfoLogo,
            @NonNull final ImageView ivUsefulTipsLogo,
            @NonNull final LinearLayout layoutBbtLogo,
            @NonNull final LinearLayout layoutTelefericLogo,
            @NonNull final LinearLayout layoutTransportInfoLogo,
            @NonNull final LinearLayout layoutTvComeGoTitleTextLogo,
            @NonNull final LinearLayout layoutTvUsefulTipsTitleTextLogo,
            @NonNull final MaterialCardView llBusTuristicOption,
            @NonNull final MaterialCardView llFunicularOption,
            @NonNull final MaterialCardView llTransportInfoOption,
            @NonNull final MaterialCardView mcvComeGoOption,
            @NonNull final MaterialCardView mcvTipsOption,
            @NonNull final LinearLayout snackbarView, @NonNull final ScrollView svTransportInfo,
            @NonNull final TextView tvBbtOption, @NonNull final TextView tvBbtOptionGreyText,
            @NonNull final TextView tvComeGoTitleDescription,
            @NonNull final TextView tvComeGoTitleText,
            @NonNull final TextView tvTelefericOption,
            @NonNull final TextView tvTelefericOptionGreyText,
            @NonNull final TextView tvTransportInfoOption,
            @NonNull final TextView tvTransportInfoOptionGreyText,
            @NonNull final TextView tvUsefulTipsTitleDescription,
            @NonNull final TextView tvUsefulTipsTitleText) {
        // Plain assignments with no checks, because bind has already rejected missing views.
        this.rootView = rootView;
        this.btBuyTickets = btBuyTickets;
        this.cvButton = cvButton;
        this.ivBbtArrow = ivBbtArrow;
        this.ivBbtLogo = ivBbtLogo;
        this.ivComeAndGoArrow = ivComeAndGoArrow;
        this.ivComeGoLogo = ivComeGoLogo;
        this.ivTelefericArrow = ivTelefericArrow;
        this.ivTelefericLogo = ivTelefericLogo;
        this.ivTipsArrow = ivTipsArrow;
        this.ivTransportInfoArrow = ivTransportInfoArrow;
        this.ivTransportInfoLogo = ivTransportInfoLogo;
        this.ivUsefulTipsLogo = ivUsefulTipsLogo;
        this.layoutBbtLogo = layoutBbtLogo;
        this.layoutTelefericLogo = layoutTelefericLogo;
        this.layoutTransportInfoLogo = layoutTransportInfoLogo;
        this.layoutTvComeGoTitleTextLogo = layoutTvComeGoTitleTextLogo;
        this.layoutTvUsefulTipsTitleTextLogo = layoutTvUsefulTipsTitleTextLogo;
        this.llBusTuristicOption = llBusTuristicOption;
        this.llFunicularOption = llFunicularOption;
        this.llTransportInfoOption = llTransportInfoOption;
        this.mcvComeGoOption = mcvComeGoOption;
        this.mcvTipsOption = mcvTipsOption;
        this.snackbarView = snackbarView;
        this.svTransportInfo = svTransportInfo;
        this.tvBbtOption = tvBbtOption;
        this.tvBbtOptionGreyText = tvBbtOptionGreyText;
        this.tvComeGoTitleDescription = tvComeGoTitleDescription;
        this.tvComeGoTitleText = tvComeGoTitleText;
        this.tvTelefericOption = tvTelefericOption;
        this.tvTelefericOptionGreyText = tvTelefericOptionGreyText;
        this.tvTransportInfoOption = tvTransportInfoOption;
        this.tvTransportInfoOptionGreyText = tvTransportInfoOptionGreyText;
        this.tvUsefulTipsTitleDescription = tvUsefulTipsTitleDescription;
        this.tvUsefulTipsTitleText = tvUsefulTipsTitleText;
    }

    /**
     * Returns the ConstraintLayout passed to bind, the top of the tree rather than
     * svTransportInfo.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only this three-argument form exists. A caller passing true must give a non-null parent,
     * since addView is called on it.
     */
    @NonNull
    public static TransportInfoFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of the parent, which
        // bind needs. The parent still supplies layout params, and attaching is done on the next
        // lines.
        final View root = inflater.inflate(R.layout.transport_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as it holds all thirty-four ids below a
     * ConstraintLayout root. A wrong root type fails only at the final cast.
     */
    @NonNull
    public static TransportInfoFragmentBinding bind(@NonNull final View rootView) {
        // findChildViewById walks the descendants of rootView, not rootView itself. Its generic
        // result is cast to MaterialButton at this assignment, so a view of another class under
        // bt_buy_tickets throws ClassCastException rather than reaching the null check.
        final MaterialButton btBuyTickets = ViewBindings.findChildViewById(rootView, R.id.bt_buy_tickets);
        if (btBuyTickets == null) {
            // getResourceName yields the package:type/name form of the id, so the message names
            // the id as written in the layout rather than an int.
            final String missingId = rootView.getResources().getResourceName(R.id.bt_buy_tickets);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Each block names its R.id constant twice, once for the lookup and once for the message.
        // A rename in the layout must change both, or the error would name a different id than the
        // one searched.
        final MaterialCardView cvButton = ViewBindings.findChildViewById(rootView, R.id.cv_button);
        if (cvButton == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.cv_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivBbtArrow = ViewBindings.findChildViewById(rootView, R.id.iv_bbt_arrow);
        if (ivBbtArrow == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_bbt_arrow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivBbtLogo = ViewBindings.findChildViewById(rootView, R.id.iv_bbt_logo);
        if (ivBbtLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_bbt_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Lookups run in alphabetical order of id and the first failure ends bind. If
        // iv_come_and_go_arrow and tv_come_go_title_text were both absent, only
        // iv_come_and_go_arrow would be reported.
        final ImageView ivComeAndGoArrow = ViewBindings.findChildViewById(rootView, R.id.iv_come_and_go_arrow);
        if (ivComeAndGoArrow == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_come_and_go_arrow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Like every lookup, this searches the whole subtree below the root, so the view may sit
        // at any depth.
        final ImageView ivComeGoLogo = ViewBindings.findChildViewById(rootView, R.id.iv_come_go_logo);
        if (ivComeGoLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_come_go_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivTelefericArrow = ViewBindings.findChildViewById(rootView, R.id.iv_teleferic_arrow);
        if (ivTelefericArrow == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_teleferic_arrow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivTelefericLogo = ViewBindings.findChildViewById(rootView, R.id.iv_teleferic_logo);
        if (ivTelefericLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_teleferic_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivTipsArrow = ViewBindings.findChildViewById(rootView, R.id.iv_tips_arrow);
        if (ivTipsArrow == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_tips_arrow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivTransportInfoArrow = ViewBindings.findChildViewById(rootView, R.id.iv_transport_info_arrow);
        if (ivTransportInfoArrow == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_transport_info_arrow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivTransportInfoLogo = ViewBindings.findChildViewById(rootView, R.id.iv_transport_info_logo);
        if (ivTransportInfoLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_transport_info_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final ImageView ivUsefulTipsLogo = ViewBindings.findChildViewById(rootView, R.id.iv_useful_tips_logo);
        if (ivUsefulTipsLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_useful_tips_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // If the layout drops or renames one of these containers, the holder can no longer be
        // built at all. The ids here and in the layout must be kept in step.
        final LinearLayout layoutBbtLogo = ViewBindings.findChildViewById(rootView, R.id.layout_bbt_logo);
        if (layoutBbtLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.layout_bbt_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout layoutTelefericLogo = ViewBindings.findChildViewById(rootView, R.id.layout_teleferic_logo);
        if (layoutTelefericLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.layout_teleferic_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout layoutTransportInfoLogo = ViewBindings.findChildViewById(rootView, R.id.layout_transport_info_logo);
        if (layoutTransportInfoLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.layout_transport_info_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout layoutTvComeGoTitleTextLogo = ViewBindings.findChildViewById(rootView, R.id.layout_tv_come_go_title_text_logo);
        if (layoutTvComeGoTitleTextLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.layout_tv_come_go_title_text_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LinearLayout layoutTvUsefulTipsTitleTextLogo = ViewBindings.findChildViewById(rootView, R.id.layout_tv_useful_tips_title_text_logo);
        if (layoutTvUsefulTipsTitleTextLogo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.layout_tv_useful_tips_title_text_logo);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The next five lookups all assign to MaterialCardView, so each of these ids must belong
        // to a card in the layout.
        final MaterialCardView llBusTuristicOption = ViewBindings.findChildViewById(rootView, R.id.ll_bus_turistic_option);
        if (llBusTuristicOption == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.ll_bus_turistic_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final MaterialCardView llFunicularOption = ViewBindings.findChildViewById(rootView, R.id.ll_funicular_option);
        if (llFunicularOption == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.ll_funicular_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final MaterialCardView llTransportInfoOption = ViewBindings.findChildViewById(rootView, R.id.ll_transport_info_option);
        if (llTransportInfoOption == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.ll_transport_info_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // mcv_come_go_option and mcv_tips_option come after the three ll_ ids because lookups are
        // ordered by id, not grouped by type.
        final MaterialCardView mcvComeGoOption = ViewBindings.findChildViewById(rootView, R.id.mcv_come_go_option);
        if (mcvComeGoOption == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.mcv_come_go_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final MaterialCardView mcvTipsOption = ViewBindings.findChildViewById(rootView, R.id.mcv_tips_option);
        if (mcvTipsOption == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.mcv_tips_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Required like every other id. bind has no optional lookups, so a layout variant lacking
        // snackbar_view cannot be bound by this class.
        final LinearLayout snackbarView = ViewBindings.findChildViewById(rootView, R.id.snackbar_view);
        if (snackbarView == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.snackbar_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assigned to android.widget.ScrollView, so a NestedScrollView under sv_transport_info
        // would fail the cast, since NestedScrollView does not extend ScrollView.
        final ScrollView svTransportInfo = ViewBindings.findChildViewById(rootView, R.id.sv_transport_info);
        if (svTransportInfo == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.sv_transport_info);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Text lookups begin here. The ten TextView ids are checked alphabetically, from
        // tv_bbt_option to tv_useful_tips_title_text.
        final TextView tvBbtOption = ViewBindings.findChildViewById(rootView, R.id.tv_bbt_option);
        if (tvBbtOption == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_bbt_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvBbtOptionGreyText = ViewBindings.findChildViewById(rootView, R.id.tv_bbt_option_grey_text);
        if (tvBbtOptionGreyText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_bbt_option_grey_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvComeGoTitleDescription = ViewBindings.findChildViewById(rootView, R.id.tv_come_go_title_description);
        if (tvComeGoTitleDescription == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_come_go_title_description);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // tv_come_go_title_description sorts before tv_come_go_title_text, which is why the
        // description is looked up first, here and in the field list.
        final TextView tvComeGoTitleText = ViewBindings.findChildViewById(rootView, R.id.tv_come_go_title_text);
        if (tvComeGoTitleText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_come_go_title_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvTelefericOption = ViewBindings.findChildViewById(rootView, R.id.tv_teleferic_option);
        if (tvTelefericOption == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_teleferic_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvTelefericOptionGreyText = ViewBindings.findChildViewById(rootView, R.id.tv_teleferic_option_grey_text);
        if (tvTelefericOptionGreyText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_teleferic_option_grey_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvTransportInfoOption = ViewBindings.findChildViewById(rootView, R.id.tv_transport_info_option);
        if (tvTransportInfoOption == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_transport_info_option);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // If this id is absent, bind fails here after thirty-one successful lookups, and none of
        // the views found so far are kept.
        final TextView tvTransportInfoOptionGreyText = ViewBindings.findChildViewById(rootView, R.id.tv_transport_info_option_grey_text);
        if (tvTransportInfoOptionGreyText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_transport_info_option_grey_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvUsefulTipsTitleDescription = ViewBindings.findChildViewById(rootView, R.id.tv_useful_tips_title_description);
        if (tvUsefulTipsTitleDescription == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_useful_tips_title_description);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last check; reaching the return means all thirty-four views were found and cast.
        final TextView tvUsefulTipsTitleText = ViewBindings.findChildViewById(rootView, R.id.tv_useful_tips_title_text);
        if (tvUsefulTipsTitleText == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_useful_tips_title_text);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast happens only now, after every child was resolved. A root that is not a
        // ConstraintLayout throws ClassCastException here even when all ids exist.
        return new TransportInfoFragmentBinding((ConstraintLayout) rootView, btBuyTickets, cvButton,
                ivBbtArrow, ivBbtLogo, ivComeAndGoArrow, ivComeGoLogo, ivTelefericArrow,
                ivTelefericLogo, ivTipsArrow, ivTransportInfoArrow, ivTransportInfoLogo,
                ivUsefulTipsLogo, layoutBbtLogo, layoutTelefericLogo, layoutTransportInfoLogo,
                layoutTvComeGoTitleTextLogo, layoutTvUsefulTipsTitleTextLogo, llBusTuristicOption,
                llFunicularOption, llTransportInfoOption, mcvComeGoOption, mcvTipsOption,
                snackbarView, svTransportInfo, tvBbtOption, tvBbtOptionGreyText,
                tvComeGoTitleDescription, tvComeGoTitleText, tvTelefericOption,
                tvTelefericOptionGreyText, tvTransportInfoOption, tvTransportInfoOptionGreyText,
                tvUsefulTipsTitleDescription, tvUsefulTipsTitleText);
    }
}
