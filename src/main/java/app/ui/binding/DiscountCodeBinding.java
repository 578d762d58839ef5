/*
 * Binds the children of a discount-code view tree rooted at a ConstraintLayout: a button, a blue
 * card, a text input and a text-field container. bind looks each one up by id and fails with the
 * id's resource name on the first one missing.
 */
package app.ui.binding;

import com.holabarcelona.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


public final class DiscountCodeBinding {
    public final ConstraintLayout blueCard;
    public final Button discountButton;
    public final EditText discountCodeInput;
    private final ConstraintLayout rootView;
    public final ConstraintLayout textFieldLayout;

    /**
     * Arguments are taken by position. The two trailing ConstraintLayouts go to blueCard and
     * textFieldLayout in that order, so swapping them in bind would not be caught by the compiler.
     */
    private DiscountCodeBinding(ConstraintLayout constraintLayout, Button button, ConstraintLayout constraintLayout2, EditText editText, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.discountButton = button;
        this.blueCard = constraintLayout2;
        this.discountCodeInput = editText;
        this.textFieldLayout = constraintLayout3;
    }

    /**
     * Four lookups run in order, button, card, input, text field, each nested in the previous
     * success branch, with i updated before each so the throw names the first absent id.
     */
    public static DiscountCodeBinding bind(View view) {
        int i = R.id.bt_discount_code;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.card_blue;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
            if (constraintLayout != null) {
                i = R.id.et_discount_code;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                if (editText != null) {
                    i = R.id.textField;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout2 != null) {
                        // The root is cast only here, after all four children are found.
                        return new DiscountCodeBinding((ConstraintLayout) view, button, constraintLayout, editText, constraintLayout2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
