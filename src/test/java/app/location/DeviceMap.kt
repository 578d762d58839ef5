package app.location

import android.os.Handler
import android.os.Looper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.internal.zzat
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * The device's map, in place of the one Google Play services draw (Robolectric has none): its camera
 * rests on [center] at [zoom], showing some 650 m on each side of it, and comes to rest again after
 * each move the screen asks for (the move itself is not followed). It keeps the markers the screen
 * adds, and [tap] taps one as a user would. The Play services' calls behind GoogleMap, its markers
 * and the camera and icon factories are answered here.
 */
class DeviceMap(private val center: LatLng, private val zoom: Float = 15f) {
    /** The options of each marker on the map, in the order the screen added them. */
    val markers = mutableListOf<MarkerOptions>()
    private val delegates = mutableListOf<zzx>()
    private var markerClick: zzat? = null
    private var cameraIdle: zzp? = null

    val map: GoogleMap

    init {
        CameraUpdateFactory.zza(answering(ICameraUpdateFactoryDelegate::class.java) { _, args -> ObjectWrapper.wrap(args) })
        BitmapDescriptorFactory.zza(answering(zzi::class.java) { _, args -> ObjectWrapper.wrap(args) })
        val (south, west, north, east) = listOf(center.latitude - 0.006, center.longitude - 0.008, center.latitude + 0.006, center.longitude + 0.008)
        val region = VisibleRegion(LatLng(south, west), LatLng(south, east), LatLng(north, west), LatLng(north, east),
            LatLngBounds(LatLng(south, west), LatLng(north, east)))
        val projection = answering(IProjectionDelegate::class.java) { method, _ -> if (method.name == "getVisibleRegion") region else null }
        val uiSettings = answering(IUiSettingsDelegate::class.java) { _, _ -> null }
        map = GoogleMap(answering(IGoogleMapDelegate::class.java) { method, args ->
            when (method.name) {
                "getCameraPosition" -> CameraPosition(center, zoom, 0f, 0f)
                "getProjection" -> projection
                "getUiSettings" -> uiSettings
                "addMarker" -> marker(args[0] as MarkerOptions)
                "setOnMarkerClickListener" -> { markerClick = args[0] as zzat?; null }
                "setOnCameraIdleListener" -> { cameraIdle = args[0] as zzp?; null }
                "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                    Handler(Looper.getMainLooper()).post { cameraIdle?.zzb() }
                else -> null
            }
        })
    }

    /** Taps the marker whose title is [title]; true when the screen took the tap. */
    fun tap(title: String): Boolean = markerClick!!.zzb(delegates[markers.indexOfFirst { it.title == title }])

    /** A marker as Play services hold it: its title, snippet and position are those it was added with. */
    private fun marker(options: MarkerOptions): zzx {
        val id = "m${markers.size}"
        lateinit var marker: zzx
        marker = answering(zzx::class.java) { method, args ->
            when (method.name) {
                "zzi" -> options.position
                "zzj" -> id
                "zzk" -> options.snippet
                "zzl" -> options.title
                "zzg" -> id.hashCode()
                "zzC" -> args[0] === marker
                else -> null
            }
        }
        markers += options
        delegates += marker
        return marker
    }

    /** An implementation of [type] whose calls [answer] gives; a null answer is the return type's zero. */
    private fun <T> answering(type: Class<T>, answer: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                else -> null
            }
        })
}
