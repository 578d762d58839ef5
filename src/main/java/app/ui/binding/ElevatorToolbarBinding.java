/*
 * Wraps an AppBarLayout root and exposes its nested tab switcher and its toolbar as fields. bind
 * looks up the tab switcher view by id and wraps it through TabSwitcherBinding.bind, then looks up
 * the toolbar. It fails with the resource name of the first id it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.holabarcelona.R;

public final class ElevatorToolbarBinding {
    private final AppBarLayout rootView;

    public final TabSwitcherBinding customTabs;

    public final MaterialToolbar elevatorToolbar;

    private ElevatorToolbarBinding(AppBarLayout rootView, TabSwitcherBinding customTabs,
            MaterialToolbar elevatorToolbar) {
        this.rootView = rootView;
        this.customTabs = customTabs;
        this.elevatorToolbar = elevatorToolbar;
    }

    public static ElevatorToolbarBinding bind(View view) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path, and id still
        // holds the id that failed; for example, a found custom_tabs but an absent tb_elevator
        // reports tb_elevator.
        missingId: {
            id = R.id.custom_tabs;
            View customTabs = ViewBindings.findChildViewById(view, id);
            if (customTabs == null) {
                break missingId;
            }
            TabSwitcherBinding binding_customTabs = TabSwitcherBinding.bind(customTabs);

            id = R.id.tb_elevator;
            MaterialToolbar elevatorToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (elevatorToolbar == null) {
                break missingId;
            }

            return new ElevatorToolbarBinding((AppBarLayout) view, binding_customTabs, 
                elevatorToolbar);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
