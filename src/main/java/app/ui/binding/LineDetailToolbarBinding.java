/*
 * Binds the line-detail toolbar layout, whose root is an AppBarLayout, to six typed children: a
 * flexbox of line icons, three image views, a MaterialToolbar and a name text. bind takes an
 * already inflated view, such as the root of an included layout, checks each required ID in a
 * fixed order and throws naming the first one absent. The constructor only stores what bind found,
 * so every field refers into the same view tree.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.holabarcelona.R;

public final class LineDetailToolbarBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final FlexboxLayout lineIconsLayout;

    @NonNull
    public final ImageView lineDetailIcon;

    @NonNull
    public final TextView lineNameText;

    @NonNull
    private final AppBarLayout rootView;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final MaterialToolbar toolbar;

    private LineDetailToolbarBinding(@NonNull AppBarLayout rootView,
                                     @NonNull FlexboxLayout lineIconsLayout,
                                     @NonNull ImageView backIcon, @NonNull ImageView lineDetailIcon,
                                     @NonNull ImageView shareIcon,
                                     @NonNull MaterialToolbar toolbar,
                                     @NonNull TextView lineNameText) {
        this.rootView = rootView;
        this.lineIconsLayout = lineIconsLayout;
        this.backIcon = backIcon;
        this.lineDetailIcon = lineDetailIcon;
        this.shareIcon = shareIcon;
        this.toolbar = toolbar;
        this.lineNameText = lineNameText;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static LineDetailToolbarBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so a failed lookup can be reported by name.
        int id;
        // Lookups run in the fixed order fl_line_icon, iv_back, iv_line_detail, iv_share, toolbar,
        // tv_line_name, and only the first missing one is reported even if later ones are also
        // absent. For example, with both iv_share and tv_line_name removed, the message names
        // iv_share.
        missingId:
        {
            id = R.id.fl_line_icon;
            FlexboxLayout lineIconsLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineIconsLayout != null) {
                id = R.id.iv_back;
                ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
                if (backIcon != null) {
                    id = R.id.iv_line_detail;
                    ImageView lineDetailIcon = ViewBindings.findChildViewById(rootView, id);
                    if (lineDetailIcon != null) {
                        id = R.id.iv_share;
                        ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
                        if (shareIcon != null) {
                            id = R.id.toolbar;
                            // The typed local means the view under R.id.toolbar must be a
                            // MaterialToolbar or a subclass, or this assignment throws
                            // ClassCastException.
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar != null) {
                                id = R.id.tv_line_name;
                                TextView lineNameText = ViewBindings.findChildViewById(rootView, id);
                                if (lineNameText != null) {
                                    // The root must be an AppBarLayout; this cast is reached only
                                    // after all six children exist.
                                    return new LineDetailToolbarBinding((AppBarLayout) rootView, lineIconsLayout,
                                            backIcon, lineDetailIcon, shareIcon, toolbar, lineNameText);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName renders id in package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
