/*
 * Maps the views of a search map layout: four cards, a map image, search and top control
 * containers, a spacer and the places list, under a ConstraintLayout root. The only entry point is
 * bind, which takes an already inflated view tree. It looks up nine children by id in a fixed
 * order and either builds the binding or throws naming the first id it did not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class MapSearchBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBlueMap;

  @NonNull
  public final MaterialCardView cardHomeButton;

  @NonNull
  public final MaterialCardView cardLogo;

  @NonNull
  public final MaterialCardView cardSearchButton;

  @NonNull
  public final ImageView ivBlueMap;

  @NonNull
  public final ConstraintLayout layoutSearchControls;

  @NonNull
  public final Space layoutSpaceBottomSheet;

  @NonNull
  public final LinearLayout layoutTopControls;

  @NonNull
  public final RecyclerView rvPlaces;

  /**
   * The constructor is reached only from bind, after all nine lookups have returned non-null
   * views.
   */
  private MapSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBlueMap, @NonNull MaterialCardView cardHomeButton,
      @NonNull MaterialCardView cardLogo, @NonNull MaterialCardView cardSearchButton,
      @NonNull ImageView ivBlueMap, @NonNull ConstraintLayout layoutSearchControls,
      @NonNull Space layoutSpaceBottomSheet, @NonNull LinearLayout layoutTopControls,
      @NonNull RecyclerView rvPlaces) {
    this.rootView = rootView;
    this.cardBlueMap = cardBlueMap;
    this.cardHomeButton = cardHomeButton;
    this.cardLogo = cardLogo;
    this.cardSearchButton = cardSearchButton;
    this.ivBlueMap = ivBlueMap;
    this.layoutSearchControls = layoutSearchControls;
    this.layoutSpaceBottomSheet = layoutSpaceBottomSheet;
    this.layoutTopControls = layoutTopControls;
    this.rvPlaces = rvPlaces;
  }

  @NonNull
  public static MapSearchBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing one in id. For example,
    // if layout_space_bottom_sheet is absent, the first six lookups succeed and id holds
    // R.id.layout_space_bottom_sheet at the break.
    missingId: {
      id = R.id.card_blue_map;
      // Each cast assumes the view under that id has the stated class. A different class fails
      // with ClassCastException rather than the missing-view error.
      MaterialCardView cardBlueMap = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBlueMap == null) {
        break missingId;
      }

      id = R.id.card_home_button;
      MaterialCardView cardHomeButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardHomeButton == null) {
        break missingId;
      }

      id = R.id.card_logo;
      MaterialCardView cardLogo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.card_search_button;
      MaterialCardView cardSearchButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSearchButton == null) {
        break missingId;
      }

      id = R.id.iv_blue_map;
      ImageView ivBlueMap = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlueMap == null) {
        break missingId;
      }

      id = R.id.layout_search_controls;
      ConstraintLayout layoutSearchControls = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchControls == null) {
        break missingId;
      }

      id = R.id.layout_space_bottom_sheet;
      // Space is a plain View subclass that takes up room without drawing, and it is found and
      // cast like any other child.
      Space layoutSpaceBottomSheet = (Space) ViewBindings.findChildViewById(rootView, id);
      if (layoutSpaceBottomSheet == null) {
        break missingId;
      }

      id = R.id.layout_top_controls;
      LinearLayout layoutTopControls = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopControls == null) {
        break missingId;
      }

      id = R.id.rv_places;
      RecyclerView rvPlaces = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlaces == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException if the layout's top view
      // is another class.
      return new MapSearchBinding((ConstraintLayout) rootView, cardBlueMap, cardHomeButton,
          cardLogo, cardSearchButton, ivBlueMap, layoutSearchControls, layoutSpaceBottomSheet,
          layoutTopControls, rvPlaces);
    }
    // A missing view is reported as a NullPointerException carrying the resource name rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
