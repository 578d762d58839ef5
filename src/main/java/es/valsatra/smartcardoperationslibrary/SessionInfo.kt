/*
 * Holds the session fields that toDeviceInfoProto copies one by one into the session proto. Equals
 * and hashCode cover every field. DeviceInfo relies on these methods when it compares and hashes
 * its sessionInfo.
 */
package es.valsatra.smartcardoperationslibrary

class SessionInfo(
    val sessionTag: String,
    val sessionId: String,
    val systemVersionAccess: Int,
    val expiration: Long,
    val sessionRefresh: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SessionInfo

        if (sessionTag != other.sessionTag) return false
        if (sessionId != other.sessionId) return false
        if (systemVersionAccess != other.systemVersionAccess) return false
        if (expiration != other.expiration) return false
        if (sessionRefresh != other.sessionRefresh) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sessionTag.hashCode()
        result = 31 * result + sessionId.hashCode()
        // systemVersionAccess is already an Int, so it is folded in directly, while expiration
        // goes through Long.hashCode, which mixes its high and low 32 bits.
        result = 31 * result + systemVersionAccess
        result = 31 * result + expiration.hashCode()
        result = 31 * result + sessionRefresh.hashCode()
        return result
    }

    override fun toString(): String {
        return "SessionInfo(sessionTag=$sessionTag, sessionId=$sessionId, systemVersionAccess=$systemVersionAccess, expiration=$expiration, sessionRefresh=$sessionRefresh)"
    }
}
