/*
 * Lists the fixed set of description values that a pending-operation result carries in its
 * operationDescription field.
 */
package com.melnenex.domain.repositories.models.tmobilitat.wus

import androidx.annotation.Keep

/**
 * DTO
 * Possible operation descriptions.
 *
 */
@Keep
enum class WusOperationDescriptionDTO {
    OPERACIO_FINALITZADA_CORRECTAMENT,
    PENDENT_EXECUCIO,
    EXECUTING_OPERATION,
    PENDENT_DESCARREGA_AL_MOBIL,
    OPERACIO_NO_EXISTEIX,
    ERROR_EXECUTANT_OPERACIO,
    OPERACIO_FINALITZADA_AMB_ERROR
}
