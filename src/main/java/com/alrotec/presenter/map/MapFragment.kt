package com.alrotec.presenter.map

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.RemoteException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.q_2
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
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

import j5.b_2

import kotlin.jvm.internal.i_2

import org.koin.android.ext.android.inject

import u5.a_2
import u5.c_2

import w5.d_2

/**
 * Map setup and the location-permission request run in parallel, so either the map or the location
 * can arrive first.
 */
class MapFragment : PermissionsHandlingFragment(), c_2 {

    private val locationLiveData: LocationLiveData by inject()
    private val mapsHelper: MapsHelper by inject()
    private val args: MapFragmentArgs by navArgs()
    private lateinit var binding: FrgMapBinding
    private lateinit var map: a_2
    private lateinit var placeMarker: d_2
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
        // Asked after getMapAsync, so the permission result may come in before or after
        // onMapReady.
        askPermission(0, "android.permission.ACCESS_FINE_LOCATION")
    }

    override fun onPermissionsAsked(requestCode: Int) {
        if (permissionChecker.checkLocationPermission()) {
            // Both outcomes end in updateMap; an unavailable location still shows the place
            // marker, just without the user's position.
            locationLiveData.toSingleUpdate().observe(viewLifecycleOwner) { locationData ->
                if (locationData is LocationData.Update) {
                    updateMap(locationData.newLocation)
                } else if (locationData is LocationData.Unavailable) {
                    updateMap()
                }
            }
        } else {
            // Without permission the place marker is still shown, with no user location.
            updateMap()
        }
    }

    override fun onMapReady(googleMap: a_2) {
        map = googleMap
        val mapStyle = w5.c_2.c(requireContext())
        // Remote map failures are rethrown as runtime exceptions
        try {
            googleMap.a.m0(mapStyle)
        } catch (e: RemoteException) {
            throw w5.f_2(e)
        }
        // Replays an update that arrived before the map was ready; the last location value may be
        // null, giving a marker-only view.
        if (needToUpdateMarker) updateMap(locationLiveData.value?.location)
    }

    // Defers the update until the map is ready
    private fun updateMap(currentLocation: Location? = null) {
        // Until onMapReady assigns map, only the flag is set and onMapReady repeats the update.
        needToUpdateMarker = if (!::map.isInitialized) {
            true
        } else {
            showMyLocationIfPossible()
            // Must run before the camera animation, which reads the marker's position.
            addPlaceMarker()
            animateToMarkersPosition(currentLocation)
            false
        }
    }

    @SuppressLint("MissingPermission")
    private fun showMyLocationIfPossible() {
        // Checked again because onMapReady can reach this path whatever the earlier permission
        // outcome was.
        if (permissionChecker.checkLocationPermission()) {
            try {
                map.a.c0()
            } catch (e: RemoteException) {
                throw w5.f_2(e)
            }
        }
    }

    private fun addPlaceMarker() {
        val markerOptions = w5.e_2()
        markerOptions.m = LatLng(args.location.latitude, args.location.longitude)
        markerOptions.p = i_2.K(requireActivity().vectorToBitmap(R.drawable.ic_location_map))
        map.a(markerOptions)?.let { placeMarker = it }
    }

    private fun animateToMarkersPosition(currentLocation: Location?) {
        val boundsBuilder = LatLngBounds.a_2()
        val markerPosition = try {
            placeMarker.a.a()
        } catch (e: RemoteException) {
            throw w5.f_2(e)
        }
        boundsBuilder.b(markerPosition)
        // With a known current location the bounds cover both points; otherwise they hold the
        // marker alone.
        currentLocation?.run { boundsBuilder.b(LatLng(latitude, longitude)) }
        val bounds = boundsBuilder.a()
        // Padding is 20% of screen width, e.g. 1080 px wide gives 216 px.
        val padding = (0.20 * resources.displayMetrics.widthPixels).toInt()
        val update = try {
            val cameraUpdateFactory = i_2.t
            c5.m_2.i(cameraUpdateFactory, "CameraUpdateFactory is not initialized")
            q_2(cameraUpdateFactory.l(bounds, padding))
        } catch (e: RemoteException) {
            throw w5.f_2(e)
        }
        try {
            map.a.k0(update.h as b_2)
        } catch (e: RemoteException) {
            throw w5.f_2(e)
        }
    }

    private fun getMap() {
        (childFragmentManager.B(R.id.google_map_fragment) as? SupportMapFragment)?.getMapAsync(this)
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { i5.a_2.H(this).l() }
        binding.toolbar.title = args.name
    }

    private fun setupGetDirectionsButton() {
        binding.getDirectionsButton.setSafeOnClickListener {
            resolveAndStartIntent(mapsHelper.buildExternalMapsIntent(args.location.latitude, args.location.longitude))
            // Tracked after the intent is started.
            trackDirectionAnalytics()
        }
    }

    private fun trackDirectionAnalytics() {
        val from = when (args.from) {
            From.EVENT -> "event"
            From.PLACE -> "place"
        }
        analytics.trackEvent("directions", from)
    }
}
