/*
 * Process-wide facade over one NfcController. Every call delegates to it, so configuration,
 * listeners and the current tag are shared by all callers. Repair defaults to true when configure
 * omits it.
 */
package es.valsatra.smartcardreader.smartnfc

import android.app.Activity
import android.content.Context
import android.content.Intent

object SmartNfc {
	private val smartNfc: NfcController = NfcController()

	fun configure(config: SmartNfcConfigPackage, repair: Boolean = true ) {
		smartNfc.configure(config,repair)
	}

	fun addTagListener(tagEventListener: ITagEventListener) {
		smartNfc.addTagListener(tagEventListener)
	}

	fun removeTagListener(tagEventListener: ITagEventListener) {
		smartNfc.removeTagListener(tagEventListener)
	}

	fun getConfigVersion(): Int {
		return smartNfc.configVersion
	}

	fun getSmartTag(): SmartTag? {
		return smartNfc.smartTag
	}

	fun isNfcEnabled(context: Context): Boolean {
		return smartNfc.isNfcEnabled(context)
	}

	fun isTagPresent(): Boolean {
		return smartNfc.isTagPresent
	}

	/**
	 * Only tech-discovered intents create a tag, and this path does not notify listeners of
	 * detection.
	 */
	fun setIntentTagDiscovered(intent: Intent?) {
		smartNfc.handleIntent(intent)
	}

	@Throws(Exception::class)
	fun setNfcMode(nfcMode: ENfcMode, activity: Activity) {
		smartNfc.applyNfcMode(nfcMode, activity)
	}



}
