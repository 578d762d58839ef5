/*
 * Renders order discounts as coloured text for the wallet. buildDiscountSpan assembles one
 * discount from separately coloured pieces. buildDiscountList groups discounts by parent product
 * code, concatenates their spans and ends each group with a blank line.
 */
package app.wallet

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.orders.DiscountConceptBO
import app.util2.formatDiscount
import app.util2.formatFinalAmount

/**
 * Builds the coloured text of a single discount: value, product, quantity and the discounted amount.
 */
fun DiscountConceptBO.buildDiscountSpan(context: Context): Spannable {
    val discountValueText = SpannableString("-".plus(formatDiscount(discountValue)).plus(" "))
    // Each piece gets its own span over its full length; EXCLUSIVE_EXCLUSIVE keeps that colour
    // from spreading onto text later appended next to it.
    discountValueText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, discountValueText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val discountLabelText =
        SpannableString(
            productParentName
                .plus(" x")
                .plus(productQuantity)
                .plus(" ")
                .plus(productName),
        )
    discountLabelText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, discountLabelText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val openingParenthesis = SpannableString(" (")
    openingParenthesis.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, openingParenthesis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val priceValueText = SpannableString("-".plus(formatFinalAmount(finalAmount)))
    // The discounted amount is the only magenta piece; every other piece is black.
    priceValueText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.magenta)), 0, priceValueText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    val closingParenthesis = SpannableString(") ")
    closingParenthesis.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, closingParenthesis.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // For productParentName "Pass", quantity 2 and productName "Adult", the result reads
    // "-<discount> Pass x2 Adult (-<amount>) ", with the formatted values in place of the
    // brackets.
    val discountText = SpannableStringBuilder().apply {
        append(discountValueText).append(discountLabelText).append(openingParenthesis).append(priceValueText).append(closingParenthesis)
    }
    return SpannableString.valueOf(discountText)
}

fun List<DiscountConceptBO>.buildDiscountList(context: Context): Spannable {
    val discounts = SpannableStringBuilder("")
    // The separator carries no span, so it keeps the view's default text colour.
    val discountsLineBreaks = SpannableString("\n\n")
    // groupBy keeps codes in first-appearance order and keeps input order within each group, so
    // discounts sharing a parent code are printed together.
    val discountsByTicketType = groupBy { it.parentProductCode }
    discountsByTicketType.forEach {
        it.value.forEach { discountConcept ->
            discounts.append(discountConcept.buildDiscountSpan(context))
        }
        // The blank line follows every group, the last one included, so a non-empty result ends
        // with "\n\n" and an empty list gives empty text.
        discounts.append(discountsLineBreaks)
    }
    return discounts
}
