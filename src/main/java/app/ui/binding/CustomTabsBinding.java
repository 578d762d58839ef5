/*
 * Looks up the ten views of custom_tabs once and keeps them as fields, so callers never repeat the
 * lookups. inflate attaches the layout's views to the given parent and then binds that parent, not
 * any view the layout itself returns. bind searches the root for each id in a fixed order. It
 * either returns a binding in which every field holds a view or throws, naming the first id it
 * could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

/**
 * Binding for custom_tabs, the transfers tabs of CustomTransfersTabsLayout: two tab labels with
 * their underlines, the line and stop transfer icons, and the not-available and empty notices.
 * The layout is merged into its parent, which becomes the root.
 */
public final class CustomTabsBinding implements ViewBinding {
  /**
   * The view bind was given, which after inflate is the caller's parent, so getRoot hands back a
   * view the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flLineLinks;

  @NonNull
  public final FlexboxLayout flStopLinks;

  @NonNull
  public final MaterialCardView mcvTransfersEmpty;

  @NonNull
  public final MaterialCardView mcvTransfersNotAvailable;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFirstTab;

  @NonNull
  public final TextView tvNotAvailable;

  @NonNull
  public final TextView tvSecondTab;

  @NonNull
  public final View vFirstTab;

  @NonNull
  public final View vSecondTab;

  private CustomTabsBinding(@NonNull View rootView, @NonNull FlexboxLayout flLineLinks,
      @NonNull FlexboxLayout flStopLinks, @NonNull MaterialCardView mcvTransfersEmpty,
      @NonNull MaterialCardView mcvTransfersNotAvailable, @NonNull TextView tvEmpty,
      @NonNull TextView tvFirstTab, @NonNull TextView tvNotAvailable,
      @NonNull TextView tvSecondTab, @NonNull View vFirstTab, @NonNull View vSecondTab) {
    this.rootView = rootView;
    this.flLineLinks = flLineLinks;
    this.flStopLinks = flStopLinks;
    this.mcvTransfersEmpty = mcvTransfersEmpty;
    this.mcvTransfersNotAvailable = mcvTransfersNotAvailable;
    this.tvEmpty = tvEmpty;
    this.tvFirstTab = tvFirstTab;
    this.tvNotAvailable = tvNotAvailable;
    this.tvSecondTab = tvSecondTab;
    this.vFirstTab = vFirstTab;
    this.vSecondTab = vSecondTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null, but Java callers can still pass null, so the check
    // fails early with a named exception. Without a parent there is nothing for the views to
    // attach to and nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null; its return value is
    // ignored and parent itself is bound.
    inflater.inflate(R.layout.custom_tabs, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomTabsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup, so a break leaves id on the failing view and the code
    // after the block names it. Example: if tv_empty is absent, the first four lookups succeed, id
    // holds R.id.tv_empty at the break, and the message carries that id's resource name.
    missingId: {
      id = R.id.fl_line_links;
      FlexboxLayout flLineLinks = ViewBindings.findChildViewById(rootView, id);
      if (flLineLinks == null) {
        break missingId;
      }

      id = R.id.fl_stop_links;
      FlexboxLayout flStopLinks = ViewBindings.findChildViewById(rootView, id);
      if (flStopLinks == null) {
        break missingId;
      }

      id = R.id.mcv_transfers_empty;
      MaterialCardView mcvTransfersEmpty = ViewBindings.findChildViewById(rootView, id);
      if (mcvTransfersEmpty == null) {
        break missingId;
      }

      id = R.id.mcv_transfers_not_available;
      MaterialCardView mcvTransfersNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mcvTransfersNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_first_tab;
      TextView tvFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTab == null) {
        break missingId;
      }

      id = R.id.tv_not_available;
      TextView tvNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotAvailable == null) {
        break missingId;
      }

      id = R.id.tv_second_tab;
      TextView tvSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTab == null) {
        break missingId;
      }

      id = R.id.v_first_tab;
      View vFirstTab = ViewBindings.findChildViewById(rootView, id);
      if (vFirstTab == null) {
        break missingId;
      }

      id = R.id.v_second_tab;
      View vSecondTab = ViewBindings.findChildViewById(rootView, id);
      if (vSecondTab == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the root is kept without a cast, since any
      // View may be bound.
      return new CustomTabsBinding(rootView, flLineLinks, flStopLinks, mcvTransfersEmpty,
          mcvTransfersNotAvailable, tvEmpty, tvFirstTab, tvNotAvailable, tvSecondTab, vFirstTab,
          vSecondTab);
    }
    // getResourceName turns the integer id into its package:type/name form for the message, and
    // throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
