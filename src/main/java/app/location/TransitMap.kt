/*
 * Draws transit data onto a GoogleMap, builds marker icons, shows small marker dialogs and moves
 * or reads the camera. Drawing helpers add polylines and feed each point into a
 * LatLngBounds.Builder, and callers use the returned bounds to fit the camera. Marker icons are
 * bitmaps, either drawn from a drawable resource or inflated from a layout and drawn onto a
 * canvas. Several draw functions first call map.clear(), which removes every marker and polyline
 * already on the map, so anything added earlier has to be added again afterwards. Callers can pass
 * a HashMap that receives each new marker with the stop it shows, so a marker tap can be traced
 * back to its stop.
 */
package app.location

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import app.mapcommon.getRouteColorInt
import app.mapcommon.toLatLng
import app.transit.TransportEntry
import app.transit.VehicleKind
import app.transit.StopBO
import app.transit.TransitLeg
import app.transit.TransitType
import app.transit.toLocation
import app.transport5.LineModel
import app.ui.binding.InfoWindowLineStationBinding
import app.ui.binding.StationMarkerBinding
import app.ui.binding.StopMarkerBinding
import app.ui.util.scaleByDensity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.holabarcelona.R
import com.melnenex.domain.usecase.models.nearby.NearbyBBoxBO
import com.melnenex.domain.usecase.models.transportInfo.LineRouteBO
import com.melnenex.domain.usecase.models.transportInfo.LineStopBO
import com.melnenex.domain.usecase.models.transportInfo.BrimeLiaBO
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO
import com.melnenex.domain.usecase.models.tripPlanner.PlanItinararyLegBO
import app.util.DimensionUtils
import mobile.noresidents.tmb.cat.models.transportInfo.BrimeLiaGroupedByAccessVO
import mobile.noresidents.tmb.cat.ui.custom.LineIconView

/** Draws a straight line between two points and includes both in the bounds. */
private fun drawColoredLine(
    map: GoogleMap,
    bounds: LatLngBounds.Builder,
    startPoint: LatLng,
    endPoint: LatLng,
    @ColorInt color: Int,
) {
    val options = PolylineOptions()
        .width(MapConfig.clusterPadding)
        .color(color)

    // Both endpoints go into the caller's builder, so a camera fitted to that builder shows the
    // whole line.
    options.add(startPoint, endPoint)
    bounds.include(startPoint)
    bounds.include(endPoint)
    // The dash pattern is set on the Polyline returned by addPolyline, not on the options, so it
    // applies to this line only after the line is on the map.
    map.addPolyline(options).pattern = MapConfig.markerIcons
}

/**
 * Adds one polyline through the shape's points in list order and puts each point in the caller's
 * bounds. A null shape draws nothing and leaves bounds as it was.
 */
private fun drawShape(
    map: GoogleMap, bounds: LatLngBounds.Builder, shape: List<LocationBO>?,
    @ColorInt color: Int,
) {
    shape?.let { locationList ->
        val options = PolylineOptions()
        locationList.forEach {
            val latLng = it.toLatLng()
            options.add(latLng)
            bounds.include(latLng)
        }
        // A color of 0 is fully transparent in ARGB, so it is treated as "no color" and the
        // PolylineOptions default is kept.
        if (color != 0) options.color(color)
        options.width(MapConfig.clusterPadding)
        val polyline = map.addPolyline(options)
        polyline.pattern = MapConfig.markerIcons
    }
}

/**
 * Draws the same solid polyline as drawShape but without a pattern, and returns the caller's
 * builder built into bounds. Those bounds also contain any points the builder held before this
 * call.
 */
fun drawShapeBounds(
    map: GoogleMap, bounds: LatLngBounds.Builder, shape: List<LocationBO>?,
    @ColorInt color: Int,
): LatLngBounds? {
    // Counts only this call's points. A null or empty shape returns null even when the builder
    // already holds points from earlier legs.
    var pointsCount = 0
    shape?.let { locationList ->
        val options = PolylineOptions()
        locationList.forEach {
            val latLng = it.toLatLng()
            options.add(latLng)
            bounds.include(latLng)
            pointsCount++
        }
        if (color != 0) options.color(color)
        options.width(MapConfig.clusterPadding)
        map.addPolyline(options)
    }
    // LatLngBounds.Builder.build() throws IllegalStateException when no point was included, so it
    // is called only after at least one point was added.
    return if (pointsCount > 0) bounds.build() else null
}

/**
 * Draws the shape with its own fresh builder, so the returned bounds cover this shape alone. A
 * null color keeps the default color, and zIndex sets where the line sits in the stack of
 * overlays, with higher values drawn over lower ones.
 */
fun drawRouteBounds(
    map: GoogleMap,
    shape: List<LocationBO>?,
    @ColorInt color: Int?,
    zIndex: Float
): LatLngBounds? {
    val bounds = LatLngBounds.Builder()
    var count = 0
    shape?.let { locationList ->
        val options = PolylineOptions()
        locationList.forEach {
            options.add(it.toLatLng())
            // toLatLng() runs twice per point, once for the line and once for the bounds.
            bounds.include(it.toLatLng())
            count++
        }
        color?.let { options.color(it) }
        options.width(MapConfig.clusterPadding)
        options.zIndex(zIndex)
        map.addPolyline(options)
    }
    return if (count > 0) bounds.build() else null
}

/**
 * Draws a solid two-point line from shape to shape1 with no pattern and adds both points to the
 * bounds.
 */
private fun drawSegment(
    map: GoogleMap, bounds: LatLngBounds.Builder, shape: LatLng, shape1: LatLng,
    @ColorInt color: Int,
) {
    val options = PolylineOptions()
        .width(MapConfig.clusterPadding)
        .color(color)
    options.add(shape, shape1)
    bounds.include(shape)
    bounds.include(shape1)
    map.addPolyline(options)
}


/**
 * Clears the map and draws a line's route shape and its stop markers.
 */
