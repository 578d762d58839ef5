package es.valsatra.smartcardreader.smartnfc

/**
 * How the controller listens for tags: not at all, through tag intents, or in reader mode.
 */
enum class ENfcMode {
	Off,
	TagIntents,
	TagReader,
}
