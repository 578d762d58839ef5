/*
 * Binds a schedule header whose root is an AppBarLayout holding an included tabs layout and a
 * MaterialToolbar. bind first finds custom_tabs and wraps it in TabsBinding, then finds the
 * toolbar; a missing ID raises NullPointerException naming it.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.holabarcelona.R;

public final class MetroStationScheduleBinding {
    private final AppBarLayout rootView;

    public final TabsBinding customTabs;

    public final MaterialToolbar toolbar;

    private MetroStationScheduleBinding(AppBarLayout rootView, TabsBinding customTabs,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.customTabs = customTabs;
        this.toolbar = toolbar;
    }

    public static MetroStationScheduleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.custom_tabs;
            View customTabsView = ViewBindings.findChildViewById(rootView, id);
            if (customTabsView == null) {
                break missingId;
            }
            // The included view goes through TabsBinding.bind before the toolbar is searched, so
            // any exception from that call surfaces ahead of a missing-toolbar error.
            TabsBinding customTabs = TabsBinding.bind(customTabsView);

            id = R.id.tb_metro_station_schedule;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The AppBarLayout cast runs only after both lookups succeed, so a wrong root type is
            // reported after any missing ID.
            return new MetroStationScheduleBinding((AppBarLayout) rootView, customTabs, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
