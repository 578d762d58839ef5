/*
 * Binds a group item whose root is a MaterialCardView, exposing its inner layout, a nested
 * RecyclerView, an operator name label and a divider. inflate creates the tree and then calls
 * bind. bind resolves the four child ids in order and throws a NullPointerException naming the
 * first absent one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.holabarcelona.R;

public final class BusLinesGroupItemBinding {
  /**
   * The same object as cardView, because bind passes the cast root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout groupItemLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RecyclerView rvOtherOperator;

  @NonNull
  public final TextView tvOperatorName;

  @NonNull
  public final View dividerView;

  private BusLinesGroupItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout groupItemLayout, @NonNull MaterialCardView cardView,
      @NonNull RecyclerView rvOtherOperator, @NonNull TextView tvOperatorName,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.groupItemLayout = groupItemLayout;
    this.cardView = cardView;
    this.rvOtherOperator = rvOtherOperator;
    this.tvOperatorName = tvOperatorName;
    this.dividerView = dividerView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusLinesGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own card. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.bus_lines_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusLinesGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_group_item;
      LinearLayout groupItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupItemLayout == null) {
        break missingId;
      }

      // The card is the root itself, not a lookup, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a MaterialCardView, but only after the ll_group_item
      // check has passed.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.rv_other_operator;
      RecyclerView rvOtherOperator = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherOperator == null) {
        break missingId;
      }

      id = R.id.tv_operator_name;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new BusLinesGroupItemBinding((MaterialCardView) rootView, groupItemLayout, cardView,
          rvOtherOperator, tvOperatorName, dividerView);
    }
    // Reached only by a break, with id holding the first failed lookup; for example
    // R.id.tv_operator_name when the first two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
