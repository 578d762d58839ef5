/*
 * Converts communication transfer objects into business objects, either one at a time or as a
 * list.
 */
package app.data.mapper

import com.melnenex.domain.repositories.models.jotmbe.CommunicationDTO
import com.melnenex.domain.usecase.models.customer.CommunicationBO

fun CommunicationDTO.toCommunicationBO(): CommunicationBO {
    // The arguments are passed by position, so their order must match the CommunicationBO
    // constructor parameters.
    return CommunicationBO(
        versionCodeId,
        documentCode,
        versionCode,
        documentName,
        acceptDocumentDate,
        refuseDocumentDate
    )
}

fun List<CommunicationDTO>.toCommunicationBOList(): List<CommunicationBO> {
    // Keeps the list's order and size, and an empty list yields an empty list.
    return map { it.toCommunicationBO() }
}