fun drawLineStopsRoute(
    map: GoogleMap, context: Context,
    shape: List<LocationBO>, @ColorInt color: Int,
    stopsList: List<LineStopBO>,
    markers: HashMap<Marker, LineStopBO>,
): LatLngBounds {
    // pos is the index in stopsList. It advances at the end of every loop pass, including stops
    // with no location, so the endpoint icons always go to the first and last list entries.
    var pos = 0
    // The bounds hold only shape points, not stop positions. The shape must have at least one
    // point, or bounds.build() at the end throws.
    val bounds = LatLngBounds.Builder()
    map.clear()

    // The returned bounds are ignored here. Only the side effect on the shared builder is used.
    drawShapeBounds(map, bounds, shape, color)

    // Both icons are built once and shared by every marker in this call.
    val iconStart = bitmapFromDrawable(
        context = context,
        R.drawable.ic_marker_start_journey
    )
    // The inflated station marker is tinted with the line color and then turned into a bitmap.
    val icon = createLayoutBitmap(context, color)

    stopsList.forEach { elem ->
        elem.location?.let { loc ->
            val lng = loc.toLatLng()

            // For 5 stops, positions 0 and 4 get the start-journey icon and positions 1 to 3 get
            // the tinted station icon. With a single stop, position 0 is also lastIndex and gets
            // the start icon. A stop whose location is null gets no marker, even when it is first
            // or last.
            val markerOptions = MarkerOptions()
                .position(lng)
                .anchor(0.5F, 0.5f)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        if (pos == 0 || pos == stopsList.lastIndex) {
                            iconStart
                        } else {
                            icon
                        }
                    )
                )

            val marker = map.addMarker(markerOptions)

            // addMarker can return null. Only markers that were really added are recorded, keyed
            // by the Marker so a tap can be turned back into its LineStopBO.
            if (marker != null) {
                markers[marker] = elem
            }
        }
        ++pos
    }
    return bounds.build()
}

/**
 * Waits for the map's loaded callback before adding the markers. newLatLngBounds with only a
 * padding throws if the map view has not been laid out yet. Calling this again replaces the
 * earlier loaded callback instead of adding a second one.
 */
fun drawMetroEntrances(
    map: GoogleMap,
    groupedEntrances: List<BrimeLiaGroupedByAccessVO>,
    context: Context
) {
    map.setOnMapLoadedCallback {
        addBrimeLiaMarkersWithFit(groupedEntrances, map, context)
    }
}

/**
 * For each entrance with a location, builds a normal and a scaled icon descriptor and adds a
 * centered marker. It stores the options, both descriptors and the marker on the entrance object,
 * so later code can switch its icon without building it again. It then moves the camera to fit all
 * the added markers.
 */
private fun addBrimeLiaMarkersWithFit(
    groupedEntrances: List<BrimeLiaGroupedByAccessVO>,
    map: GoogleMap,
    context: Context
) {
    val markers = ArrayList<Marker>()

    groupedEntrances.forEach { entrance ->
        entrance.location?.let { loc ->
            val bmpNormal = bitmapFromDrawable(context, R.drawable.ic_metro_station_entrance)
            val bitmapDescriptorNormal = BitmapDescriptorFactory.fromBitmap(bmpNormal)

            // The second descriptor comes from scaleByDensity with factor 0.5 and is stored as
            // bigBitmap, next to the normal one.
            val bmpBig = bmpNormal.scaleByDensity(context, 0.5)
            val bitmapDescriptorBig = BitmapDescriptorFactory.fromBitmap(bmpBig)

            entrance.markerOptions = MarkerOptions()
                .position(LatLng(loc.latitude, loc.longitude))
                .anchor(0.5f, 0.5f)
                .icon(bitmapDescriptorNormal)

            entrance.normalBitmap = bitmapDescriptorNormal
            entrance.bigBitmap = bitmapDescriptorBig

            entrance.markerOptions?.let { opt ->
                val marker = map.addMarker(opt)
                marker?.let {
                    // The tag holds the entrance id, so a marker tap handler can find the entrance
                    // from the Marker alone.
                    it.tag = entrance.id
                    entrance.marker = it
                    markers.add(it)
                }
            }
        }
    }

    // With no markers the camera stays where it is, because building empty bounds would throw. One
    // marker gives bounds that are a single point.
    if (markers.isNotEmpty()) {
        val boundsBuilder = LatLngBounds.Builder()
        for (m in markers) boundsBuilder.include(m.position)

        // 150 is padding in pixels between the fitted bounds and the map edges. The camera jumps
        // there without animation.
        val cu = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 150)
        map.moveCamera(cu)
    }
}


/**
 * Clears the map and draws every leg in order. A leg with no step locations becomes a straight
 * from-to segment. A leg with steps becomes a polyline styled by its mode. Each leg gets a start
 * marker at its from point, and the last leg also gets a finish marker at its to point. Returns
 * the bounds of every drawn line point, which does not include the markers.
 */
