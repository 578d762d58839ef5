/*
 * Hex conversion helpers: fromHex reads two characters per byte and returns an empty array when
 * parsing throws.
 */
package es.valsatra.smartcardreader

internal object HexUtil {
	fun ByteArray.toHex(): String {
		return this.joinToString(separator = "") { "".format(it) }.uppercase()
	}

	fun String.fromHex(): ByteArray {
		return try {
			// Length is halved with integer division, so a trailing odd character is ignored.
			ByteArray(this.length / 2) { this.uppercase().substring(it * 2, (it * 2) + 2).toInt(16).toByte() }
		} catch (ex: Exception) {
			byteArrayOf()
		}
	}

}
