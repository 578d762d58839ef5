/*
 * Pairs one command's raw bytes with a regex string for its expected response. Equality and
 * hashing cover both, with the bytes compared by content, so command lists inside CommandBatchData
 * compare element by element.
 */
package es.valsatra.smartcardoperationslibrary

class OperationCommand(val commandBytes: ByteArray, val responseRegex: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OperationCommand

        if (!commandBytes.contentEquals(other.commandBytes)) return false
        if (responseRegex != other.responseRegex) return false

        return true
    }

    override fun hashCode(): Int {
        var result = commandBytes.contentHashCode()
        result = 31 * result + responseRegex.hashCode()
        return result
    }

    override fun toString(): String {
        return "Command(commandBytes=${commandBytes.contentToString()}, responseRegex=$responseRegex)"
    }
}
