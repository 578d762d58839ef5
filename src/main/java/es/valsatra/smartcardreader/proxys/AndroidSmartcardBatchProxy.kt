package es.valsatra.smartcardreader.proxys

import es.valsatra.smartcardbatch.data.CommandBatch
import es.valsatra.smartcardbatch.data.CommandBatchResponse
import es.valsatra.smartcardreader.BatchCommandExecutor
import es.valsatra.smartcardreader.CardProxy
import es.valsatra.smartcardreader.RawTransceiver
import es.valsatra.smartcardreader.ReaderException

/**
 * Runs a server's command batch on the card, fetching chained answers (61XX) with GET RESPONSE,
 * and answers under the batch's session and sequence id.
 */
class AndroidSmartcardBatchProxy(proxy: RawTransceiver) {

	private val executor = BatchCommandExecutor(CardProxy.create(proxy))

	@Throws(ReaderException::class)
	fun executeCommandBatch(batch: CommandBatch): CommandBatchResponse {
		val response = CommandBatchResponse(executor.executeBatch(batch, true), batch.sequenceId)
		response.session = batch.session
		return response
	}
}
