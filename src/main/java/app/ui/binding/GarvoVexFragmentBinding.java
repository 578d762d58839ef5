/*
 * Holds typed references to the five required child views of the fragment_smart_guide layout,
 * whose root must be a RelativeLayout. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, and hands it to bind. bind looks each child up by id in a
 * fixed order and either returns a fully populated instance or throws on the first absent id. All
 * fields are final and set once in the private constructor, so an instance never holds a partial
 * set of views.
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

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;


public final class GarvoVexFragmentBinding {
  /**
   * The inflated or bound root; bind casts its argument to RelativeLayout only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnNearMe;

  @NonNull
  public final AppCompatEditText etSearchPois;

  @NonNull
  public final RelativeLayout rlSearchPois;

  @NonNull
  public final RecyclerView rvPoiCategories;

  @NonNull
  public final TextView tvPrincipalPoiCategories;

  private GarvoVexFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnNearMe, @NonNull AppCompatEditText etSearchPois,
      @NonNull RelativeLayout rlSearchPois, @NonNull RecyclerView rvPoiCategories,
      @NonNull TextView tvPrincipalPoiCategories) {
    this.rootView = rootView;
    this.btnNearMe = btnNearMe;
    this.etSearchPois = etSearchPois;
    this.rlSearchPois = rlSearchPois;
    this.rvPoiCategories = rvPoiCategories;
    this.tvPrincipalPoiCategories = tvPrincipalPoiCategories;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoVexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting a non-null
    // parent supply layout params; attaching is done explicitly below, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_smart_guide, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarvoVexFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // holding the absent view's id; the block never finishes normally because its last statement
    // returns.
    missingId: {
      id = R.id.btn_near_me;
      MaterialButton btnNearMe = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNearMe == null) {
        break missingId;
      }

      id = R.id.et_search_pois;
      AppCompatEditText etSearchPois =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchPois == null) {
        break missingId;
      }

      id = R.id.rl_search_pois;
      RelativeLayout rlSearchPois = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearchPois == null) {
        break missingId;
      }

      id = R.id.rv_poi_categories;
      RecyclerView rvPoiCategories = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPoiCategories == null) {
        break missingId;
      }

      id = R.id.tv_principal_poi_categories;
      TextView tvPrincipalPoiCategories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalPoiCategories == null) {
        break missingId;
      }

      // For example, if rv_poi_categories is absent, the break at its check leaves id equal to
      // R.id.rv_poi_categories, the tv_principal_poi_categories lookup never runs, and the message
      // names rv_poi_categories.
      return new GarvoVexFragmentBinding((RelativeLayout) rootView, btnNearMe, etSearchPois,
          rlSearchPois, rvPoiCategories, tvPrincipalPoiCategories);
    }
    // getResourceName turns the stored id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
