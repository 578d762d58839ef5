/*
 * Lists the pending request kinds, covering charges, medium and product blocking, customers and
 * profiles.
 */
package com.melnenex.domain.repositories.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

/**
 * Gson maps JSON values to these constants by their exact names, so renaming one breaks parsing.
 */
@Keep
enum class PendingRequestTypeDTO {
    CHARGE,
    RECHARGE,
    BLOCK_MEDIUM,
    UNBLOCK_MEDIUM,
    CREATE_ADULT,
    CREATE_MINOR,
    UPDATE_CUSTOMER,
    CREATE_CUSTOMER_PROFILE,
    UPDATE_CUSTOMER_PROFILE,
    MEDIUM,
    BLOCK_PRODUCT,
    UNBLOCK_PRODUCT,
    UNSUBSCRIBE_MEDIUM,
    LINK_PROFILE_TO_MEDIUM,
    UNLINK_PROFILE_TO_MEDIUM,
    UPDATE_MEDIUM_PROFILE,
    CANCEL_RECHARGE,
}
