package app.text

/**
 * The code as a number, for the models that key stops and stations by an Int; null when the
 * code isn't a number.
 */
fun String.toNumericCode(): Int? = trim().toIntOrNull()
