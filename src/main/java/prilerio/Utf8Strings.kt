package prilerio

import dl.d_2

/**
 * Both conversions use the same d_2.b charset.
 */
fun ByteArray.utf8String(): String = String(this, d_2.b)

fun String.utf8Bytes(): ByteArray = this.toByteArray(d_2.b)
