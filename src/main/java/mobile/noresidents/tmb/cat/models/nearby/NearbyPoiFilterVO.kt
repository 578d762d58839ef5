package mobile.noresidents.tmb.cat.models.nearby

import androidx.annotation.Keep

import com.melnenex.domain.usecase.models.nearby.NearbyPoiFilterBO

/**
 * Filter list for Nearby Pois
 */
@Keep
data class NearbyPoiFilterVO(

    // Filter active status
    var isActive: Boolean,

    // filter type
    var filterType: NearbyPoiFilterBO,

    // Filter active image
    val selectedIconId: Int,

    //Filter inactive image
    val unselectedIconId: Int,

    // Item string value
    val labelId: Int

)
