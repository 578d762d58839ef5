/*
 * Binds a ScrollView-rooted layout with three Buttons. inflate builds it detached, and bind
 * resolves btn_rating_cancel, btn_rating_remember and btn_rating_store in that order, throwing a
 * NullPointerException that carries the first missing id's resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.holabarcelona.R;

public final class RatingDialogBinding {
    /**
     * Returned by getRoot. bind casts the root to ScrollView, so another root type throws
     * ClassCastException.
     */
    private final ScrollView rootView;

    public final Button btnRatingCancel;

    public final Button btnRatingRemember;

    public final Button btnRatingStore;

    private RatingDialogBinding(ScrollView rootView, Button btnRatingCancel,
            Button btnRatingRemember, Button btnRatingStore) {
        this.rootView = rootView;
        this.btnRatingCancel = btnRatingCancel;
        this.btnRatingRemember = btnRatingRemember;
        this.btnRatingStore = btnRatingStore;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attachment, the root comes back without a parent.
     */
    public static RatingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach set to false so that the returned view is the layout root, then adds it
     * to parent only when attachToParent is true; that case needs a non-null parent.
     */
    public static RatingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dialog_rate_app_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RatingDialogBinding bind(View rootView) {
        int id;
        // Any missing child view leaves this block with its id set.
        missingId: {
            // Each id is stored before its lookup so that the message below names the one that
            // failed; a view under that id that is not a Button fails its cast.
            id = R.id.btn_rating_cancel;
            Button btnRatingCancel = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRatingCancel == null) {
                break missingId;
            }

            id = R.id.btn_rating_remember;
            Button btnRatingRemember = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRatingRemember == null) {
                break missingId;
            }

            id = R.id.btn_rating_store;
            Button btnRatingStore = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnRatingStore == null) {
                break missingId;
            }

            return new RatingDialogBinding((ScrollView) rootView, btnRatingCancel, btnRatingRemember,
                    btnRatingStore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
