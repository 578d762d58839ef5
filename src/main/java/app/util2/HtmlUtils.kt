/*
 * Builds text for views: HTML becomes Spanned through Html.fromHtml in legacy mode, and further
 * helpers make QR bitmaps, colour a leading string, strip accents and rewrite relative links. It
 * also checks Spanish NIF and NIE numbers and email addresses. The NIE check swaps the leading
 * letter for a digit and reuses the DNI check. The top-level wrappers and the HtmlUtils object at
 * the end only forward to these functions.
 */
package app.util2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.melnenex.domain.usecase.models.orders.DocumentTypeBO
import java.text.Normalizer

/**
 * Keeps at most size characters, so "abcdef".truncate(3) gives "abc", and shorter text is returned
 * unchanged.
 */
fun String.truncate(size: Int): String {
    var text = this
    if (text.length > size) {
        text = text.substring(0, size)
    }
    return text
}

fun String.htmlToSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * The margin hint of 0 removes the border around the code, and any exception while encoding yields
 * null instead of a bitmap.
 */
fun String.createQrCode(width: Int, height: Int): Bitmap? {
    return try {
        val writer = BarcodeEncoder()
        val hintMap = mapOf<EncodeHintType, Int>(EncodeHintType.MARGIN to 0)
        writer.encodeBitmap(
            this,
            BarcodeFormat.QR_CODE,
            width,
            height,
            hintMap,
        )
    } catch (e: Exception) {
        null
    }
}

/**
 * The two strings are joined with no separator, and the colour and bold spans both cover only [0,
 * textColor.length), so only the first string is highlighted; because the spans are exclusive at
 * both ends, text inserted at their edges does not take them on.
 */
