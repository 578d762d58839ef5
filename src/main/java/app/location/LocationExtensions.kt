/*
 * Converts a LocationBO into a maps LatLng with the same latitude and longitude.
 */
package app.location

import com.google.android.gms.maps.model.LatLng
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO

fun LocationBO.toLatLng() = LatLng(latitude, longitude)
