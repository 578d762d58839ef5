/*
 * Collects the twenty-three child references of the search_activity layout under a LinearLayout
 * root. These include three RelativeLayouts, four RecyclerViews, five TextViews, three plain Views
 * and an included no-result layout wrapped by RootLinearLayoutBinding. inflate with only an
 * inflater forwards to the full form with no parent; the full form inflates without attaching,
 * attaches if asked, and passes the root to bind. bind resolves every child in field declaration
 * order inside a labeled block and either returns the complete instance or throws with the
 * resource name of the first absent view.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.holabarcelona.R;


public final class SearchActivityBinding {
  /**
   * Returned by getRoot; only the final step of bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout cvGoogleSuggestions;

  @NonNull
  public final RelativeLayout cvRecentSearches;

  @NonNull
  public final RelativeLayout cvUserSubscriptions;

  @NonNull
  public final TextInputEditText etDirection;

  /**
   * Holds a nested binding rather than a View, so its children are reached through
   * RootLinearLayoutBinding's own fields.
   */
  @NonNull
  public final RootLinearLayoutBinding layoutNoResult;

  @NonNull
  public final LinearLayout llSearchOptions;

  @NonNull
  public final LinearLayout mainResultsLayout;

  @NonNull
  public final NestedScrollView nestedscrollviewSearches;

  @NonNull
  public final RecyclerView rvGoogleSuggestions;

  @NonNull
  public final RecyclerView rvPois;

  @NonNull
  public final RecyclerView rvRecentSearches;

  @NonNull
  public final RecyclerView rvUserSubscriptions;

  @NonNull
  public final MaterialToolbar searchToolbar;

  @NonNull
  public final TextInputLayout tilDirection;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvGoogleSuggestions;

  @NonNull
  public final TextView tvLocateInMap;

  @NonNull
  public final TextView tvRecentSearches;

  @NonNull
  public final TextView tvUserSubscriptions;

  /**
   * view1 to view3 are typed as plain View, so bind stores them without a cast, and any view class
   * carrying these ids satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private SearchActivityBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull RelativeLayout cvGoogleSuggestions, @NonNull RelativeLayout cvRecentSearches,
      @NonNull RelativeLayout cvUserSubscriptions, @NonNull TextInputEditText etDirection,
      @NonNull RootLinearLayoutBinding layoutNoResult, @NonNull LinearLayout llSearchOptions,
      @NonNull LinearLayout mainResultsLayout,
      @NonNull NestedScrollView nestedscrollviewSearches,
      @NonNull RecyclerView rvGoogleSuggestions, @NonNull RecyclerView rvPois,
      @NonNull RecyclerView rvRecentSearches, @NonNull RecyclerView rvUserSubscriptions,
      @NonNull MaterialToolbar searchToolbar, @NonNull TextInputLayout tilDirection,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvGoogleSuggestions,
      @NonNull TextView tvLocateInMap, @NonNull TextView tvRecentSearches,
      @NonNull TextView tvUserSubscriptions, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cvGoogleSuggestions = cvGoogleSuggestions;
    this.cvRecentSearches = cvRecentSearches;
    this.cvUserSubscriptions = cvUserSubscriptions;
    this.etDirection = etDirection;
    this.layoutNoResult = layoutNoResult;
    this.llSearchOptions = llSearchOptions;
    this.mainResultsLayout = mainResultsLayout;
    this.nestedscrollviewSearches = nestedscrollviewSearches;
    this.rvGoogleSuggestions = rvGoogleSuggestions;
    this.rvPois = rvPois;
    this.rvRecentSearches = rvRecentSearches;
    this.rvUserSubscriptions = rvUserSubscriptions;
    this.searchToolbar = searchToolbar;
    this.tilDirection = tilDirection;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvGoogleSuggestions = tvGoogleSuggestions;
    this.tvLocateInMap = tvLocateInMap;
    this.tvRecentSearches = tvRecentSearches;
    this.tvUserSubscriptions = tvUserSubscriptions;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards null and false, so the attach branch is never entered from this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below, so it
    // occurs at most once.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by resource name.
    int id;
    // With twenty-three sequential checks the first missing id wins: if both tv_locate_in_map and
    // view2 are absent, only tv_locate_in_map is reported.
    missingId: {
      // The layout id differs from the field name, so a missing app bar is reported as ab_top, not
      // appBar.
      id = R.id.ab_top;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cv_google_suggestions;
      RelativeLayout cvGoogleSuggestions =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvGoogleSuggestions == null) {
        break missingId;
      }

      id = R.id.cv_recent_searches;
      RelativeLayout cvRecentSearches = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvRecentSearches == null) {
        break missingId;
      }

      id = R.id.cv_user_subscriptions;
      RelativeLayout cvUserSubscriptions =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cvUserSubscriptions == null) {
        break missingId;
      }

      id = R.id.et_direction;
      TextInputEditText etDirection = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDirection == null) {
        break missingId;
      }

      id = R.id.layout_no_result;
      // The include is looked up as a plain View and then passed to RootLinearLayoutBinding.bind
      // for its inner children.
      View layoutNoResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoResult == null) {
        break missingId;
      }
      // Any exception from RootLinearLayoutBinding.bind propagates out of this bind before the
      // remaining lookups run.
      RootLinearLayoutBinding binding_layoutNoResult = RootLinearLayoutBinding.bind(layoutNoResult);

      id = R.id.ll_search_options;
      LinearLayout llSearchOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSearchOptions == null) {
        break missingId;
      }

      id = R.id.main_results_layout;
      LinearLayout mainResultsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainResultsLayout == null) {
        break missingId;
      }

      id = R.id.nestedscrollview_searches;
      NestedScrollView nestedscrollviewSearches =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewSearches == null) {
        break missingId;
      }

      id = R.id.rv_google_suggestions;
      RecyclerView rvGoogleSuggestions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvGoogleSuggestions == null) {
        break missingId;
      }

      id = R.id.rv_pois;
      RecyclerView rvPois = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPois == null) {
        break missingId;
      }

      id = R.id.rv_recent_searches;
      RecyclerView rvRecentSearches = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecentSearches == null) {
        break missingId;
      }

      id = R.id.rv_user_subscriptions;
      RecyclerView rvUserSubscriptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvUserSubscriptions == null) {
        break missingId;
      }

      // As with the app bar, a missing toolbar is reported under tb_search_place rather than the
      // field name searchToolbar.
      id = R.id.tb_search_place;
      MaterialToolbar searchToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.til_direction;
      TextInputLayout tilDirection = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilDirection == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_google_suggestions;
      TextView tvGoogleSuggestions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleSuggestions == null) {
        break missingId;
      }

      id = R.id.tv_locate_in_map;
      TextView tvLocateInMap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocateInMap == null) {
        break missingId;
      }

      id = R.id.tv_recent_searches;
      TextView tvRecentSearches = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecentSearches == null) {
        break missingId;
      }

      id = R.id.tv_user_subscriptions;
      TextView tvUserSubscriptions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserSubscriptions == null) {
        break missingId;
      }

      id = R.id.view1;
      // A plain View lookup has no cast, so only absence can make it fail.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twenty-three lookups succeed; a root of
      // another type then throws ClassCastException rather than the missing-view error.
      return new SearchActivityBinding((LinearLayout) rootView, appBar, cvGoogleSuggestions,
          cvRecentSearches, cvUserSubscriptions, etDirection, binding_layoutNoResult,
          llSearchOptions, mainResultsLayout, nestedscrollviewSearches, rvGoogleSuggestions,
          rvPois, rvRecentSearches, rvUserSubscriptions, searchToolbar, tilDirection,
          tvCurrentLocation, tvGoogleSuggestions, tvLocateInMap, tvRecentSearches,
          tvUserSubscriptions, view1, view2, view3);
    }
    // Reached only through a break, with id holding the last attempted lookup; getResourceName
    // yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
