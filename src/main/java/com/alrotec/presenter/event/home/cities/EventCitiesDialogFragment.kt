/*
 * Shows the city list as a bottom sheet that shares its EventCitiesViewModel with the parent
 * fragment. Once the activity is created, it sizes the list, installs the adapter, observes the
 * loaded cities and registers a sheet callback. Picking a city logs an analytics event, moves the
 * check in the adapter, stores the city in the view model and closes the sheet. On resume, the
 * sheet's maximum height is capped at the view's measured height, waiting for a layout pass if
 * none has finished yet.
 */
package com.alrotec.presenter.event.home.cities

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alrotec.R
import com.alrotec.databinding.DialogEventCitiesBinding
import com.alrotec.domain.event.model.EventCity
import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.extension.calculateScrolledContentHeight
import com.alrotec.presenter.general.extension.setCallback
import com.alrotec.presenter.general.extension.setMaxHeight
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EventCitiesDialogFragment : BottomSheetDialogFragment() {
    /**
     * The view model is taken from the parent fragment, so the parent and this sheet see the same
     * cities and current city. The sheet must be shown as a child fragment, or parentFragment!!
     * throws.
     */
    private val citiesVM: EventCitiesViewModel by sharedViewModel(from = { parentFragment!! })
    private val analytics: Analytics by inject()

    /**
     * This getter works only after initList has installed the adapter; before that, the cast
     * fails.
     */
    private val adapter: CitiesAdapter
        get() = binding.eventCitiesRv.adapter as CitiesAdapter

    private lateinit var binding: DialogEventCitiesBinding
    /**
     * Dismisses the fragment when the sheet is dragged fully hidden, so swiping it away also
     * removes the dialog.
     */
    private val behaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Timber.d("onCreateView")
        binding = DialogEventCitiesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        binding.eventCitiesRv.updateLayoutParams<ViewGroup.LayoutParams> {
            // The list height is set once from calculateScrolledContentHeight(0.6f), before any
            // data arrives.
            height = calculateScrolledContentHeight(0.6f)
        }
        // The adapter is created before the observer is registered, because handleCitiesState
        // reads the adapter.
        initList()
        citiesVM.resState.observe(viewLifecycleOwner) { handleCitiesState(it) }
        setCallback(behaviorCallback)
    }

    private fun handleCitiesState(state: VMResourceState<List<EventCity>>) {
        // A state whose result is null is ignored, and the rows already shown stay as they are.
        val cities = state.result ?: return
        // This throws if the view model's current city is null.
        val selectedCity = citiesVM.requireCurrentCity()
        adapter.setCities(cities, selectedCity)
    }

    private fun initList() {
        binding.eventCitiesRv.run {
            adapter = CitiesAdapter(::onCitySelected)
            val horizontalMargin =
                resources.getDimensionPixelSize(R.dimen.base_horizontal_margin)
            addItemDecoration(
                DividerItemDecoration(
                    context = activity!!,
                    showLast = false,
                    startMargin = horizontalMargin,
                    endMargin = horizontalMargin,
                )
            )
        }
    }

    /**
     * The steps run in this order: the adapter moves the check, the view model stores the choice,
     * and then the sheet closes.
     */
    fun onCitySelected(city: EventCity) {
        analytics.trackEvent("event_filters_city")
        adapter.select(city)
        citiesVM.setCurrentCity(city)
        dismiss()
    }

    override fun onResume() {
        super.onResume()
        view?.run {
            // If the view is laid out and no new layout is pending, measuredHeight is already
            // final and is used at once.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                setMaxHeight(measuredHeight)
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // The listener removes itself first, so the cap is applied after one
                        // layout pass only, not after every later layout.
                        removeOnLayoutChangeListener(this)
                        setMaxHeight(this@run.measuredHeight)
                    }
                })
            }
        }
    }

    override fun onDestroyView() {
        Timber.d("onDestroyView")
        super.onDestroyView()
        // Clears the sheet callback so that hiding events no longer reach this fragment once its
        // view is gone.
        setCallback(null)
    }
}
