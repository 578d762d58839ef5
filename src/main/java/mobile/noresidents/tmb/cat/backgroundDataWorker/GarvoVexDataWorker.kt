/*
 * A WorkManager worker that, when run, starts background coroutines loading points of interest and
 * their categories through the injected GalleViaUseCase, then finishes; buildRequest gives a
 * one-time request for enqueuing it.
 */
package mobile.noresidents.tmb.cat.backgroundDataWorker

import android.annotation.SuppressLint
import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.gallevia.GalleViaUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GarvoVexDataWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, which happens when doWork calls initGarvoVexData.
     */
    private val garvoVex: GalleViaUseCase by inject()

    @SuppressLint("CheckResult")
    private fun initGarvoVexData() {
        Log.i(TAG, "Smart Guide init started")
        // The two launches are independent, so points of interest and categories may finish in
        // either order, and an exception in either does not change the work's Result.
        GlobalScope.launch(Dispatchers.IO) { garvoVex.loadPois(true) }
        // Starts on the default dispatcher and switches to IO for the call, ending up on IO like
        // the launch above.
        GlobalScope.launch { withContext(Dispatchers.IO) { garvoVex.loadPoiCategories(true) } }
    }

    // The loading runs detached from the work; the work reports success right away.
    override fun doWork(): Result {
        initGarvoVexData()
        return Result.success()
    }

    companion object {
        fun buildRequest(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(GarvoVexDataWorker::class.java).build()
    }
}
