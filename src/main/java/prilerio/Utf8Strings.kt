package prilerio

/**
 * Both conversions use UTF-8.
 */
fun ByteArray.utf8String(): String = String(this, Charsets.UTF_8)

fun String.utf8Bytes(): ByteArray = this.toByteArray(Charsets.UTF_8)
