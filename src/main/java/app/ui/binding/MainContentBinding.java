/*
 * Binds the main content layout, a LinearLayout root holding two included sub-layouts, by wrapping
 * each include in its own binding. The content include is bound through MainNavigationBinding.bind
 * before the toolbar include is even looked up, so a view missing inside the content layout throws
 * from that nested bind rather than from here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class MainContentBinding {
    @NonNull
    public final MainNavigationBinding contentHome;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MainAppBarBinding toolbarLayout;

    private MainContentBinding(@NonNull LinearLayout rootView,
                               @NonNull MainNavigationBinding content,
                               @NonNull MainAppBarBinding toolbar) {
        this.rootView = rootView;
        this.contentHome = content;
        this.toolbarLayout = toolbar;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static MainContentBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.content_main;
            View content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                // The nested bind casts content to ConstraintLayout and needs bottom_nav_view and
                // nav_host_fragment inside it.
                MainNavigationBinding binding_content = MainNavigationBinding.bind(content);
                id = R.id.include_toolbar;
                View toolbar = ViewBindings.findChildViewById(rootView, id);
                if (toolbar != null) {
                    MainAppBarBinding binding_toolbar = MainAppBarBinding.bind(toolbar);
                    return new MainContentBinding((LinearLayout) rootView, binding_content, binding_toolbar);
                }
            }
            break missingId;
        }
        // Reached only when content_main or include_toolbar itself is absent; id names whichever
        // lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
