package com.melnenex.domain.usecase.interactors.orders

import android.os.Bundle
import app.ecommerce.api.ApiResult
import app.payment.port.AnalyticsLogger

/**
 * Tracks one call to the shop's API: the screen it was made from, the kind of result, the order or
 * product summary it concerns (if any) and how long the call took in milliseconds.
 */
fun AnalyticsLogger.trackEcommerceCall(result: ApiResult<*>, summary: String?, timeMillis: Long) {
    logEventWithBundle("ecommerce_call", Bundle().apply {
        putString("screen_name", getScreenName())
        putString("result", result::class.java.simpleName)
        putString("summary", summary.orEmpty())
        putLong("time", timeMillis)
    })
}
