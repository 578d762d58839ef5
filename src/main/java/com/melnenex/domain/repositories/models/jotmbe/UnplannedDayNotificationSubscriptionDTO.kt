/*
 * Holds one nullable string per weekday, Monday to Sunday; the fields are var, so one day can be
 * changed in place, and Serializable lets the object go through Java serialization.
 */
package com.melnenex.domain.repositories.models.jotmbe

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Any day absent from the data stays null.
 */
@Keep
data class UnplannedDayNotificationSubscriptionDTO(
                                                   var monday: String?,
                                                   var tuesday: String?,
                                                   var wednesday: String?,
                                                   var thursday: String?,
                                                   var friday: String?,
                                                   var saturday: String?,
                                                   var sunday: String?
                              ) : Serializable
