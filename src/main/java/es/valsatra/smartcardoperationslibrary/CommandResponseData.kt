/*
 * Wraps one response's bytes so that equality, hashing and printing go by the array's content
 * rather than its identity, and two responses holding identical bytes compare equal.
 */
package es.valsatra.smartcardoperationslibrary

class CommandResponseData(val response: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CommandResponseData

        if (!response.contentEquals(other.response)) return false

        return true
    }

    override fun hashCode(): Int {
        return response.contentHashCode()
    }

    override fun toString(): String {
        return "CommandResponse(response=${response.contentToString()})"
    }
}
