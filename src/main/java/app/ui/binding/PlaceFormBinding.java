/*
 * Binds four required children of a ConstraintLayout root, a save button, a search card and two
 * text inputs, into final fields so callers reach them without repeated lookups. The class offers
 * only bind, so the caller supplies an already inflated view. The lookups run in the order the
 * fields are declared, and the first missing id aborts with an exception naming that id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;


public final class PlaceFormBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialCardView searchCard;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final EditText aliasInput;

  private PlaceFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton saveButton,
      @NonNull MaterialCardView searchCard, @NonNull EditText addressInput,
      @NonNull EditText aliasInput) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.searchCard = searchCard;
    this.addressInput = addressInput;
    this.aliasInput = aliasInput;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceFormBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // Each null check breaks out to the shared error path, so later lookups are skipped once one
    // view is absent; if et_address is missing, et_alias is never searched.
    missingId: {
      id = R.id.bt_save_place;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.card_search_button;
      MaterialCardView searchCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText addressInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.et_alias;
      EditText aliasInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (aliasInput == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all four children were found.
      return new PlaceFormBinding((ConstraintLayout) rootView, saveButton, searchCard,
          addressInput, aliasInput);
    }
    // Reached only through a break; id still holds the lookup that failed, which getResourceName
    // resolves to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
