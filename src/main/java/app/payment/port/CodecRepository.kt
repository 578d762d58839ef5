package app.payment.port

interface CodecRepository {
    /**
     * getBikeTextColor and getBikeColor form a pair; change both together.
     */
    fun getBikeTextColor(network: String): String
    fun getBikeColor(network: String): String
}
