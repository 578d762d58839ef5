/*
 * Stand-in for the card-payment gateway (the bank's virtual POS) that the payment library
 * (com.lorlavan.tpvvinapplibrary) talks to: it opens a payment for an order (/sis/iniciaPeticion),
 * serves the payment page's form post (/sis/realizarPago, answered with a redirect to the
 * merchant's OK or KO URL) and takes direct card payments (/sis/rest/trataPeticionREST). It checks
 * the order and card data as a gateway does (SISnnnn error codes), but it answers unpaid: every
 * payment is refused with Ds_Response 0190, unless a test sets paid. It is also the hosted payment
 * page of the HPP library's stand-in (hpp.HppFragmentBuilder): /hpp/pay takes the order as the
 * merchant's server made it with the card typed in, and answers the page's signed response. Both
 * libraries find it through the system property payment.gateway.url. Each payment's signed result
 * is also posted, as a form, to the merchant's notification URL (the system property
 * payment.notification.url: the e-commerce server's), before the payer is sent back.
 * Run alone: PaymentGatewayStandIn.main(arrayOf("8090")).
 */
package standins.payment

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class PaymentGatewayStandIn private constructor(private val server: HttpServer) {

	val url: String get() = "http://127.0.0.1:${server.address.port}"

	/** Only tests set this: payments are then authorised. */
	@Volatile
	var paid = false

	private val orders = ConcurrentHashMap<String, JsonObject>()
	private val key = SecretKeySpec(ByteArray(32) { it.toByte() }, "HmacSHA256")

	fun stop() = server.stop(0)

	private fun openPayment(body: JsonObject): JsonObject {
		val order = decode(body)
		orderError(order)?.let { return error(it) }
		orders[order.string("DS_MERCHANT_ORDER")!!] = order
		return signed(order)
	}

	private fun payPage(form: Map<String, String>): String {
		val parameters = form["Ds_MerchantParameters"] ?: ""
		val order = orders[decode(parameters).string("DS_MERCHANT_ORDER")]
		if (order == null || form["Ds_Signature"] != sign(parameters)) return "$url/sis/error?code=SIS0042"
		val result = result(order)
		val back = order.string(if (result.string("Ds_Response") == "0000") "DS_MERCHANT_URLOK" else "DS_MERCHANT_URLKO")!!
		val signedResult = signed(result).also { notifyMerchant(it) }
		val target = if (back.startsWith("http")) back else "$url/$back"
		return target + "?" + formOf(signedResult)
	}

	private fun payDirect(body: JsonObject, encoded: Boolean = true): JsonObject {
		val order = if (encoded) decode(body) else body
		(orderError(order) ?: cardError(order))?.let { return error(it) }
		return signed(result(order)).also { notifyMerchant(it) }
	}

	/** A signed result as form fields, as the payer's way back and the merchant's notification carry it. */
	private fun formOf(signedResult: JsonObject) = listOf("Ds_SignatureVersion", "Ds_MerchantParameters", "Ds_Signature")
		.joinToString("&") { it + "=" + URLEncoder.encode(signedResult.string(it), "UTF-8") }

	/** Tells the merchant's server the payment's outcome, as the gateway's online notification does. */
	private fun notifyMerchant(signedResult: JsonObject) {
		val target = System.getProperty("payment.notification.url") ?: return
		(URL(target).openConnection() as HttpURLConnection).run {
			requestMethod = "POST"
			doOutput = true
			setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
			outputStream.use { it.write(formOf(signedResult).toByteArray()) }
			responseCode
			disconnect()
		}
	}

	private fun hostedPage(form: Map<String, String>): JsonObject {
		val order = json(form["hppRequest"] ?: "")
		order.addProperty("DS_MERCHANT_PAN", form["card_number"])
		order.addProperty("DS_MERCHANT_EXPIRYDATE", form["card_expiry"])
		order.addProperty("DS_MERCHANT_CVV2", form["card_cvv"])
		return payDirect(order, encoded = false)
	}

	private fun orderError(order: JsonObject): String? = when {
		order.string("DS_MERCHANT_MERCHANTCODE").isNullOrEmpty() -> "SIS0008"
		order.string("DS_MERCHANT_TERMINAL").isNullOrEmpty() -> "SIS0010"
		!(order.string("DS_MERCHANT_CURRENCY") ?: "").matches(Regex("\\d{3}")) -> "SIS0015"
		!(order.string("DS_MERCHANT_AMOUNT") ?: "").matches(Regex("[1-9]\\d*")) -> "SIS0018"
		!(order.string("DS_MERCHANT_ORDER") ?: "").matches(Regex("\\d{4}[0-9A-Za-z]{0,8}")) -> "SIS0074"
		else -> null
	}

	private fun cardError(order: JsonObject): String? {
		if (order.has("DS_MERCHANT_IDENTIFIER")) return null
		val pan = order.string("DS_MERCHANT_PAN") ?: ""
		val expiry = order.string("DS_MERCHANT_EXPIRYDATE") ?: ""
		return when {
			!pan.matches(Regex("\\d{13,19}")) || !luhn(pan) -> "SIS0093"
			!expiry.matches(Regex("\\d{2}(0[1-9]|1[0-2])")) ||
				YearMonth.of(2000 + expiry.take(2).toInt(), expiry.drop(2).toInt()) < YearMonth.now() -> "SIS0094"
			!(order.string("DS_MERCHANT_CVV2") ?: "").matches(Regex("\\d{3,4}")) -> "SIS0252"
			else -> null
		}
	}

	private fun luhn(pan: String) = pan.reversed().mapIndexed { i, c ->
		val d = c - '0'
		if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
	}.sum() % 10 == 0

	private fun result(order: JsonObject): JsonObject {
		val now = LocalDateTime.now()
		return JsonObject().apply {
			addProperty("Ds_Date", now.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")))
			addProperty("Ds_Hour", now.format(DateTimeFormatter.ofPattern("HH:mm")))
			addProperty("Ds_Amount", order.string("DS_MERCHANT_AMOUNT"))
			addProperty("Ds_Currency", order.string("DS_MERCHANT_CURRENCY"))
			addProperty("Ds_Order", order.string("DS_MERCHANT_ORDER"))
			addProperty("Ds_MerchantCode", order.string("DS_MERCHANT_MERCHANTCODE"))
			addProperty("Ds_Terminal", order.string("DS_MERCHANT_TERMINAL"))
			addProperty("Ds_TransactionType", order.string("DS_MERCHANT_TRANSACTIONTYPE"))
			addProperty("Ds_MerchantData", order.string("DS_MERCHANT_MERCHANTDATA"))
			addProperty("Ds_SecurePayment", "1")
			addProperty("Ds_ConsumerLanguage", "1")
			addProperty("Ds_Response", if (paid) "0000" else "0190")
			addProperty("Ds_AuthorisationCode", if (paid) "%06d".format(order.string("DS_MERCHANT_ORDER")!!.hashCode().mod(1_000_000)) else "")
			order.string("DS_MERCHANT_PAN")?.let { addProperty("Ds_Card_Number", it.take(6) + "*".repeat(it.length - 10) + it.takeLast(4)) }
			order.string("DS_MERCHANT_IDENTIFIER")?.let { addProperty("Ds_Merchant_Identifier", it) }
		}
	}

	private fun signed(parameters: JsonObject): JsonObject {
		val encoded = Base64.getEncoder().encodeToString(parameters.toString().toByteArray())
		return JsonObject().apply {
			addProperty("Ds_SignatureVersion", "HMAC_SHA256_V1")
			addProperty("Ds_MerchantParameters", encoded)
			addProperty("Ds_Signature", sign(encoded))
		}
	}

	private fun sign(parameters: String) =
		Base64.getEncoder().encodeToString(Mac.getInstance("HmacSHA256").apply { init(key) }.doFinal(parameters.toByteArray()))

	private fun error(code: String) = JsonObject().apply { addProperty("errorCode", code) }

	private fun decode(body: JsonObject) = decode(body.string("Ds_MerchantParameters") ?: "")

	private fun decode(parameters: String): JsonObject = try {
		JsonParser.parseString(String(Base64.getDecoder().decode(parameters))).asJsonObject
	} catch (e: Exception) {
		JsonObject()
	}

	private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString

	private fun handle(exchange: HttpExchange) {
		val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
		exchange.responseHeaders.add("Content-Type", "application/json")
		val answer: String = when (exchange.requestURI.path) {
			"/sis/iniciaPeticion" -> openPayment(json(body)).toString()
			"/sis/rest/trataPeticionREST" -> payDirect(json(body)).toString()
			"/hpp/pay" -> hostedPage(form(body)).toString()
			"/sis/realizarPago" -> {
				exchange.responseHeaders.add("Location", payPage(form(body)))
				exchange.sendResponseHeaders(302, -1)
				exchange.close()
				return
			}
			else -> error("SIS0001").toString()
		}
		val bytes = answer.toByteArray()
		exchange.sendResponseHeaders(200, bytes.size.toLong())
		exchange.responseBody.use { it.write(bytes) }
	}

	private fun form(body: String) = body.split("&").filter { "=" in it }
		.associate { it.substringBefore("=") to URLDecoder.decode(it.substringAfter("="), "UTF-8") }

	private fun json(body: String) = try {
		JsonParser.parseString(body).asJsonObject
	} catch (e: Exception) {
		JsonObject()
	}

	companion object {
		/** Starts on 127.0.0.1 (port 0 picks a free one). */
		fun start(port: Int = 0): PaymentGatewayStandIn {
			val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
			val standIn = PaymentGatewayStandIn(server)
			server.createContext("/") { standIn.handle(it) }
			server.start()
			return standIn
		}

		@JvmStatic
		fun main(args: Array<String>) {
			val standIn = start(args.firstOrNull()?.toInt() ?: 8090)
			println("card-payment gateway stand-in on ${standIn.url} (set payment.gateway.url to it)")
		}
	}
}
