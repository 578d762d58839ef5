/*
 * Serializable enum of product families with IVA as its only constant.
 */
package com.melnenex.domain.usecase.models.catalog

import androidx.annotation.Keep
import java.io.Serializable

@Keep
enum class FamilyBO : Serializable { IVA }
