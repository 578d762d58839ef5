/*
 * Looks up every view of the billing form under a root that must be a ScrollView and keeps them in
 * final public fields, so callers read the widgets directly instead of searching the tree again.
 * The only way in is the static bind method, which resolves the ids one after another inside a
 * labeled block. The first id whose lookup returns null stops the run and becomes the message of a
 * NullPointerException, so a binding object exists only when every view was found. The terms
 * section is handed to CvcConsentBinding.bind on its own subtree, so that nested binding's lookups
 * also run during bind and its failures pass straight through.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.holabarcelona.R;

/**
 * Este formulario contiene todos los campos necesarios para que el usuario
 * proporcione su información de facturación durante el proceso de checkout.
 */
public final class BillingDataFormBinding {
  /**
   * The root handed to bind. It is the very object also stored in scrollView, which is how callers
   * reach it, since this field is private.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Checkbox para solicitar factura completa
   * R.id.cb_request_full_invoice
   */
  @NonNull
  public final CheckBox requestFullInvoiceCheckBox;

  /**
   * Checkbox para guardar los datos de facturación
   * R.id.cb_save_billing_data
   */
  @NonNull
  public final CheckBox saveBillingDataCheckBox;

  /**
   * Grupo de radio buttons para tipo de cliente
   * R.id.clientRadioGroup
   */
  @NonNull
  public final RadioGroup clientRadioGroup;

  /**
   * Campo de texto para el email del usuario
   * R.id.et_user_data_email
   */
  @NonNull
  public final TextInputEditText emailEditText;

  /**
   * Layout que envuelve el campo de email
   * R.id.input_email
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  /**
   * Layout que contiene todos los campos de datos de facturación
   * R.id.layout_billing_data
   */
  @NonNull
  public final LinearLayout billingDataLayout;

  /**
   * Layout del encabezado del checkout
   * R.id.layout_header_checkout
   */
  @NonNull
  public final LinearLayout headerCheckoutLayout;

  /**
   * Layout con términos y condiciones
   * R.id.layout_terms
   */
  @NonNull
  public final CvcConsentBinding termsLayout;

  /**
   * Radio button para particular
   * R.id.particularRadioButton
   */
  @NonNull
  public final RadioButton particularRadioButton;

  /**
   * Radio button para profesional
   * R.id.professionalRadioButton
   */
  @NonNull
  public final RadioButton professionalRadioButton;

  /**
   * ScrollView que contiene el formulario completo
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Campo de texto para la dirección
   * R.id.tv_address
   */
  @NonNull
  public final TextInputEditText addressEditText;

  /**
   * Campo de texto para la ciudad
   * R.id.tv_city
   */
  @NonNull
  public final TextInputEditText cityEditText;

  /**
   * Autocomplete para el país
   * R.id.tv_country
   */
  @NonNull
  public final AutoCompleteTextView countryAutoComplete;

  /**
   * Título de datos de facturación completa
   * R.id.tv_full_invoice_user_data_title
   */
  @NonNull
  public final TextView fullInvoiceTitleText;

  /**
   * Campo de texto para el ID
   * R.id.tv_id
   */
  @NonNull
  public final TextInputEditText idEditText;

  /**
   * Autocomplete para el tipo de identificación
   * R.id.tv_id_type
   */
  @NonNull
  public final AutoCompleteTextView idTypeAutoComplete;

  /**
   * Campo de texto para el nombre
   * R.id.tv_name
   */
  @NonNull
  public final TextInputEditText nameEditText;

  /**
   * Campo de texto para el teléfono
   * R.id.tv_phone
   */
  @NonNull
  public final TextInputEditText phoneEditText;

  /**
   * Campo de texto para el código postal
   * R.id.tv_postal_code
   */
  @NonNull
  public final TextInputEditText postalCodeEditText;

  /**
   * Campo de texto para la provincia
   * R.id.tv_province
   */
  @NonNull
  public final TextInputEditText provinceEditText;

