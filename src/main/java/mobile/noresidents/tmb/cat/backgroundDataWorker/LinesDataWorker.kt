/*
 * A WorkManager worker that, when run, starts a background coroutine refreshing transit data
 * through the injected TransportInfoApi; buildRequest supplies a one-time request for enqueuing
 * it.
 */
package mobile.noresidents.tmb.cat.backgroundDataWorker

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.gallevia.TransportInfoApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LinesDataWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters), KoinComponent {

    /**
     * Resolved lazily from Koin the first time loadCoreLines runs.
     */
    private val transportLines: TransportInfoApi by inject()

    @SuppressLint("CheckResult")
    private fun loadCoreLines() {
        Log.i(ContentValues.TAG, "Transport lines init started")
        // The coroutine lives in GlobalScope, so stopping the work does not cancel it.
        GlobalScope.launch(Dispatchers.IO) { transportLines.refreshTransitData() }
    }

    // The loading runs detached from the work; the work reports success right away.
    override fun doWork(): Result {
        loadCoreLines()
        return Result.success()
    }

    companion object {
        /**
         * The request sets no constraints, input data or backoff policy.
         */
        fun buildRequest(): OneTimeWorkRequest = OneTimeWorkRequest.Builder(LinesDataWorker::class.java).build()
    }
}
