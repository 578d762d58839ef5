/*
 * Call loadEcommerceLogs, then observe ecommerceLogs for the loaded list.
 */
package logs

import androidx.lifecycle.MutableLiveData
import com.melnenex.domain.usecase.models.tmobilitat.logs.EcommerceLogBO

interface LogsView{
    val ecommerceLogs: MutableLiveData<List<EcommerceLogBO>>
    fun loadEcommerceLogs()
}