fun buildHighlightedText(
    context: Context,
    @StringRes textColorRes: Int,
    @StringRes textWithoutColorRes: Int,
    @ColorRes colorRes: Int
): Spannable {
    val textColor = context.getString(textColorRes)
    val textWithoutColor = context.getString(textWithoutColorRes)

    return SpannableString(
        "$textColor$textWithoutColor"
    ).apply {
        setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    colorRes
                )
            ), 0, textColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(StyleSpan(Typeface.BOLD), 0, textColor.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.underlineText(underlinedText: String): Spanned {
    // Every occurrence of underlinedText is wrapped in u tags, and the rest of the text is parsed
    // as HTML too, so any markup or entities in it are interpreted.
    val replacedText = this.replace(underlinedText, "<u>$underlinedText</u>")
    return replacedText.htmlToSpanned()
}

fun String.underline(): Spanned {
    return "<u>$this</u>".htmlToSpanned()
}

/**
 * Comprueba que el DNI tenga 8 digitos y la letra de control correcta.
 */
fun isValidDni(dni: String): Boolean {
    // The control letter must equal tabla[number % 23] for the eight-digit number; for example,
    // 12345678 % 23 is 14 and tabla[14] is 'Z', so "12345678Z" passes.
    val tabla = charArrayOf(
        'T', 'R', 'W', 'A', 'G', 'M', 'Y', 'F', 'P', 'D', 'X', 'B', 'N', 'J', 'Z', 'S', 'Q',
        'V', 'H', 'L', 'C', 'K', 'E'
    )
    var correcta = false
    // Only nine-character input ending in a letter is checked further, and the loop then requires
    // each of the first eight code points to lie in 48..57, stopping at the first that does not.
    if (dni.length == 9 && dni[8].isLetter()) {
        correcta = true
        for (car in 0 until dni.length - 1) {
            val caracterCheck = dni.codePointAt(car)
            correcta = caracterCheck in 48..57
            if (!correcta) {
                break
            }
        }
        if (correcta) {
            // The last character is upper-cased before the comparison, so a lowercase control
            // letter is accepted.
            correcta = dni[8].uppercaseChar() == tabla[dni.substring(0, 8).toInt() % 23]
        }
    }
    return correcta
}

fun String.isValidDocument(documentType: DocumentTypeBO): Boolean {
    return when (documentType) {
        // Document types other than NIF and NIE are not checked and always pass.
        DocumentTypeBO.NIF -> isValidDni(this)
        DocumentTypeBO.NIE -> this.isValidNie()
        else -> true
    }
}

/**
 * The whole string must match: at least one character, '@', at least one character, a dot, then 2
 * to 64 ASCII letters; because ".+" is greedy, dots and further '@' signs may appear anywhere
 * before that final dot.
 */
fun String.isValidEmail() = this.isNotEmpty() &&
        Regex(".+@.+\\.[A-Za-z]{2,64}").matches(this)

/**
 * Un NIE se valida como DNI sustituyendo la letra inicial X, Y o Z por 0, 1 o 2.
 */
@SuppressLint("DefaultLocale")
fun String?.isValidNie(): Boolean {
    if (this.isNullOrEmpty()) {
        return false
    }
    val nie = this.uppercase(java.util.Locale.getDefault())
    // The input is upper-cased first, so "x1234567l" becomes "X1234567L", then "01234567L", which
    // goes through isValidDni; any other leading character is rejected.
    return when (nie.substring(0, 1)) {
        "X" -> isValidDni("0" + nie.substring(1))
        "Y" -> isValidDni("1" + nie.substring(1))
        "Z" -> isValidDni("2" + nie.substring(1))
        else -> false
    }
}

fun CharSequence.removeAccents(): String {
    // NFD splits each accented letter into a base letter plus combining marks, and the regex
    // deletes those marks, so "canción" becomes "cancion".
    val regex = Regex("\\p{InCombiningDiacriticalMarks}+")
    val temp = Normalizer.normalize(this, Normalizer.Form.NFD)
    return regex.replace(temp, "")
}

/**
 * Antepone [baseUrl] a los enlaces href relativos (los que no empiezan por http:// o https://).
 */
fun absolutizeLinks(html: String, baseUrl: String): String {
    val regex = Regex("""href="(?!http[s]?://)([^"]+)"""")
    return regex.replace(html) { matchResult ->
        val relativeUrl = matchResult.groups[1]?.value
        // Group 1 is required by the pattern, so it is always present in a match, and the else
        // branch only satisfies the nullable groups API.
        if (relativeUrl != null) {
            """href="$baseUrl$relativeUrl""""
        } else {
            matchResult.value
        }
    }
}

fun fromHtml(html: String): Spanned = html.htmlToSpanned()

@JvmName("fromHtmlOf")
fun String.fromHtml(): Spanned = htmlToSpanned()

fun String.toSpanned(): Spanned = htmlToSpanned()

/** The HTML's text without its markup. */
fun String.toPlainText(): String = htmlToSpanned().toString()

fun withBaseUrl(html: String, baseUrl: String): String = absolutizeLinks(html, baseUrl)

/**
 * The text helpers above, in the object form the screens and presenters call.
 */
object HtmlUtils {
    fun fromHtml(html: String): Spanned = html.htmlToSpanned()

    fun htmlToSpanned(html: String): Spanned = html.htmlToSpanned()

    fun fromHtmlWithUnderline(text: String, underlinedText: String): Spanned = text.underlineText(underlinedText)

    fun createQrCode(text: String, width: Int, height: Int): Bitmap? = text.createQrCode(width, height)

    fun isValidDocument(document: String, documentType: DocumentTypeBO): Boolean = document.isValidDocument(documentType)

    fun isValidEmail(email: String): Boolean = email.isValidEmail()

    fun getHighlightedText(
        context: Context,
        @StringRes textColorRes: Int,
        @StringRes textWithoutColorRes: Int,
        @ColorRes colorRes: Int
    ): Spannable = buildHighlightedText(context, textColorRes, textWithoutColorRes, colorRes)

    fun normalize(text: CharSequence): String = text.removeAccents()

    fun addBaseUrl(html: String, baseUrl: String): String = absolutizeLinks(html, baseUrl)

    fun truncate(text: String, size: Int): String = text.truncate(size)

    /** The text with the link part underlined and a trailing space where a link icon goes. */
    fun formatUnderlinedLink(text: String, underlinedText: String): Spanned = "$text ".underlineText(underlinedText)
}
