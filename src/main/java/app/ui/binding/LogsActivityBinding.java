/*
 * Binds the logs_activity layout: copy and share buttons, an included toolbar wrapped in its own
 * ToolbarBinding, and a text view for the log, under a LinearLayout root. Both inflate overloads
 * end in bind. bind checks btn_copyLog, btn_share, include_toolbar and tv_logs in that order and
 * throws naming the first one missing.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.holabarcelona.R;

public final class LogsActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCopyLog;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLogs;

  private LogsActivityBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCopyLog,
      @NonNull MaterialButton btnShare, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvLogs) {
    this.rootView = rootView;
    this.btnCopyLog = btnCopyLog;
    this.btnShare = btnShare;
    this.toolbar = toolbar;
    this.tvLogs = tvLogs;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload always passes a null parent with attachToParent false, so the addView branch
    // below is never taken from here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the LinearLayout root itself rather than parent, which the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.logs_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogsActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id.
    int id;
    missingId: {
      // If both buttons are missing, only btn_copyLog is reported, since the method breaks out at
      // the first failure.
      id = R.id.btn_copyLog;
      MaterialButton btnCopyLog = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLog == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built only after its include is found, so a missing include
      // ends in this method's own error naming include_toolbar.
      ToolbarBinding toolbar = ToolbarBinding.bind(includeToolbar);

      id = R.id.tv_logs;
      TextView tvLogs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogs == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a root of another class fails with
      // ClassCastException.
      return new LogsActivityBinding((LinearLayout) rootView, btnCopyLog, btnShare, toolbar,
          tvLogs);
    }
    // id still holds whichever of the four ids was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
