/*
 * Wraps the view tree inflated from the transport_info_come_and_go_activity layout and exposes its
 * app bar, toolbar, gallery pager with its page indicators, the buy-tickets and trip-planner
 * buttons and cards, and four recycler lists as final fields. Callers either inflate the layout
 * through one of the inflate overloads, which then call bind, or hand an already inflated root to
 * bind directly. bind resolves every required child by id and stops at the first one it cannot
 * find, reporting that id by name. Otherwise it builds an immutable holder whose getRoot returns
 * the coordinator layout at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/**
 * Holds no state beyond the references captured in bind. Every field is final and set once, so the
 * holder stays tied to the one view tree it was built from.
 */
public final class ComeAndGoActivityBinding {
    public final AppBarLayout appBar;
    public final MaterialButton buyTicketsButton;
    public final MaterialButton tripPlannerFromButton;
    public final MaterialButton tripPlannerToButton;
    public final RecyclerView alternativesList;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialCardView ctaCard;
    public final ImageView image;
    public final ImageView indicator1;
    public final ImageView indicator2;
    public final ViewPager2 galleryPager;
    public final LinearLayout pageIndicators;
    /**
     * Same object as the public coordinatorLayout field, because bind passes the cast root for
     * both. It is kept private and exposed only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final RecyclerView section2List;
    public final RecyclerView section3List;
    public final RecyclerView stopsList;
    public final View separator;
    public final MaterialToolbar toolbar;
    public final TextView tripPlannerTitle;
    public final MaterialCardView tripPlannerCard;

    /**
     * Parameters are assigned by position, not by type, and several share a type: four
     * RecyclerViews, three ImageViews, three MaterialButtons, two MaterialCardViews and two
     * CoordinatorLayouts. bind must pass them in exactly this order, or, for example, the stops
     * list and the alternatives list would silently swap.
     */
    private ComeAndGoActivityBinding(CoordinatorLayout coordinatorLayout2, AppBarLayout appBarLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, CoordinatorLayout coordinatorLayout3, MaterialCardView materialCardView, MaterialCardView materialCardView2, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, MaterialToolbar materialToolbar, TextView textView, View view, ViewPager2 viewPager2) {
        this.rootView = coordinatorLayout2;
        this.appBar = appBarLayout;
        this.buyTicketsButton = materialButton;
        this.tripPlannerFromButton = materialButton2;
        this.tripPlannerToButton = materialButton3;
        this.coordinatorLayout = coordinatorLayout3;
        this.ctaCard = materialCardView;
        this.tripPlannerCard = materialCardView2;
        this.image = imageView;
        this.indicator1 = imageView2;
        this.indicator2 = imageView3;
        this.pageIndicators = linearLayout;
        this.alternativesList = recyclerView;
        this.section2List = recyclerView2;
        this.section3List = recyclerView3;
        this.stopsList = recyclerView4;
        this.toolbar = materialToolbar;
        this.tripPlannerTitle = textView;
        this.separator = view;
        this.galleryPager = viewPager2;
    }

    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up each required child of the given root in a fixed order, with each lookup nested
     * inside the success branch of the one before. The first null result therefore falls through
     * all enclosing blocks to the single throw at the end. No child is optional: the holder is
     * built only when all eighteen lookups succeed.
     */
    public static ComeAndGoActivityBinding bind(View view) {
        // i carries the id of the lookup in progress, which is what lets the shared throw below
        // name the view that was missing.
        int i = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBarLayout != null) {
            i = R.id.bt_buy_tickets;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.bt_trip_planner_from;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                if (materialButton2 != null) {
                    i = R.id.bt_trip_planner_to;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, i);
                    if (materialButton3 != null) {
                        // The root is cast only after the first four children are found. A root of
                        // the wrong type therefore surfaces as a ClassCastException only when
                        // those lookups succeed, and a missing app bar or button is reported
                        // first.
                        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) view;
                        i = R.id.cta_button_card;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                        if (materialCardView != null) {
                            i = R.id.cv_trip_planner;
                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, i);
                            if (materialCardView2 != null) {
                                i = R.id.imageView13;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = R.id.iv_indicator_1;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = R.id.iv_indicator_2;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            i = R.id.page_indicators;
                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout != null) {
                                                i = R.id.rv_come_and_go_alternatives;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                if (recyclerView != null) {
                                                    i = R.id.rv_come_and_go_section_2_options;
                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                    if (recyclerView2 != null) {
                                                        i = R.id.rv_come_and_go_section_3_options;
                                                        RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                        if (recyclerView3 != null) {
                                                            i = R.id.rv_come_and_go_stops;
                                                            RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                            if (recyclerView4 != null) {
                                                                i = R.id.toolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                                                if (materialToolbar != null) {
                                                                    i = R.id.tv_trip_planner;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView != null) {
                                                                        i = R.id.view_separator;
                                                                        // Kept as a plain View with no cast, so the
                                                                        // separator may be any view type in the layout.
                                                                        View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                                        if (findChildViewById != null) {
                                                                            i = R.id.vp_come_and_go_gallery_airport;
                                                                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
                                                                            if (viewPager2 != null) {
                                                                                // The cast root is passed twice, as rootView and as
                                                                                // the public coordinatorLayout field, so both refer
                                                                                // to the same view.
                                                                                return new ComeAndGoActivityBinding(coordinatorLayout2, appBarLayout, materialButton, materialButton2, materialButton3, coordinatorLayout2, materialCardView, materialCardView2, imageView, imageView2, imageView3, linearLayout, recyclerView, recyclerView2, recyclerView3, recyclerView4, materialToolbar, textView, findChildViewById, viewPager2);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its full resource name, so if the toolbar is absent, the message ends with that id's
        // resource name instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent container, and the false flag keeps this one-argument call from ever
     * reaching addView with a null parent.
     */
    public static ComeAndGoActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ComeAndGoActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false, which lets LayoutInflater build layout
        // params from the parent while leaving the attach decision to the z flag below.
        View inflate = layoutInflater.inflate(R.layout.transport_info_come_and_go_activity, viewGroup, false);
        // When z is true the new root is appended to viewGroup as its last child before binding,
        // so viewGroup must be non-null in that case.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
