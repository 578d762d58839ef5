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

/**
 * Binding for the bus-line filter dialog rooted at a NestedScrollView. The accept control, two
 * "all" buttons and two flexbox groups are required.
 */
public final class BusLineFilterDialogBinding {
    @NonNull
    public final Button allOperatorTypesButton;

    @NonNull
    public final Button allServiceTypesButton;

    @NonNull
    public final TextView acceptText;

    @NonNull
    public final FlexboxLayout operatorTypesLayout;

    @NonNull
    public final FlexboxLayout serviceTypesLayout;

    @NonNull
    private final NestedScrollView rootView;

    private BusLineFilterDialogBinding(@NonNull NestedScrollView rootView,
                                       @NonNull TextView acceptText,
                                       @NonNull Button allOperatorTypesButton,
                                       @NonNull Button allServiceTypesButton,
                                       @NonNull FlexboxLayout operatorTypesLayout,
                                       @NonNull FlexboxLayout serviceTypesLayout) {
        this.rootView = rootView;
        this.acceptText = acceptText;
        this.allOperatorTypesButton = allOperatorTypesButton;
        this.allServiceTypesButton = allServiceTypesButton;
        this.operatorTypesLayout = operatorTypesLayout;
        this.serviceTypesLayout = serviceTypesLayout;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static BusLineFilterDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_accept;
            // acceptText is typed TextView, so the view under btn_accept may be a TextView or any
            // subclass such as Button.
            TextView acceptText = ViewBindings.findChildViewById(rootView, id);
            if (acceptText != null) {
                id = R.id.btn_all_operator_type;
                Button allOperatorTypesButton = ViewBindings.findChildViewById(rootView, id);
                if (allOperatorTypesButton != null) {
                    id = R.id.btn_all_service_type;
                    Button allServiceTypesButton = ViewBindings.findChildViewById(rootView, id);
                    if (allServiceTypesButton != null) {
                        id = R.id.fl_operator_type;
                        FlexboxLayout operatorTypesLayout = ViewBindings.findChildViewById(rootView, id);
                        if (operatorTypesLayout != null) {
                            id = R.id.fl_service_type;
                            FlexboxLayout serviceTypesLayout = ViewBindings.findChildViewById(rootView, id);
                            if (serviceTypesLayout != null) {
                                // The root is cast only after all five children resolve. A root of
                                // another type then throws ClassCastException.
                                return new BusLineFilterDialogBinding((NestedScrollView) rootView, acceptText,
                                        allOperatorTypesButton, allServiceTypesButton, operatorTypesLayout,
                                        serviceTypesLayout);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Shortcut that inflates with no parent and no attaching. No parent layout params are applied,
     * and the caller must add the root itself.
     */
    @NonNull
    public static BusLineFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusLineFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate() return the dialog root, which bind() expects. Attaching is done
        // below.
        View root = inflater.inflate(R.layout.bus_line_filter_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
