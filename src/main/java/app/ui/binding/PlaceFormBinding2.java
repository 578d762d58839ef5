/*
 * Binds a form layout of nine TextInputEditText fields, covering name, address, city, postal code,
 * province, country, phone, ID and ID type, under a ScrollView root. bind is the only factory: it
 * checks each input in a fixed order and throws with the first missing ID, so a layout change that
 * drops or renames an input fails at bind time rather than when a caller first reads that field.
 * The root itself doubles as formScroll, so both references point at one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.holabarcelona.R;

public final class PlaceFormBinding2 {
    @NonNull
    public final TextInputEditText addressInput;

    @NonNull
    public final TextInputEditText cityInput;

    @NonNull
    public final TextInputEditText countryInput;

    @NonNull
    public final TextInputEditText idInput;

    @NonNull
    public final TextInputEditText idTypeInput;

    @NonNull
    public final TextInputEditText nameInput;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final TextInputEditText postalCodeInput;

    /**
     * Same object as rootView: bind casts the root itself instead of searching for a child, so no
     * ID is checked for it.
     */
    @NonNull
    public final ScrollView formScroll;

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextInputEditText provinceInput;

    /**
     * Takes rootView and formScroll as separate arguments, though bind passes the same view for
     * both.
     */
    private PlaceFormBinding2(@NonNull ScrollView rootView,
                              @NonNull ScrollView formScroll,
                              @NonNull TextInputEditText addressInput,
                              @NonNull TextInputEditText cityInput,
                              @NonNull TextInputEditText countryInput,
                              @NonNull TextInputEditText idInput,
                              @NonNull TextInputEditText idTypeInput,
                              @NonNull TextInputEditText nameInput,
                              @NonNull TextInputEditText phoneInput,
                              @NonNull TextInputEditText postalCodeInput,
                              @NonNull TextInputEditText provinceInput) {
        this.rootView = rootView;
        this.formScroll = formScroll;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.countryInput = countryInput;
        this.idInput = idInput;
        this.idTypeInput = idTypeInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.postalCodeInput = postalCodeInput;
        this.provinceInput = provinceInput;
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static PlaceFormBinding2 bind(@NonNull View rootView) {
        // Holds the ID under lookup so a failure can be reported by name.
        int id;
        // Lookup order is tv_address, tv_city, tv_country, tv_id, tv_id_type, tv_name, tv_phone,
        // tv_postal_code, tv_province; only the first missing one is reported.
        missingId:
        {
            // This cast runs before any lookup, so a root that is not a ScrollView throws
            // ClassCastException first, before any missing input could be reported.
            ScrollView formScroll = (ScrollView) rootView;
            id = R.id.tv_address;
            // The typed local requires each view under these tv_ IDs to be a TextInputEditText or
            // a subclass; any other widget type throws ClassCastException at the assignment.
            TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput != null) {
                id = R.id.tv_city;
                TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
                if (cityInput != null) {
                    id = R.id.tv_country;
                    TextInputEditText countryInput = ViewBindings.findChildViewById(rootView, id);
                    if (countryInput != null) {
                        id = R.id.tv_id;
                        TextInputEditText idInput = ViewBindings.findChildViewById(rootView, id);
                        if (idInput != null) {
                            id = R.id.tv_id_type;
                            TextInputEditText idTypeInput = ViewBindings.findChildViewById(rootView, id);
                            if (idTypeInput != null) {
                                id = R.id.tv_name;
                                TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
                                if (nameInput != null) {
                                    id = R.id.tv_phone;
                                    TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
                                    if (phoneInput != null) {
                                        id = R.id.tv_postal_code;
                                        TextInputEditText postalCodeInput = ViewBindings.findChildViewById(rootView, id);
                                        if (postalCodeInput != null) {
                                            id = R.id.tv_province;
                                            TextInputEditText provinceInput = ViewBindings.findChildViewById(rootView, id);
                                            if (provinceInput != null) {
                                                return new PlaceFormBinding2((ScrollView) rootView, formScroll,
                                                        addressInput, cityInput, countryInput, idInput, idTypeInput,
                                                        nameInput, phoneInput, postalCodeInput, provinceInput);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached from any level of the nesting as soon as one lookup returns null, with id
            // left at that lookup's ID.
            break missingId;
        }
        // For example, with tv_phone removed from the layout, the earlier six lookups succeed, id
        // stays R.id.tv_phone, and the message ends with its package:id/tv_phone name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
