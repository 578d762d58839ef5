package mobile.noresidents.tmb.cat.backgroundDataWorker

import android.content.ContentValues.TAG
import android.content.Context
import android.util.Log
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.catalog.CatalogRepository

/**
 * For catalog text initialization
 */
class CatalogTextDataWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters), KoinComponent{

    private val repository: CatalogRepository by inject()

    override fun doWork(): Result {

        initCatalogData()

        // Success is reported once the launch is queued. clearCatalog runs later in GlobalScope,
        // so its outcome never reaches WorkManager and no retry happens.
        return Result.success()
    }
    private fun initCatalogData() {
        Log.i(TAG, "Catalog text init started")
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                repository.clearCatalog()
            }
        }
    }

    companion object {
        fun buildRequest(): OneTimeWorkRequest {
            // The request is built without constraints or input data, and each enqueue runs the
            // reset once.
            return OneTimeWorkRequestBuilder<CatalogTextDataWorker>().build()
        }
    }
}
