/*
 * Wraps the views of one inflated search layout in typed final fields so callers need no lookups
 * of their own. inflate builds the view tree and hands its root to bind. bind resolves a text
 * field, a nested toolbar binding, a results container, a list and a status text by id, and fails
 * as soon as one is absent. Each field is set once, so an instance stays tied to the tree it was
 * bound from.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.holabarcelona.R;

public final class GarvoVexSearchBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final RelativeLayout resultsLayout;

  @NonNull
  public final RecyclerView poisList;

  @NonNull
  public final TextView searchStatus;

  private GarvoVexSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText searchField, @NonNull ToolbarBinding includeToolbar,
      @NonNull RelativeLayout resultsLayout, @NonNull RecyclerView poisList,
      @NonNull TextView searchStatus) {
    this.rootView = rootView;
    this.searchField = searchField;
    this.includeToolbar = includeToolbar;
    this.resultsLayout = resultsLayout;
    this.poisList = poisList;
    this.searchStatus = searchStatus;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoVexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarvoVexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root rather than parent, which
    // bind needs. Attaching is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_smart_guide_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarvoVexSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the view
    // that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.et_search_pois;
      AppCompatEditText searchField = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include is wrapped in its own binding rather than kept as a bare view, which gives
      // typed access to the toolbar's children.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rl_search_pois;
      RelativeLayout resultsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.rv_pois;
      RecyclerView poisList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (poisList == null) {
        break missingId;
      }

      id = R.id.tv_search_status;
      TextView searchStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchStatus == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found. A root of
      // another class fails here with ClassCastException, not with the missing-view error.
      return new GarvoVexSearchBinding((RelativeLayout) rootView, searchField,
          binding_includeToolbar, resultsLayout, poisList, searchStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
