/*
 * Carries an authorised payment's fields to the app through PaymentResultListener.onSuccess. The
 * static method of builds one from a PaymentResponse by calling the one-letter setters, each of
 * which stores a single string field. The app then reads those fields through the accessors named
 * after them. Every field holds the string exactly as the response gave it, apart from emv3ds.
 */
package core;

import model.PaymentResponse;

/**
 * An authorised payment as the gateway reported it (its Ds_ parameters), handed to the app.
 */
public class PaymentResultResponse {

    private boolean signatureValid;
    private String amount;
    private String order;
    private String merchantCode;
    private String currency;
    private String response;
    private String merchantData;
    private String securePayment;
    private String transactionType;
    private String terminal;
    private String authorisationCode;
    private String consumerLanguage;
    private String payMethod;
    private String cardNumber;
    private String emv3ds;
    private String cardCountry;
    private String cardType;
    private String cardBrand;
    private String processedPayMethod;
    private String cardDate;
    private String merchantIdentifier;

    /** The same copy as PaymentController makes, for the direct payment. */
    public static PaymentResultResponse of(PaymentResponse r) {
        // Each call passes one value of r to one setter, and the setter's letter decides which
        // field receives it (v fills amount, w fills order, and so on below). Swapping two letters
        // therefore swaps the fields the app reads.
        PaymentResultResponse p = new PaymentResultResponse();
        p.v(r.f()); p.w(r.k()); p.x(r.i()); p.y(r.n()); p.z(r.r()); p.B(r.b()); p.C(r.g());
        // The value passed to E, which fills emv3ds, goes through util.Converter.convert first.
        // Every other value is stored as it comes.
        p.D(r.j()); p.E(util.Converter.convert(r.v)); p.F(r.p()); p.G(r.a()); p.H(r.c()); p.I(r.d());
        p.J(r.e()); p.K(r.h()); p.L(r.o()); p.M(r.q()); p.N(r.s()); p.O(r.l()); p.P(r.m());
        return p;
    }

    /**
     * Each setter stores its value unchanged, null included, and overwrites whatever was there
     * before.
     */
    public void v(String value) { amount = value; }
    public void w(String value) { order = value; }
    public void x(String value) { merchantCode = value; }
    public void y(String value) { currency = value; }
    public void z(String value) { response = value; }
    public void B(String value) { merchantData = value; }
    public void C(String value) { securePayment = value; }
    public void D(String value) { transactionType = value; }
    public void E(String value) { emv3ds = value; }
    public void F(String value) { terminal = value; }
    public void G(String value) { authorisationCode = value; }
    public void H(String value) { consumerLanguage = value; }
    public void I(String value) { payMethod = value; }
    public void J(String value) { cardNumber = value; }
    public void K(String value) { cardCountry = value; }
    public void L(String value) { cardType = value; }
    public void M(String value) { cardBrand = value; }
    public void N(String value) { processedPayMethod = value; }
    public void O(String value) { cardDate = value; }
    public void P(String value) { merchantIdentifier = value; }

    /**
     * The accessors return the fields as stored, so a string field whose setter was never called
     * reads as null.
     */
    public boolean signatureValid() { return signatureValid; }
    public String amount() { return amount; }
    public String order() { return order; }
    public String merchantCode() { return merchantCode; }
    public String currency() { return currency; }
    public String response() { return response; }
    public String merchantData() { return merchantData; }
    public String securePayment() { return securePayment; }
    public String transactionType() { return transactionType; }
    public String terminal() { return terminal; }
    public String authorisationCode() { return authorisationCode; }
    public String consumerLanguage() { return consumerLanguage; }
    public String payMethod() { return payMethod; }
    public String cardNumber() { return cardNumber; }
    public String emv3ds() { return emv3ds; }
    public String cardCountry() { return cardCountry; }
    public String cardType() { return cardType; }
    public String cardBrand() { return cardBrand; }
    public String processedPayMethod() { return processedPayMethod; }
    public String cardDate() { return cardDate; }
    public String merchantIdentifier() { return merchantIdentifier; }
}
