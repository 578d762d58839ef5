/*
 * Bridges Android NFC delivery to the library's listeners. Tags arrive through reader-mode
 * callbacks (onTagDiscovered) or through intents passed to handleIntent. Both paths wrap the tag
 * in an NfcCardSession and a SmartTag stored as currentTag. The controller registers itself on
 * each session and forwards only loss events to its own listeners. configure must run before
 * applyNfcMode enables dispatch, because both start methods throw while config is null.
 */
package es.valsatra.smartcardreader.smartnfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.os.Bundle
import es.valsatra.smartcardreader.CardTag
import es.valsatra.smartcardreader.NfcCardSession
import es.valsatra.smartcardreader.TagEventListener
import es.valsatra.smartcardreader.exceptions.ETagErrorCode

class NfcController : NfcAdapter.ReaderCallback, TagEventListener {

	private var config: NfcModeConfig? = null
	private var repair: Boolean = false
	private var currentTag: SmartTag? = null
	private val tagListeners = mutableListOf<ITagEventListener>()

	/**
	 * -1 until configure has run.
	 */
	val configVersion: Int get() = config?.version() ?: -1

	val smartTag: SmartTag? get() = currentTag

	/**
	 * False until a tag has been initialised.
	 */
	val isTagPresent: Boolean get() = currentTag?.isPresent() ?: false

	@Throws(Exception::class)
	private fun startForegroundDispatch(activity: Activity) {
		val config = this.config ?: throw Exception()
		val filters = config.intentFilterActions()?.map{ IntentFilter(it) }?.toTypedArray()
		var intent = Intent(activity, activity.javaClass)
		config.intentFlags()?.let { intent.addFlags(it) }
		// Mutable so the system can add the tag extras to the intent it delivers.
		val pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE)
		NfcAdapter.getDefaultAdapter(activity).enableForegroundDispatch(activity, pendingIntent, filters, config.techLists() )
	}

	@Throws(Exception::class)
	private fun startReaderMode(activity: Activity) {
		val config = this.config ?: throw Exception()
		// Null readerFlags become 0. A null presenceCheckDelay passes no Bundle; otherwise the
		// delay goes under EXTRA_READER_PRESENCE_CHECK_DELAY.
		NfcAdapter.getDefaultAdapter(activity).enableReaderMode(activity, this, config.readerFlags() ?: 0, config.presenceCheckDelay()?.let { delay -> Bundle().also{bundle -> bundle.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, delay) } })
	}

	/**
	 * Tags without IsoDep are ignored. Only this path notifies listeners of detection;
	 * handleIntent does not.
	 */
	override fun onTagDiscovered(tag: Tag?) {
		if (IsoDep.get(tag) == null) return
		initTag(tag!!)
		for (listener in tagListeners) {
			listener.onTagDetected(currentTag!!)
		}
	}

	private fun stopForegroundDispatch(activity: Activity) {
		val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
		defaultAdapter?.disableForegroundDispatch(activity)
	}

	private fun stopReaderMode(activity: Activity) {
		val defaultAdapter = NfcAdapter.getDefaultAdapter(activity)
		defaultAdapter?.disableReaderMode(activity)
	}

	/**
	 * Only ACTION_TECH_DISCOVERED intents create a tag. Any exception, including one from session
	 * construction, is swallowed and leaves the previous currentTag in place.
	 */
	fun handleIntent(intent: Intent?) {
		try
		{
			val action = intent?.action
			if ( action != null && action.isNullOrBlank().not() ) {
				if (action == NfcAdapter.ACTION_TECH_DISCOVERED) {
					val tag = intent?.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
					if( tag != null ) {
						initTag(tag)
					}
				}
			}
		}
		catch( ex:Exception ) {
		}
	}

	/**
	 * Detection is reported from onTagDiscovered instead, since listeners only see a session after
	 * its constructor returns.
	 */
	override fun onTagDetected(tag: CardTag) {
	}

	/**
	 * Runs on the session's presence thread and drops the tag argument.
	 */
	override fun onTagLost(tag: CardTag) {
		for (listener in tagListeners) {
			listener.onTagLost()
		}
	}

	override fun onTagResponse(tag: CardTag, data: ByteArray, response: ByteArray) {
	}

	override fun onTagError(tag: CardTag, errorCode: ETagErrorCode) {
	}

	/**
	 * The session constructor connects and may exchange commands, so it can throw; currentTag
	 * changes only if it succeeds. The SmartTag gets the raw historical bytes, not session.getAtr.
	 */
	private fun  initTag(tag: Tag) {
		//TODO: Control errores
		val session = NfcCardSession(tag, repair = repair)
		session.addTagListener(this)
		val uid = tag.id!!
		val atr = IsoDep.get(tag).historicalBytes
		currentTag = SmartTag(uid, atr, session)
	}

	@Throws(Exception::class)
	fun applyNfcMode(nfcMode: ENfcMode, activity: Activity) {
		// Off disables both, TagIntents enables foreground dispatch only, and TagReader enables
		// both.
		when( nfcMode ) {
			ENfcMode.Off -> {
				stopReaderMode(activity)
				stopForegroundDispatch(activity)
			}
			ENfcMode.TagIntents -> {
				startForegroundDispatch(activity)
				stopReaderMode(activity)
			}
			ENfcMode.TagReader -> {
				startForegroundDispatch(activity)
				startReaderMode(activity)
			}
		}
	}

	fun addTagListener(tagEventListener: ITagEventListener)  {
		if( tagListeners.contains(tagEventListener).not() ) {
			tagListeners.add(tagEventListener)
		}
	}

	fun removeTagListener(tagEventListener: ITagEventListener) {
		tagListeners.remove(tagEventListener)
	}

	fun configure(config: SmartNfcConfigPackage, repair: Boolean) {
		//TODO: Parsear la config!
		this.config = NfcModeConfig.createDefault()
		this.repair = repair
	}

	fun isNfcEnabled(context: Context): Boolean {
		var nfcAdapter: NfcAdapter? = null
		nfcAdapter = NfcAdapter.getDefaultAdapter(context)
		// getDefaultAdapter returns null on devices without NFC, which counts as disabled.
		return nfcAdapter != null && nfcAdapter.isEnabled
	}
}
