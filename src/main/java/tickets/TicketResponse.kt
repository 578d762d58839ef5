package tickets

/**
 * The payment server's verdict on a card payment (IHPPServerAPI.getConsumerRequest), read with
 * lower_case_with_underscores names: the authorisation to confirm the order with when isSuccess,
 * else the gateway's result code.
 */
class TicketResponse(
    val response: String?,
    val isSuccess: Boolean,
    val operationResultCode: String,
) : ConsumerRequest
