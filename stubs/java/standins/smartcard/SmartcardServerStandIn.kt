/*
 * Stand-in for the card operations server that the NFC library (es.valsatra) talks to over gRPC:
 * DeviceContextService/openSession and SmartcardService/executeDirectOperation, updateCard and
 * smartCardResponse. It opens sessions, then drives each operation as the real one would: it
 * sends the card command batches (APDUs), reads the card's answers and ends with a result whose
 * status tells how it went. It knows the travel card layout of TravelCardStandIn. TLS only, as
 * the library's channels are, with a certificate for 127.0.0.1 made at start: start() makes this
 * JVM trust it (javax.net.ssl.trustStore), before anything reads the default trust store.
 * Run alone: SmartcardServerStandIn.main(arrayOf("50051")).
 */
package standins.smartcard

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.MessageLite
import es.valsatra.atm.ntiu.`ATMNtiuApi$ATMVerifyPinOrderInfo` as ATMVerifyPinOrderInfo
import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceRequest` as DeviceRequest
import es.valsatra.devicecontext.proto.`DeviceContextApi$DeviceSessionResponse` as DeviceSessionResponse
import es.valsatra.smartcard.proto.`SmartcardApi$DirectOperationRequest` as DirectOperationRequest
import es.valsatra.smartcard.proto.`SmartcardApi$SmartcardOperationResult` as SmartcardOperationResult
import es.valsatra.smartcard.proto.`SmartcardApi$SmartcardResponse` as SmartcardResponse
import es.valsatra.smartcard.proto.`SmartcardApi$UpdateCardRequest` as UpdateCardRequest
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.TlsServerCredentials
import io.grpc.okhttp.OkHttpServerBuilder
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ServerCalls
import java.io.File
import java.net.InetSocketAddress
import java.security.KeyStore
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.net.ssl.KeyManagerFactory

class SmartcardServerStandIn private constructor(val trustStore: File) {

	private lateinit var server: Server
	val port: Int get() = server.port

	private val sessions = ConcurrentHashMap.newKeySet<String>()
	private val operations = ConcurrentHashMap<String, Operation>()

	private class Operation(val type: Int, val sessionId: String, val pin: Int = 0, val susNumber: Long = 0) {
		var sequenceId = 0
		var commandCount = 0
	}

	fun stop() {
		server.shutdownNow()
	}

	private fun openSession(request: DeviceRequest): DeviceSessionResponse {
		if (request.deviceInfo.deviceId.isEmpty) throw Status.INVALID_ARGUMENT.withDescription("No device id").asRuntimeException()
		val sessionId = UUID.randomUUID().toString()
		sessions.add(sessionId)
		val sessionInfo = Proto()
			.string(1, "standin")
			.string(2, sessionId)
			.int(3, 1)
			.long(4, System.currentTimeMillis() + 10 * 60_000)
			.string(5, UUID.randomUUID().toString())
		return DeviceSessionResponse.parseFrom(Proto().int(1, 0).message(2, sessionInfo).bytes())
	}

	private fun executeDirectOperation(request: DirectOperationRequest): SmartcardOperationResult {
		val sessionId = session()
		val operationId = UUID.randomUUID().toString()
		return when (request.operationType) {
			QUERY -> {
				operations[operationId] = Operation(QUERY, sessionId)
				batch(operationId, select(), readBinary())
			}
			VERIFY_PIN -> {
				val pin = ATMVerifyPinOrderInfo.parseFrom(request.orderInfo.data).pin
				operations[operationId] = Operation(VERIFY_PIN, sessionId, pin = pin)
				batch(operationId, select(), verify(pin), readBinary())
			}
			else -> result(operationId, UNKNOWN_OPERATION, 0, null)
		}
	}

	private fun updateCard(request: UpdateCardRequest): SmartcardOperationResult {
		val operationId = UUID.randomUUID().toString()
		operations[operationId] = Operation(UPDATE, session(), susNumber = request.susNumber)
		return batch(operationId, select(), readBinary())
	}

	private fun smartCardResponse(request: SmartcardResponse): SmartcardOperationResult {
		session()
		val operationId = request.operationId
		val operation = operations[operationId]
			?: throw Status.NOT_FOUND.withDescription("No operation $operationId").asRuntimeException()
		val responses = request.commandBatchResponse.responseListList.map { it.response.toByteArray() }
		val last = responses.lastOrNull() ?: ByteArray(0)
		val statusWord = if (last.size >= 2) ((last[last.size - 2].toInt() and 0xFF) shl 8) or (last[last.size - 1].toInt() and 0xFF) else 0
		if (responses.size < operation.commandCount || statusWord != 0x9000) {
			operations.remove(operationId)
			val status = if (operation.type == VERIFY_PIN) FINISHED_ERROR else EXECUTION_ERROR
			return result(operationId, status, statusWord, null)
		}
		val data = last.copyOf(last.size - 2)
		if (operation.type == UPDATE && operation.sequenceId == 1 && orderOf(data) != operation.susNumber) {
			return batch(operationId, updateBinary(operation.susNumber), readBinary())
		}
		operations.remove(operationId)
		return result(operationId, FINISHED_OK, 0, data)
	}

	private fun orderOf(data: ByteArray) = data.take(8).fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xFF) }

	private fun session(): String {
		val sessionId = SESSION_ID.get()
		if (sessionId == null || sessionId !in sessions) throw Status.UNAUTHENTICATED.withDescription("No open session").asRuntimeException()
		return sessionId
	}

	private fun batch(operationId: String, vararg commands: Pair<ByteArray, String>): SmartcardOperationResult {
		val operation = operations.getValue(operationId)
		operation.sequenceId++
		operation.commandCount = commands.size
		val batch = Proto().string(1, operation.sessionId).int(2, operation.sequenceId)
		for ((apdu, regex) in commands) batch.message(3, Proto().bytes(1, apdu).string(2, regex))
		return SmartcardOperationResult.parseFrom(Proto().string(1, operationId).message(3, batch).int(5, MORE_COMMANDS).bytes())
	}

	private fun result(operationId: String, status: Int, subStatus: Int, data: ByteArray?): SmartcardOperationResult {
		val info = Proto().string(2, operationId)
		if (data != null) {
			val content = Proto().string(1, data.joinToString("") { "%02X".format(it) })
			info.message(3, Proto().int(1, 1).bytes(2, content.bytes()))
		}
		info.int(4, subStatus).int(5, status)
		return SmartcardOperationResult.parseFrom(Proto().string(1, operationId).message(4, info).int(5, 0).bytes())
	}

	private fun select() = apdu(0x00, 0xA4, 0x04, 0x00, TravelCardStandIn.AID) to "9000"
	private fun verify(pin: Int) = apdu(0x00, 0x20, 0x00, 0x00, byteArrayOf((pin shr 24).toByte(), (pin shr 16).toByte(), (pin shr 8).toByte(), pin.toByte())) to "9000"
	private fun readBinary() = byteArrayOf(0x00, 0xB0.toByte(), 0x00, 0x00, 0x00) to "([0-9A-F]{2})*9000"
	private fun updateBinary(order: Long) = apdu(0x00, 0xD6, 0x00, 0x00, ByteArray(8) { (order shr (56 - 8 * it)).toByte() }) to "9000"
	private fun apdu(cla: Int, ins: Int, p1: Int, p2: Int, body: ByteArray) =
		byteArrayOf(cla.toByte(), ins.toByte(), p1.toByte(), p2.toByte(), body.size.toByte()) + body

	/** Writes a protobuf message field by field, by field number. */
	private class Proto {
		private val out = ByteString.newOutput()
		private val coded = CodedOutputStream.newInstance(out)
		fun string(field: Int, value: String) = apply { coded.writeString(field, value) }
		fun int(field: Int, value: Int) = apply { coded.writeInt32(field, value) }
		fun long(field: Int, value: Long) = apply { coded.writeInt64(field, value) }
		fun bytes(field: Int, value: ByteArray) = apply { coded.writeByteArray(field, value) }
		fun message(field: Int, value: Proto) = bytes(field, value.bytes())
		fun bytes(): ByteArray {
			coded.flush()
			return out.toByteString().toByteArray()
		}
	}

	private fun <Q : MessageLite, R : MessageLite> method(service: String, name: String, request: Q, response: R, handler: (Q) -> R) =
		io.grpc.ServerMethodDefinition.create(
			MethodDescriptor.newBuilder(ProtoLiteUtils.marshaller(request), ProtoLiteUtils.marshaller(response))
				.setType(MethodDescriptor.MethodType.UNARY)
				.setFullMethodName(MethodDescriptor.generateFullMethodName(service, name))
				.build(),
			ServerCalls.asyncUnaryCall<Q, R> { req, observer ->
				try {
					observer.onNext(handler(req))
					observer.onCompleted()
				} catch (e: Exception) {
					observer.onError(if (e is io.grpc.StatusRuntimeException) e else Status.INTERNAL.withCause(e).asRuntimeException())
				}
			})

	private fun services(): List<ServerServiceDefinition> {
		val sessionHeader = object : ServerInterceptor {
			override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>): ServerCall.Listener<Q> =
				Contexts.interceptCall(Context.current().withValue(SESSION_ID, headers.get(SESSION_HEADER)), call, headers, next)
		}
		val deviceContext = ServerServiceDefinition.builder("DeviceContextService")
			.addMethod(method("DeviceContextService", "openSession", DeviceRequest.getDefaultInstance(), DeviceSessionResponse.getDefaultInstance(), ::openSession))
			.build()
		val smartcard = ServerServiceDefinition.builder("SmartcardService")
			.addMethod(method("SmartcardService", "executeDirectOperation", DirectOperationRequest.getDefaultInstance(), SmartcardOperationResult.getDefaultInstance(), ::executeDirectOperation))
			.addMethod(method("SmartcardService", "updateCard", UpdateCardRequest.getDefaultInstance(), SmartcardOperationResult.getDefaultInstance(), ::updateCard))
			.addMethod(method("SmartcardService", "smartCardResponse", SmartcardResponse.getDefaultInstance(), SmartcardOperationResult.getDefaultInstance(), ::smartCardResponse))
			.build()
		return listOf(deviceContext, ServerInterceptors.intercept(smartcard, sessionHeader))
	}

	companion object {
		const val QUERY = 1
		const val UPDATE = 2
		const val VERIFY_PIN = 5
		const val FINISHED_OK = 1
		const val MORE_COMMANDS = 1
		const val UNKNOWN_OPERATION = 101
		const val EXECUTION_ERROR = 102
		const val FINISHED_ERROR = 103
		const val STORE_PASSWORD = "changeit"

		private val SESSION_HEADER = Metadata.Key.of("Session-Id", Metadata.ASCII_STRING_MARSHALLER)
		private val SESSION_ID = Context.key<String>("Session-Id")

		/** Starts on 127.0.0.1 (port 0 picks a free one). */
		fun start(port: Int = 0): SmartcardServerStandIn {
			val dir = File(System.getProperty("java.io.tmpdir"), "smartcard-standin-" + UUID.randomUUID()).apply { mkdirs() }
			val keyStore = File(dir, "server.p12")
			val trustStore = File(dir, "trust.p12")
			val cert = File(dir, "server.crt")
			keytool("-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
				"-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12", "-keystore", keyStore.path)
			keytool("-exportcert", "-alias", "server", "-keystore", keyStore.path, "-file", cert.path)
			keytool("-importcert", "-noprompt", "-alias", "server", "-file", cert.path, "-storetype", "PKCS12", "-keystore", trustStore.path)
			val keys = KeyStore.getInstance("PKCS12").apply { keyStore.inputStream().use { load(it, STORE_PASSWORD.toCharArray()) } }
			val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, STORE_PASSWORD.toCharArray()) }.keyManagers
			// A real server cannot touch its clients' settings, but this one replaces the trust
			// store of the whole JVM. Once the default TLS context is first built after this
			// point, it trusts only this one certificate. Hosts signed by the usual public
			// authorities then fail for every later default connection.
			System.setProperty("javax.net.ssl.trustStore", trustStore.path)
			System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD)
			val standIn = SmartcardServerStandIn(trustStore)
			val builder = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", port), TlsServerCredentials.newBuilder().keyManager(*keyManagers).build())
			standIn.services().forEach { builder.addService(it) }
			standIn.server = builder.build().start()
			return standIn
		}

		private fun keytool(vararg args: String) {
			val java = File(System.getProperty("java.home"), "bin/keytool")
			val process = ProcessBuilder(listOf(java.path) + args + listOf("-storepass", STORE_PASSWORD))
				.redirectErrorStream(true).start()
			val output = process.inputStream.bufferedReader().readText()
			check(process.waitFor() == 0) { "keytool failed: $output" }
		}

		@JvmStatic
		fun main(args: Array<String>) {
			val standIn = start(args.firstOrNull()?.toInt() ?: 50051)
			println("card operations server stand-in on 127.0.0.1:${standIn.port}, trust store ${standIn.trustStore}")
			standIn.server.awaitTermination()
		}
	}
}
