/*
 * A WorkManager job that refreshes the catalog: buildRequest creates a one-time request, and
 * doWork launches repository.refreshCatalog on the IO dispatcher in GlobalScope. It then returns
 * success at once, so WorkManager sees success even if the refresh later fails.
 */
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
 * For catalog data initialization
 */
class CatalogDataWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters), KoinComponent{

    /**
     * Resolved lazily from Koin, on its first use inside the coroutine.
     */
    private val repository: CatalogRepository by inject()

    override fun doWork(): Result {

        initCatalogData()

        return Result.success()
    }
    private fun initCatalogData() {
        Log.i(TAG, "Catalog init started")
        // GlobalScope is not tied to this worker, so stopping the work does not cancel the
        // refresh.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                repository.refreshCatalog()
            }
        }
    }

    companion object {
        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<CatalogDataWorker>().build()
        }
    }
}