fun drawItinerary(
    map: GoogleMap, context: Context,
    legs: List<PlanItinararyLegBO>, showStops: Boolean,
): LatLngBounds {
    val bounds = LatLngBounds.Builder()
    map.clear()

    legs.forEach { line ->
        if (line.getStepsLocation().isNullOrEmpty()) {
            // A leg with no steps and a missing from or to adds no line and no bounds point. If no
            // leg adds a point, bounds.build() at the end throws.
            val from = line.from?.toLatLng()
            val to = line.to?.toLatLng()
            if (from != null && to != null) {
                drawSegment(
                    map = map,
                    bounds = bounds, shape = from, shape1 = to,
                    color = line.getRouteColorInt(context)
                )
            } else if (line.legMode() == PlanItinararyLegBO.PlanItinararyLegModeBO.Walk && from != null && to != null) {
                drawColoredLine(
                    map, bounds,
                    from, to, line.getRouteColorInt(context)
                )
            }
        } else {
            when (line.legMode()) {
                // Walking legs use drawShape, which applies the MapConfig pattern, in the black
                // color resource, whatever the leg's own route color is.
                PlanItinararyLegBO.PlanItinararyLegModeBO.Walk -> {
                    drawShape(
                        map, bounds, line.getStepsLocation(),
                        ContextCompat.getColor(context, R.color.black)
                    )
                }

                PlanItinararyLegBO.PlanItinararyLegModeBO.Bike -> {
                    // With showStops, bike legs get the patterned line from drawShape. Without it
                    // they get a solid line from drawShapeBounds, both in the leg's route color.
                    if (showStops) {
                        drawShape(map, bounds, line.getStepsLocation(), line.getRouteColorInt(context))
                    } else {
                        drawShapeBounds(map, bounds, line.getStepsLocation(), line.getRouteColorInt(context))
                    }
                }

                else -> {
                    // Every other mode is drawn solid in the leg's route color. The bounds that
                    // drawShapeBounds returns are ignored, because the shared builder already
                    // holds the points.
                    drawShapeBounds(map, bounds, line.getStepsLocation(), line.getRouteColorInt(context))
                }
            }
        }
        // The start icon is built again for every leg.
        val iconStart = BitmapDescriptorFactory.fromBitmap(
            bitmapFromDrawable(
                context = context,
                R.drawable.ic_marker_start_journey
            )
        )
        // Every leg's from point gets the centered start icon, so transfer points between legs are
        // marked the same way as the trip origin.
        line.from?.toLatLng()?.let {
            map.addMarker(
                MarkerOptions()
                    .position(it)
                    .anchor(0.5F, 0.5f)
                    .icon(iconStart)
            )
        }
        // indexOf walks the list with equals to find the leg's position. Only a leg found at the
        // last index gets the finish marker.
        if (legs.indexOf(line) == legs.size - 1) {
            // The finish marker sets no anchor, so it uses the MarkerOptions default of bottom
            // center, unlike the centered start markers.
            val iconEnd = BitmapDescriptorFactory.fromBitmap(
                bitmapFromDrawable(
                    context = context,
                    R.drawable.ic_marker_finish_jouney
                )
            )
            line.to?.toLatLng()?.let {
                map.addMarker(
                    MarkerOptions()
                        .position(it)
                        .icon(iconEnd)
                )
            }
        }
    }
    return bounds.build()
}

/**
 * Anchor (0.5, 1) puts the bottom center of the icon on latLng, so a pin-shaped icon points at the
 * spot. Anchors are fractions of the icon size, so an info window y of -0.2 places the window 20%
 * of the icon height above its top edge.
 */
fun addBottomAnchoredMarker(
    map: GoogleMap,
    context: Context,
    latLng: LatLng,
    @DrawableRes icon: Int
): Marker? {
    val options = MarkerOptions()
        .position(latLng)
        .anchor(0.5f, 1f)
        .infoWindowAnchor(0.5f, -0.2f)
        .icon(BitmapDescriptorFactory.fromBitmap(bitmapFromDrawable(context = context, icon)))
    return map.addMarker(options)
}

/**
 * Adds a bottom-anchored marker at lat and lng. When centerCamera is set, it also jumps the camera
 * there.
 */
fun addMarkerAt(
    map: GoogleMap, context: Context, lat: Double, lng: Double,
    centerCamera: Boolean, iconId: Int
): Marker? {
    val options = MarkerOptions()
        .position(LatLng(lat, lng))
        .anchor(0.5f, 1f)
        .infoWindowAnchor(0.5f, -0.2f)
        .icon(
            BitmapDescriptorFactory.fromBitmap(
                bitmapFromDrawable(context = context, iconId)
            )
        )
    val result = map.addMarker(options)

    if (centerCamera) {
        // Zoom 17 with tilt and bearing 0 gives a flat, north-up street view centered on the new
        // marker.
        val locationCamera = CameraPosition(
            /* target = */ LatLng(lat, lng),
            /* zoom = */ 17f,
            /* tilt = */ 0f,
            /* bearing = */ 0f
        )
        map.moveCamera(CameraUpdateFactory.newCameraPosition(locationCamera))
    }
    return result
}

/**
 * Optionally clears the map, adds a bottom-anchored start-journey marker for each stop that has
 * both coordinates, and records each one in markers when that map is given. It then draws the
 * route with its own bounds at zIndex 4. The returned bounds cover busRoutes only, and are null
 * when the route has no points, so stops outside the route are not included.
 */
fun drawBusRoutes(
    map: GoogleMap,
    context: Context,
    busRoutes: List<LocationBO>,
    busStops: List<StopBO>?,
    markers: HashMap<Marker, StopBO>?,
    @ColorInt color: Int,
    clear: Boolean,
): LatLngBounds? {
    if (clear) {
        map.clear()
    }
    busStops?.let { stops ->
        stops.forEach {
            val lat = it.latitude?.toDouble()
            val lng = it.longitude?.toDouble()
            // return@forEach skips only this stop. The loop goes on with the next one.
            if (lat == null || lng == null) return@forEach

            val markerBus = addMarkerAt(
                map = map, context = context,
                lat = lat,
                lng = lng,
                centerCamera = false, iconId = R.drawable.ic_marker_start_journey
            )
            if (markerBus != null && markers != null) {
                markers[markerBus] = it
            }
        }

    }

    return drawRouteBounds(map, busRoutes, color, 4f)
}

/**
 * Builds centered marker options with the info window above the icon but does not add them. The
 * caller decides when to call addMarker.
 */
fun createMarkerOptions(context: Context, latLng: LatLng, @DrawableRes icon: Int): MarkerOptions {
    return MarkerOptions()
        .position(latLng)
        .anchor(0.5f, 0.5f)
        .infoWindowAnchor(0.5f, -0.2f)
        .icon(BitmapDescriptorFactory.fromBitmap(bitmapFromDrawable(context = context, icon)))
}

/**
 * Draws a drawable resource onto a new ARGB_8888 bitmap at the drawable's intrinsic pixel size.
 * The resource must resolve, or the !! throws. Its intrinsic width and height must be positive, or
 * createBitmap throws IllegalArgumentException.
 */
