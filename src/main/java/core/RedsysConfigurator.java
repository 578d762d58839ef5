/*
 * Holds the merchant's payment settings in static fields shared by the whole process, so each
 * setter overwrites the value for every later payment. RedsysPaymentLauncher.merchantParameters
 * reads several of these settings at the moment it builds the gateway's parameters: merchant code,
 * terminal, currency, name, pay methods, merchant data and the two redirect URLs. The app
 * therefore has to set them before a payment starts. PaymentConfigurator takes the progress colour
 * from here. getGatewayUrl picks the gateway host from the environment code, and a system property
 * can override that choice. Unset strings stay null and unset flags stay false.
 */
package core;

/**
 * The merchant's settings for a payment, set by the app before it launches one. The gateway is
 * the one of the chosen environment, or the one the system property payment.gateway.url names.
 */
public final class RedsysConfigurator {

    /**
     * These fields are static and shared by every payment in the process. A setter called while a
     * payment is under way changes what a later merchantParameters call reads.
     */
    private static String license;
    private static String environment;
    private static String merchantCode;
    private static String terminal;
    private static String merchantName;
    private static String currency;
    private static String paymentMethod;
    private static String additionalSetting;
    private static String merchantData;
    private static String okRedirectUrl;
    private static String koRedirectUrl;
    private static boolean redirectEnabled;
    private static boolean snackbarEnabled;
    private static String snackbarColor;
    private static String successActionText;
    private static String successMessage;
    private static String errorActionText;
    private static String errorMessage;
    private static String progressBarColor;

    private RedsysConfigurator() {
    }

    public static void setLicense(String value) { license = value; }
    public static void setEnvironment(String value) { environment = value; }
    public static void setMerchantCode(String value) { merchantCode = value; }
    public static void setTerminal(String value) { terminal = value; }
    public static void setMerchantName(String value) { merchantName = value; }
    public static void setCurrency(String value) { currency = value; }
    public static void setPaymentMethod(String value) { paymentMethod = value; }
    public static void setAdditionalSetting(String value) { additionalSetting = value; }
    public static void setMerchantData(String value) { merchantData = value; }
    public static void setOkRedirectUrl(String value) { okRedirectUrl = value; }
    public static void setKoRedirectUrl(String value) { koRedirectUrl = value; }
    public static void setRedirectEnabled(boolean value) { redirectEnabled = value; }
    public static void setSnackbarEnabled(boolean value) { snackbarEnabled = value; }
    public static void setSnackbarColor(String value) { snackbarColor = value; }
    public static void setSuccessActionText(String value) { successActionText = value; }
    public static void setSuccessMessage(String value) { successMessage = value; }
    public static void setErrorActionText(String value) { errorActionText = value; }
    public static void setErrorMessage(String value) { errorMessage = value; }
    public static void setProgressBarColor(String value) { progressBarColor = value; }

    /**
     * The getters return the last value set, or null (false for the flags) when the app never set
     * one.
     */
    public static String getEnvironment() { return environment; }
    public static String getMerchantCode() { return merchantCode; }
    public static String getTerminal() { return terminal; }
    public static String getMerchantName() { return merchantName; }
    public static String getCurrency() { return currency; }
    public static String getPaymentMethod() { return paymentMethod; }
    public static String getMerchantData() { return merchantData; }
    public static String getOkRedirectUrl() { return okRedirectUrl; }
    public static String getKoRedirectUrl() { return koRedirectUrl; }
    public static boolean isRedirectEnabled() { return redirectEnabled; }
    public static boolean isSnackbarEnabled() { return snackbarEnabled; }
    public static String getSnackbarColor() { return snackbarColor; }
    public static String getSuccessActionText() { return successActionText; }
    public static String getSuccessMessage() { return successMessage; }
    public static String getErrorActionText() { return errorActionText; }
    public static String getErrorMessage() { return errorMessage; }
    public static String getProgressBarColor() { return progressBarColor; }

    /** The gateway's address: the environment's host, unless payment.gateway.url points elsewhere. */
    public static String getGatewayUrl() {
        String host;
        // The environment is compared as a string. A null or unknown code, such as "2", falls
        // through to the last host. The codes "0", "1" and "3" each pick their own host, and the
        // hosts for "1" and "3" carry port 25443.
        if ("0".equals(environment)) {
            host = "https://sis-d.lorlavan.es";
        } else if ("1".equals(environment)) {
            host = "https://sis-i.lorlavan.es:25443";
        } else if ("3".equals(environment)) {
            host = "https://sis-t.lorlavan.es:25443";
        } else {
            host = "https://sis.lorlavan.es";
        }
        // A set payment.gateway.url system property wins over every environment. For example, with
        // environment "1" and no such property, the result is the host chosen above for "1".
        return System.getProperty("payment.gateway.url", host);
    }
}
