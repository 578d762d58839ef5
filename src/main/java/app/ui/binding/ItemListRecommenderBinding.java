/*
 * Holds typed references to a layout whose root is a RelativeLayout. inflate builds the layout and
 * can attach it to a parent. bind resolves four required children (a section container, a
 * RecyclerView and two texts) and wraps them together with the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class ItemListRecommenderBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final RecyclerView poisList;

  @NonNull
  public final TextView sectionTitleText;

  @NonNull
  public final TextView seeAllText;

  private ItemListRecommenderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout sectionLayout, @NonNull RecyclerView poisList,
      @NonNull TextView sectionTitleText, @NonNull TextView seeAllText) {
    this.rootView = rootView;
    this.sectionLayout = sectionLayout;
    this.poisList = poisList;
    this.sectionTitleText = sectionTitleText;
    this.seeAllText = seeAllText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecommenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive layout params from the
    // parent without adding the view yet. Attaching is done by hand on the next lines, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_list_recommender, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecommenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.rl_section;
      RelativeLayout sectionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.rv_recommender_pois;
      RecyclerView poisList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (poisList == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView sectionTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleText == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView seeAllText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAllText == null) {
        break missingId;
      }

      // The root cast runs only after every child is found. A root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view exception.
      return new ItemListRecommenderBinding((RelativeLayout) rootView, sectionLayout, poisList,
          sectionTitleText, seeAllText);
    }
    // id still holds the ID of the lookup that failed. For example, if rl_section and
    // rv_recommender_pois resolve but tv_section_title does not, the message names
    // tv_section_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
