package app.ecommerce

import com.melnenex.datamodule.datasources.retrofit.apis.IWusApi
import datasource.BaseDataSource

/**
 * Data source over IWusApi, built on BaseDataSource like WsApiDataSource.
 */
class RemoteApi(
    private val api: IWusApi
) : BaseDataSource() {

}