fun bitmapFromDrawable(context: Context, drawableRes: Int): Bitmap {
    val drawable = AppCompatResources.getDrawable(context, drawableRes)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth, drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    // The bounds are set to the full canvas so the drawable fills the whole bitmap rather than
    // drawing at size zero.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Measures a view that was never attached, with no size limit, lays it out at that size and draws
 * it onto a bitmap of the same size.
 */
private fun viewToBitmap(view: View): Bitmap {
    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
    // A detached view has width and height 0 until layout() runs, so without it draw() would
    // render nothing.
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    view.buildDrawingCache()
    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.background?.draw(canvas)
    view.draw(canvas)
    return bitmap
}

/**
 * Inflates the station marker layout, tints its color image with the given color and draws it to a
 * bitmap. Each call inflates a new view, so callers build it once and reuse the bitmap for many
 * markers.
 */
private fun createLayoutBitmap(context: Context, @ColorInt color: Int): Bitmap {
    val inflater = LayoutInflater.from(context)
    val viewStart = StationMarkerBinding.inflate(inflater)
    viewStart.ivMarkerColor.setColorFilter(color)
    return viewToBitmap(viewStart.root)
}

/**
 * Builds a temporary Location from the coordinates and measures to targetLocation with
 * Location.distanceTo, which uses the WGS84 ellipsoid. The provider string only names the
 * temporary Location and does not affect the result.
 */
fun distanceMeters(
    latitude: Double,
    longitude: Double,
    targetLocation: Location
): Double {
    val location = Location("itemLocation").apply {
        this.latitude = latitude
        this.longitude = longitude
    }
    return location.distanceTo(targetLocation).toDouble() // meters
}

/**
 * Centers the camera on the marker, which also opens its info window, and shows a transparent,
 * undimmed AlertDialog filled from lineStop and line. Returns the dialog's root view. Closing the
 * dialog is handled inside, and the detail button dismisses the dialog before it calls
 * onDetailCLickListener.
 */
fun showLineDialog(
    map: GoogleMap, lineStop: StopBO, activity: Activity,
    line: TransportEntry, marker: Marker, onDetailCLickListener: () -> Unit,
): View {
    centerCameraOnMarker(map, marker)
    val binding = InfoWindowLineStationBinding
        .inflate(LayoutInflater.from(activity))

    val alertDialog = AlertDialog.Builder(activity, R.style.TransparentDialog)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    binding.lineName.text = lineStop.url
    val lineIcon = LineIconView(activity)
    binding.showStationDetail.text = activity.getString(R.string.line_stop_map_show_detail)

    // The operator icon is chosen from line.type by LineIconView and added to the icon container
    // in the layout.
    lineIcon.setOperatorIcon(line.type)
    binding.lineIcon.addView(lineIcon)
    binding.transportIcon.setImageResource(
        if (line.type == VehicleKind.BUS_RED) {
            R.drawable.ic_bus_line_detail_red
        } else {
            2131231112
        }
    )

    // isShowing guards dismiss, so a tap that arrives after the dialog has closed does nothing.
    binding.closeButton.setOnClickListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    // The callback runs even if the dialog was already dismissed, because only dismiss is guarded.
    binding.showStationDetail.setOnClickListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
        onDetailCLickListener()
    }

    // An AlertDialog has a window once create() has run, which is why window is read after
    // create().
    val window = alertDialog.window!!
    val wlp = window.attributes
    wlp.y = -375 // Position of the dialog in pixels
    window.attributes = wlp
    // Dim amount 0 keeps the map behind the dialog at full brightness.
    alertDialog.window?.setDimAmount(0f)
    alertDialog.setOnDismissListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }
    alertDialog.show()
    return binding.root
}

/**
 * Works like showLineDialog, but the icons are always the funicular ones and the detail button
 * uses the station text.
 */
fun showStationDialog(
    map: GoogleMap, lineStop: StopBO, activity: Activity,
    marker: Marker, onDetailCLickListener: () -> Unit,
): View {
    centerCameraOnMarker(map, marker)
    val binding = InfoWindowLineStationBinding
        .inflate(LayoutInflater.from(activity))

    val alertDialog = AlertDialog.Builder(activity, R.style.TransparentDialog)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    binding.lineName.text = lineStop.url
    val lineIcon = LineIconView(activity)
    binding.showStationDetail.text = activity.getString(R.string.line_station_map_show_detail)

    lineIcon.showFunicularIcon()
    binding.lineIcon.addView(lineIcon)
    binding.transportIcon.setImageResource(R.drawable.ic_funicular_lines)

    binding.closeButton.setOnClickListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    binding.showStationDetail.setOnClickListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
        onDetailCLickListener()
    }

    val window = alertDialog.window!!
    val wlp = window.attributes
    wlp.y = -375 // Position of the dialog in pixels
    window.attributes = wlp
    alertDialog.window?.setDimAmount(0f)
    alertDialog.setOnDismissListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }
    alertDialog.show()
    return binding.root
}

/**
 * Works like showLineDialog for a LineStopBO, with the transport icon and detail text chosen from
 * the stop's transit type.
 */
