package app.payment.port

interface CodecRepository {
    /**
     * encode and decode form a pair; change both together.
     */
    fun encode(plainText: String): String
    fun decode(encodedText: String): String
}
