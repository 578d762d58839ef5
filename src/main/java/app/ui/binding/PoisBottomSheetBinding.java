/*
 * Binds a LinearLayout root that wraps a nested scroll view and a fragment container for points of
 * interest. bind takes an already inflated root, checks the two children in order and throws
 * NullPointerException naming the first one not found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.holabarcelona.R;

public final class PoisBottomSheetBinding {
    private final LinearLayout rootView;

    public final NestedScrollView bottomScrollView;

    /**
     * Same object as rootView: bind casts the root itself, since findChildViewById cannot return
     * the root.
     */
    public final LinearLayout content;

    public final FragmentContainerView poisFragment;

    private PoisBottomSheetBinding(LinearLayout rootView, NestedScrollView bottomScrollView,
            LinearLayout content, FragmentContainerView poisFragment) {
        this.rootView = rootView;
        this.bottomScrollView = bottomScrollView;
        this.content = content;
        this.poisFragment = poisFragment;
    }

    public static PoisBottomSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_nested_scroll_view;
            NestedScrollView bottomScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (bottomScrollView == null) {
                break missingId;
            }

            // This cast sits between the two lookups, so a root that is not a LinearLayout throws
            // ClassCastException only after bottom_nested_scroll_view has been found.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.nav_pois_fragment;
            FragmentContainerView poisFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (poisFragment == null) {
                break missingId;
            }

            return new PoisBottomSheetBinding((LinearLayout) rootView, bottomScrollView, content,
                    poisFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
