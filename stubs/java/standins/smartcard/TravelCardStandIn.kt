/*
 * Stand-in for a device: the contactless travel card that the NFC reader talks to. It is no
 * emulation of a real chip; it keeps a small state of its own (a data file, a PIN and its tries,
 * whether it is activated) and answers each ISO 7816 command APDU from that state with the
 * usual status words. Hand it to es.valsatra.smartcardreader.smartnfc.SmartTag as its session.
 */
package standins.smartcard

import es.valsatra.smartcardreader.CardTag
import es.valsatra.smartcardreader.ReaderException

class TravelCardStandIn(
	private val uid: ByteArray,
	private val pin: Int,
	initialData: ByteArray = ByteArray(DATA_SIZE)
) : CardTag {

	/** The card's data file, read with READ BINARY and written with UPDATE BINARY. */
	val data: ByteArray = initialData.copyOf(DATA_SIZE)
	var activated = false
		private set
	var pinTriesLeft = PIN_TRIES
		private set
	var inField = true

	private var selected = false
	private var pending = ByteArray(0)

	override fun isConnected() = inField

	override fun getAtr(): ByteArray = ATS

	override fun getUid(): ByteArray = uid

	override fun getMaxTransceiveLength() = 261

	@Throws(ReaderException::class)
	override fun transceive(command: ByteArray): ByteArray {
		if (!inField) throw ReaderException("Tag was lost.")
		if (command.size < 4) return sw(SW_WRONG_LENGTH)
		val ins = command[1].toInt() and 0xFF
		val body = if (command.size > 5) command.copyOfRange(5, 5 + (command[4].toInt() and 0xFF)) else ByteArray(0)
		return when (ins) {
			INS_SELECT -> select(body)
			INS_GET_RESPONSE -> getResponse()
			else -> if (!selected) sw(SW_CONDITIONS_NOT_SATISFIED) else when (ins) {
				INS_VERIFY -> verify(body)
				INS_READ_BINARY -> frame(data.copyOf())
				INS_UPDATE_BINARY -> update(command[3].toInt() and 0xFF, body)
				else -> sw(SW_INS_NOT_SUPPORTED)
			}
		}
	}

	private fun select(aid: ByteArray): ByteArray {
		selected = aid.contentEquals(AID)
		return if (selected) sw(SW_OK) else sw(SW_FILE_NOT_FOUND)
	}

	private fun verify(body: ByteArray): ByteArray {
		if (pinTriesLeft == 0) return sw(SW_PIN_BLOCKED)
		if (body.size != 4) return sw(SW_WRONG_LENGTH)
		val given = body.fold(0) { acc, b -> (acc shl 8) or (b.toInt() and 0xFF) }
		if (given != pin) {
			pinTriesLeft--
			return if (pinTriesLeft == 0) sw(SW_PIN_BLOCKED) else sw(0x63C0 or pinTriesLeft)
		}
		pinTriesLeft = PIN_TRIES
		activated = true
		return sw(SW_OK)
	}

	private fun update(offset: Int, body: ByteArray): ByteArray {
		if (!activated) return sw(SW_SECURITY_NOT_SATISFIED)
		if (offset + body.size > DATA_SIZE) return sw(SW_WRONG_LENGTH)
		body.copyInto(data, offset)
		return sw(SW_OK)
	}

	/** Answers at most FRAME_SIZE bytes at once; the rest waits for GET RESPONSE (61XX). */
	private fun frame(answer: ByteArray): ByteArray {
		if (answer.size <= FRAME_SIZE) {
			pending = ByteArray(0)
			return answer + sw(SW_OK)
		}
		pending = answer.copyOfRange(FRAME_SIZE, answer.size)
		return answer.copyOf(FRAME_SIZE) + sw(0x6100 or minOf(pending.size, 0xFF))
	}

	private fun getResponse(): ByteArray =
		if (pending.isEmpty()) sw(SW_CONDITIONS_NOT_SATISFIED) else frame(pending)

	private fun sw(word: Int) = byteArrayOf((word shr 8).toByte(), word.toByte())

	companion object {
		/** The travel application on the card. */
		val AID = byteArrayOf(0xA0.toByte(), 0x00, 0x00, 0x09, 0x54, 0x52, 0x41, 0x56)
		val ATS = byteArrayOf(0x06, 0x75, 0x77, 0x81.toByte(), 0x02, 0x80.toByte())
		const val DATA_SIZE = 16
		const val FRAME_SIZE = 8
		const val PIN_TRIES = 3

		const val INS_SELECT = 0xA4
		const val INS_VERIFY = 0x20
		const val INS_READ_BINARY = 0xB0
		const val INS_UPDATE_BINARY = 0xD6
		const val INS_GET_RESPONSE = 0xC0

		const val SW_OK = 0x9000
		const val SW_WRONG_LENGTH = 0x6700
		const val SW_SECURITY_NOT_SATISFIED = 0x6982
		const val SW_PIN_BLOCKED = 0x6983
		const val SW_CONDITIONS_NOT_SATISFIED = 0x6985
		const val SW_FILE_NOT_FOUND = 0x6A82
		const val SW_INS_NOT_SUPPORTED = 0x6D00
	}
}
