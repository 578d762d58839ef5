/*
 * Carries a card's ISO 14443 UID and ATS bytes. Equals, hashCode and toString all work on the
 * array contents, and toIso14443InfoProto copies both arrays into the matching proto.
 */
package es.valsatra.smartcardoperationslibrary

class Iso14443Info (
    val uid: ByteArray,
    val ats: ByteArray
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Iso14443Info

        if (!uid.contentEquals(other.uid)) return false
        if (!ats.contentEquals(other.ats)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.contentHashCode()
        result = 31 * result + ats.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "Iso14443Info(uid=${uid.contentToString()}, ats=${ats.contentToString()})"
    }


}
