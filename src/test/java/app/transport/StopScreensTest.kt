/*
 * Robolectric tests that build the elevator, tips and tourist-line schedule activities, mostly
 * from the intents their own createIntent helpers make, and check what their views show. Each
 * activity goes through setup(), so onCreate to onResume have run before the first assertion, and
 * each click is followed by idling the main looper so that work it posts has run. Rows of a
 * RecyclerView are read only after laidOut has measured and laid it out, because
 * findViewHolderForAdapterPosition returns holders only for rows that have been laid out.
 */
package app.transport

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.elevators.ui.ElevatorBlockAdapter
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorStatusBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsBlockBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsItineraryBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsStationBO
import com.melnenex.domain.usecase.models.transportInfo.MetroStationElevatorsTrackBO
import mobile.noresidents.tmb.cat.application.TestHolaBarcelonaApplication
import mobile.noresidents.tmb.cat.ui.lines.details.brasalioLines.schedule.BrasalioLinesScheduleActivity
import mobile.noresidents.tmb.cat.ui.lines.details.publicLines.stops.elevators.ElevatorsActivity
import mobile.noresidents.tmb.cat.ui.transportInfo.tips.TipsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.widget.TextView

/** The stop's own screens and the transport tips, opened as the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", application = TestHolaBarcelonaApplication::class)
class StopScreensTest {
    /**
     * Stops the global Koin context after each test, so that the next test can start it again
     * without a clash.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Forces a measure and layout pass, exactly 1080 px wide and at most 4000 px tall, so that the
     * rows that fit are bound to view holders; it returns the list itself so that calls can chain.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, 4000)
        return this
    }

    @Test
    fun elevatorsShowTheItinerariesOfTheTrackChosen() {
        // Builds an itinerary of one block, named Vestíbul, that holds a single elevator with id 1
        // in the given status.
        fun itinerary(name: String, status: MetroStationElevatorStatusBO) =
            MetroStationElevatorsItineraryBO(name, listOf(MetroStationElevatorsBlockBO("Vestíbul", listOf(MetroStationElevatorBO(1, status)))))
        // Two tracks: the first has one working itinerary, and the second has two, the first of
        // which has its elevator out of order.
        val station = MetroStationElevatorsStationBO(listOf(
            MetroStationElevatorsTrackBO("Zona Universitària", listOf(itinerary("Andana - carrer", MetroStationElevatorStatusBO.OK))),
            MetroStationElevatorsTrackBO("Trinitat Nova", listOf(itinerary("Andana - vestíbul", MetroStationElevatorStatusBO.KO), itinerary("Vestíbul - carrer", MetroStationElevatorStatusBO.OK)))
        ), MetroStationElevatorsStationBO.ELEVATORS_STATE_PARTIAL_KO)
        // The caller activity is only built, never created; it serves as the Context that the
        // intent is made from.
        val intent = ElevatorsActivity.createIntent("326", "Diagonal", Robolectric.buildActivity(android.app.Activity::class.java).get(), station)
        val activity = Robolectric.buildActivity(ElevatorsActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_itinerary)
        // The first tab shows the first track, which has one itinerary.
        assertEquals("Zona Universitària", activity.findViewById<TextView>(R.id.tv_first).text.toString())
        assertEquals(1, list.adapter!!.itemCount)

        // Switching to the second tab swaps the list to the second track's two itineraries once
        // the posted work has run.
        activity.findViewById<TextView>(R.id.tv_second).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.adapter!!.itemCount)
        // Only a block with an elevator out of order lists its elevators.
        val first = list.laidOut().findViewHolderForAdapterPosition(0)!!.itemView
        // Row 0 is the second track's first itinerary, whose elevator is out of order.
        assertEquals("Andana - vestíbul", first.findViewById<TextView>(R.id.tv_access).text.toString())
    }

    @Test
    fun aBlockWithAnElevatorOutOfOrderHidesTheAllWorkingText() {
        val block = MetroStationElevatorsBlockBO("Vestíbul", listOf(MetroStationElevatorBO(1, MetroStationElevatorStatusBO.KO)))
        val adapter = ElevatorBlockAdapter(listOf(block))
        // The holder is created directly, outside any list, with a plain FrameLayout as its parent
        // and view type 0.
        val holder = adapter.createViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.rv_elevators).visibility)
        assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.tv_elevators_ok).visibility)
    }

    @Test
    fun tipsOpenOnTap() {
        val activity = Robolectric.buildActivity(TipsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_tips_expanded).laidOut()
        // five tips and the spacer under them
        assertEquals(6, list.adapter!!.itemCount)
        val tip = list.findViewHolderForAdapterPosition(0)!!.itemView
        val description = tip.findViewById<TextView>(R.id.tv_description)
        assertEquals(View.GONE, description.visibility)
        // After the tap the row may be rebound into another holder, so the list is laid out again
        // and the description is looked up afresh instead of reusing the earlier view.
        tip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        list.laidOut()
        val opened = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_description)
        assertEquals(View.VISIBLE, opened.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.transport_info_tips_expanded_1_desc), opened.text.toString())
    }

    @Test
    fun touristLineScheduleShowsTheLinesTimetable() {
        val caller = Robolectric.buildActivity(android.app.Activity::class.java).get()
        // The schedule is passed with HTML markup; the assertion below shows that it is rendered,
        // so the tags do not appear in the text.
        val intent = BrasalioLinesScheduleActivity.createIntent(caller, "<b>Every day</b> 9:00 - 19:00")
        val activity = Robolectric.buildActivity(BrasalioLinesScheduleActivity::class.java, intent).setup().get()
        assertEquals("Every day 9:00 - 19:00", activity.findViewById<TextView>(R.id.tv_special_schedule_description).text.toString())
    }
}
