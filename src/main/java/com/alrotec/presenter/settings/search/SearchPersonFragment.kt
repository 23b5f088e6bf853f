/*
 * Shows a searchable list of people and the actions a user can take on each row. Text typed into
 * the search view reaches the view model only through the delayed listener, which either starts a
 * text search or clears the current one. The view model's listingState flows into handleListState,
 * which sends paged lists to PersonListAdapter and toggles the empty sign. Row buttons start view
 * model actions, and their LiveData results go to handleActionResult, which reloads the listing
 * when a result arrives. onActivityCreated saves the input mode, builds the list and search, then
 * observes, and onDestroyView undoes each of these steps.
 */
package com.alrotec.presenter.settings.search

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.FrgPersonSearchBinding
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.changeSoftInputMode
import com.alrotec.presenter.general.extension.isUsableForSearch
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.widget.SearchView
import com.alrotec.presenter.personlist.adapter.PersonListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class SearchPersonFragment : WafyFragment() {
    private lateinit var binding: FrgPersonSearchBinding
    private val nameFormatter: NameFormatter by inject()
    private val resizer: ImageResizer by inject()
    private val viewModel: SearchPersonViewModel by viewModel()
    /**
     * Holds the mode that changeSoftInputMode returned, so onDestroyView can put it back; while it
     * is null, no restore happens.
     */
    private var originalInputMode: Int? = null
    /**
     * The lazy value is first read in setupSearch or onDestroyView, and context!! throws if the
     * fragment is not attached at that moment.
     */
    private val inputManager: InputMethodManager by lazy {
        context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    // Scrolls to the top when new results are inserted at the start, unless disabled during a list swap
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        // handleListState sets this to false before the first list is submitted into an empty
        // adapter and sets it to true again in the commit callback, so the initial fill does not
        // trigger a scroll.
        var isEnabled = true
        override fun onItemRangeInserted(
            positionStart: Int,
            itemCount: Int
        ) {
            if (isEnabled && positionStart == 0) {
                binding.searchPersonResultList.smoothScrollToPosition(0)
            }
        }
    }
    private val searchListener = object : SearchView.DelayedOnQueryTextListener() {
        // Submitting is ignored, so searches start only from the delayed text-change callback.
        override fun onQueryTextSubmit(query: String?) = Unit

        override fun onQueryTextChangeWithDelay(query: String?) {
            // The !! below relies on isUsableForSearch being false for a null query; any query
            // that fails the check clears the search instead.
            if (query.isUsableForSearch) {
                viewModel.searchByText(query!!)
            } else {
                viewModel.clearCurrentSearch()
            }
        }
    }

    private fun handleListState(viewState: ListingViewState<Person>) {
        Timber.d("handleListState, $viewState")
        if (viewState.connectionError) {
            showConnectionError()
        }

        // Only a known count of exactly zero shows the sign: a totalCount of null gives null ==
        // true, which is false, so the sign stays GONE.
        val shouldShowEmptyListSign = viewState.totalCount?.let { it == 0 } == true
        binding.viewSearchEmpty.visibility = if (shouldShowEmptyListSign) View.VISIBLE else View.GONE

        // An initial state is submitted even when its pagedList is null, which empties the
        // adapter, for example after clearCurrentSearch.
        if (viewState.pagedList != null || viewState.isInitialState()) {
            val adapter = binding.searchPersonResultList.adapter as PersonListAdapter
            if (adapter.currentList.isNullOrEmpty()) adapterObserver.isEnabled = false
            adapter.submitList(viewState.pagedList) {
                // The footer state is set inside the commit callback, so it always matches the
                // list that was just applied, not the previous one.
                adapter.setNextPageState(viewState.toNextPageState())
                adapterObserver.isEnabled = true
            }
        }
    }

    fun onRetryClick() {
        Timber.d("onRetryClick")
        viewModel.retryListingLoading()
    }

    private fun setupList() {
        Timber.d("setupList")
        // setupList runs from onActivityCreated, so activity!! expects the fragment to be attached
        // there.
        val activity = activity!!
        val horizontalMargin = resources.getDimensionPixelSize(R.dimen.person_list_divider_start_margin)
        binding.searchPersonResultList.addItemDecoration(
            DividerItemDecoration(
                activity, startMargin = horizontalMargin
            )
        )
        val adapter = PersonListAdapter(
            glide = GlideApp.with(this),
            nameFormatter = nameFormatter,
            resizer = resizer,
            onItemClick = ::openProfileScreen,
            onUnblockButtonClick = ::onUnblockPersonClick,
            onFollowButtonClick = ::onFollowPersonClick,
            onUnFollowButtonClick = ::onUnfollowPersonClick,
            onRequestFollowingClick = ::onRequestFollowingClick,
            retryCallback = ::onRetryClick
        )
        binding.searchPersonResultList.adapter = adapter
        // A new adapter is built for each view and gets the shared observer; onDestroyView
        // unregisters the observer from whatever adapter the list holds at that time.
        adapter.registerAdapterDataObserver(adapterObserver)
    }

    fun openProfileScreen(person: Person) {
        Timber.d("openProfileScreen")
        // The signed-in user goes to their own profile screen with no arguments, while any other
        // person is passed to the person profile screen.
        val direction = when (person.isSignedUser) {
            true -> SearchPersonFragmentDirections.actionToUserProfileFragment()
            else -> SearchPersonFragmentDirections.actionToPersonProfileFragment(person)
        }
        findNavController().navigateSafe(direction)
    }

    fun onUnblockPersonClick(person: Person) {
        Timber.d("onUnblockPersonClick")
        val name = nameFormatter.format(person.firstName, person.lastName)
        val dialogMessage = getString(R.string.person_profile_unblock_confirm_msg, name)
        // Only the positive button unblocks; the negative button has a null listener, so it just
        // dismisses the dialog.
        AlertDialog.Builder(activity!!)
            .setMessage(dialogMessage)
            .setNegativeButton(R.string.general_cancel_btn_label, null)
            .setPositiveButton(
                R.string.person_profile_dialog_unblock_btn_label
            ) { _: DialogInterface, _: Int -> unblockPerson(person) }
            .show()
    }

    private fun unblockPerson(person: Person) {
        Timber.d("unblockPerson")
        // Every click adds a new observer on a fresh LiveData; each one is tied to
        // viewLifecycleOwner and is removed when the view is destroyed.
        viewModel.unblockPerson(person).observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    fun onFollowPersonClick(person: Person) {
        Timber.d("onFollowPersonClick")
        viewModel.followPerson(person).observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    fun onUnfollowPersonClick(person: Person) {
        Timber.d("onUnfollowPersonClick")
        viewModel.unfollowPerson(person).observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    fun onRequestFollowingClick(person: Person) {
        Timber.d("onRequestFollowingClick")
        AlertDialog.Builder(activity!!)
            .setTitle(R.string.followings_request_following_dialog_title)
            .setMessage(R.string.followings_request_following_dialog_text)
            .setNegativeButton(R.string.general_no, null)
            .setPositiveButton(R.string.general_yes) { _: DialogInterface, _: Int ->
                viewModel.requestFollowing(person).observe(viewLifecycleOwner) { handleActionResult(it) }
            }
            .show()
    }

    private fun setupSearch(focus: Boolean) {
        Timber.d("setupSearch")
        binding.searchPersonSearchView.onQueryTextListener = searchListener
        // Focus and the keyboard are requested only when the caller passes true, which
        // onActivityCreated does only for an empty listing, so returning to existing results
        // leaves the keyboard hidden.
        if (focus) with(binding.searchPersonSearchView) {
            requestFocus()
            inputManager.showSoftInput(findFocus(), 0)
        }
    }

    companion object {
        private const val ANIM_DURATION = 300L
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val transition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        // The shared-element enter transition uses the platform move transition, shortened to
        // ANIM_DURATION (300 ms).
        transition.duration = ANIM_DURATION
        sharedElementEnterTransition = transition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and assigned here, so any binding access before onCreateView throws.
        binding = FrgPersonSearchBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        // Resize mode lets the result list shrink above the keyboard, and the mode it replaced is
        // kept for onDestroyView.
        originalInputMode = changeSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setupList()
        setupSearch(viewModel.listingIsEmpty())
        // When results already exist, for example after coming back from a profile, they are
        // refreshed through invalidateWithCache before observing starts.
        if (!viewModel.listingIsEmpty()) viewModel.invalidateWithCache()
        viewModel.listingState.observe(viewLifecycleOwner) { handleListState(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Timber.d("onDestroyView")
        // Teardown runs in reverse of setup: the listener is cleared, the observer is
        // unregistered, the keyboard is hidden using the search view's window token, and the saved
        // input mode is restored last.
        searchListener.clear()
        binding.searchPersonResultList.adapter?.unregisterAdapterDataObserver(adapterObserver)
        inputManager.hideSoftInputFromWindow(binding.searchPersonSearchView.windowToken, 0)
        originalInputMode?.also { changeSoftInputMode(it) }
    }

    override fun handleActionResult(
        action: VMResourceState<Unit>,
        messageWhenIdle: String?
    ) {
        super.handleActionResult(action, messageWhenIdle)
        // The listing is reloaded only when action.result is non-null; otherwise only the base
        // handling runs.
        if (action.result != null) viewModel.invalidateWithCache()
    }
}
