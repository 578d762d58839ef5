/*
 * Card entry screen that formats and validates card number, expiry and CVV as they are typed, then
 * hands them to a DirectPaymentPresenter built over a PaymentRepository. All wiring happens in
 * onCreate: views are looked up and text watchers are attached. Then the presenter is created and
 * the optional reference mode is applied, which masks and locks the fields. The watchers share the
 * previous-text fields to tell typing from deleting, and referenceMode switches all of them off.
 * Back presses are ignored, so the way out is the cancel button, which reports a cancellation
 * error to PaymentLauncher.callback before finishing.
 */
package com.lorlavan.tpvvinapplibrary.directPayment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.regex.Pattern;

import client.ClientFactory;

import core.BaseActivity;
import core.Drawables;
import core.Layouts;
import core.PaymentConfigurator;
import core.PaymentError;
import core.PaymentLauncher;
import core.PaymentModule;
import core.ValidationMessages;
import core.ViewIds;

import presenter.DirectPaymentPresenter;
import presenter.DirectPaymentView;

import repository.PaymentRepository;

import service.ServiceFactory;

public class DirectPaymentActivity extends BaseActivity implements DirectPaymentView {

    public TextInputLayout expiryLayout;
    public TextInputLayout cardNumberLayout;
    public TextInputLayout cvvLayout;
    public Button payButton;
    public ImageView cancelButton;
    public ProgressBar progressBar;
    public ConstraintLayout containerLayout;
    public ImageView cardLogo;
    public LinearLayout infoLayout;
    public TextView labelText;
    public TextView hintText;

    public DirectPaymentPresenter paymentPresenter;

    /**
     * Set in onCreate when the intent carries a "withRefererence" extra; every text watcher checks
     * it and does nothing while it is true.
     */
    public boolean referenceMode = false;

    /**
     * Marks that the current expiry watcher pass has already added a slash, so the append-slash
     * step does not run after the insert step.
     */
    public Boolean slashInserted = false;
    /**
     * This and previousCardNumber hold the text from before the latest edit, captured in
     * beforeTextChanged; comparing lengths tells adding from removing, so separators are only
     * inserted while typing forward.
     */
    public String previousExpiry = "";
    public String previousCardNumber = "";

    /**
     * Left empty so the back key does nothing; superOnBackPressed reaches the default behaviour
     * when the cancel button is used.
     */
    @Override
    public final void onBackPressed() {
        //Capture Press Back
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the window content, including typed card data, out of screenshots,
        // screen recordings and the recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(Layouts.activityDirectPayment);

        payButton = (Button) findViewById(ViewIds.payButton);
        cvvLayout = (TextInputLayout) findViewById(ViewIds.cvvLayout);
        cardNumberLayout = (TextInputLayout) findViewById(ViewIds.cardNumberLayout);
        expiryLayout = (TextInputLayout) findViewById(ViewIds.expiryLayout);
        progressBar = (ProgressBar) findViewById(ViewIds.progressBar);
        containerLayout = (ConstraintLayout) findViewById(ViewIds.containerLayout);
        cardLogo = (ImageView) findViewById(ViewIds.cardLogo);
        infoLayout = (LinearLayout) findViewById(ViewIds.infoLayout);
        labelText = (TextView) findViewById(ViewIds.labelText);
        hintText = (TextView) findViewById(ViewIds.hintText);

        PaymentConfigurator.getInstance();
        // Only when a progress colour is configured: the string is parsed by Color.parseColor and
        // multiplied into the spinner's indeterminate drawable.
        if (PaymentConfigurator.getProgressColor() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(PaymentConfigurator.getProgressColor()), android.graphics.PorterDuff.Mode.MULTIPLY);
        }

        cvvLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A CVV of three or more characters clears the error; shorter input, including an
                // emptied field, shows it again on every keystroke.
                if (!referenceMode) {
                    if (cvvLayout.getEditText().getText().length() >= 3) {
                        cvvLayout.setError(null);
                    } else{
                        PaymentConfigurator.getInstance();
                        cvvLayout.setError(ValidationMessages.getCvvError());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        cardNumberLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Captured before the change so afterTextChanged can tell growth from deletion.
                previousCardNumber = cardNumberLayout.getEditText().getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!referenceMode) {
                    // Clears the error while the field is empty or the digits fail Luhn, which
                    // covers anything under 13 digits, so no error shows while a number is still
                    // being typed; the range check below sets it again for 13 to 16 failing
                    // digits. Stripping keeps only digits and dots.
                    if (cardNumberLayout.getEditText().getText().length() == 0 || !isValidLuhn(cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", ""))) {
                        cardNumberLayout.setError(null);
                    }

                    updateCardBrandIcon(DirectPaymentActivity.this);

                    // Inserts a dash before the newly typed character when the four characters
                    // before it are all digits. Typing "12345" checks "1234" and gives "1234-5";
                    // later "1234-56789" checks "5678" and gives "1234-5678-9". setText re-enters
                    // this watcher, but then the four preceding characters include the dash, so no
                    // second dash is added.
                    String input = cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "");
                    String textBox = cardNumberLayout.getEditText().getText().toString();
                    int textBoxLength = cardNumberLayout.getEditText().getText().toString().length();
                    // Five or more digits means the text has at least five characters, so the
                    // substring start below is never negative.
                    if (input.length() >= 5) {
                        String substring = textBox.substring(textBox.length() - 5, textBoxLength - 1);
                        String cleanedString = substring.replaceAll("[^\\d.]", "");
                        // Requiring the text to be longer than previousCardNumber keeps deletions
                        // from re-adding a dash.
                        if (cleanedString.length() == 4 && textBoxLength > previousCardNumber.length()) {
                            cardNumberLayout.getEditText().setText(cardNumberLayout.getEditText().getText().toString().substring(0, textBoxLength -1) + "-" + cardNumberLayout.getEditText().getText().toString().substring(textBoxLength -1));
                            // After setText the caret is put back at the end.
                            cardNumberLayout.getEditText().setSelection(cardNumberLayout.getEditText().getText().length());
                        }
                    }

                    String cleanedNumber = cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "");
                    // Luhn errors are only set for 13 to 16 digits; longer input keeps whatever
                    // error state the earlier step left.
                    if (cleanedNumber.length() >= 13 && cleanedNumber.length() <= 16) {
                        boolean isLuhn = isValidLuhn(cleanedNumber);

                        if (!isLuhn) {
                            PaymentConfigurator.getInstance();
                            cardNumberLayout.setError(ValidationMessages.getCardNumberError());
                        } else {
                            cardNumberLayout.setError(null);
                        }
                    }

                }
            }

        });

        expiryLayout.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousExpiry = expiryLayout.getEditText().getText().toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!referenceMode) {
                    slashInserted = false;
                    if (expiryLayout.getEditText().getText().length() == 0) {
                        expiryLayout.setError(null);
                    }

                    // Restores the slash when a third digit follows two bare digits: after "12/"
                    // is deleted to "12" and 3 is typed, "123" becomes "12/3".
                    if (previousExpiry.length() == 2 && expiryLayout.getEditText().getText().toString().length() == 3 && expiryLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() == 3) {
                        slashInserted = true;
                        expiryLayout.getEditText().setText(expiryLayout.getEditText().getText().toString().substring(0, 2) + "/" + expiryLayout.getEditText().getText().toString().substring(2));
                        expiryLayout.getEditText().setSelection(expiryLayout.getEditText().getText().length());
                    }

                    // Appends the slash once two digits are typed without one: "1" then "12" gives
                    // "12/". The growth check means deleting "12/" back to "12" leaves the slash
                    // removed instead of re-adding it.
                    if (expiryLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() == 2 && !slashInserted && !expiryLayout.getEditText().getText().toString().toString().contains("/") && previousExpiry.length() < expiryLayout.getEditText().getText().toString().length()) {
                        slashInserted = true;
                        expiryLayout.getEditText().setText(expiryLayout.getEditText().getText() + "/");
                        expiryLayout.getEditText().setSelection(expiryLayout.getEditText().getText().length());
                    }

                    // Validates only the complete MM/YY form. The month must be 1 to 12 and the
                    // date must not be before the current month, comparing two-digit years: with a
                    // current two-digit year of 30 and month 6, "05/30" fails while "06/30" and
                    // "01/31" pass.
                    if (expiryLayout.getEditText().getText().length() == 5 && expiryLayout.getEditText().getText().charAt(2) == '/') {
                        String year = expiryLayout.getEditText().getText().toString().substring(3);
                        String month = expiryLayout.getEditText().getText().toString().substring(0, 2);

                        // Get current Year and month
                        int currentYear = Calendar.getInstance().get(Calendar.YEAR) % 100;
                        int currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1; // Calendar.MONTH is zero-based

                        int monthInt = Integer.parseInt(month);

                        boolean isValidExpiry = (monthInt >= 1 && monthInt <= 12) && // Month must be between 1 and 12
                                (Integer.parseInt(year) >= currentYear) &&                                   //Year equals or greater thant current year
                                (Integer.parseInt(year) >= currentYear) &&                                   //Year equals or greater thant current year
                                (Integer.parseInt(year) != currentYear || monthInt >= currentMonth);

                        if (!isValidExpiry) {
                            PaymentConfigurator.getInstance();
                            expiryLayout.setError(ValidationMessages.getExpiryDateError());
                        } else {
                            expiryLayout.setError(null);
                        }
                    }

                }
            }
        });

        cancelButton = (ImageView) findViewById(ViewIds.cancelButton);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the default back handling first, then reports the cancel to the launcher
                // callback; any exception from the callback is caught and ignored so the finish
                // below still runs.
                goBack(DirectPaymentActivity.this);

                DirectPaymentPresenter presenter = paymentPresenter;
                try {
                    PaymentLauncher.callback.onError(new PaymentError("5548", "OPERATION_CANCELED_BY_USER"));
                } catch (Exception e) {
                    e.getMessage();
                }
                ((DirectPaymentActivity) presenter.view).finish();
            }});

        // Built after the watchers and cancel listener are attached; both button handlers read
        // this field only when clicked.
        paymentPresenter = new DirectPaymentPresenter(PaymentModule.provide(), this,
                new PaymentRepository(
                        ServiceFactory.create(
                                ClientFactory.create(this))));

        // Only the presence of a "withRefererence" string extra matters, not its value.
        // referenceMode is set before the masking setText calls so the already attached watchers
        // skip formatting and validating the mask text.
        if(getIntent().getExtras() != null && getIntent().getExtras().getString("withRefererence") != null) {
            referenceMode = true;

            //Numero de Tarjeta
            cardNumberLayout.getEditText().setText("**** **** **** ****");
            // The card layout is disabled as a whole, while expiry and CVV only disable their edit
            // texts; TYPE_NULL also keeps the soft keyboard from offering input.
            cardNumberLayout.setEnabled(false);
            cardNumberLayout.getEditText().setInputType(InputType.TYPE_NULL);

            //Fecha de Caducidad
            expiryLayout.getEditText().setText("**/**");
            expiryLayout.getEditText().setEnabled(false);
            expiryLayout.getEditText().setInputType(InputType.TYPE_NULL);

            //CVV
            cvvLayout.getEditText().setText("***");
            cvvLayout.getEditText().setEnabled(false);
            cvvLayout.getEditText().setInputType(InputType.TYPE_NULL);
        }

        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same extra test as in onCreate; in reference mode the presenter gets three empty
                // strings instead of card data.
                if(getIntent().getExtras() != null && getIntent().getExtras().getString("withRefererence") != null) {
                    paymentPresenter.pay("","","");

                } else {
                    // The presenter is called as soon as these minimum lengths are met; the Luhn
                    // result and the 16-digit upper limit are not part of this condition.
                    if (cvvLayout.getEditText().getText().length() >= 3
                            && expiryLayout.getEditText().getText().length() >= 5
                            && cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() >= 13) {
                        // Expiry is sent as YYMM: the digits "1225" from "12/25" become "25" +
                        // "12" = "2512".
                        paymentPresenter.pay(cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", ""),
                                cvvLayout.getEditText().getText().toString().toString(),
                                (expiryLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "")).substring(2) + (expiryLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "")).substring(0, 2));
                    }

                    // These checks run whether or not pay was called, flagging each field that is
                    // too short, and a card number longer than 16 digits as well.
                    if (cvvLayout.getEditText().getText().length() < 3) {
                        PaymentConfigurator.getInstance();
                        cvvLayout.setError(ValidationMessages.getCvvError());
                    }
                    if (expiryLayout.getEditText().getText().length() < 5) {
                        PaymentConfigurator.getInstance();
                        expiryLayout.setError(ValidationMessages.getExpiryDateError());
                    }
                    if (cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() < 13
                            || cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "").length() > 16) {
                        PaymentConfigurator.getInstance();
                        cardNumberLayout.setError(ValidationMessages.getCardNumberError());
                    }
                }
            }
        });
    }

    /**
     * Static bridge the cancel listener uses to reach the private superOnBackPressed.
     */
    public static void goBack(DirectPaymentActivity directPaymentActivity) {
        directPaymentActivity.superOnBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    // Bypasses the overridden onBackPressed, which ignores the back key
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    public static Boolean isValidLuhn(String input) {
        // Accepts 13 to 19 characters only; each character is parsed as a single digit.
        if (input.length() > 19 || input.length() < 13) return false;

        int[] number = new int[input.length()];

        for (int i = 0; i < input.length(); i++) {
            number[i] = Integer.parseInt(input.substring(i, i + 1));
        }

        // From the second-to-last digit leftward, every other digit is doubled, and a two-digit
        // product is replaced by the sum of its digits, e.g. 7 gives 14, then 1 + 4 = 5.
        for (int i = number.length -2; i >= 0; i -= 2) {
            int temp = number[i] * 2;
            if (temp > 9) {
                int t1 = temp % 10;
                int t2 = temp / 10;
                temp = t1 + t2;
            }
            number[i] = temp;
        }

        int total = 0;
        for (int i = 0; i < number.length; i++) {
            total += number[i];
        }

        // Valid when the sum is a multiple of ten. For 4111111111111111 the doubled positions give
        // 8 plus seven 2s (14) and the others eight 1s (8), for a total of 30, so true.
        return total % 10 == 0;
    }

    /**
     * Sets the brand icon at the start of the card field from the leading digits, testing the
     * patterns in order and taking the first match: 4 for Visa, 51–55 Mastercard, 34 or 37 Amex,
     * 6011 Discover, 300–305 Diners, 3528–3589 JCB. An empty or unmatched number, such as "3"
     * alone, gets the generic icon.
     */
    public static void updateCardBrandIcon(DirectPaymentActivity directPaymentActivity) {
        Pattern visaPattern = Pattern.compile("^(4)\\d*");
        Pattern masterCardPattern = Pattern.compile("^5[1-5]\\d*");
        Pattern amexPattern = Pattern.compile("^3(4|7)\\d*");
        Pattern discoverPattern = Pattern.compile("^6011\\d*");
        Pattern dinersPattern = Pattern.compile("^30[0-5]\\d*");
        Pattern jcbPattern = Pattern.compile("^35(2[89]|[3-8][0-9])\\d*");

        //Numero de tarjeta
        String cardNumber = directPaymentActivity.cardNumberLayout.getEditText().getText().toString().replaceAll("[^\\d.]", "");
        if (visaPattern.matcher(cardNumber).matches()) {
            //VISA -> Bandera VISA (Start)
            directPaymentActivity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(Drawables.cardVisa,0,0, 0);
        } else if (masterCardPattern.matcher(cardNumber).matches()) {
            //MASTERCARD -> Bandera MASTER (Start)
            directPaymentActivity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(Drawables.cardMastercard,0,0, 0);
        } else if (amexPattern.matcher(cardNumber).matches()) {
            //AMEX ->   Bandera AMEX (Start)
            directPaymentActivity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(Drawables.cardAmex,0,0, 0);
        } else if (discoverPattern.matcher(cardNumber).matches()) {
            //DISCOVER -> Bandera Discover (Start)
            directPaymentActivity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(Drawables.cardDiscover,0,0, 0);
        } else if (dinersPattern.matcher(cardNumber).matches()) {
            //DINERS -> Bandera Diners (Start)
            directPaymentActivity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(Drawables.cardDiners,0,0, 0);
        } else if (jcbPattern.matcher(cardNumber).matches()) {
            //JCB -> Bandera JCB (Start)
            directPaymentActivity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(Drawables.cardJcb,0,0, 0);
        } else {
            //OTHER -> Bandera Other
            directPaymentActivity.cardNumberLayout.getEditText().setCompoundDrawablesWithIntrinsicBounds(Drawables.cardGeneric,0,0, 0);
        }
    }
}
