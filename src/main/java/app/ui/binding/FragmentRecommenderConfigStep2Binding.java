/*
 * Binds the second recommender setup step, made of a title plus three choices: business, couple
 * and familiar. Each choice has a RelativeLayout, an icon and a label. inflate builds the layout
 * and hands the root to bind, which checks ten child ids one after another and throws at the first
 * one not found. Only the three-argument inflate is offered, so callers always state a parent and
 * whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * ViewBinding para R.layout.fragment_recommender_config_step2
 */
public final class FragmentRecommenderConfigStep2Binding {

    /**
     * Kept private; callers reach the top ConstraintLayout through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView businessIcon;

    @NonNull
    public final ImageView coupleIcon;

    @NonNull
    public final ImageView familiarIcon;

    /**
     * Each choice's RelativeLayout, icon and label are found by separate ids, so the binding
     * records no link between them. A caller changing one choice's look must update all three
     * fields itself.
     */
    @NonNull
    public final RelativeLayout businessOption;

    @NonNull
    public final RelativeLayout coupleOption;

    @NonNull
    public final RelativeLayout familiarOption;

    @NonNull
    public final TextView businessLabel;

    @NonNull
    public final TextView coupleLabel;

    @NonNull
    public final TextView familiarLabel;

    @NonNull
    public final TextView step2Title;

    private FragmentRecommenderConfigStep2Binding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageView businessIcon,
        @NonNull ImageView coupleIcon,
        @NonNull ImageView familiarIcon,
        @NonNull RelativeLayout businessOption,
        @NonNull RelativeLayout coupleOption,
        @NonNull RelativeLayout familiarOption,
        @NonNull TextView businessLabel,
        @NonNull TextView coupleLabel,
        @NonNull TextView familiarLabel,
        @NonNull TextView step2Title
    ) {
        this.rootView = rootView;
        this.businessIcon = businessIcon;
        this.coupleIcon = coupleIcon;
        this.familiarIcon = familiarIcon;
        this.businessOption = businessOption;
        this.coupleOption = coupleOption;
        this.familiarOption = familiarOption;
        this.businessLabel = businessLabel;
        this.coupleLabel = coupleLabel;
        this.familiarLabel = familiarLabel;
        this.step2Title = step2Title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * From a fragment's onCreateView, pass attachToParent as false. The fragment machinery adds
     * the returned view to the container itself, and adding a view that already has a parent
     * throws IllegalStateException.
     */
    @NonNull
    public static FragmentRecommenderConfigStep2Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent is passed only so the root's layout params can be resolved against it;
        // attaching is left to the branch below.
        View root = inflater.inflate(R.layout.fragment_recommender_config_step2, parent, false);
        // A true flag with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecommenderConfigStep2Binding bind(@NonNull View rootView) {
        // Each check below throws on the spot instead of breaking out of a block. viewId is
        // reassigned before every search, so the message names the view that was just looked for.
        int viewId;

        // The order is icons, then option layouts, then labels, then the title, and the first gap
        // wins: a layout missing both iv_step2_option_couple and tv_step2_title reports only
        // iv_step2_option_couple.
        viewId = R.id.iv_step2_option_business;
        ImageView businessIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (businessIcon == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.iv_step2_option_couple;
        ImageView coupleIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (coupleIcon == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.iv_step2_option_familiar;
        ImageView familiarIcon = ViewBindings.findChildViewById(rootView, viewId);
        if (familiarIcon == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.rl_step2_option_business;
        RelativeLayout businessOption = ViewBindings.findChildViewById(rootView, viewId);
        if (businessOption == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.rl_step2_option_couple;
        RelativeLayout coupleOption = ViewBindings.findChildViewById(rootView, viewId);
        if (coupleOption == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.rl_step2_option_familiar;
        RelativeLayout familiarOption = ViewBindings.findChildViewById(rootView, viewId);
        if (familiarOption == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_step2_option_business;
        TextView businessLabel = ViewBindings.findChildViewById(rootView, viewId);
        if (businessLabel == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_step2_option_couple;
        TextView coupleLabel = ViewBindings.findChildViewById(rootView, viewId);
        if (coupleLabel == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        viewId = R.id.tv_step2_option_familiar;
        TextView familiarLabel = ViewBindings.findChildViewById(rootView, viewId);
        if (familiarLabel == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // The title is checked last, so its absence is reported only when all nine choice views
        // exist.
        viewId = R.id.tv_step2_title;
        TextView step2Title = ViewBindings.findChildViewById(rootView, viewId);
        if (step2Title == null) { throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId))); }

        // The root is cast only after all ten lookups pass, so a wrong root type surfaces as
        // ClassCastException at this point.
        return new FragmentRecommenderConfigStep2Binding(
            (ConstraintLayout) rootView,
            businessIcon,
            coupleIcon,
            familiarIcon,
            businessOption,
            coupleOption,
            familiarOption,
            businessLabel,
            coupleLabel,
            familiarLabel,
            step2Title
        );
    }
}
