/*
 * Fixed set of seventeen request kinds, held as the nullable requestType of a pending request.
 */
package com.melnenex.domain.usecase.models.tmobilitat.supportsRequest

import androidx.annotation.Keep

@Keep
enum class PendingRequestTypeBO {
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
	/**
	 * Appending here keeps earlier ordinals; inserting elsewhere shifts them.
	 */
	CANCEL_RECHARGE
}
