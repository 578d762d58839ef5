/*
 * Wraps an Android IsoDep tag as a CardTag. Construction connects, stores the tag ID, builds the
 * bytes returned by getAtr, and starts a background thread that watches for the card leaving. Each
 * transceive reconnects if needed and reports the command and response to the registered
 * listeners. With repair off getAtr is empty. Otherwise the bytes depend on the UID length and
 * first byte, and some card types need commands exchanged first. The presence thread and callers
 * share the connected and presenceCheckRunning flags.
 */
package es.valsatra.smartcardreader

import android.nfc.Tag
import android.nfc.tech.IsoDep
import es.valsatra.smartcardreader.HexUtil.fromHex
import es.valsatra.smartcardreader.HexUtil.toHex
import es.valsatra.smartcardreader.exceptions.ETagErrorCode
import java.io.IOException

class NfcCardSession(_tag: Tag, private val repair: Boolean): CardTag {

	private val pollIntervalMs: Long = 5
	/**
	 * Null when the tag does not support IsoDep.
	 */
	private val isoDep = IsoDep.get(_tag)
	private val tagListeners = mutableListOf<TagEventListener>()
	private var connected: Boolean = false
	private val uid: ByteArray
	private val fingerprint: ByteArray

	/**
	 * Set false only by runPresenceCheck after it reports loss, so a session reports loss at most
	 * once.
	 */
	private var presenceCheckRunning: Boolean = true

	/**
	 * The listener list is still empty here, so the detection notice from connect and the
	 * responses exchanged while computing the fingerprint reach no one. connect runs before the
	 * thread starts, so the thread sees connected already true.
	 */
	init {
		connect()
		uid = isoDep!!.tag.id
		fingerprint = computeFingerprint()
		startPresenceCheck()
	}

	override fun getUid(): ByteArray = uid

	override fun getAtr(): ByteArray {
		return fingerprint
	}

	override fun getMaxTransceiveLength(): Int {
		return isoDep?.maxTransceiveLength ?: 0
	}

	override fun isConnected(): Boolean {
		return isoDep?.isConnected ?: false
	}

	/**
	 * Duplicates are ignored, so a listener is notified once per event.
	 */
	fun addTagListener(tagListener: TagEventListener) {
		if (tagListeners.contains(tagListener).not())
			tagListeners.add(tagListener)
	}

	fun connect() {
		if (isoDep == null) {
			for (listener in tagListeners) {
				listener.onTagError(this, ETagErrorCode.InvalidCard)
			}
			return
		}

		if (isoDep.isConnected.not()) {
			isoDep.connect()
		}

		connected = true

		for (listener in tagListeners) {
			listener.onTagDetected(this)
		}
	}

	/**
	 * Listeners hear only exchanges that succeed; an IOException is rethrown as ReaderException
	 * without notifying them.
	 */
	@Throws(ReaderException::class)
	override fun transceive(data: ByteArray): ByteArray {
		try {
			if (isoDep!!.isConnected.not()) {
				isoDep.connect()
				connected = true
			}
			val resp = isoDep.transceive(data)
			for (listener in tagListeners)
				listener.onTagResponse(this, data, resp)
			return resp
		} catch (ex: IOException) {
			throw ReaderException(ex)
		}
	}

