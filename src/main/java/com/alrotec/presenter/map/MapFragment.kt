/*
 * Shows one place from the navigation arguments on a styled map, with a toolbar titled by the
 * place name and a button that opens directions outside the app. onViewCreated starts the
 * asynchronous map load and the location permission request together, so either the permission
 * result or onMapReady may arrive first. updateMap is where the two meet. Before the map exists it
 * only sets needToUpdateMarker, and onMapReady repeats the update once map is assigned. Each full
 * update adds the place marker and animates the camera to frame it, plus the user's position when
 * one is known.
 */
package com.alrotec.presenter.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.alrotec.R
import com.alrotec.databinding.FrgMapBinding
import com.alrotec.domain.general.model.Location
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.extension.resolveAndStartIntent
import com.alrotec.presenter.general.extension.toSingleUpdate
import com.alrotec.presenter.general.extension.vectorToBitmap
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.location.LocationData
import com.alrotec.presenter.general.location.LocationLiveData
import com.alrotec.presenter.general.maps.MapsHelper
import com.alrotec.presenter.general.permissions.PermissionsHandlingFragment

import org.koin.android.ext.android.inject

class MapFragment : PermissionsHandlingFragment(), OnMapReadyCallback {

    private val locationLiveData: LocationLiveData by inject()
    private val mapsHelper: MapsHelper by inject()
    private val args: MapFragmentArgs by navArgs()
    private lateinit var binding: FrgMapBinding
    private lateinit var map: GoogleMap
    private lateinit var placeMarker: Marker
    /**
     * Set when an update is requested before onMapReady has assigned map, and cleared after a full
     * update runs.
     */
    private var needToUpdateMarker = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgMapBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupGetDirectionsButton()
        getMap()
        // onPermissionsAsked does not use the request code; it checks the permission again itself.
        askPermission(0, "android.permission.ACCESS_FINE_LOCATION")
    }

    override fun onPermissionsAsked(requestCode: Int) {
        if (permissionChecker.checkLocationPermission()) {
            // With permission, the camera waits for a location result. An Update frames both the
            // place and the user, Unavailable frames the marker alone, and other values trigger no
            // update.
            locationLiveData.toSingleUpdate().observe(viewLifecycleOwner) { locationData ->
                if (locationData is LocationData.Update) {
                    updateMap(locationData.newLocation)
                } else if (locationData is LocationData.Unavailable) {
                    updateMap()
                }
            }
        } else {
            // Without permission the place marker is still shown, just without the user's
            // position.
            updateMap()
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        val mapStyle = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style)
        // Remote map failures are rethrown as runtime exceptions
        try {
            googleMap.setMapStyle(mapStyle)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // Uses the latest cached location, which may be null, in which case only the marker is
        // framed.
        if (needToUpdateMarker) updateMap(locationLiveData.value?.location)
    }

    // Defers the update until the map is ready
    private fun updateMap(currentLocation: Location? = null) {
        // isInitialized is required here because reading an unassigned lateinit map throws
        // UninitializedPropertyAccessException.
        needToUpdateMarker = if (!::map.isInitialized) {
            true
        } else {
            showMyLocationIfPossible()
            // The marker must be added before animating, since animateToMarkersPosition reads
            // placeMarker's position.
            addPlaceMarker()
            animateToMarkersPosition(currentLocation)
            false
        }
    }

    /**
     * The lint warning is suppressed because the permission check inside this method guards
     * setting isMyLocationEnabled.
     */
    @SuppressLint("MissingPermission")
    private fun showMyLocationIfPossible() {
        if (permissionChecker.checkLocationPermission()) {
            try {
                map.isMyLocationEnabled = true
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    private fun addPlaceMarker() {
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(args.location.latitude, args.location.longitude))
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(requireActivity().vectorToBitmap(R.drawable.ic_location_map)))
        map.addMarker(markerOptions)?.let { placeMarker = it }
    }

    private fun animateToMarkersPosition(currentLocation: Location?) {
        val boundsBuilder = LatLngBounds.Builder()
        val markerPosition = try {
            placeMarker.position
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // The marker is always included, so build() always has at least one point. With no current
        // location, the bounds collapse to that single point.
        boundsBuilder.include(markerPosition)
        currentLocation?.run { boundsBuilder.include(LatLng(latitude, longitude)) }
        val bounds = boundsBuilder.build()
        // Padding is 20% of the screen width in pixels, applied on each side. For example, a width
        // of 1080 gives (0.20 * 1080).toInt() = 216.
        val padding = (0.20 * resources.displayMetrics.widthPixels).toInt()
        val update = try {
            CameraUpdateFactory.newLatLngBounds(bounds, padding)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        try {
            map.animateCamera(update)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
    }

    /**
     * If the child fragment is missing or is not a SupportMapFragment, onMapReady never runs and
     * any requested update stays deferred.
     */
    private fun getMap() {
        (childFragmentManager.findFragmentById(R.id.google_map_fragment) as? SupportMapFragment)?.getMapAsync(this)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.toolbar.title = args.name
    }

    private fun setupGetDirectionsButton() {
        binding.getDirectionsButton.setSafeOnClickListener {
            // Hands the place's coordinates to an external maps intent, then records the analytics
            // event.
            resolveAndStartIntent(mapsHelper.buildExternalMapsIntent(args.location.latitude, args.location.longitude))
            trackDirectionAnalytics()
        }
    }

    private fun trackDirectionAnalytics() {
        // The when is used as an expression over From, so adding a From value stops compilation
        // until a label is added here.
        val from = when (args.from) {
            From.EVENT -> "event"
            From.PLACE -> "place"
        }
        analytics.trackEvent("directions", from)
    }
}
