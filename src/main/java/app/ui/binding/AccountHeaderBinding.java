/*
 * Binds a ConstraintLayout root and two included header views, and wraps each header in its own
 * binding. Callers reach the anonymous and logged-in header bindings through the public fields.
 * bind is the only way to build an instance. It throws a NullPointerException that names the first
 * id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.holabarcelona.R;

public final class AccountHeaderBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AnonymousUserLoginBinding anonymousHeader;

    @NonNull
    public final UserInfoBinding loggedHeader;

    private AccountHeaderBinding(@NonNull ConstraintLayout root,
                                 @NonNull AnonymousUserLoginBinding anonymousHeader,
                                 @NonNull UserInfoBinding loggedHeader) {
        this.root = root;
        this.anonymousHeader = anonymousHeader;
        this.loggedHeader = loggedHeader;
    }

    @NonNull
    public static AccountHeaderBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view breaks out with its id.
        int id;
        missingId: {
            View anonymousView = ViewBindings.findChildViewById(rootView, id = R.id.view_anonymous_header);
            if (anonymousView == null) break missingId;

            // The anonymous header is bound before the logged header is looked up, so any
            // exception from AnonymousUserLoginBinding.bind leaves this method before the second
            // lookup runs.
            AnonymousUserLoginBinding anonymousBinding = AnonymousUserLoginBinding.bind(anonymousView);

            View loggedView = ViewBindings.findChildViewById(rootView, id = R.id.view_logged_header);
            if (loggedView == null) break missingId;

            UserInfoBinding loggedBinding = UserInfoBinding.bind(loggedView);

            // The root must be a ConstraintLayout. Any other type throws ClassCastException here,
            // after both nested bindings were already built.
            return new AccountHeaderBinding((ConstraintLayout) rootView, anonymousBinding, loggedBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