fun showTransitLineStopDialog(
    map: GoogleMap, lineStop: LineStopBO, activity: Activity,
    line: TransitLeg, marker: Marker, onDetailCLickListener: () -> Unit,
): View {
    centerCameraOnMarker(map, marker)
    val binding = InfoWindowLineStationBinding
        .inflate(LayoutInflater.from(activity))

    val alertDialog = AlertDialog.Builder(activity, R.style.TransparentDialog)
        .setView(binding.root)
        .setCancelable(true)
        .create()
    binding.lineName.text = lineStop.elementName
    val lineIcon = LineIconView(activity)
    // Only the bus, amb and metro branches set the detail button text. Every other type keeps the
    // text from the inflated layout.
    when (lineStop.transitNamespaceType) {
        TransitType.bus, TransitType.amb -> {
            binding.showStationDetail.text = activity.getString(R.string.line_stop_map_show_detail)
            binding.transportIcon.setImageResource(R.drawable.ic_bus_line_detail)
        }

        TransitType.metro -> {
            binding.showStationDetail.text =
                activity.getString(R.string.line_station_map_show_detail)
            binding.transportIcon.setImageResource(R.drawable.ic_metro_line_detail)
        }

        TransitType.tbaix -> {
            binding.transportIcon.setImageResource(R.drawable.ic_tram_line_detail)
        }

        TransitType.tbesos -> {
            binding.transportIcon.setImageResource(R.drawable.ic_tram_line_detail)

        }

        TransitType.rodalies -> {
            binding.transportIcon.setImageResource(R.drawable.ic_rodalies_line_detail)
        }

        TransitType.fgc -> {
            binding.transportIcon.setImageResource(R.drawable.ic_fgc_line_detail)
        }


        else -> {
            // Types with no branch of their own hide the transport icon. GONE also takes away its
            // space in the dialog.
            binding.transportIcon.visibility = View.GONE
        }
    }
    // The line badge is drawn from the TransitLeg whatever the branch above chose.
    lineIcon.setLine(line)
    binding.lineIcon.addView(lineIcon)

    binding.closeButton.setOnClickListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }

    binding.showStationDetail.setOnClickListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
        onDetailCLickListener()
    }

    val window = alertDialog.window!!
    val wlp = window.attributes
    wlp.y = -375 // Position of the dialog in pixels
    window.attributes = wlp
    alertDialog.window?.setDimAmount(0f)
    alertDialog.setOnDismissListener {
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }
    alertDialog.show()
    return binding.root
}

/**
 * Divides the meter distance by 1000. For example, 2500 m gives 2.5.
 */
fun distanceKm(
    latitude: Double,
    longitude: Double,
    targetLocation: Location
): Double {
    return distanceMeters(latitude, longitude, targetLocation) / 1_000
}

fun getCameraTarget(map: GoogleMap): LatLng {
    return map.cameraPosition.target
}

/**
 * Returns the box around the map's visible area. With tilt or rotation the four corners form a
 * trapezoid, so all four are folded into one LatLngBounds, which can be larger than what is on
 * screen.
 */
fun getVisibleBBox(map: GoogleMap): NearbyBBoxBO {
    val projection = map.projection
    val visibleRegion = projection.visibleRegion

    val nearLeft = visibleRegion.nearLeft
    val nearRight = visibleRegion.nearRight
    val farLeft = visibleRegion.farLeft
    val farRight = visibleRegion.farRight

    val bounds = LatLngBounds.builder()
        .include(nearLeft)
        .include(nearRight)
        .include(farLeft)
        .include(farRight)
        .build()

    val topRight = bounds.northeast
    val bottomLeft = bounds.southwest

    // The order is west longitude, south latitude, east longitude, north latitude. For a view from
    // (41.35, 2.10) to (41.42, 2.20) that gives (2.10, 41.35, 2.20, 41.42).
    return NearbyBBoxBO(
        bottomLeft.longitude,
        bottomLeft.latitude,
        topRight.longitude,
        topRight.latitude
    )
}

fun getCameraZoom(map: GoogleMap): Int {
    // toInt truncates toward zero, so zoom 15.8 is reported as 15.
    return map.cameraPosition.zoom.toInt()
}

/**
 * Jumps without animation to MapConfig.defaultLocation at zoom 13, flat and north-up.
 */
fun resetCameraToCenter(map: GoogleMap) {
    val locationCamera = CameraPosition(
        /* target = */ MapConfig.defaultLocation,
        /* zoom = */ 13f,
        /* tilt = */ 0f,
        /* bearing = */ 0f
    )
    map.moveCamera(CameraUpdateFactory.newCameraPosition(locationCamera))
}

/**
 * Adds a centered entrance marker for each entrance that has a location. The markers are neither
 * returned nor recorded, so only map.clear() removes them. The icon bitmap is built again for each
 * entrance.
 */
fun addBrimeLiaMarkers(
    map: GoogleMap,
    metroEntrances: List<BrimeLiaBO>,
    context: Context
) {
    metroEntrances.forEach {
        it.location?.let { loc ->
            val iconStart = bitmapFromDrawable(
                context = context,
                R.drawable.map_metro_station_acces
            )
            val markerOptions = MarkerOptions()
                .position(LatLng(loc.latitude, loc.longitude))
                .anchor(0.5F, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(iconStart))

            map.addMarker(markerOptions)
        }
    }
}

/**
 * Inflates the stop marker layout, sets the transport icon and its padding by transit type, draws
 * the layout to a bitmap and adds it as a centered marker. The marker is not returned.
 */
