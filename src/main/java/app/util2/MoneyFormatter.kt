package app.util2

import android.text.Spanned
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Tachado
 */
fun Double.strikethroughEuro(): Spanned {
    // Html.fromHtml renders <del> as strikethrough.
    return "<del>${formatEuro()}</del>".htmlToSpanned()
}

fun BigDecimal.strikethroughDecimal(): Spanned {
    return "<del>${formatEuroDecimal()}</del>".htmlToSpanned()
}

/**
 * Example: 0.25 gives 25.0, which becomes "25%".
 */
fun Double.formatPercent() = (this * 100).toString().replace(".0", "") + "%"

/**
 * Formatea un Double como importe en euros. Si es menor que uno cambia el punto decimal por coma
 * y si no da formato con separador de millares y 2 decimales.
 */
fun Double.formatEuro(): String {
    val stringEuroNumber: String
    if (this == 0.0) {
        stringEuroNumber = "0,00 ${'\u20AC'}"
    } else if (this < 1) {
        // Example: 0.5 gives "0,5 €". There is no rounding or padding to two decimals.
        stringEuroNumber = this.toString().replace(".", ",") + " ${'\u20AC'}"
    } else {
        // DecimalFormat takes its separators from the default locale, so 1234.5 gives "1.234,50 €"
        // under Spanish settings.
        val df = DecimalFormat("#,###.00")
        df.groupingSize = 3
        stringEuroNumber = df.format(this) + " ${'\u20AC'}"
    }
    return stringEuroNumber
}

/**
 * Formatea un BigDecimal como importe en euros. Si es nulo o cero devuelve "0,00 €", si es menor
 * que uno cambia el punto decimal por coma y si no da formato con separador de millares y 2 decimales.
 */
fun BigDecimal?.formatEuroDecimal(): String {
    // A null value keeps this default.
    var stringEuroNumber = "0,00 ${'\u20AC'}"
    if (this != null) {
        if (this < BigDecimal.ONE) {
            val number = this.toString()
            stringEuroNumber = number.replace(".", ",") + " ${'\u20AC'}"
        } else {
            val df = DecimalFormat("#,###.00")
            df.groupingSize = 3
            stringEuroNumber =
                if (compareTo(BigDecimal.ZERO) != 0) (df.format(this) + " ${'\u20AC'}") else stringEuroNumber
        }
    }
    return stringEuroNumber
}

/**
 * Euro texts of the shop's prices, amounts, totals and discounts, as the screens and adapters call
 * them.
 */
object MoneyFormatter {
    fun format(amount: Double): String = amount.formatEuro()

    /**
     * Empty for a missing or zero amount, so that callers can tell whether there is one to show.
     */
    fun format(amount: BigDecimal?): String =
        if (amount == null || amount.signum() == 0) "" else amount.formatEuroDecimal()

    fun formatAmount(amount: Double): String = amount.formatEuro()

    fun formatAmount(amount: BigDecimal?): String = amount.formatEuroDecimal()

    fun formatTotal(amount: Double): String = amount.formatEuro()

    fun formatTotal(amount: BigDecimal?): String = amount.formatEuroDecimal()

    fun formatDiscount(amount: Double): String = amount.formatEuro()

    fun formatDiscount(amount: BigDecimal?): String = amount.formatEuroDecimal()

    fun formatPrice(amount: Double): String = amount.formatEuro()

    fun formatPriceWithDiscount(amount: Double): String = amount.formatEuro()

    /**
     * The percentage as the catalog gives it, e.g. 15.0 gives "-15%".
     */
    fun formatDiscountPercentage(percentage: Double): String =
        "-" + percentage.toString().removeSuffix(".0") + "%"
}

fun formatDiscount(amount: Double): String = MoneyFormatter.formatDiscount(amount)

fun formatFinalAmount(amount: Double): String = MoneyFormatter.formatAmount(amount)
