/*
 * Shows places as markers on a Google map inside a PlacesMapHostFragment, highlights one selected
 * marker, and reports marker taps and large user camera moves to that host. Calls made before the
 * map exists are stored as closures in actionsOnMap and replayed in order once onMapReady stores
 * the map. The markers list keeps insertion order, so a marker's position in it is the index
 * exchanged with the host. After a move that began with reason 1, the host is asked to show its
 * update button if the camera moved far enough.
 */
package com.alrotec.presenter.places.search.map

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.alrotec.R
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.general.extension.isDifferentEnough
import com.alrotec.presenter.general.extension.toLatLng
import com.alrotec.presenter.general.extension.toLocation
import com.alrotec.presenter.general.extension.vectorToBitmap
import com.alrotec.presenter.general.permissions.PermissionChecker
import com.alrotec.presenter.places.general.SearchLocationParam
import org.koin.android.ext.android.inject

class PlacesMapFragment : SupportMapFragment(), OnMapReadyCallback {

    companion object {
        private const val SELECTED_ZINDEX = 1f
        private const val DEFAULT_ZINDEX = 0f
    }

    /**
     * Lazy, so the drawable is only converted on first use, which needs the fragment attached to a
     * context.
     */
    private val selectedIcon: BitmapDescriptor by lazy { getIcon(R.drawable.ic_location_map) }
    private val unselectedIcon: BitmapDescriptor by lazy { getIcon(R.drawable.ic_location_map_unselected) }
    private val permissionChecker: PermissionChecker by inject()
    private var map: GoogleMap? = null
    /**
     * Throws instead of returning null, so callers outside the ready-check paths must only run
     * after onMapReady and before onDestroyView.
     */
    private val requireMap: GoogleMap
        get() {
            map?.let { return it }
            throw RuntimeException("Map is not yet ready")
        }
    private val isMapReady: Boolean
        get() = map != null
    /**
     * Pending calls made while map is null; each replayed call re-checks readiness and then runs
     * directly.
     */
    private val actionsOnMap: MutableList<() -> Unit> = ArrayList()
    private var lastCameraPos: CameraPosition? = null
    /**
     * The parent fragment must be a PlacesMapHostFragment or this cast throws.
     */
    private val hostFrg: PlacesMapHostFragment
        get() = parentFragment as PlacesMapHostFragment
    private val markers: MutableList<Marker> = ArrayList()

