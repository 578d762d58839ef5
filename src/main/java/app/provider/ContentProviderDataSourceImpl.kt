package app.provider

import android.content.Context
import app.datasource.ContentProviderDataSource
import com.google.gson.Gson

/** Content stored on the device, read with the app's context and Gson. */
class ContentProviderDataSourceImpl(
    private val context: Context,
    private val gson: Gson
) : ContentProviderDataSource
