/*
 * Pairs an integer type with a byte payload, comparing the payload by content rather than by array
 * reference.
 */
package es.valsatra.smartcardoperationslibrary.data.models

data class GrpcSerializedData(val type : Int, val data : ByteArray) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GrpcSerializedData

        if (type != other.type) return false
        if (!data.contentEquals(other.data)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        // For type 2 the hash is 62 plus the payload's content hash.
        result = 31 * result + data.contentHashCode()
        return result
    }
}
