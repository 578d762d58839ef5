/*
 * Inflates or binds wallet_empty_fragment. Its NestedScrollView root holds ten children: a button,
 * a card, three images, a ConstraintLayout container and four text views. inflate creates the
 * views and passes the inflated root to bind. bind looks the children up in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. The constructor only stores
 * what bind found, and getRoot returns the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class WalletEmptyBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton emptyActionButton;

  @NonNull
  public final MaterialCardView syncedCard;

  @NonNull
  public final ImageView syncedIcon;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ImageView emptyArrow;

  /**
   * Found under the id relativeLayout; the view there must be a ConstraintLayout, or bind throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final TextView syncedDescription;

  @NonNull
  public final TextView syncedTitle;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Private, so instances come only from bind, after every child has passed its null check.
   */
  private WalletEmptyBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton emptyActionButton, @NonNull MaterialCardView syncedCard,
      @NonNull ImageView syncedIcon, @NonNull ImageView emptyIcon, @NonNull ImageView emptyArrow,
      @NonNull ConstraintLayout emptyContainer, @NonNull TextView syncedDescription,
      @NonNull TextView syncedTitle, @NonNull TextView emptyDescription,
      @NonNull TextView emptyTitle) {
    this.rootView = rootView;
    this.emptyActionButton = emptyActionButton;
    this.syncedCard = syncedCard;
    this.syncedIcon = syncedIcon;
    this.emptyIcon = emptyIcon;
    this.emptyArrow = emptyArrow;
    this.emptyContainer = emptyContainer;
    this.syncedDescription = syncedDescription;
    this.syncedTitle = syncedTitle;
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root instead of the parent, so bind receives the
    // layout's top view. attachToParent true then adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.wallet_empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletEmptyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_wallet_empty_action;
      // Lookups run in this order, so when several ids are absent the earliest one here is the one
      // reported.
      MaterialButton emptyActionButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyActionButton == null) {
        break missingId;
      }

      id = R.id.cv_wallet_synchronized;
      MaterialCardView syncedCard = ViewBindings.findChildViewById(rootView, id);
      if (syncedCard == null) {
        break missingId;
      }

      id = R.id.iv_wallet_card_synchronized;
      ImageView syncedIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncedIcon == null) {
        break missingId;
      }

      id = R.id.iv_wallet_empty;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_wallet_empty_arrow;
      ImageView emptyArrow = ViewBindings.findChildViewById(rootView, id);
      if (emptyArrow == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // Any view class other than ConstraintLayout under this id throws ClassCastException instead
      // of reaching the null check.
      ConstraintLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.tv_wallet_card_synchronized_description;
      TextView syncedDescription = ViewBindings.findChildViewById(rootView, id);
      if (syncedDescription == null) {
        break missingId;
      }

      id = R.id.tv_wallet_card_synchronized_title;
      TextView syncedTitle = ViewBindings.findChildViewById(rootView, id);
      if (syncedTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_wallet_empty_title;
      TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitle == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a NestedScrollView fails only after
      // all ten children were found.
      return new WalletEmptyBinding((NestedScrollView) rootView, emptyActionButton, syncedCard,
          syncedIcon, emptyIcon, emptyArrow, emptyContainer, syncedDescription, syncedTitle,
          emptyDescription, emptyTitle);
    }
    // Example: if iv_wallet_empty and tv_wallet_empty_title are both absent, the search stops at
    // iv_wallet_empty. id still holds R.id.iv_wallet_empty, so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
