/*
 * Runs the smart-card library's read, activate and update tasks on the card object `card`, wrapped
 * in a SmartTag, against a server started once for the class. configure points the library at that
 * server through a protobuf-encoded config package. run starts a task and pumps the main looper
 * until the listener stores an outcome. Each test instance holds one card, so PIN tries and
 * written data carry over between task runs within a test. The last test feeds NfcController a tag
 * with no IsoDep and checks that no listener hears of it.
 */
package es.valsatra

import android.content.Context
import android.nfc.Tag
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import es.valsatra.atm.smartcardoperationslibrary.ATMSmartCardOperations
import es.valsatra.atm.smartcardoperationslibrary.data.ATMSmartCardOperationData
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMActivateCardTask
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMReadCardTask
import es.valsatra.atm.smartcardoperationslibrary.tasks.ATMUpdateCardTask
import es.valsatra.smartcardoperationslibrary.data.models.TaskResult
import es.valsatra.smartcardoperationslibrary.data.models.config.SmartCardOperationsConfigPackage
import es.valsatra.smartcardoperationslibrary.tasks.SmartCardOperationTask
import es.valsatra.smartcardoperationslibrary.tasks.listeners.TaskListener
import es.valsatra.smartcardreader.smartnfc.ITagEventListener
import es.valsatra.smartcardreader.smartnfc.NfcController
import es.valsatra.smartcardreader.smartnfc.SmartTag
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.smartcard.SmartcardServerStandIn
import standins.smartcard.TravelCardStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartcardOperationsTest {

    companion object {
        /**
         * One server serves every test; it is set in startServer before any test runs.
         */
        private lateinit var server: SmartcardServerStandIn

        @BeforeClass @JvmStatic
        fun startServer() {
            server = SmartcardServerStandIn.start()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * The card data is 16 bytes valued 1 to 16, which is the hex
     * "0102030405060708090A0B0C0D0E0F10" the read test expects.
     */
    private val card = TravelCardStandIn(byteArrayOf(4, 1, 2, 3, 4, 5, 6), pin = 1234,
        initialData = ByteArray(16) { (it + 1).toByte() })
    /**
     * A getter, so each run gets a new SmartTag around the same card and its state.
     */
    private val tag get() = SmartTag(card.uid, card.atr, card)
    private var outcome: Pair<TaskResult, ATMSmartCardOperationData?>? = null
    /**
     * The listener stores the result and data as one pair; run clears it before each task.
     */
    private val listener = TaskListener<ATMSmartCardOperationData> { result, data -> outcome = result to data }

    private fun configure() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val config = ByteString.newOutput()
        // Field 1 holds the host string and field 2 the server port as int32. flush is needed so
        // the encoded bytes reach the output before toByteString reads it.
        CodedOutputStream.newInstance(config).apply { writeString(1, "127.0.0.1"); writeInt32(2, server.port); flush() }
        ATMSmartCardOperations.INSTANCE.configure(SmartCardOperationsConfigPackage(1, config.toByteString().toByteArray()))
    }

    /**
     * Waits up to 20 s of clock time, idling the main looper between 20 ms sleeps, for the
     * listener to report.
     */
    private fun <I> run(task: SmartCardOperationTask<I, ATMSmartCardOperationData>, input: I): Pair<TaskResult, ATMSmartCardOperationData?> {
        outcome = null
        task.start(tag, input)
        val deadline = System.currentTimeMillis() + 20_000
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return outcome!!
    }

    @Test
    fun readCardReturnsTheDataFileFetchedInChainedParts() {
        configure()
        val (result, data) = run(ATMReadCardTask(context, listener), Unit)
        // TaskResult(1, 0) is the result every successful task in these tests returns.
        assertEquals(TaskResult(1, 0), result)
        assertEquals("0102030405060708090A0B0C0D0E0F10", data!!.susData)
    }

    @Test
    fun activateCountsWrongPinsThenUpdateWritesTheOrder() {
        configure()
        // Before the card is activated, an update is refused with this result.
        assertEquals(TaskResult(102, 0x6982), run(ATMUpdateCardTask(context, listener, null), 7L).first)
        // A wrong PIN gives result 103. The correct PIN afterwards succeeds and leaves the card
        // back at three tries.
        assertEquals(TaskResult(103, 0x63C2), run(ATMActivateCardTask(context, listener), 1111).first)
        val (activated, _) = run(ATMActivateCardTask(context, listener), 1234)
        assertEquals(TaskResult(1, 0), activated)
        assertEquals(3, card.pinTriesLeft)
        // The update names the card's own UID. The 7 written is read back as the 8-byte hex
        // "0000000000000007" at the start of the data.
        val (updated, data) = run(ATMUpdateCardTask(context, listener, card.uid), 7L)
        assertEquals(TaskResult(1, 0), updated)
        assertTrue(data!!.susData.startsWith("0000000000000007"))
    }

    @Test
    fun pinBlocksAfterThreeWrongTriesAndUpdateRefusesAnotherCard() {
        configure()
        // Three wrong PINs use up the tries, so even the correct PIN is then refused with a
        // different code.
        repeat(3) { run(ATMActivateCardTask(context, listener), 1) }
        assertEquals(TaskResult(103, 0x6983), run(ATMActivateCardTask(context, listener), 1234).first)
        // An update naming a UID other than the card's is refused with 10001.
        assertEquals(TaskResult(102, 10001), run(ATMUpdateCardTask(context, listener, byteArrayOf(9)), 7L).first)
    }

    @Test
    fun readerModeIgnoresATagWithoutIsoDep() {
        // The mock tag carries only NFC_A extras (sak and atqa) and no IsoDep technology.
        val nfcA = Bundle().apply { putShort("sak", 0x08); putByteArray("atqa", byteArrayOf(4, 0)) }
        val memoryTag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.NFC_A), arrayOf(nfcA), 0L)
        val heard = mutableListOf<String>()
        val controller = NfcController()
        controller.addTagListener(object : ITagEventListener {
            override fun onTagDetected(tag: SmartTag) { heard += "detected" }
            override fun onTagLost() { heard += "lost" }
        })
        controller.onTagDiscovered(memoryTag)
        // Neither a detection nor a loss is reported for that tag.
        assertEquals(emptyList<String>(), heard)
    }
}
