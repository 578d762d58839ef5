/*
 * Inflates or wraps the line-details screen layout and resolves its views into final public
 * fields, so callers use them without further lookups. Both inflate overloads create the view tree
 * and end in bind. bind checks each id in turn inside a labeled block and throws a
 * NullPointerException naming the first one that is absent. The toolbar include gets its own
 * nested LineDetailToolbarBinding, built from the subtree found under include_toolbar, so its
 * lookups run as part of this bind and its failures propagate unchanged.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.holabarcelona.R;

/**
 * Binding for brasalio_lines_details_activity. It holds fourteen required views plus the toolbar
 * include, all resolved once in bind and kept in final fields.
 */
public final class BrasalioLinesDetailsBinding {
  /**
   * The root returned by getRoot. bind casts the view it receives, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheet;

  @NonNull
  public final MaterialCardView infoLineCard;

  @NonNull
  public final FloatingActionButton fullScreenFab;

  /**
   * A nested binding rather than a view, built from the include_toolbar subtree.
   */
  @NonNull
  public final LineDetailToolbarBinding toolbar;

  @NonNull
  public final ImageView transparentImage;

  @NonNull
  public final MaterialCardView alertsNotAvailableCard;

  @NonNull
  public final MaterialCardView scheduleCard;

  @NonNull
  public final MaterialCardView scheduleNotAvailableCard;

  @NonNull
  public final RecyclerView routesRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView infoDescriptionText;

  @NonNull
  public final TextView infoTitleText;

  @NonNull
  public final TextView typeText;

  /**
   * Typed as plain View, so bind accepts any widget under v_info.
   */
  @NonNull
  public final View infoView;

  /**
   * Only bind calls this, and it copies references without checks.
   */
  private BrasalioLinesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bottomSheet, @NonNull MaterialCardView infoLineCard,
      @NonNull FloatingActionButton fullScreenFab, @NonNull LineDetailToolbarBinding toolbar,
      @NonNull ImageView transparentImage, @NonNull MaterialCardView alertsNotAvailableCard,
      @NonNull MaterialCardView scheduleCard, @NonNull MaterialCardView scheduleNotAvailableCard,
      @NonNull RecyclerView routesRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull TextView infoDescriptionText, @NonNull TextView infoTitleText,
      @NonNull TextView typeText, @NonNull View infoView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.infoLineCard = infoLineCard;
    this.fullScreenFab = fullScreenFab;
    this.toolbar = toolbar;
    this.transparentImage = transparentImage;
    this.alertsNotAvailableCard = alertsNotAvailableCard;
    this.scheduleCard = scheduleCard;
    this.scheduleNotAvailableCard = scheduleNotAvailableCard;
    this.routesRecyclerView = routesRecyclerView;
    this.scrollView = scrollView;
    this.infoDescriptionText = infoDescriptionText;
    this.infoTitleText = infoTitleText;
    this.typeText = typeText;
    this.infoView = infoView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a tree with no parent. The root gets no layout params from a parent
   * and is left unattached.
   */
  @NonNull
  public static BrasalioLinesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root instead of the
   * parent, then adds it by hand when asked. The parent, when given, only supplies layout params
   * during inflation. Passing attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static BrasalioLinesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.brasalio_lines_details_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in the order they appear below, and the first null wins. Example: with
   * bottom_sheet present but cv_info_line absent, id is R.id.cv_info_line when the break fires, so
   * the message names that id and no later lookup runs.
   */
  @NonNull
  public static BrasalioLinesDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      MaterialCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cv_info_line;
      MaterialCardView infoLineCard = ViewBindings.findChildViewById(rootView, id);
      if (infoLineCard == null) {
        break missingId;
      }

      id = R.id.fab_full_screen;
      FloatingActionButton fullScreenFab = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenFab == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View include_toolbar = ViewBindings.findChildViewById(rootView, id);
      if (include_toolbar == null) {
        break missingId;
      }
      // Only the include's top view is checked here. Views inside it are checked by
      // LineDetailToolbarBinding.bind, which reports its own missing ids.
      LineDetailToolbarBinding toolbar = LineDetailToolbarBinding.bind(include_toolbar);

      id = R.id.iv_transparent;
      ImageView transparentImage = ViewBindings.findChildViewById(rootView, id);
      if (transparentImage == null) {
        break missingId;
      }

      id = R.id.mcv_alerts_not_available;
      MaterialCardView alertsNotAvailableCard = ViewBindings.findChildViewById(rootView, id);
      if (alertsNotAvailableCard == null) {
        break missingId;
      }

      id = R.id.mcv_schedule;
      MaterialCardView scheduleCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCard == null) {
        break missingId;
      }

      id = R.id.mcv_schedule_not_available;
      MaterialCardView scheduleNotAvailableCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduleNotAvailableCard == null) {
        break missingId;
      }

      id = R.id.rv_routes;
      RecyclerView routesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routesRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_info_description;
      TextView infoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView infoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.v_info;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The root is not checked before this point. A root that is not a LinearLayout fails here
      // with ClassCastException, and only after all lookups succeeded.
      return new BrasalioLinesDetailsBinding((LinearLayout) rootView, bottomSheet, infoLineCard,
          fullScreenFab, toolbar, transparentImage, alertsNotAvailableCard, scheduleCard,
          scheduleNotAvailableCard, routesRecyclerView, scrollView, infoDescriptionText,
          infoTitleText, typeText, infoView);
    }
    // Reached only via a break. id holds the failing id, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
