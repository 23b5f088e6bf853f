/*
 * Presents a search field with a delayed autocomplete list of categories, events and tags, and
 * returns the user's choice to the previous screen. Text changes are sent to the view model, and
 * its observed resource state is rendered into Groupie sections. Submitting text, tapping an item
 * or pressing back each store an EventAutocompleteResult in the shared FragmentResultCarrier under
 * this fragment's destination id, then navigate up. The search field is prefilled from the
 * navigation argument only when there is no saved state.
 */
package com.alrotec.presenter.event.autocomplete

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrotec.R
import com.alrotec.databinding.FrgEventAutocompleteBinding
import com.alrotec.domain.event.model.AutocompleteResult
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.general.model.SimpleAutocompleteModel
import com.alrotec.presenter.event.general.EventAutocompleteResult
import com.alrotec.presenter.event.general.EventSearchInput
import com.alrotec.presenter.general.FragmentResultCarrier
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.hideKeyboard
import com.alrotec.presenter.general.extension.isUsableForSearch
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.widget.SearchView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.Section
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventAutocompleteFragment : WafyFragment() {

    companion object {
        /**
         * Duration in milliseconds of the shared-element move transition set in onCreate.
         */
        private const val ANIM_DURATION = 300L
    }

    private val args: EventAutocompleteFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the screen that navigated here can still read the result after
     * navigateUp removes this fragment.
     */
    private val resultCarrier by sharedViewModel<FragmentResultCarrier>()
    private val eventAutocompleteVM by viewModel<EventAutocompleteViewModel>()
    private val dateTimeFormatter by inject<DateTimeFormatter>()
    private val inputManager by lazy {
        // Resolved lazily because a context exists only once the fragment is attached; it is first
        // used from showKeyboard.
        context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
    private lateinit var binding: FrgEventAutocompleteBinding
    /**
     * Enabled from creation, so back always ends with a Cancelled result instead of a plain pop;
     * it is registered in onActivityCreated against the view lifecycle.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResultAndClose(EventAutocompleteResult.Cancelled)
        }
    }
    private val searchListener = object : SearchView.DelayedOnQueryTextListener() {
        override fun onQueryTextChangeWithDelay(newText: String?) {
            Timber.d("place, onQueryTextChangeWithDelay $newText")
            // Text rejected by isUsableForSearch empties the list and resets the view model state,
            // so results from an earlier query do not linger.
            if (newText.isUsableForSearch) {
                autocomplete(newText!!)
            } else {
                clearAutocompleteList()
                eventAutocompleteVM.resetState()
            }
        }

        override fun onQueryTextSubmit(query: String?) {
            Timber.d("place, onQueryTextSubmit $query")
            // Null or empty text is turned into null before being passed on in SearchApplied.
            val fixedQuery = query.takeIf { !it.isNullOrEmpty() }
            setResultAndClose(EventAutocompleteResult.SearchApplied(fixedQuery))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        setupSearchField()
        setupList()
        // Posted so focus and the soft keyboard are requested after the search view has been laid
        // out.
        binding.eventAutocompleteSearchView.post { showKeyboard() }

        // Prefill only on first creation; after a restore, applying the argument again would
        // replace what the user typed since.
        if (savedInstanceState == null) {
            applyInput(args.input)
        }

        // Observed with the view lifecycle so updates stop once the view, and with it the binding,
        // is destroyed.
        eventAutocompleteVM.resState.observe(viewLifecycleOwner) { handleAutocomplete(it) }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates the shared element from the previous screen into this one.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move).apply {
                duration = ANIM_DURATION
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("onCreateView")
        binding = FrgEventAutocompleteBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        activity?.hideKeyboard()
        // The listener is a fragment field that outlives the view, so it is cleared here along
        // with the view.
        searchListener.clear()
    }

    /**
     * Every exit path goes through here: the result is stored first, keyed by this destination id,
     * and only then does navigation pop back, so the previous screen can find it.
     */
    private fun setResultAndClose(result: EventAutocompleteResult) {
        resultCarrier.setResult(R.id.event_autocomplete_fragment, result)
        findNavController().navigateUp()
    }

    private fun setupList() {
        binding.eventAutocompleteRv.adapter = GroupAdapter<GroupieViewHolder>().apply {
            setOnItemClickListener(::onItemClicked)
        }
        // The same horizontal margin insets both ends of each divider; showLast = false leaves no
        // divider after the final row.
        val dividerSize = resources.getDimensionPixelSize(R.dimen.base_horizontal_margin)
        binding.eventAutocompleteRv.addItemDecoration(
            DividerItemDecoration(
                context = activity!!,
                showLast = false,
                startMargin = dividerSize,
                endMargin = dividerSize
            )
        )
    }

    private fun applyInput(input: EventSearchInput) {
        Timber.d("applyInput, $input")
        // Free text wins over a tag; a tag becomes '#' plus the second value of its pair, e.g.
        // "music" gives "#music", which autocomplete then treats as a tag search.
        val query = when {
            !input.text.isNullOrEmpty() -> input.text
            input.tag != null -> "#${input.tag!!.second}"
            else -> null
        }

        if (!query.isNullOrEmpty()) {
            val searchView = binding.eventAutocompleteSearchView
            searchView.binding.inputEt.setText(query)
            // Puts the cursor at the end so further typing appends to the prefilled text.
            searchView.binding.inputEt.setSelection(query.length)
            autocomplete(query)
        }
    }

    private fun autocomplete(query: String) {
        // A leading '#' marks a tag search: "#jazz" is sent as "jazz" with the flag true, "jazz"
        // as "jazz" with false; removePrefix strips only one '#'.
        val startsWithPound = query.startsWith("#")
        val fixedQuery = query.removePrefix("#")
        eventAutocompleteVM.autocomplete(fixedQuery, startsWithPound)
    }

    private fun handleAutocomplete(state: VMResourceState<AutocompleteResult>) {
        Timber.d("handleAutocomplete")
        // Error flags only show messages; the list is still updated from result below, so a null
        // result clears it.
        if (state.connectionError) {
            showConnectionError()
        }
        if (state.unknownError) {
            showUnknownError()
        }
        val result = state.result
        when {
            result == null -> clearAutocompleteList()
            else -> renderAutocompleteList(result)
        }
    }

    private fun clearAutocompleteList() {
        // Relies on setupList having installed a GroupAdapter before any state arrives.
        val adapter = binding.eventAutocompleteRv.adapter as GroupAdapter<GroupieViewHolder>
        adapter.update(listOf())
    }

    private fun renderAutocompleteList(result: AutocompleteResult) {
        Timber.d("renderAutocompleteList")
        val adapter = binding.eventAutocompleteRv.adapter as GroupAdapter<GroupieViewHolder>
        val sections = mutableListOf<Section>()

        // Tags-only requests build just the tag section; otherwise sections go categories, events,
        // tags, and a null events list leaves its section empty rather than dropping it.
        if (!result.isTagsOnlyRequest) {
            sections += Section().apply { update(result.categories.toCategoryItems()) }
            sections += Section().apply {
                result.events?.toEventItems(dateTimeFormatter)?.let { update(it) }
            }
        }
        sections += Section().apply { update(result.tags.toTagItems()) }
        // Replacing the top-level groups lets GroupAdapter diff against the list shown before.
        adapter.update(sections)
    }

    private fun onTagSelected(tag: SimpleAutocompleteModel) {
        // Passed on as an id-to-name pair, so the name travels along with the id.
        val pair = tag.id to tag.name
        setResultAndClose(EventAutocompleteResult.TagSelected(pair))
    }

    private fun onCategorySelected(category: SimpleAutocompleteModel) {
        setResultAndClose(EventAutocompleteResult.CategorySelected(category.id))
    }

    private fun onEventSelected(event: Event) {
        setResultAndClose(EventAutocompleteResult.EventSelected(event))
    }

    private fun onItemClicked(item: Item<*>, view: View) {
        // Clicks on any other item type are ignored and the screen stays open.
        when (item) {
            is EventItem -> onEventSelected(item.event)
            is CategoryItem -> onCategorySelected(item.category)
            is TagItem -> onTagSelected(item.tag)
        }
    }

    private fun setupSearchField() {
        Timber.d("setupSearchFields")
        binding.eventAutocompleteSearchView.onQueryTextListener = searchListener
    }

    private fun showKeyboard() {
        // The view from viewWithFocus is focused first, since showSoftInput acts on a focused
        // view.
        binding.eventAutocompleteSearchView.viewWithFocus.requestFocus()
        inputManager.showSoftInput(binding.eventAutocompleteSearchView.viewWithFocus, 0)
    }
}
