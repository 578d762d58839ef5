package es.valsatra.smartcardreader.smartnfc

import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep

/**
 * The settings that the NFC modes are started with; null leaves the platform's default.
 */
class NfcModeConfig private constructor(
	private val version: Int,
	private val intentFilterActions: List<String>?,
	private val intentFlags: Int?,
	private val techLists: Array<Array<String>>?,
	private val readerFlags: Int?,
	private val presenceCheckDelay: Int?
) {
	fun version() = version
	fun intentFilterActions() = intentFilterActions
	fun intentFlags() = intentFlags
	fun techLists() = techLists
	fun readerFlags() = readerFlags
	fun presenceCheckDelay() = presenceCheckDelay

	companion object {
		/** ISO-DEP cards of type A and B, delivered to the activity already on top. */
		fun createDefault() = NfcModeConfig(
			0,
			listOf(NfcAdapter.ACTION_TECH_DISCOVERED),
			Intent.FLAG_ACTIVITY_SINGLE_TOP,
			arrayOf(arrayOf(IsoDep::class.java.name)),
			NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
			null
		)
	}
}
