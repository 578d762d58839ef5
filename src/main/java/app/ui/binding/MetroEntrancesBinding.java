/*
 * Binds the metro station entrances screen inflated from metro_station_entrances_activity. This is
 * a LinearLayout root with an included toolbar, a nested scroll view, an entrances list and five
 * text views for the accessibility title, elevators, header title, equipment and mechanic stairs.
 * bind walks the ids in order, delegating the included toolbar to ToolbarBinding.bind, and throws
 * with the resource name of the first child it cannot find. The inflate overloads inflate the
 * layout and then call bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class MetroEntrancesBinding {
    public final TextView accessibilityTitle;
    public final TextView elevatorsText;
    public final TextView entrancesHeaderTitle;
    public final RecyclerView entrancesList;
    public final TextView equipment;
    public final TextView mechanicStairs;
    private final LinearLayout rootView;
    public final NestedScrollView scrollView;
    /**
     * A nested binding rather than a view: the included layout gets its own holder, so its
     * children are reached through toolbar, not through this class.
     */
    public final ToolbarBinding toolbar;

    private MetroEntrancesBinding(LinearLayout linearLayout, ToolbarBinding toolbarBinding, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = linearLayout;
        this.toolbar = toolbarBinding;
        this.entrancesList = recyclerView;
        this.scrollView = nestedScrollView;
        this.accessibilityTitle = textView;
        this.elevatorsText = textView2;
        this.entrancesHeaderTitle = textView3;
        this.equipment = textView4;
        this.mechanicStairs = textView5;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Eight lookups run in a fixed order, each nested in the previous success branch, so the first
     * null falls through to the throw with i still naming that id.
     */
    public static MetroEntrancesBinding bind(View view) {
        int i = R.id.include_toolbar;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            // The include's root is passed on as found. Any exception from ToolbarBinding.bind is
            // not caught here and leaves this method before the remaining lookups run.
            ToolbarBinding bind = ToolbarBinding.bind(findChildViewById);
            i = R.id.rv_entrances;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
            if (recyclerView != null) {
                i = R.id.scroll;
                NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, i);
                if (nestedScrollView != null) {
                    i = R.id.tv_accesibility_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        i = R.id.tv_elevators;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            i = R.id.tv_entrances_header_title;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView3 != null) {
                                i = R.id.tv_equipment;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.tv_mechanic_stairs;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView5 != null) {
                                        // Positional arguments: the five TextViews must follow the
                                        // constructor's order (accessibility title, elevators,
                                        // header title, equipment, mechanic stairs) or their
                                        // fields swap silently.
                                        return new MetroEntrancesBinding((LinearLayout) view, bind, recyclerView, nestedScrollView, textView, textView2, textView3, textView4, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static MetroEntrancesBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attach, so addView is never reached with null.
        return inflate(layoutInflater, null, false);
    }

    public static MetroEntrancesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.metro_station_entrances_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