fun addTransitIconMarker(
    map: GoogleMap, transitNamespace: TransitType,
    latLng: LatLng, context: Context,
) {

    val inflater = LayoutInflater.from(context)
    val viewStart = StopMarkerBinding.inflate(inflater)

    when (transitNamespace) {
        TransitType.bus, TransitType.amb -> {
            viewStart.ivIconTypeTransport.setImageResource(R.drawable.ic_bus_line_detail)
            // setPadding from core-ktx applies the same value on all four sides. Bus, amb and
            // metro use 4 dp, and every other shown type uses 6 dp.
            viewStart.ivIconTypeTransport.setPadding(
                DimensionUtils.dpToPx(4, context)
            )
        }

        TransitType.metro -> {
            viewStart.ivIconTypeTransport.setImageResource(R.drawable.ic_metro_line_detail)
            viewStart.ivIconTypeTransport.setPadding(
                DimensionUtils.dpToPx(4, context)
            )
        }

        TransitType.tbaix,
        TransitType.tbesos -> {
            viewStart.ivIconTypeTransport.setImageResource(R.drawable.ic_tram_line_detail)
            viewStart.ivIconTypeTransport.setPadding(
                DimensionUtils.dpToPx(6, context)
            )
        }

        TransitType.rodalies -> {
            viewStart.ivIconTypeTransport.setImageResource(R.drawable.ic_rodalies_line_detail)
            viewStart.ivIconTypeTransport.setPadding(
                DimensionUtils.dpToPx(6, context)
            )
        }

        TransitType.fgc -> {
            viewStart.ivIconTypeTransport.setImageResource(R.drawable.ic_fgc_line_detail)
            viewStart.ivIconTypeTransport.setPadding(
                DimensionUtils.dpToPx(6, context)
            )
        }

        TransitType.funicular -> {
            viewStart.ivIconTypeTransport.setImageResource(R.drawable.ic_funicular_brasalio_line)
            viewStart.ivIconTypeTransport.setPadding(
                DimensionUtils.dpToPx(6, context)
            )
        }

        TransitType.bbt -> {
            viewStart.ivIconTypeTransport.setImageResource(R.drawable.ic_bus_line_detail_red)
            viewStart.ivIconTypeTransport.setPadding(
                DimensionUtils.dpToPx(6, context)
            )
        }

        TransitType.other -> {
            viewStart.ivIconTypeTransport.setImageResource(2131231112)
            viewStart.ivIconTypeTransport.setPadding(
                DimensionUtils.dpToPx(6, context)
            )
        }

        else -> {
            // A GONE icon is left out of measuring, so the marker bitmap is built from the rest of
            // the layout.
            viewStart.ivIconTypeTransport.visibility = View.GONE
        }
    }

// Convertir la vista a bitmap para usarla como marcador
    viewStart.root.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    // Layout is needed so the detached root gets its measured size before it is drawn. Without it
    // the view is 0 by 0 and draws nothing.
    viewStart.root.layout(
        0, 0,
        viewStart.root.measuredWidth, viewStart.root.measuredHeight
    )

    // The bitmap takes the size of the measured layout, so the marker icon matches the layout's
    // natural size in pixels.
    val bitmapStart
            = Bitmap.createBitmap(
        viewStart.root.measuredWidth, viewStart.root.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvasStart = Canvas(bitmapStart)
    viewStart.root.draw(canvasStart)

    val markerOptions = MarkerOptions()
        .position(latLng)
        .anchor(0.5F, 0.5f)
        .icon(BitmapDescriptorFactory.fromBitmap(bitmapStart))

    map.addMarker(markerOptions)
}

/**
 * Calculates the distance in meters between the given position and another position.
 *
 * @param anotherLocation The position to calculate the distance to.
 * @return The distance in meters between the two positions.
 */
fun distanceBetween(
    lng: LatLng,
    anotherLocation: LatLng
): Float {
    val currentLocation = Location("").apply {
        this.latitude = lng.latitude
        this.longitude = lng.longitude
    }
    val locationOther = Location("").apply {
        this.latitude = anotherLocation.latitude
        this.longitude = anotherLocation.longitude
    }
    // distanceTo gives a float in meters. The empty provider strings only name the temporary
    // Location objects.
    val distance = currentLocation.distanceTo(locationOther)
    return distance
}

/**
 * Centers the camera on the specified marker with an optional zoom level.
 *
 * @param marker The map marker to center the camera on.
 * @param zoom The optional zoom level to set. If null, the camera will not change the zoom level.
 */
fun centerCameraOnMarker(
    map: GoogleMap,
    marker: Marker, zoom: Float? = null
) {
    // The marker position goes to a screen pixel and back, so the target is the marker's position
    // moved to the nearest whole pixel on screen.
    val projection = map.projection
    val screenPosition = projection.toScreenLocation(marker.position)
    val newPosition = projection.fromScreenLocation(screenPosition)
    if (zoom != null) {
        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(newPosition, zoom)
        )
    } else {
        map.animateCamera(
            CameraUpdateFactory.newLatLng(newPosition)
        )
    }

    // The info window opens at once and does not wait for the camera animation to finish.
    marker.showInfoWindow()
}

/**
 * Animates the camera to the specified location with the given zoom level.
 *
 * @param location The location to animate the camera to. Can be null.
 * @param zoom The zoom level to set for the camera.
 * @param onFinish The optional callback to be invoked when the animation is finished.
 */
private fun animateCameraToLocationZoom(
    location: Location?, map: GoogleMap,
    zoom: Float, onFinish: GoogleMap.CancelableCallback?
) {
    // A null location does nothing. A non-null one is turned into a LatLng and passed on with the
    // same zoom and callback.
    location?.let { loc ->
        animateCameraToLatLngZoom(
            LatLng(loc.latitude, loc.longitude), map, zoom, onFinish
        )
    }
}

private fun animateCameraToLocation(
    location: Location?, map: GoogleMap,
    onFinish: GoogleMap.CancelableCallback?
) {
    // The zoom is not chosen here. animateCameraToEntrance always uses zoom 18.
    location?.let { loc ->
        animateCameraToEntrance(LatLng(loc.latitude, loc.longitude), map, onFinish)
    }
}

fun animateCameraToLatLngZoom(
    location: LatLng?, map: GoogleMap,
    zoom: Float, onFinish: GoogleMap.CancelableCallback?
) {
    // fromLatLngZoom sets tilt and bearing to 0, so any rotation or tilt is undone while moving. A
    // null location does nothing and onFinish is never called.
    location?.let { loc ->
        val cameraPosition = CameraPosition.fromLatLngZoom(loc, zoom)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        // When given, the callback gets onFinish when the animation ends, or onCancel if it is
        // interrupted.
        if (onFinish == null) {
            map.animateCamera(cameraUpdate)
        } else {
            map.animateCamera(cameraUpdate, onFinish)
        }
    }
}

fun animateCameraToEntrance(
    location: LatLng?,
    map: GoogleMap, onFinish: GoogleMap.CancelableCallback?
) {
    location?.let { loc ->
        val cameraPosition = CameraPosition.fromLatLngZoom(loc, 18f)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        if (onFinish == null) {
            map.animateCamera(cameraUpdate)
        } else {
            map.animateCamera(cameraUpdate, onFinish)
        }
    }
}

/**
 * Animates the camera to the specified location.
 *
 * @param location The location to animate the camera to.
 */
fun moveCameraToLocation(
    map: GoogleMap,
    location: Location
) {
    // The camera animates to zoom 18, flat and north-up.
    animateCameraToLocation(location, map, null)
}

/**
 * Animates the camera to the specified location with the given zoom level.
 *
 * @param location The location to animate the camera to. Can be null.
 * @param zoom The zoom level to set for the camera.
 */
