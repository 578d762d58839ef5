/*
 * Binds the onboarding welcome layout: a RelativeLayout root with a logo image, an info container,
 * and title and description texts. inflate inflates onboarding_fragment_welcome and routes the
 * result through bind, which checks the four required children in order and throws naming the
 * first absent one. getRoot returns that RelativeLayout for the caller to place or return as its
 * content view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class OnboardingWelcomeBinding {
    @NonNull
    public final TextView tvDescription;

    /**
     * Bound from R.id.linearLayout4, so the layout must keep that ID on a LinearLayout or a
     * subclass.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private OnboardingWelcomeBinding(@NonNull RelativeLayout rootView,
                                     @NonNull ImageView logoImage, @NonNull LinearLayout infoLayout,
                                     @NonNull TextView description, @NonNull TextView title) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.infoLayout = infoLayout;
        this.tvDescription = description;
        this.tvTitle = title;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static OnboardingWelcomeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the exception can name the first one missing.
        int id;
        // Lookups run img_logo, linearLayout4, tv_description, tv_title; description is checked
        // before title, so when both are missing the message names tv_description.
        missingId:
        {
            id = R.id.img_logo;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage != null) {
                id = R.id.linearLayout4;
                LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                if (infoLayout != null) {
                    id = R.id.tv_description;
                    TextView description = ViewBindings.findChildViewById(rootView, id);
                    if (description != null) {
                        id = R.id.tv_title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // The root must be a RelativeLayout; the cast happens only after all
                            // four children were found.
                            return new OnboardingWelcomeBinding((RelativeLayout) rootView, logoImage, infoLayout,
                                    description, title);
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OnboardingWelcomeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the view is added to it below just when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.onboarding_fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws NullPointerException naming the ID if the inflated layout lacks a required
        // child.
        return bind(root);
    }
}
