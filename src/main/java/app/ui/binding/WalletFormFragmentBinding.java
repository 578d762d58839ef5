/*
 * Binds the wallet_form_fragment layout: a NestedScrollView root with a send button, an image, a
 * card, two text views, and two input fields each with its TextInputLayout below it. inflate
 * creates the tree unattached, adds it to the parent only when asked, and hands it to bind. bind
 * resolves nine ids in alphabetical order and throws a NullPointerException naming the first
 * absent one. The private constructor runs only after all nine succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.holabarcelona.R;

/**
 * Backing holder for wallet_form_fragment.xml.
 */
public final class WalletFormFragmentBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton btSend;

    /**
     * Field names here do not follow the ids: ivAccent comes from imageView2, cvWalletCard from
     * materialCardView2, tvTitle from textView2 and tvSubtitle from textView4. A failure message
     * therefore names the id, not the field.
     */
    @NonNull
    public final ImageView ivAccent;

    @NonNull
    public final MaterialCardView cvWalletCard;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSubtitle;

    /**
     * Each edit text and its TextInputLayout are looked up separately from the root, so each must
     * exist under its own id. Nothing here checks that an edit text sits inside the matching
     * layout.
     */
    @NonNull
    public final TextInputEditText tieWalletCode;

    @NonNull
    public final TextInputEditText tieWalletEmail;

    @NonNull
    public final TextInputLayout tilWalletCode;

    @NonNull
    public final TextInputLayout tilWalletEmail;

    /**
     * Two TextViews, two TextInputEditTexts and two TextInputLayouts form same-typed pairs.
     * Swapping code and email arguments in bind would compile yet bind each field to the other's
     * view.
     */
    private WalletFormFragmentBinding(@NonNull final NestedScrollView rootView,
            @NonNull final MaterialButton btSend, @NonNull final ImageView ivAccent,
            @NonNull final MaterialCardView cvWalletCard, @NonNull final TextView tvTitle,
            @NonNull final TextView tvSubtitle,
            @NonNull final TextInputEditText tieWalletCode,
            @NonNull final TextInputEditText tieWalletEmail,
            @NonNull final TextInputLayout tilWalletCode,
            @NonNull final TextInputLayout tilWalletEmail) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.ivAccent = ivAccent;
        this.cvWalletCard = cvWalletCard;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tieWalletCode = tieWalletCode;
        this.tieWalletEmail = tieWalletEmail;
        this.tilWalletCode = tilWalletCode;
        this.tilWalletEmail = tilWalletEmail;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * A true attach flag needs a non-null parent, because addView is called on it. The inflater
     * itself gets false, so it returns the layout root that bind casts.
     */
    @NonNull
    public static WalletFormFragmentBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.wallet_form_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All lookups use findChildViewById, which searches below rootView. The NestedScrollView root
     * is only cast at the end, so a wrong root type fails after every id was found.
     */
    @NonNull
    public static WalletFormFragmentBinding bind(@NonNull final View rootView) {
        final MaterialButton btSend = ViewBindings.findChildViewById(rootView, R.id.bt_send);
        if (btSend == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.bt_send);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The R.id constant appears twice in each block, once for the lookup and once for the
        // message. Renaming imageView2 in the layout means changing both.
        final ImageView ivAccent = ViewBindings.findChildViewById(rootView, R.id.imageView2);
        if (ivAccent == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.imageView2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final MaterialCardView cvWalletCard = ViewBindings.findChildViewById(rootView, R.id.materialCardView2);
        if (cvWalletCard == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.materialCardView2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.textView2);
        if (tvTitle == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.textView2);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextView tvSubtitle = ViewBindings.findChildViewById(rootView, R.id.textView4);
        if (tvSubtitle == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.textView4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assigned to TextInputEditText, so a plain EditText under tie_wallet_code fails with
        // ClassCastException at this line instead of at the null check.
        final TextInputEditText tieWalletCode = ViewBindings.findChildViewById(rootView, R.id.tie_wallet_code);
        if (tieWalletCode == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tie_wallet_code);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextInputEditText tieWalletEmail = ViewBindings.findChildViewById(rootView, R.id.tie_wallet_email);
        if (tieWalletEmail == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.tie_wallet_email);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final TextInputLayout tilWalletCode = ViewBindings.findChildViewById(rootView, R.id.til_wallet_code);
        if (tilWalletCode == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.til_wallet_code);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last lookup. If both til ids were missing, only til_wallet_code, checked first, would be
        // named.
        final TextInputLayout tilWalletEmail = ViewBindings.findChildViewById(rootView, R.id.til_wallet_email);
        if (tilWalletEmail == null) {
            final String missingId = rootView.getResources().getResourceName(R.id.til_wallet_email);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new WalletFormFragmentBinding((NestedScrollView) rootView, btSend, ivAccent,
                cvWalletCard, tvTitle, tvSubtitle, tieWalletCode, tieWalletEmail, tilWalletCode,
                tilWalletEmail);
    }
}