    override fun onDestroyView() {
        super.onDestroyView()
        // clearMarkers goes through requireMap, which would throw if the map never became ready.
        if (isMapReady) {
            clearMarkers()
        }
        // With map null again, later showPlaces or selectPlace calls are queued until a new map
        // arrives.
        map = null
        lastCameraPos = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style))
        googleMap.setOnCameraMoveStartedListener { reason -> onCameraMoveStarted(reason) }
        googleMap.setOnCameraIdleListener { onCameraMoveStopped() }
        val uiSettings = googleMap.uiSettings
        // The three switched-off controls are a best reading of calls whose names were lost.
        uiSettings.isMapToolbarEnabled = false
        uiSettings.isMyLocationButtonEnabled = false
        uiSettings.isCompassEnabled = false
        val checkLocationPermission = permissionChecker.checkLocationPermission()
        if (checkLocationPermission) {
            googleMap.setMyLocationEnabled(true)
        }
        googleMap.isBuildingsEnabled = false
        googleMap.setOnMarkerClickListener { dispatchMarkerClick(it) }
        val dimen = resources.getDimensionPixelSize(R.dimen.map_place_list_bottom_padding)
        // Bottom padding shifts where the camera centers and how newLatLngBounds fits markers.
        googleMap.setPadding(0, 0, 0, dimen)
        // Replay happens only after listeners, style and padding are set, so queued calls see the
        // configured map.
        actionsOnMap.forEach { it.invoke() }
        actionsOnMap.clear()
    }

    private fun onCameraMoveStarted(reason: Int) {
        // Only moves started with reason 1 record a start position; any other move leaves
        // lastCameraPos null for the comparison on idle.
        if (reason == 1) {
            lastCameraPos = requireMap.cameraPosition
        }
    }

    private fun onCameraMoveStopped() {
        if (isMapReady) {
            val cameraPosition = requireMap.cameraPosition
            if (cameraPosition.isDifferentEnough(lastCameraPos, requireMap.projection)) {
                hostFrg.showUpdateButton()
            }
        }
        // Reset each time the camera idles, so every comparison uses the start of the latest
        // recorded move.
        lastCameraPos = null
    }

    private fun dispatchMarkerClick(marker: Marker): Boolean {
        // A marker not in the list gives -1, which makes selectPlace set every marker to
        // unselected.
        val index = markers.indexOf(marker)
        hostFrg.onPlaceSelectedFromMap(index)
        selectPlace(index, true)
        // Returning true consumes the click so the map does not apply its own marker-click
        // handling.
        return true
    }

    fun showPlaces(places: List<Place>, forceCameraMove: Boolean = false) {
        if (!isMapReady) {
            actionsOnMap.add { showPlaces(places, forceCameraMove) }
            return
        }

        // Every call replaces all existing markers and drops any selection.
        clearMarkers()

        if (places.isEmpty()) {
            return
        }

        var shouldAddToMap = true
        val projection = requireMap.projection
        val visibleBounds = projection.visibleRegion.latLngBounds
        val boundsBuilder = LatLngBounds.Builder()
        for (place in places) {
            val markerOptions = MarkerOptions()
            val latLng = place.location.toLatLng()
            // The flag flips once and stays false; with three places where the second is
            // off-screen, the camera fits all three.
            if (shouldAddToMap && !visibleBounds.contains(latLng)) {
                shouldAddToMap = false
            }
            boundsBuilder.include(latLng)
            markerOptions.position(latLng)
            markerOptions.icon(unselectedIcon)
            val marker = requireMap.addMarker(markerOptions) ?: continue
            markers.add(marker)
        }

        // Move the camera when forced or when some places lie outside the visible area
        if (forceCameraMove || !shouldAddToMap) {
            val bounds = boundsBuilder.build()
            // 100 is the pixel padding kept between the fitted bounds and the map edges.
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100)
            requireMap.moveCamera(cameraUpdate)
        }
    }

    fun selectPlace(index: Int, moveCamera: Boolean) {
        if (!isMapReady) {
            actionsOnMap.add { selectPlace(index, moveCamera) }
            return
        }
        // Exactly one marker gets the selected icon and higher z-index so it draws above the
        // others; an index out of range unselects all.
        markers.withIndex().forEach { (i, marker) ->
            if (i == index) {
                marker.setIcon(selectedIcon)
                marker.zIndex = SELECTED_ZINDEX
                if (moveCamera) {
                    val latLng = marker.position
                    val cameraUpdate = CameraUpdateFactory.newLatLng(latLng)
                    requireMap.animateCamera(cameraUpdate)
                }
            } else {
                marker.zIndex = DEFAULT_ZINDEX
                marker.setIcon(unselectedIcon)
            }
        }
    }

    /**
     * Needs a ready map, or it throws.
     */
    fun getMapAreaLocation(): SearchLocationParam.MapArea = with(requireMap) {
        val center = cameraPosition.target.toLocation()
        val upperRight = projection.visibleRegion.farLeft.toLocation()
        val bottomLeft = projection.visibleRegion.nearRight.toLocation()
        SearchLocationParam.MapArea(center, upperRight, bottomLeft)
    }

    private fun clearMarkers() {
        // Clears everything drawn on the map, not only the tracked markers.
        requireMap.clear()
        markers.clear()
    }

    private fun getIcon(@DrawableRes iconRes: Int): BitmapDescriptor {
        val icon = requireContext().vectorToBitmap(iconRes)
        return BitmapDescriptorFactory.fromBitmap(icon)
    }
}
