package prilerio

/**
 * Returns the number of bytes used to encode a slice of this string as UTF-8.
 *
 * @param beginIndex The beginning index, inclusive.
 * @param endIndex The ending index, exclusive.
 */
fun String.utf8Size(beginIndex: Int = 0, endIndex: Int = this.length): Long {
  require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
  require(endIndex >= beginIndex) {
    "endIndex < beginIndex: $endIndex < $beginIndex"
  }
  require(endIndex <= length) {
    "endIndex > string.length: $endIndex > $length"
  }

  // Count the UTF-8 bytes needed for each UTF-16 char in the range.
  var result = 0L
  var i = beginIndex
  while (i < endIndex) {
    val c = get(i).code

    // Example: 'é' (0xE9) is 2 bytes, '€' (0x20AC) is 3, and a surrogate pair is 4.
    when {
      c < 0x80 -> {
        result++
        i++
      }

      c < 0x800 -> {
        result += 2L
        i++
      }

      c < 0xd800 || c > 0xdfff -> {
        result += 3L
        i++
      }

      else -> {
        // A UTF-16 surrogate: a valid pair takes 4 bytes, a lone surrogate counts as 1.
        val low = if (i + 1 < endIndex) {
          get(i + 1).code
        } else {
          // 0 is outside the low-surrogate range, so a high surrogate at the end of the range
          // counts as 1 byte.
          0
        }
        // A low surrogate with no high surrogate before it is also counted as 1 byte.
        if (c > 0xdbff || low !in 0xdc00..0xdfff) {
          result++
          i++
        } else {
          result += 4L
          i += 2
        }
      }
    }
  }
  return result
}
