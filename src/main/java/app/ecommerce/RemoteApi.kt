/*
 * Wraps an IWusApi in a BaseRepository subclass that declares no methods of its own.
 */
package app.ecommerce

import com.melnenex.datamodule.datasources.retrofit.apis.IWusApi
import repository.BaseRepository

class RemoteApi(
    private val api: IWusApi
) : BaseRepository() {

}
