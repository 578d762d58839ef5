/*
 * Mutable model holding one status flag, kept by @Keep through shrinking.
 */
package com.melnenex.domain.usecase.models.caldatro

import androidx.annotation.Keep

@Keep
class CaldaTroBlockedAccountBO(var status: Boolean)
