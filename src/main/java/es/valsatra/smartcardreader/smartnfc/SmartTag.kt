package es.valsatra.smartcardreader.smartnfc

import es.valsatra.smartcardreader.CardTag
import es.valsatra.smartcardreader.ReaderException

/**
 * A travel card in the field: its UID, its answer to select (ATS) and the session that carries
 * its APDUs.
 */
class SmartTag(val uid: ByteArray, val ats: ByteArray, private val session: CardTag) {

	/** The UID under the name the operations use. */
	val id: ByteArray get() = uid

	fun isPresent(): Boolean = session.isConnected

	@Throws(ReaderException::class)
	fun transceive(command: ByteArray): ByteArray = session.transceive(command)
}
