/*
 * Turns a shared link into the place or event details screen. The navigation arguments are read
 * once into an Input, preferring a place id, then an experience id, then an event id, and it
 * throws if none is present. onCreate starts the fetch on the matching ViewModel, and
 * onActivityCreated sets the empty-state texts and the retry action, then subscribes to that
 * ViewModel's state. Each state update toggles the progress, empty and connection-error views. A
 * non-null result navigates to details and removes this fragment from the back stack. Experience
 * extends Event, so every Event branch also handles it, using the EXPERIENCE view mode.
 */
package com.alrotec.presenter.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.alrotec.R
import com.alrotec.databinding.FrgDeepLinkRecognitionBinding
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.event.details.EventViewModel
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.places.single.details.PlaceViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeepLinkRecognitionFragment : Fragment() {
    private lateinit var binding: FrgDeepLinkRecognitionBinding
    private val args by navArgs<DeepLinkRecognitionFragmentArgs>()
    /**
     * Lazy, so the arguments are read on first use, in onCreate's fetch. If both placeShareId and
     * eventShareId are set, the result is a Place.
     */
    private val input by lazy {
        val placeShareId = args.placeShareId
        val experienceShareId = args.experienceShareId
        if (placeShareId != null) {
            Input.Place(FetchId.ShareId(placeShareId))
        } else if (experienceShareId != null) {
            Input.Experience(FetchId.ShareId(experienceShareId))
        } else {
            val eventShareId = args.eventShareId
                ?: throw IllegalStateException("args should contain at least one shareId")
            Input.Event(FetchId.ShareId(eventShareId))
        }
    }

    private val placeVM: PlaceViewModel by viewModel()
    private val eventVM: EventViewModel by viewModel()

    private fun navigate(directions: NavDirections) {
        findNavController()
            .navigateSafe(directions, navOptions {
                // Inclusive popUpTo removes this fragment as well, so pressing Back on the details
                // screen does not return to this loading screen.
                popUpTo(R.id.deep_link_recognition_fragment) {
                    inclusive = true
                }
            })
    }

    private fun fetch() {
        // input is a delegated property, so these checks do not smart-cast it. id is reachable
        // because it lives on the base class, while viewMode needs the explicit cast on the next
        // branch.
        if (input is Input.Place) {
            placeVM.fetch(input.id, false)
        } else if (input is Input.Event) {
            eventVM.fetch(input.id, (input as Input.Event).viewMode, false)
        }
    }

    private fun handleGeneralState(state: VMResourceState<*>) {
        with(binding) {
            progress.isVisible = state.isLoading
            // The empty state shows either for an UnavailableContentException or when the active
            // ViewModel reports the content as unavailable, even without an error.
            emptyState.isVisible = state.customError is UnavailableContentException || !isAvailable()
            connectionError.isVisible = state.connectionError
            if (state.unknownError) {
                // This runs on every emitted state that has unknownError set, not only on the
                // first one.
                showUnknownError()
            }
        }
    }

    private fun handlePlace(state: VMResourceState<Place>) {
        handleGeneralState(state)
        val place = state.result
        // A null result covers loading and error states, and only an actual place triggers
        // navigation.
        if (place != null) {
            navigate(DeepLinkRecognitionFragmentDirections.actionToPlaceDetailsFragment(place.id, place))
        }
    }

    private fun handleEvent(state: VMResourceState<Event>) {
        handleGeneralState(state)
        val event = state.result
        if (event != null) {
            // The cast holds because handleEvent is only registered when input is an Event or
            // Experience.
            navigate(DeepLinkRecognitionFragmentDirections.actionToEventDetailsFragment(event.id, event, (input as Input.Event).viewMode))
        }
    }

    private fun initViews() {
        // An Experience input matches the Event branch and gets the event empty-state texts.
        when (input) {
            is Input.Place -> {
                binding.emptyState.title = getString(R.string.place_details_empty_title)
                binding.emptyState.message = getString(R.string.place_details_empty_msg)
            }
            is Input.Event -> {
                binding.emptyState.title = getString(R.string.event_details_empty_title)
                binding.emptyState.message = getString(R.string.event_details_empty_msg)
            }
        }
        binding.emptyState.applySetup()
        // Retry re-runs fetch with the same Input that was derived from the arguments.
        binding.connectionError.setRetryListener {
            fetch()
        }
    }

    /**
     * Used as an expression, this when must be exhaustive. Place and Event cover the sealed class,
     * because Experience is a subclass of Event.
     */
    private fun isAvailable(): Boolean = when (input) {
        is Input.Place -> placeVM.isAvailable
        is Input.Event -> eventVM.isAvailable
    }

    private fun observeViewModel() {
        if (input is Input.Place) {
            // Observing with viewLifecycleOwner ties the subscription to the view. LiveData hands
            // over its latest value on subscription, so a result produced by the fetch in onCreate
            // still reaches the handler.
            placeVM.resState.observe(
                viewLifecycleOwner,
                Observer { handlePlace(it) }
            )
        } else if (input is Input.Event) {
            eventVM.resState.observe(
                viewLifecycleOwner,
                Observer { handleEvent(it) }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FrgDeepLinkRecognitionBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fetch starts before the view exists. Its state is consumed later, once
        // observeViewModel subscribes.
        fetch()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        observeViewModel()
    }

    sealed class Input(val id: FetchId.ShareId) {
        class Place(id: FetchId.ShareId) : Input(id)
        /**
         * Open so that Experience can extend it, with a view mode that defaults to EVENT.
         */
        open class Event(id: FetchId.ShareId, val viewMode: EventViewMode = EventViewMode.EVENT) : Input(id)
        /** An experience's share link: fetched and shown as an experience on the event details screen. */
        class Experience(id: FetchId.ShareId) : Event(id, EventViewMode.EXPERIENCE)
    }
}
