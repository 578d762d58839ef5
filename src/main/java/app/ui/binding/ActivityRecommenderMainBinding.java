/*
 * Wraps the views of the activity_recommender_main layout in typed fields, so callers reach them
 * without searching by ID. A caller either calls inflate, which builds the view tree and passes
 * its root to bind, or hands an already inflated root straight to bind. bind looks up the required
 * children one at a time and wraps the included toolbar in its own ToolbarBinding. Instances come
 * only from bind, through the private constructor, so a returned binding holds every view; if a
 * view is absent, bind throws instead of returning.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

/**
 * Every field is final and set once, so a binding stays tied to the tree it was built from; to
 * bind a new tree, call inflate or bind again.
 */
public final class ActivityRecommenderMainBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView mainVerticalList;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvStep2Title;

  private ActivityRecommenderMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarBinding includeToolbar, @NonNull RecyclerView mainVerticalList,
      @NonNull TextView tvError, @NonNull TextView tvStep2Title) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.mainVerticalList = mainVerticalList;
    this.tvError = tvError;
    this.tvStep2Title = tvStep2Title;
  }

  /**
   * Returns the root that was passed to bind, typed as the layout's RelativeLayout; this is the
   * view to attach or show, and the child fields are found below it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommenderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root gets no layout params from a container, and attachToParent
    // stays false because there is nothing to add it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommenderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the inflater use parent only to build layout params,
    // while addView does the attaching; a true attachToParent needs a non-null parent, since
    // parent is dereferenced on the next lines.
    View root = inflater.inflate(R.layout.activity_recommender_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommenderMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and passed to ToolbarBinding.bind, so
      // the field gives typed access to the toolbar's own views.
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.rv_main_vertical;
      RecyclerView mainVerticalList = ViewBindings.findChildViewById(rootView, id);
      if (mainVerticalList == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_step2_title;
      TextView tvStep2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2Title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a root of any other type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivityRecommenderMainBinding((RelativeLayout) rootView,
          binding_includeToolbar, mainVerticalList, tvError, tvStep2Title);
    }
    // This is reached only through a break, so id holds the first ID in lookup order whose view
    // was missing; for example, if tv_error and tv_step2_title are both absent, tv_error is the
    // one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
