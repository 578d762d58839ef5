package es.valsatra.smartcardreader.proxys

import es.valsatra.smartcardreader.RawTransceiver
import es.valsatra.smartcardreader.ReaderException
import es.valsatra.smartcardreader.smartnfc.SmartTag

/**
 * Hands each command's bytes to the tag as they are and returns the card's answer.
 */
class AndroidProxy(private val smartTag: SmartTag) : RawTransceiver {

	@Throws(ReaderException::class)
	override fun transceive(command: ByteArray): ByteArray = smartTag.transceive(command)
}
