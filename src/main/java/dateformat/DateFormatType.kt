package dateformat

/**
 * Date and time format patterns; [toString] returns the pattern.
 *
 * @param pattern The format pattern.
 */
enum class DateFormatType(private val pattern: String) {

    GENERIC_FORMAT_DATE(pattern = "dd/MM/yyyy"),
    GENERIC_FORMAT_TIME(pattern = "HH:mm")
    ;

    /**
     * Pass toString() where a pattern is expected; name would give "GENERIC_FORMAT_DATE" instead.
     */
    override fun toString(): String = pattern
}
