package app.ecommerce

import com.melnenex.datamodule.datasources.retrofit.apis.IDDtagStopAPi
import repository.BaseRepository

/** The stop-tag API, which gives the stop a tag code stands for. */
class DDtagStopApi(private val api: IDDtagStopAPi) : BaseRepository()
