/*
 * Gives typed access to the fifteen child views of a layout rooted in a LinearLayout: two
 * RelativeLayout containers and thirteen plain views. Only bind is offered, so the caller inflates
 * the layout elsewhere and passes in its root. bind looks up each ID in a fixed order, stops at
 * the first one missing and throws with that resource name. The thirteen children typed as View
 * get no cast, so any view class with the right ID is accepted for them.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.holabarcelona.R;


public final class TransportLinesBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutLineDown;

  @NonNull
  public final RelativeLayout layoutLineUp;

  @NonNull
  public final View viewTransportLineDown;

  @NonNull
  public final View viewTransportLineUp;

  @NonNull
  public final View viewWalkLineDown;

  @NonNull
  public final View viewWalkLineUp;

  @NonNull
  public final View viewWalkLineDotted;

  @NonNull
  public final View viewCardLeft;

  @NonNull
  public final View viewCardRight;

  @NonNull
  public final View viewAlertLeft;

  @NonNull
  public final View viewAlertRight;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View indicatorView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View viewWalkDot;

  /**
   * The parameter order matches the arguments bind passes by position. Thirteen of them share the
   * type View, so swapping two would still compile and silently wire the wrong views.
   */
  private TransportLinesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutLineDown, @NonNull RelativeLayout layoutLineUp,
      @NonNull View viewTransportLineDown, @NonNull View viewTransportLineUp,
      @NonNull View viewWalkLineDown, @NonNull View viewWalkLineUp,
      @NonNull View viewWalkLineDotted, @NonNull View viewCardLeft, @NonNull View viewCardRight,
      @NonNull View viewAlertLeft, @NonNull View viewAlertRight, @NonNull View viewLine,
      @NonNull View indicatorView, @NonNull View dividerView, @NonNull View viewWalkDot) {
    this.rootView = rootView;
    this.layoutLineDown = layoutLineDown;
    this.layoutLineUp = layoutLineUp;
    this.viewTransportLineDown = viewTransportLineDown;
    this.viewTransportLineUp = viewTransportLineUp;
    this.viewWalkLineDown = viewWalkLineDown;
    this.viewWalkLineUp = viewWalkLineUp;
    this.viewWalkLineDotted = viewWalkLineDotted;
    this.viewCardLeft = viewCardLeft;
    this.viewCardRight = viewCardRight;
    this.viewAlertLeft = viewAlertLeft;
    this.viewAlertRight = viewAlertRight;
    this.viewLine = viewLine;
    this.indicatorView = indicatorView;
    this.dividerView = dividerView;
    this.viewWalkDot = viewWalkDot;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Descendant lookup is recursive below rootView, so children nested inside the two
   * RelativeLayouts are still found. The final cast, however, requires rootView itself to be a
   * LinearLayout.
   */
  @NonNull
  public static TransportLinesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Fifteen lookups follow. Each one assigns id first, so a break always reports the view that
    // was just searched.
    missingId: {
      id = R.id.layout_line_down;
      RelativeLayout layoutLineDown = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLineDown == null) {
        break missingId;
      }

      id = R.id.layout_line_up;
      RelativeLayout layoutLineUp = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLineUp == null) {
        break missingId;
      }

      id = R.id.view_transport_line_down;
      View viewTransportLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewTransportLineDown == null) {
        break missingId;
      }

      id = R.id.view_transport_line_up;
      View viewTransportLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewTransportLineUp == null) {
        break missingId;
      }

      id = R.id.view_walk_line_down;
      View viewWalkLineDown = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineDown == null) {
        break missingId;
      }

      id = R.id.view_walk_line_up;
      View viewWalkLineUp = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineUp == null) {
        break missingId;
      }

      id = R.id.view_walk_line_dotted;
      View viewWalkLineDotted = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkLineDotted == null) {
        break missingId;
      }

      id = R.id.view_card_left;
      View viewCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewCardLeft == null) {
        break missingId;
      }

      id = R.id.view_card_right;
      View viewCardRight = ViewBindings.findChildViewById(rootView, id);
      if (viewCardRight == null) {
        break missingId;
      }

      id = R.id.view_alert_left;
      View viewAlertLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertLeft == null) {
        break missingId;
      }

      id = R.id.view_alert_right;
      View viewAlertRight = ViewBindings.findChildViewById(rootView, id);
      if (viewAlertRight == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.view_walk_dot;
      View viewWalkDot = ViewBindings.findChildViewById(rootView, id);
      if (viewWalkDot == null) {
        break missingId;
      }

      // The root cast comes after all fifteen lookups, so a missing child is reported before a
      // wrong root type.
      return new TransportLinesBinding((LinearLayout) rootView, layoutLineDown, layoutLineUp,
          viewTransportLineDown, viewTransportLineUp, viewWalkLineDown, viewWalkLineUp,
          viewWalkLineDotted, viewCardLeft, viewCardRight, viewAlertLeft, viewAlertRight, viewLine,
          indicatorView, dividerView, viewWalkDot);
    }
    // If layout_line_up is the first ID not found, the thirteen View lookups after it never run,
    // and the message names layout_line_up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
