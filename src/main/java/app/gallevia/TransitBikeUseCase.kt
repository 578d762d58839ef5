/*
 * Wraps a CodecRepository as a TransitBikeUseCaseApi and adds no members.
 */
package app.gallevia

import app.payment.port.CodecRepository

class TransitBikeUseCase(
    private val transitBikeRepository: CodecRepository
) : TransitBikeUseCaseApi {
}
