/*
 * Binds a recent-search list row: a ConstraintLayout with an avatar image, title and subtitle
 * texts and a divider view. inflate builds a row from search_place_recent_search_item and passes
 * it through bind, which requires all four children and throws naming the first one absent.
 * getRoot gives back the row's root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class RecentSearchItemBinding {
    @NonNull
    public final ImageView avatarImage;

    /**
     * Held as a plain View, so any view type under v_divider_recent_searches is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private RecentSearchItemBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView avatarImage, @NonNull TextView subtitleText,
                                    @NonNull TextView titleText, @NonNull View divider) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static RecentSearchItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the exception can name the one that was absent.
        int id;
        // Lookups run iv_list_item_avatar, tv_list_google_item_subtitle,
        // tv_list_google_item_title, v_divider_recent_searches.
        missingId:
        {
            id = R.id.iv_list_item_avatar;
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage != null) {
                // The subtitle is checked before the title, so when both are missing the message
                // names the subtitle ID.
                id = R.id.tv_list_google_item_subtitle;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = R.id.tv_list_google_item_title;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = R.id.v_divider_recent_searches;
                        View divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // The row's root must be a ConstraintLayout; the cast runs only after
                            // all four children were found.
                            return new RecentSearchItemBinding((ConstraintLayout) rootView, avatarImage, subtitleText,
                                    titleText, divider);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives id's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RecentSearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; the row is added to it just when attachToParent is
        // true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.search_place_recent_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
