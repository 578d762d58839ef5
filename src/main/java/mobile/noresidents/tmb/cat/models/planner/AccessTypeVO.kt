package mobile.noresidents.tmb.cat.models.planner

import androidx.annotation.Keep

/**
 * Access type: entry or exit
 */
@Keep
 enum class AccessTypeVO {
    ENTRY, EXIT
}
