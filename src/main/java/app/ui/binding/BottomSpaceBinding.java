/*
 * Holds typed references to the views of a ConstraintLayout-rooted tree that already exists,
 * filled in by the static bind method. bind finds five children by resource id, casts each to its
 * widget type and passes them with the root to the private constructor, so every field of a built
 * instance is non-null. If a child is missing, bind throws a NullPointerException naming that id
 * instead of returning.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.holabarcelona.R;


public final class BottomSpaceBinding {
  private final ConstraintLayout rootView;

  public final Guideline guideline;

  public final ImageView backImage;

  public final LinearLayout bottomSpaces;

  public final Space spaceWithBottomSheet;

  public final Space spaceWithoutBottomSheet;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private BottomSpaceBinding(ConstraintLayout rootView, Guideline guideline,
      ImageView backImage, LinearLayout bottomSpaces,
      Space spaceWithBottomSheet, Space spaceWithoutBottomSheet) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.backImage = backImage;
    this.bottomSpaces = bottomSpaces;
    this.spaceWithBottomSheet = spaceWithBottomSheet;
    this.spaceWithoutBottomSheet = spaceWithoutBottomSheet;
  }

  public static BottomSpaceBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    // Each failed check breaks out of this labeled block to the throw below; because id is set
    // before each lookup, it still holds the id that came back null. Example: guideline is found
    // but R.id.iv_tpd_back is not, so id equals R.id.iv_tpd_back at the break.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_tpd_back;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom_spaces;
      LinearLayout bottomSpaces = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpaces == null) {
        break missingId;
      }

      id = R.id.layout_space_with_bottom_sheet;
      Space spaceWithBottomSheet = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceWithBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_space_without_bottom_sheet;
      Space spaceWithoutBottomSheet = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spaceWithoutBottomSheet == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new BottomSpaceBinding((ConstraintLayout) rootView, guideline, backImage,
          bottomSpaces, spaceWithBottomSheet, spaceWithoutBottomSheet);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