fun moveCameraToLocationZoom(
    map: GoogleMap,
    location: Location?,
    zoom: Float
) {
    // This null check repeats the one inside animateCameraToLocationZoom, so a null location does
    // nothing.
    location?.let { loc ->
        animateCameraToLocationZoom(loc, map, zoom, null)
    }
}

fun fitCameraToLocation(map: GoogleMap, location: Location, bounds: LatLngBounds?) {
    if (bounds != null) {
        // including() returns new bounds that also hold the location, leaving the given bounds as
        // they were. 60 is padding in pixels. The map must already be laid out, because
        // newLatLngBounds with only a padding needs the view's size.
        val cameraUpdate = CameraUpdateFactory
            .newLatLngBounds(
                bounds.including(LatLng(location.latitude, location.longitude)),
                60
            )
        map.animateCamera(cameraUpdate)
    } else {
        // Without bounds, the camera centers on the location at zoom 18.
        animateCameraToLocation(location, map, null)
    }
}

/**
 * Moves the camera to the specified LatLng position with the given zoom level.
 *
 * @param latLng The LatLng position to move the camera to.
 * @param zoom The zoom level to set for the camera.
 */
fun moveCameraToLatLng(
    map: GoogleMap,
    latLng: LatLng,
    zoom: Float
) {
    // Jumps at once, with tilt and bearing reset to 0.
    val locationCamera = CameraPosition(latLng, zoom, 0f, 0f)
    map.moveCamera(CameraUpdateFactory.newCameraPosition(locationCamera))
}

/**
 * Turns off three of the map's UI settings.
 */
fun disableMapGestures(map: GoogleMap) {
    // Rotate and tilt gestures are not changed here, so they stay as they were.
    map.uiSettings.apply {
        isScrollGesturesEnabled = false
        isZoomGesturesEnabled = false
        isZoomControlsEnabled = false
    }
}

fun drawStopsRoute(
    map: GoogleMap, context: Context,
    shape: List<LocationBO>, @ColorInt color: Int,
    stopsList: List<StopBO>,
    markers: HashMap<Marker, StopBO>,
    clear: Boolean = true,
): LatLngBounds {
    // pos advances for every stop, so the first and last stops in the list get the start icon.
    // StopBO.toLocation() gives every stop a position, so every stop gets a marker.
    var pos = 0
    val bounds = LatLngBounds.Builder()
    if (clear) {
        map.clear()
    }
    // The shape must have at least one point, or bounds.build() at the end throws, because stop
    // positions are never added to the bounds.
    drawShapeBounds(map, bounds, shape, color)

    val iconStart = bitmapFromDrawable(
        context = context,
        R.drawable.ic_marker_start_journey
    )
    // One tinted station bitmap is shared by every middle stop.
    val transportIcon = createLayoutBitmap(context, color)

    stopsList.forEach { elem ->
        val lng = elem.toLocation().toLatLng()

        val markerOptions = MarkerOptions()
            .position(lng)
            .anchor(0.5F, 0.5f)
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    if (pos == 0 || pos == stopsList.lastIndex) {
                        iconStart
                    } else {
                        transportIcon
                    }
                )
            )

        val marker = map.addMarker(markerOptions)

        if (marker != null) {
            markers[marker] = elem
        }
        ++pos
    }
    return bounds.build()
}

/**
 * Builds the same bottom-anchored options as addBottomAnchoredMarker and adds them, returning the
 * marker or null.
 */
fun addBottomAnchoredIconMarker(
    map: GoogleMap,
    context: Context,
    latLng: LatLng,
    @DrawableRes icon: Int
): Marker? {
    val markerOptions = MarkerOptions()
        .position(latLng)
        .anchor(0.5f, 1f)
        .infoWindowAnchor(0.5f, -0.2f)
        .icon(BitmapDescriptorFactory.fromBitmap(bitmapFromDrawable(context = context, icon)))
    return map.addMarker(markerOptions)
}

/**
 * Draws one route of a line. Only the highlighted route gets stop markers;
 * the others are drawn in a translucent version of the line color.
 */
private fun drawLineRouteSegment(
    context: Context, map: GoogleMap?, line: LineModel,
    markers: HashMap<Marker, LineStopBO>?,
    highlight: Boolean, route: LineRouteBO,
): LatLngBounds? {
    val bounds = LatLngBounds.Builder()
    // A null map returns null before anything is drawn.
    if (map == null) return null
    // A route with no stops is not drawn at all, even if it has a shape.
    if (route.lineStops.isEmpty()) return null

    // Highlighted routes use line.line.order as the color directly. Other routes keep its RGB with
    // alpha 60 of 255, and a null order counts as 0. For example, 0xFF1E88E5 becomes 0x3C1E88E5.
    val color: Number? = if (highlight) {
        line.line.order
    } else {
        Color.argb(
            60,
            Color.red(line.line.order ?: 0),
            Color.green(line.line.order ?: 0),
            Color.blue(line.line.order ?: 0)
        )
    }

    var pos = 0
    val iconStart = bitmapFromDrawable(
        context = context, R.drawable.ic_marker_start_journey
    )
    // The station icon is tinted with the full color of line.line.order, or 0 when it is null,
    // whether or not the route is highlighted.
    val icon = createLayoutBitmap(context, (line.line.order ?: 0))

    // Markers are added only on the highlighted route. pos still advances for every stop, so it
    // matches the list index.
    route.lineStops.forEach { elem ->
        if (highlight) {
            val lng = elem.location?.toLatLng()

            // A stop with no location gets no marker but keeps its index, so the endpoint icons
            // stay on the list's first and last entries.
            val markerOptions = lng?.let {
                MarkerOptions()
                    .position(it)
                    .anchor(0.5F, 0.5f)
                    .icon(
                        BitmapDescriptorFactory.fromBitmap(
                            if (pos == 0 || pos == route.lineStops.lastIndex) {
                                iconStart
                            } else {
                                icon
                            }
                        )
                    )
            }

            val marker = markerOptions?.let { map.addMarker(it) }

            if (marker != null) {
                if (markers != null) {
                    markers[marker] = elem

                }
            }
        }
        ++pos
    }
    // color is null only for a highlighted route whose order is null. No shape is drawn in that
    // case and the result is null. Otherwise the bounds cover only this route's shape, built from
    // the fresh builder above.
    return if (color != null)
        drawShapeBounds(map, bounds, route.shape, color.toInt())
    else null
}

