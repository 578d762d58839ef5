/*
 * Converts the app version DTO tree into the matching business-object tree, one level per
 * function. The AppVersionDTO mapper calls the DataDTO mapper, which calls the VersionDTO mapper.
 * Every leaf value (status, forceUpdate, ts, version) is copied unchanged.
 */
package app.appversion.mapper

import com.melnenex.domain.repositories.models.appversion.AppVersionDTO
import com.melnenex.domain.repositories.models.appversion.DataDTO
import com.melnenex.domain.repositories.models.appversion.VersionDTO
import com.melnenex.domain.usecase.models.appversion.AppVersionBO
import com.melnenex.domain.usecase.models.appversion.DataBO
import com.melnenex.domain.usecase.models.appversion.VersionBO

fun AppVersionDTO.toAppVersionBO() = AppVersionBO(
    data = data.toDataBO(),
    status = status
)

fun DataDTO.toDataBO() = DataBO(
    version = version.toVersionBO()
)

fun VersionDTO.toVersionBO() = VersionBO(
    forceUpdate = forceUpdate,
    ts = ts,
    version = version
)
