/*
 * Binds R.layout.home_activity, whose root is a DrawerLayout, into a nested MainContentBinding for
 * the app_bar_main include plus a NavigationView. inflate builds the tree and passes it to bind.
 * bind resolves the include and hands it to MainContentBinding.bind, takes the drawer straight
 * from the root, then looks up the navigation view. A missing view makes bind throw a
 * NullPointerException carrying the id's resource name.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.holabarcelona.R;


/**
 * Binding for R.layout.home_activity. getRoot and the drawerLayout field return the same
 * DrawerLayout object.
 */
public final class HomeActivityBinding {
  private final DrawerLayout rootView;

  public final MainContentBinding appBarMain;

  public final DrawerLayout drawerLayout;

  /**
   * Bound from R.id.main_nav_view.
   */
  public final NavigationView mainNavView;

  private HomeActivityBinding(DrawerLayout rootView, MainContentBinding appBarMain,
      DrawerLayout drawerLayout, NavigationView navigationView) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.mainNavView = navigationView;
  }

  public DrawerLayout getRoot() {
    return rootView;
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the DrawerLayout root and not parent.
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeActivityBinding bind(View rootView) {
    // Looks up each required child in turn and reports the first one that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // Built before the navigation view is looked up, so an exception from
      // MainContentBinding.bind surfaces before main_nav_view is ever checked.
      MainContentBinding binding_appBarMain = MainContentBinding.bind(appBarMain);

      // Taken from rootView itself without a lookup, so there is no id check or break for it; the
      // root must be a DrawerLayout or this cast throws.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.main_nav_view;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new HomeActivityBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navigationView);
    }
    // id still holds the lookup that failed, either app_bar_main or main_nav_view, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
