/*
 * Wraps the stop_detail_waiting_times_item layout, whose root is a MaterialCardView, in a holder
 * of typed references to its chevron image, line icon and three text views. inflate creates the
 * tree without attaching it, adds it to the parent only when asked, and hands it to bind. bind
 * casts the root, resolves the five children by id, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

/**
 * Backing holder for stop_detail_waiting_times_item.xml.
 */
public final class StopDetailWaitingTimesItemBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView ivChevronBeacon;

    /**
     * LineIconView comes from the mobile.noresidents.tmb.cat.ui.custom package. The lookup casts
     * to it, so the layout must declare that class or a subclass under liv_line_icon.
     */
    @NonNull
    public final LineIconView livLineIcon;

    @NonNull
    public final TextView tvApproximateWaitingTime;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvWaitingTime;

    /**
     * Seven positional parameters, the first two filled by bind with the same card. Three are
     * TextViews, so their argument order in bind decides which field gets which view.
     */
    private StopDetailWaitingTimesItemBinding(@NonNull final MaterialCardView rootView,
            @NonNull final MaterialCardView cardView,
            @NonNull final ImageView ivChevronBeacon,
            @NonNull final LineIconView livLineIcon,
            @NonNull final TextView tvApproximateWaitingTime, @NonNull final TextView tvDirection,
            @NonNull final TextView tvWaitingTime) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.ivChevronBeacon = ivChevronBeacon;
        this.livLineIcon = livLineIcon;
        this.tvApproximateWaitingTime = tvApproximateWaitingTime;
        this.tvDirection = tvDirection;
        this.tvWaitingTime = tvWaitingTime;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true the parent must be non-null, since addView is called on it. With
     * false the parent only lends layout params to the inflated card.
     */
    @NonNull
    public static StopDetailWaitingTimesItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.stop_detail_waiting_times_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast runs before any lookup, so a root that is not a MaterialCardView throws
     * ClassCastException at once instead of reporting a missing id.
     */
    @NonNull
    public static StopDetailWaitingTimesItemBinding bind(@NonNull final View rootView) {
        // The root element is the card itself, so it is bound as both root and card.
        final MaterialCardView cardView = (MaterialCardView) rootView;
        // findChildViewById only searches below rootView, which is why the card root is taken by
        // cast rather than looked up by id.
        final ImageView ivChevronBeacon = ViewBindings.findChildViewById(rootView, R.id.iv_chevron_beacon);
        if (ivChevronBeacon == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.iv_chevron_beacon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final LineIconView livLineIcon = ViewBindings.findChildViewById(rootView, R.id.liv_line_icon);
        if (livLineIcon == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.liv_line_icon);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvApproximateWaitingTime = ViewBindings.findChildViewById(rootView, R.id.tv_approximate_waiting_time);
        if (tvApproximateWaitingTime == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_approximate_waiting_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvDirection = ViewBindings.findChildViewById(rootView, R.id.tv_direction);
        if (tvDirection == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_direction);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last lookup. If several ids are missing, only the first in this order, starting at
        // iv_chevron_beacon, appears in the message.
        final TextView tvWaitingTime = ViewBindings.findChildViewById(rootView, R.id.tv_waiting_time);
        if (tvWaitingTime == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tv_waiting_time);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // cardView fills both the root and the card parameter, so getRoot() and cardView
        // always return the same object.
        return new StopDetailWaitingTimesItemBinding(cardView, cardView, ivChevronBeacon,
                livLineIcon, tvApproximateWaitingTime, tvDirection, tvWaitingTime);
    }
}