	private fun computeFingerprint(): ByteArray {
		if( repair == false ) {
			return byteArrayOf()
		}

		val uid = isoDep!!.tag.id

		// Chooses by UID: 7 bytes starting 0x04, 7 bytes starting 0x05, other 7-byte UIDs
		// rejected, 4-byte UIDs, anything else rejected.
		if (uid.size == 7 && uid[0].toInt() == 0x04) {
			// desfire card
			var rapdu: ByteArray

			// Each of the two exchanges must end with 0x91 0xAF or construction fails. Bytes 3 and
			// 4 of the second response pick the header below.
			rapdu = transceive(byteArrayOf())
			if (rapdu[rapdu.size - 2] != 0x91.toByte() || rapdu[rapdu.size - 1] != 0xaf.toByte()) {
				throw Exception("Unexpected RAPDU: ${byteArrayOf().toHex()}")
			}

			rapdu = transceive(byteArrayOf())
			if (rapdu[rapdu.size - 2] != 0x91.toByte() || rapdu[rapdu.size - 1] != 0xaf.toByte()) {
				throw Exception("Unexpected RAPDU: ${byteArrayOf().toHex()}")
			}

			// finish
			transceive(byteArrayOf())

			// card version bytes of the second response
			if (rapdu[3].toInt() == 0x02 && rapdu[4].toInt() == 0x01) {
				// The first header byte is the total length. For example, 10 historical bytes give
				// a first byte of 15 and a 15-byte result.
				return byteArrayOf(
					(isoDep.historicalBytes.size + 5).toByte(),
					0x75,
					0x77,
					0x81.toByte(),
					0x02
				) + isoDep.historicalBytes
			}

			if (rapdu[3].toInt() == 0x01 && rapdu[4].toInt() == 0x03) {
				return byteArrayOf(
					(isoDep.historicalBytes.size + 5).toByte(),
					0x77,
					0x77,
					0x71,
					0x02
				) + isoDep.historicalBytes
			}

			throw Exception("Unsupported Desfire card type")
		} else if (uid.size == 7 && uid[0].toInt() == 0x05) {
			// cipurse card

			val historicalBytes = isoDep.historicalBytes
			val atr = when {
				historicalBytes.toHex().substring(0, 8) == "" -> byteArrayOf(
				) + isoDep.historicalBytes
				isoDep.historicalBytes[3].toInt() == 0x54 -> byteArrayOf(
				) + isoDep.historicalBytes
				isoDep.historicalBytes[3].toInt() == 0x4C -> byteArrayOf(
				) + isoDep.historicalBytes
				else -> byteArrayOf(
				) + isoDep.historicalBytes
			}

			return atr
		} else if (uid.size == 7) {
			throw Exception("Unsupported card type. Not Desfire/Cipurse Card.")
		} else if (uid.size == 4) {
			// cipurse card

			var rapdu: ByteArray

			// start the application
			rapdu = transceive(
				"".fromHex()
			)
			// Both selects must end with 0x90 0x00; any other status aborts the session
			// constructor with an exception.
			if (rapdu[rapdu.size - 2] != 0x90.toByte() || rapdu[rapdu.size - 1] != 0x00.toByte()) {
				throw Exception("Failed to repair cipurse card. Select ATM APP")
			}

			// start the MasterFile
			rapdu = transceive(
				"".fromHex()
			)
			if (rapdu[rapdu.size - 2] != 0x90.toByte() || rapdu[rapdu.size - 1] != 0x00.toByte()) {
				throw Exception("Failed to repair cipurse card. Select Master File")
			}

			// now we can finish
			return byteArrayOf() + isoDep.historicalBytes

		} else {
			throw Exception("Unsupported card type")
		}
	}

	/**
	 * Runs on its own thread so the constructor can return. onTagLost callbacks therefore arrive
	 * on this thread, not the caller's.
	 */
	private fun startPresenceCheck() {
		val session = this
		Thread({
			// checker thread
			runPresenceCheck(session)
		}, "").start()
	}

	private fun runPresenceCheck(tag: CardTag) {
		try {
			println("Starting presence check control")
			val session: CardTag = tag
			// Polls every pollIntervalMs. Loss is reported only once connected is true and
			// isConnected has turned false.
			while (presenceCheckRunning) {
				if (connected) {
					if (!isoDep!!.isConnected) {
						println("Tag Lost")
						for (tagListener in tagListeners) {
							tagListener.onTagLost(session)
						}
						presenceCheckRunning = false
					}
				}
				Thread.sleep(pollIntervalMs)
			}
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
		println("Presence check control finished")
	}
}
