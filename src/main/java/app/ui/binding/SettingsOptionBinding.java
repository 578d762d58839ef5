package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.holabarcelona.R;

import mobile.noresidents.tmb.cat.ui.custom.LayoutCardSimpleInfo;

/**
 * A view binding is a class that contains references to the views in
 * a layout file, making it possible to access the views from code
 * conveniently and safely.
 *
 * Binds the layout resource R.layout.item_list_settings_option.
 *
 * @see LayoutCardSimpleInfo
 */
public final class SettingsOptionBinding {
  private final LayoutCardSimpleInfo rootView;

  public final LayoutCardSimpleInfo simpleInfoCard;

  private SettingsOptionBinding(LayoutCardSimpleInfo rootView,
      LayoutCardSimpleInfo simpleInfoCard) {
    this.rootView = rootView;
    this.simpleInfoCard = simpleInfoCard;
  }

  public LayoutCardSimpleInfo getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from the root
   * R.layout.item_list_settings_option resource.
   *
   * @param inflater The LayoutInflater used to inflate the View
   * @param parent The parent view to use when inflating
   * @param attachToParent Whether the new View should be added to the
   *     view hierarchy when inflation completes
   */
  public static SettingsOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below, so parent must be non-null when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.item_list_settings_option, parent, false);

    if (attachToParent) {
      parent.addView(view);
    }
    return SettingsOptionBinding.bind(view);
  }

  /**
   * Binds the views in the given root
   * R.layout.item_list_settings_option view into a new
   * SettingsOptionBinding instance.
   *
   * @param rootView The view with its children hierarchy. Must
   *   have the same view hierarchy of the
   *   R.layout.item_list_settings_option layout
   */
  public static SettingsOptionBinding bind(View rootView) {
    // Without this check, a null would pass the casts below and produce a binding whose views are
    // all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // There are no children to look up, because the card is the root. simpleInfoCard and
    // getRootView are the same object, and a root of another class throws ClassCastException.
    LayoutCardSimpleInfo simpleInfoCard = ((LayoutCardSimpleInfo) rootView);

    return new SettingsOptionBinding((LayoutCardSimpleInfo) rootView, simpleInfoCard);
  }

}
