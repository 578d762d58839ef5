/*
 * Implements ConfigSource, keeping an Android Context, a Gson instance and a ConfigDTO as private
 * properties.
 */
package app.config2

import app.payment.port.ConfigSource
import com.google.gson.Gson
import android.content.Context
import com.melnenex.domain.repositories.config.ConfigDTO

internal class ConfigStore(
    private val context: Context,
    private val gson: Gson,
    private val config: ConfigDTO
) : ConfigSource
