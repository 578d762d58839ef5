/*
 * True only if some entry matches the document code and has a null refusal date; an empty list
 * gives false.
 */
package app.customer.util

import com.melnenex.domain.usecase.models.customer.CommunicationBO

internal fun List<CommunicationBO>.containsActiveDocument(documentCode: String): Boolean {
    return this.any { it.documentCode == documentCode && it.refuseDocumentDate == null }
}
