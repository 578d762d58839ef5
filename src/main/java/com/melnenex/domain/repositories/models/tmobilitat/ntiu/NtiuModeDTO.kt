/*
 * Gives two physical card states: the card was read, or it was removed.
 */
package com.melnenex.domain.repositories.models.tmobilitat.ntiu

import androidx.annotation.Keep

@Keep
enum class NtiuModeDTO {
    READ_PHYSICAL_CARD, REMOVED_PHYSICAL_CARD
}