  /**
   * Private so that bind is the only path in. It stores the arguments as given, with no checks,
   * and relies on bind to have resolved each one; bind passes the same object for rootView and
   * scrollView.
   */
  private BillingDataFormBinding(
      @NonNull ScrollView rootView,
      @NonNull CheckBox requestFullInvoiceCheckBox,
      @NonNull CheckBox saveBillingDataCheckBox,
      @NonNull RadioGroup clientRadioGroup,
      @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout,
      @NonNull LinearLayout billingDataLayout,
      @NonNull LinearLayout headerCheckoutLayout,
      @NonNull CvcConsentBinding termsLayout,
      @NonNull RadioButton particularRadioButton,
      @NonNull RadioButton professionalRadioButton,
      @NonNull ScrollView scrollView,
      @NonNull TextInputEditText addressEditText,
      @NonNull TextInputEditText cityEditText,
      @NonNull AutoCompleteTextView countryAutoComplete,
      @NonNull TextView fullInvoiceTitleText,
      @NonNull TextInputEditText idEditText,
      @NonNull AutoCompleteTextView idTypeAutoComplete,
      @NonNull TextInputEditText nameEditText,
      @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputEditText postalCodeEditText,
      @NonNull TextInputEditText provinceEditText) {
    this.rootView = rootView;
    this.requestFullInvoiceCheckBox = requestFullInvoiceCheckBox;
    this.saveBillingDataCheckBox = saveBillingDataCheckBox;
    this.clientRadioGroup = clientRadioGroup;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.billingDataLayout = billingDataLayout;
    this.headerCheckoutLayout = headerCheckoutLayout;
    this.termsLayout = termsLayout;
    this.particularRadioButton = particularRadioButton;
    this.professionalRadioButton = professionalRadioButton;
    this.scrollView = scrollView;
    this.addressEditText = addressEditText;
    this.cityEditText = cityEditText;
    this.countryAutoComplete = countryAutoComplete;
    this.fullInvoiceTitleText = fullInvoiceTitleText;
    this.idEditText = idEditText;
    this.idTypeAutoComplete = idTypeAutoComplete;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.postalCodeEditText = postalCodeEditText;
    this.provinceEditText = provinceEditText;
  }

  /**
   * Resolves each required id under rootView in a fixed order and returns a binding only when all
   * of them are present. The root must be a ScrollView, or the cast further down throws
   * ClassCastException, and the layout_terms subtree must satisfy CvcConsentBinding.bind. Example:
   * if every view exists except tv_city, the checks through tv_address pass, id is set to
   * R.id.tv_city, the lookup returns null, and the method throws with that id's resource name.
   */
  @NonNull
  public static BillingDataFormBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. The code after the block relies on that to name the missing view.
    missingId: {
      // Lookups start with the two checkboxes. This order only decides which id is reported when
      // several are missing, since the first null ends the search.
      id = R.id.cb_request_full_invoice;
      CheckBox requestFullInvoiceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (requestFullInvoiceCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_save_billing_data;
      CheckBox saveBillingDataCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveBillingDataCheckBox == null) {
        break missingId;
      }

      id = R.id.clientRadioGroup;
      RadioGroup clientRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (clientRadioGroup == null) {
        break missingId;
      }

      id = R.id.et_user_data_email;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.layout_billing_data;
      LinearLayout billingDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (billingDataLayout == null) {
        break missingId;
      }

      id = R.id.layout_header_checkout;
      LinearLayout headerCheckoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCheckoutLayout == null) {
        break missingId;
      }

      id = R.id.layout_terms;
      View layout_terms = ViewBindings.findChildViewById(rootView, id);
      if (layout_terms == null) {
        break missingId;
      }
      // The include is found as a plain View first and only then handed to the nested binding. A
      // missing include is reported here by its own id, while a missing view inside it is reported
      // by CvcConsentBinding.bind.
      CvcConsentBinding termsLayout = CvcConsentBinding.bind(layout_terms);

      id = R.id.particularRadioButton;
      RadioButton particularRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (particularRadioButton == null) {
        break missingId;
      }

      id = R.id.professionalRadioButton;
      RadioButton professionalRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (professionalRadioButton == null) {
        break missingId;
      }

      // There is no lookup for the scroll view: the root itself is cast. Because this comes after
      // the preceding checks, a missing view among them is reported before a wrong root type would
      // surface as a ClassCastException.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_address;
      TextInputEditText addressEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressEditText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextInputEditText cityEditText = ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AutoCompleteTextView countryAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (countryAutoComplete == null) {
        break missingId;
      }

      id = R.id.tv_full_invoice_user_data_title;
      TextView fullInvoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fullInvoiceTitleText == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextInputEditText idEditText = ViewBindings.findChildViewById(rootView, id);
      if (idEditText == null) {
        break missingId;
      }

      id = R.id.tv_id_type;
      AutoCompleteTextView idTypeAutoComplete = ViewBindings.findChildViewById(rootView, id);
      if (idTypeAutoComplete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.tv_postal_code;
      TextInputEditText postalCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (postalCodeEditText == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextInputEditText provinceEditText = ViewBindings.findChildViewById(rootView, id);
      if (provinceEditText == null) {
        break missingId;
      }

      // scrollView is passed twice, once as the private root and once as the public field, so both
      // refer to the same ScrollView.
      return new BillingDataFormBinding(
          scrollView,
          requestFullInvoiceCheckBox,
          saveBillingDataCheckBox,
          clientRadioGroup,
          emailEditText,
          emailInputLayout,
          billingDataLayout,
          headerCheckoutLayout,
          termsLayout,
          particularRadioButton,
          professionalRadioButton,
          scrollView,
          addressEditText,
          cityEditText,
          countryAutoComplete,
          fullInvoiceTitleText,
          idEditText,
          idTypeAutoComplete,
          nameEditText,
          phoneEditText,
          postalCodeEditText,
          provinceEditText);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName converts
    // the numeric id into its package:type/entry name, so the message names the layout id that was
    // absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
