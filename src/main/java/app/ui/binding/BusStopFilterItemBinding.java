/*
 * Gives typed access to the bus_stop_schedule_filter_item layout, whose root is a MaterialCardView
 * that contains a LineIconView. inflate builds the view tree and passes it to bind. bind finds the
 * icon and wraps the root and the icon in a new instance. If the icon is absent, bind throws a
 * NullPointerException that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LineIconView;

public final class BusStopFilterItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LineIconView lineIcon;

  @NonNull
  public final MaterialCardView card;

  private BusStopFilterItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LineIconView lineIcon, @NonNull MaterialCardView card) {
    this.rootView = rootView;
    this.lineIcon = lineIcon;
    this.card = card;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusStopFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets parent's layout parameters;
    // attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bus_stop_schedule_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusStopFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lineIcon;
      LineIconView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      // card is the root itself, so card and getRoot() return the same object; a root of another
      // type throws ClassCastException here.
      MaterialCardView card = (MaterialCardView) rootView;

      return new BusStopFilterItemBinding((MaterialCardView) rootView, lineIcon, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
