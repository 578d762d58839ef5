/*
 * Wraps the activity_category_poi_filter layout so its views are reached as typed fields instead
 * of by repeated id lookups. inflate builds the view tree and passes its root to bind. bind finds
 * every required child, stops at the first one that is absent, and hands them all to the private
 * constructor. The toolbar is found as a plain view and then wrapped in its own ToolbarBinding, so
 * this binding holds another binding inside it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class CategoryPoiFilterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnApplyFilters;

  @NonNull
  public final MaterialButton btnRemoveFilters;

  /**
   * A nested binding rather than a view: the views of the included toolbar layout are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCategoriesPoi;

  @NonNull
  public final TextView tvTitleCategories;

  private CategoryPoiFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnApplyFilters, @NonNull MaterialButton btnRemoveFilters,
      @NonNull ToolbarBinding includeToolbar, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvCategoriesPoi, @NonNull TextView tvTitleCategories) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.btnRemoveFilters = btnRemoveFilters;
    this.includeToolbar = includeToolbar;
    this.llBottom = llBottom;
    this.rvCategoriesPoi = rvCategoriesPoi;
    this.tvTitleCategories = tvTitleCategories;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryPoiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryPoiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than parent, and bind needs
    // that root; parent still supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_category_poi_filter, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryPoiFilterBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. For
      // example, if btn_apply_filters is found but btn_remove_filters is not, the block exits with
      // id equal to R.id.btn_remove_filters and no later lookup runs.
      id = R.id.btn_apply_filters;
      MaterialButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.btn_remove_filters;
      MaterialButton btnRemoveFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFilters == null) {
        break missingId;
      }

      id = R.id.includeToolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_categories_poi;
      RecyclerView rvCategoriesPoi = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoriesPoi == null) {
        break missingId;
      }

      id = R.id.tv_title_categories;
      TextView tvTitleCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCategories == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new CategoryPoiFilterBinding((RelativeLayout) rootView, btnApplyFilters,
          btnRemoveFilters, binding_includeToolbar, llBottom, rvCategoriesPoi, tvTitleCategories);
    }
    // getResourceName gives a package:type/entry name, so the message shows the id's name rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
