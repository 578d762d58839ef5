/*
 * True once a channel's begin time passes; null begin throws.
 */
package app.transit

import java.util.Date

fun ChannelInfo?.hasStarted(): Boolean {
    return Date().time >= this?.beginMillis!!
}
