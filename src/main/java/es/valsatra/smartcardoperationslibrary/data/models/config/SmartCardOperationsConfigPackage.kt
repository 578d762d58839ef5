/*
 * Pairs a version number with a byte payload. Equality and hashing use the payload's contents, so
 * two packages built from separate but identical arrays are equal.
 */
package es.valsatra.smartcardoperationslibrary.data.models.config

data class SmartCardOperationsConfigPackage(val version : Int,val data : ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SmartCardOperationsConfigPackage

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
