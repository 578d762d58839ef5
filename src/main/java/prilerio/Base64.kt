package prilerio

import okio.ByteString.Companion.encodeUtf8

/**
 * Returns the encoded bytes as a UTF-8 string.
 *
 * By default the returned string uses the characters A-Z, a-z, 0-9, and + and / as the Standard Base64 character set
 */
fun ByteArray.encodeBase64(map: ByteArray = standardMap): String {
    // Rounded up to whole groups: 5 bytes give (5 + 2) / 3 * 4 = 8 chars.
    val base64 = ByteArray((size + 2) / 3 * 4)
    // Bytes in complete 3-byte groups: 5 bytes give 3, leaving 2 for the tail.
    val limit = size - size % 3

    var i = 0
    var j = 0
    while (i < limit) {
        // Masking with 0xff stops negative bytes from sign-extending into the shifted bits.
        val byte0 = this[i++].toInt() and 0xff
        val byte1 = this[i++].toInt() and 0xff
        val byte2 = this[i++].toInt() and 0xff
        base64[j++] = map[byte0 shr 2]
        // and, shl and or share one precedence and apply left to right, so this is ((byte0 and 3)
        // shl 4) or (byte1 shr 4).
        base64[j++] = map[byte0 and 0x03 shl 4 or (byte1 shr 4)]
        base64[j++] = map[byte1 and 0x0f shl 2 or (byte2 shr 6)]
        base64[j++] = map[byte2 and 0x3f]
    }

    when (size - limit) {
        1 -> {
            val byte0 = this[i].toInt() and 0xff
            base64[j++] = map[byte0 shr 2]
            base64[j++] = map[byte0 and 0x03 shl 4]
            // One leftover byte gives 2 chars and 2 padding chars.
            base64[j++] = '='.code.toByte()
            base64[j++] = '='.code.toByte()
        }

        2 -> {
            val byte0 = this[i++].toInt() and 0xff
            val byte1 = this[i ].toInt() and 0xff
            base64[j++] = map[byte0 shr 2]
            base64[j++] = map[byte0 and 0x03 shl 4 or (byte1 shr 4)]
            base64[j++] = map[byte1 and 0x0f shl 2]
            base64[j++] = '='.code.toByte()
        }
    }

    return base64.utf8String()
}

/**
 * Decodes the Base64-encoded data into bytes. Whitespace is skipped; any other character
 * outside the alphabets makes this return null.
 *
 * This function accept both standard and URL-safe base-64 alphabets.
 *
 * - Standard alphabet: the characters A-Z, a-z, 0-9, and + and / as 62 and 63.
 *
 * - URL-safe alphabet: - and _ as 62 and 63.
 */

fun String.decodeBase64(): ByteArray? {
    // Ignore trailing '=' padding and whitespace from the input.
    var limit = length
    // Only trailing '=' is trimmed; an '=' elsewhere is outside the alphabet and makes the result
    // null.
    while (limit > 0) {
        val c = this[limit - 1]
        if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
            break // The last non-padding, non-whitespace character in this string.
        }
        limit--
    }
    // If the input includes whitespace, this output array will be longer than necessary.
    val out = ByteArray((limit * 6L / 8L).toInt())
    var outCount = 0
    var inCount = 0

    var word = 0
    for (pos in 0 until limit) {
        val c = this[pos]

        val bits: Int
        if (c in 'A'..'Z') {
            // char ASCII value
            //  A    65    0
            //  Z    90    25 (26 - 1)
            bits = c - 'A'
        } else if (c in 'a'..'z') {
            // char ASCII value
            //  a    97    26
            //  z    122   51 (52 - 1)
            bits = c - 'a' + 26
        } else if (c in '0'..'9') {
            // char ASCII value
            //  0    48    52
            //  9    57    61 (62 - 1)
            bits = c - '0' + 52
        } else if (c == '+' || c == '-') {
            // '+' and '-' both map to 62, so both alphabets decode.
            bits = 62
        } else if (c == '/' || c == '_') {
            bits = 63
        } else if (c == '\n' || c == '\r' || c == ' ' || c == '\t') {
            continue
        } else {
            return null
        }

        // Append this char's 6 bits to the word.
        word = (word shl 6) or bits

        inCount++
        // If we have 4 - chars we can write the 3 resulting bytes to our byte output array.
        if (inCount % 4 == 0) {
            out[outCount++] = (word shr 16).toByte()
            out[outCount++] = (word shr 8).toByte()
            out[outCount++] = word.toByte()
        }
    }

    when (inCount % 4) {
        // A single leftover char holds 6 bits, less than a byte, so the input is rejected.
        1 -> {
            // implies 6 bits of input. We need at least 8 (one byte) for the first
            return null
        }
        2 -> {
            // 12 bits input = 1 real byte, plus 4 bits
            word = word shl 12
            out[outCount++] = (word shr 16).toByte()
        }
        3 -> {
            // 18 bits input = 2 real bytes, plus 2 bits
            word = word shl 6
            out[outCount++] = (word shr 16).toByte()
            out[outCount++] = (word shr 8).toByte()
        }
    }

    // If we sized our out array perfectly, we're done.
    return if (outCount == out.size) out
    else out.copyOf(newSize = outCount)
}

private val standardMap =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".encodeUtf8().toByteArray()
private val urlSafeMap =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".encodeUtf8().toByteArray()
