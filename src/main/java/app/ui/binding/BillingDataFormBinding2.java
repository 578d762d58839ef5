/*
 * Binds a form layout whose root is a ScrollView. bind looks up fourteen child views by id, checks
 * each one, and stores them with the root in final fields. The getTv accessors return nine of
 * these inputs again under id-style names; each returns the same object as its field. Lookups run
 * in a fixed order and stop at the first absent view. That order decides which id the
 * NullPointerException reports when several views are absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.holabarcelona.R;

public final class BillingDataFormBinding2 {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox saveBillingDataCheck;

  @NonNull
  public final RadioGroup clientTypeGroup;

  @NonNull
  public final LinearLayout billingDataLayout;

  @NonNull
  public final RadioButton particularRadio;

  @NonNull
  public final RadioButton professionalRadio;

  /**
   * Holds the same object as rootView, because bind passes the cast root into both parameters.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  /**
   * The country and id-type inputs are AutoCompleteTextView, unlike the other text inputs. The
   * views under tv_country and tv_id_type must be of that class.
   */
  @NonNull
  public final AutoCompleteTextView countryInput;

  @NonNull
  public final TextInputEditText idInput;

  @NonNull
  public final AutoCompleteTextView idTypeInput;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText postalCodeInput;

  @NonNull
  public final TextInputEditText provinceInput;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private BillingDataFormBinding2(@NonNull ScrollView rootView,
      @NonNull CheckBox saveBillingDataCheck, @NonNull RadioGroup clientTypeGroup,
      @NonNull LinearLayout billingDataLayout, @NonNull RadioButton particularRadio,
      @NonNull RadioButton professionalRadio, @NonNull ScrollView scrollView,
      @NonNull TextInputEditText addressInput, @NonNull TextInputEditText cityInput,
      @NonNull AutoCompleteTextView countryInput, @NonNull TextInputEditText idInput,
      @NonNull AutoCompleteTextView idTypeInput, @NonNull TextInputEditText nameInput,
      @NonNull TextInputEditText phoneInput, @NonNull TextInputEditText postalCodeInput,
      @NonNull TextInputEditText provinceInput) {
    this.rootView = rootView;
    this.saveBillingDataCheck = saveBillingDataCheck;
    this.clientTypeGroup = clientTypeGroup;
    this.billingDataLayout = billingDataLayout;
    this.particularRadio = particularRadio;
    this.professionalRadio = professionalRadio;
    this.scrollView = scrollView;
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

  /**
   * The form's inputs under the names of their ids (tv_name, tv_id, ...), which the invoice screen
   * reads.
   */
  public TextInputEditText getTvName() { return nameInput; }
  /**
   * Each getter returns the field itself, so text set or read through the getter and through the
   * field affects the same on-screen view.
   */
  public AutoCompleteTextView getTvIdType() { return idTypeInput; }
  public TextInputEditText getTvId() { return idInput; }
  public TextInputEditText getTvAddress() { return addressInput; }
  public TextInputEditText getTvCity() { return cityInput; }
  public TextInputEditText getTvProvince() { return provinceInput; }
  public TextInputEditText getTvPostalCode() { return postalCodeInput; }
  public AutoCompleteTextView getTvCountry() { return countryInput; }
  public TextInputEditText getTvPhone() { return phoneInput; }

  @NonNull
  public static BillingDataFormBinding2 bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.cb_save_billing_data;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      CheckBox saveBillingDataCheck = ViewBindings.findChildViewById(rootView, id);
      if (saveBillingDataCheck == null) {
        break missingId;
      }

      id = R.id.clientRadioGroup;
      RadioGroup clientTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (clientTypeGroup == null) {
        break missingId;
      }

      id = R.id.layout_billing_data;
      LinearLayout billingDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingDataLayout == null) {
        break missingId;
      }

      id = R.id.particularRadioButton;
      RadioButton particularRadio = ViewBindings.findChildViewById(rootView, id);
      if (particularRadio == null) {
        break missingId;
      }

      id = R.id.professionalRadioButton;
      RadioButton professionalRadio = ViewBindings.findChildViewById(rootView, id);
      if (professionalRadio == null) {
        break missingId;
      }

      // The root is cast only after the first five lookups. If the root is not a ScrollView, a
      // missing checkbox, group or radio button is reported before the ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_address;
      TextInputEditText addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextInputEditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AutoCompleteTextView countryInput = ViewBindings.findChildViewById(rootView, id);
      if (countryInput == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextInputEditText idInput = ViewBindings.findChildViewById(rootView, id);
      if (idInput == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      AutoCompleteTextView idTypeInput = ViewBindings.findChildViewById(rootView, id);
      if (idTypeInput == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.tv_postal_code;
      TextInputEditText postalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeInput == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextInputEditText provinceInput = ViewBindings.findChildViewById(rootView, id);
      if (provinceInput == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as scrollView, both already checked as a
      // ScrollView.
      return new BillingDataFormBinding2((ScrollView) rootView, saveBillingDataCheck, clientTypeGroup,
          billingDataLayout, particularRadio, professionalRadio, scrollView, addressInput, cityInput,
          countryInput, idInput, idTypeInput, nameInput, phoneInput, postalCodeInput, provinceInput);
    }
    // Example: if tv_city and tv_phone are both absent, the search breaks at tv_city. id still
    // holds R.id.tv_city, so getResourceName turns that id into the full name at the end of the
    // message, and tv_phone goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
