/*
 * Holds a versioned configuration payload. equals and hashCode compare the byte array by content,
 * since arrays otherwise compare by reference.
 */
package es.valsatra.smartcardreader.smartnfc

data class SmartNfcConfigPackage(val version: Int, val data: ByteArray) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as SmartNfcConfigPackage

		if (version != other.version) return false
		if (!data.contentEquals(other.data)) return false

		return true
	}

	override fun hashCode(): Int {
		var result = version
		result = 31 * result + data.contentHashCode()
		return result
	}
}
