package es.valsatra.smartcardreader.smartnfc

/**
 * What the app hears from SmartNfc: a travel card came near, or went away.
 */
interface ITagEventListener {
	fun onTagDetected(tag: SmartTag)

	fun onTagLost()
}
