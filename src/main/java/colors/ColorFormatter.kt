package colors

import java.util.Locale

/**
 * For example, 0xFF336699 becomes #336699; alpha is never shown.
 */
internal fun Int.formatAsHex(): String {
    // Pad to eight hex digits so the alpha byte can always be dropped
    return "#" + String.format(Locale.ROOT, "%08x", this).substring(2).uppercase(Locale.ROOT)
}
