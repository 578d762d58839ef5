/*
 * A WorkManager job that loads price discounts through CatalogRepository.getPriceDiscounts, using
 * a coroutine on the IO dispatcher in GlobalScope. buildRequest creates the one-time request.
 * doWork reports success as soon as the coroutine is launched, so the discount outcome is only
 * logged and never reaches WorkManager.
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
 * For discounts initialization
 */
class DiscountsWorker(context: Context, workerParameters: WorkerParameters) : Worker(context, workerParameters), KoinComponent{

    private val repository: CatalogRepository by inject()

    override fun doWork(): Result {

        initDiscounts()

        return Result.success()
    }
    private fun initDiscounts() {
        Log.i(TAG, "Discounts init started")
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                repository.getPriceDiscounts().let {
                    // The qualified name app.config3.Result is needed, because a bare Result
                    // inside a Worker refers to ListenableWorker.Result. Success logs completion,
                    // and every other variant of the sealed result is logged as a failure.
                    when (it) {
                        is app.config3.Result.Success -> {
                            Log.i(TAG, "Discounts init completed")
                        }
                        else -> {
                            Log.i(TAG, "Discounts init failed")
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun buildRequest(): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<DiscountsWorker>().build()
        }
    }
}