/**
 * Clears the map, draws the given route highlighted with stop markers, then draws every other
 * route of the line in the translucent color without markers. Returns only the highlighted route's
 * bounds. A null route leaves the map as it is and returns null.
 */
fun drawLineRoutes(
    map: GoogleMap, context: Context, line: LineModel,
    route: LineRouteBO?,
    markers: HashMap<Marker, LineStopBO>,
): LatLngBounds? {
    var bounds: LatLngBounds? = null
    if (route != null) {
        map.clear()
        val busStopBounds =
            drawLineRouteSegment(context, map, line, markers, true, route)
        // !== compares identity, so an equal but separate LineRouteBO in line.routes is still
        // drawn again as a faded route.
        line.routes.filter { it !== route }.forEach { filtered ->
            drawLineRouteSegment(context, map, line, markers, false, filtered)
        }
        bounds = busStopBounds
    }
    return bounds
}

/**
 * Centers the icon on latLng, unlike the bottom-anchored helpers, and places the info window above
 * it.
 */
fun addCenteredMarker(map: GoogleMap, context: Context, latLng: LatLng, @DrawableRes icon: Int): Marker? {
    val markerOptions = MarkerOptions()
        .position(latLng)
        .anchor(0.5f, 0.5f)
        .infoWindowAnchor(0.5f, -0.2f)
        .icon(BitmapDescriptorFactory.fromBitmap(bitmapFromDrawable(context = context, icon)))
    return map.addMarker(markerOptions)
}

// The same functions in the form that part of the callers use, called on the map itself.

@JvmName("drawMetroEntrancesOn")
fun GoogleMap.drawMetroEntrances(groupedEntrances: List<BrimeLiaGroupedByAccessVO>, context: Context) =
    drawMetroEntrances(this, groupedEntrances, context)

@JvmName("drawItineraryOn")
fun GoogleMap.drawItinerary(context: Context, legs: List<PlanItinararyLegBO>, showStops: Boolean) =
    drawItinerary(this, context, legs, showStops)

@JvmName("addBottomAnchoredMarkerOn")
fun GoogleMap.addBottomAnchoredMarker(context: Context, latLng: LatLng, @DrawableRes icon: Int) =
    addBottomAnchoredMarker(this, context, latLng, icon)

@JvmName("showStationDialogOn")
fun GoogleMap.showStationDialog(
    lineStop: StopBO, activity: Activity, marker: Marker, onDetailCLickListener: () -> Unit,
) = showStationDialog(this, lineStop, activity, marker, onDetailCLickListener)

@JvmName("moveCameraToLocationZoomOn")
fun GoogleMap.moveCameraToLocationZoom(location: Location?, zoom: Float) =
    moveCameraToLocationZoom(this, location, zoom)

@JvmName("moveCameraToLatLngOn")
fun GoogleMap.moveCameraToLatLng(latLng: LatLng, zoom: Float) = moveCameraToLatLng(this, latLng, zoom)

@JvmName("disableMapGesturesOn")
fun GoogleMap.disableMapGestures() = disableMapGestures(this)

/**
 * The default clear = true matches the top-level function, so callers of either form get the same
 * clearing behavior when they leave it out.
 */
@JvmName("drawStopsRouteOn")
fun GoogleMap.drawStopsRoute(
    context: Context, shape: List<LocationBO>, @ColorInt color: Int, stopsList: List<StopBO>,
    markers: HashMap<Marker, StopBO>, clear: Boolean = true,
) = drawStopsRoute(this, context, shape, color, stopsList, markers, clear)

@JvmName("showLineDialogOn")
fun GoogleMap.showLineDialog(
    lineStop: StopBO, activity: Activity, line: TransportEntry, marker: Marker,
    onDetailCLickListener: () -> Unit,
) = showLineDialog(this, lineStop, activity, line, marker, onDetailCLickListener)

@JvmName("drawLineStopsRouteOn")
fun GoogleMap.drawLineStopsRoute(
    context: Context, shape: List<LocationBO>, @ColorInt color: Int, stopsList: List<LineStopBO>,
    markers: HashMap<Marker, LineStopBO>,
) = drawLineStopsRoute(this, context, shape, color, stopsList, markers)

/**
 * Passes every argument through in order, including the nullable stops and marker map and the
 * clear flag, which the top-level function handles.
 */
@JvmName("drawBusRoutesOn")
fun GoogleMap.drawBusRoutes(
    context: Context, busRoutes: List<LocationBO>, busStops: List<StopBO>?,
    markers: HashMap<Marker, StopBO>?, @ColorInt color: Int, clear: Boolean,
) = drawBusRoutes(this, context, busRoutes, busStops, markers, color, clear)

@JvmName("showTransitLineStopDialogOn")
fun GoogleMap.showTransitLineStopDialog(
    lineStop: LineStopBO, activity: Activity, line: TransitLeg, marker: Marker,
    onDetailCLickListener: () -> Unit,
) = showTransitLineStopDialog(this, lineStop, activity, line, marker, onDetailCLickListener)

@JvmName("addTransitIconMarkerOn")
fun GoogleMap.addTransitIconMarker(transitNamespace: TransitType, latLng: LatLng, context: Context) =
    addTransitIconMarker(this, transitNamespace, latLng, context)

/**
 * Returns the camera's current center target.
 */
@JvmName("getCameraTargetOn")
fun GoogleMap.getCameraTarget() = getCameraTarget(this)

/**
 * Forwards to getVisibleBBox, so the box is in west, south, east, north order.
 */
@JvmName("getVisibleBBoxOn")
fun GoogleMap.getVisibleBBox() = getVisibleBBox(this)

/**
 * Returns the camera zoom truncated to an Int.
 */
@JvmName("getCameraZoomOn")
fun GoogleMap.getCameraZoom() = getCameraZoom(this)
