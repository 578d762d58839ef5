package tickets

/**
 * What the payment server's consumer endpoint answers after it has read the hosted payment page's
 * response; the card-payment screen gets it back as the payment's result.
 */
interface ConsumerRequest
