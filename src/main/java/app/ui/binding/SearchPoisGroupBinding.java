/*
 * Binds a group layout with a title label and a RecyclerView, rooted at a LinearLayout. inflate
 * builds the tree and calls bind. bind checks rv_pois_group, then tv_pois_group_title, and throws
 * a NullPointerException naming the first absent id.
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

import com.holabarcelona.R;

public final class SearchPoisGroupBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView poisRecyclerView;

  @NonNull
  public final TextView titleText;

  private SearchPoisGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView poisRecyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.poisRecyclerView = poisRecyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPoisGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the group's own root. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_pois_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPoisGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The list is checked before the title, so when both are missing the message names
    // R.id.rv_pois_group.
    missingId: {
      id = R.id.rv_pois_group;
      RecyclerView poisRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (poisRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pois_group_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed.
      return new SearchPoisGroupBinding((LinearLayout) rootView, poisRecyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
