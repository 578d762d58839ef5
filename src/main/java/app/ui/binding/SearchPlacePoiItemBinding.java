/*
 * Binds a point-of-interest row made of an icon, a name text and a divider under a
 * ConstraintLayout root. inflate always takes a parent and an attach flag and then calls bind,
 * which throws naming the first missing id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.holabarcelona.R;

public final class SearchPlacePoiItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView poiIcon;

  @NonNull
  public final TextView poiName;

  /**
   * Kept as a plain View, so bind does no cast for it and a view of any class with this id is
   * accepted.
   */
  @NonNull
  public final View dividerPoi;

  private SearchPlacePoiItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView poiIcon,
      @NonNull TextView poiName, @NonNull View dividerPoi) {
    this.rootView = rootView;
    this.poiIcon = poiIcon;
    this.poiName = poiName;
    this.dividerPoi = dividerPoi;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPlacePoiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is this row, while parent, when given, still
    // supplies its layout params. If attachToParent is true the row is added by hand, and parent
    // must be non-null.
    View root = inflater.inflate(R.layout.search_place_poi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPlacePoiItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_poi_icon;
      ImageView poiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (poiIcon == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView poiName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      id = R.id.v_divider_poi;
      View dividerPoi = ViewBindings.findChildViewById(rootView, id);
      if (dividerPoi == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children have been found.
      return new SearchPlacePoiItemBinding((ConstraintLayout) rootView, poiIcon, poiName,
          dividerPoi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
