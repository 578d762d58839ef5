/*
 * An operation's outcome is either Failed with an integer code or the singleton Empty.
 */
package sync

sealed class OperationResult {
    class Failed(val code: Int) : OperationResult() {
        /**
         * Failed instances are equal, and hash alike, whenever their codes match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failed) return false
            return code == other.code
        }

        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun toString(): String = "Failed(code=$code)"
    }
    object Empty : OperationResult()
}
