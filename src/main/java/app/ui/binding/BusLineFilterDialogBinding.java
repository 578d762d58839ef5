/*
 * Holds typed references to the views of the bus-line filter dialog layout, so callers reach them
 * as fields instead of repeating ID lookups. The private constructor is only called from bind,
 * which resolves five required children under a NestedScrollView root and fails fast naming the
 * first missing ID. Both inflate overloads inflate the bus_line_filter_dialog resource and hand
 * the result to bind, so they share its checks. Every field is final and set once, so a binding
 * stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.holabarcelona.R;

public final class BusLineFilterDialogBinding {
    @NonNull
    public final Button btnAllOperatorType;

    @NonNull
    public final Button btnAllServiceType;

    /**
     * Looked up under R.id.btn_accept but typed as TextView, so the view under that ID only has to
     * be a TextView or a subclass of it.
     */
    @NonNull
    public final TextView acceptText;

    @NonNull
    public final FlexboxLayout flOperatorType;

    @NonNull
    public final FlexboxLayout flServiceType;

    @NonNull
    private final NestedScrollView rootView;

    private BusLineFilterDialogBinding(@NonNull NestedScrollView rootView,
                                       @NonNull TextView acceptText,
                                       @NonNull Button btnAllOperatorType,
                                       @NonNull Button btnAllServiceType,
                                       @NonNull FlexboxLayout flOperatorType,
                                       @NonNull FlexboxLayout flServiceType) {
        this.rootView = rootView;
        this.acceptText = acceptText;
        this.btnAllOperatorType = btnAllOperatorType;
        this.btnAllServiceType = btnAllServiceType;
        this.flOperatorType = flOperatorType;
        this.flServiceType = flServiceType;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static BusLineFilterDialogBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that when a lookup returns null the exception
        // below can name exactly which view was absent.
        int id;
        // Each lookup sits inside the previous one's success branch, and the first null falls out
        // to the break with id still set to the failing ID. For example, if btn_accept is found
        // but btn_all_operator_type is not, id still holds btn_all_operator_type when the message
        // is built.
        missingId:
        {
            id = R.id.btn_accept;
            TextView acceptText = ViewBindings.findChildViewById(rootView, id);
            if (acceptText != null) {
                id = R.id.btn_all_operator_type;
                Button btnAllOperatorType = ViewBindings.findChildViewById(rootView, id);
                if (btnAllOperatorType != null) {
                    id = R.id.btn_all_service_type;
                    Button btnAllServiceType = ViewBindings.findChildViewById(rootView, id);
                    if (btnAllServiceType != null) {
                        id = R.id.fl_operator_type;
                        FlexboxLayout flOperatorType = ViewBindings.findChildViewById(rootView, id);
                        if (flOperatorType != null) {
                            id = R.id.fl_service_type;
                            FlexboxLayout flServiceType = ViewBindings.findChildViewById(rootView, id);
                            if (flServiceType != null) {
                                // The root must be a NestedScrollView; any other root type throws
                                // ClassCastException here, and only after all five children were
                                // found.
                                return new BusLineFilterDialogBinding((NestedScrollView) rootView, acceptText,
                                        btnAllOperatorType, btnAllServiceType, flOperatorType,
                                        flServiceType);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BusLineFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters declared on the layout's root cannot be
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusLineFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // defers attaching to the explicit addView below; when attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.bus_line_filter_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
