/*
 * Gives typed access to a row holding an access label and a nested block list, so an adapter can
 * fill the text and attach an adapter to the inner RecyclerView. inflate builds the row and passes
 * it to bind, which requires both views and throws naming the first one it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class ElevatorsItineraryItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blockList;

  @NonNull
  public final TextView accessText;

  private ElevatorsItineraryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blockList, @NonNull TextView accessText) {
    this.rootView = rootView;
    this.blockList = blockList;
    this.accessText = accessText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElevatorsItineraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.elevators_itinerary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElevatorsItineraryItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_block;
      // blockList is looked up first, so when both ids are absent the error names rv_block.
      RecyclerView blockList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (blockList == null) {
        break missingId;
      }

      id = R.id.tv_access;
      TextView accessText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accessText == null) {
        break missingId;
      }

      return new ElevatorsItineraryItemBinding((LinearLayout) rootView, blockList, accessText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
