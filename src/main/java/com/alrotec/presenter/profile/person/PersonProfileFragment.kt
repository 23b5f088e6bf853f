/*
 * Shows another user's profile: it starts loading a person from the navigation arguments, observes
 * the view model's profile state and redraws the header, reputation ring, points, stats and follow
 * or block controls from each loaded Person. Stat clicks open lists for the loaded person. Each
 * action (follow, unfollow, request, cancel request, block, unblock, report) shows a progress
 * dialog, calls a view model method that returns LiveData, and routes its values to
 * handleActionResult, which also closes the dialog. All handlers share the person held in resState
 * through getPerson, which throws when nothing has loaded, so most entry points return early on a
 * null result. onCreateView starts the fetch and inflates the binding; onActivityCreated then
 * wires the toolbar and clicks and only afterwards starts observing.
 */
package com.alrotec.presenter.profile.person

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgPersonProfileBinding
import com.alrotec.domain.general.reputation.ReputationHelper
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.formatToString
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.setAllOnClickListener
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.general.widget.PersonItemActionView
import com.alrotec.presenter.personlist.PersonListType
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PersonProfileFragment : WafyFragment() {

    /**
     * Holds resState, the loaded person that rendering and every click handler read.
     */
    private val viewModel: PersonProfileViewModel by viewModel()

    private val nameFormatter: NameFormatter by inject()

    private val resizer: ImageResizer by inject()

    /**
     * Assigned in onCreateView; every init and render method touches it, so none may run before
     * that.
     */
    private lateinit var binding: FrgPersonProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tracked once per fragment creation, not again when only the view is recreated.
        analytics.trackEvent("profile_open", "another_user")
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Timber.d("onActivityCreated")
        initToolbar()
        initClicks()
        // Called after initClicks, which sets no listener on the check-ins views; setting one
        // later could make them clickable again.
        lockCheckInsButton()
        // Registered last so the first render already finds the listeners and, for signed-in
        // users, the menu that enableBlock looks up. Null states are skipped, and the view
        // lifecycle owner stops delivery when the view is destroyed.
        viewModel.resState.observe(viewLifecycleOwner, Observer { state -> state?.let { handlePersonState(it) } })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // The fetch starts before the view exists; its result reaches the screen once the observer
        // is attached in onActivityCreated, since LiveData hands the latest value to a new
        // observer.
        initFromArgs()
        binding = FrgPersonProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GlideApp.with(this).clear()
    }

    private fun initClicks() {
        Timber.d("initClicks")
        // Each stat has an icon and a count text, and both views share one listener.
        binding.personsProfileStatsArea.run {
            listOf(followersImageView, followersCountTv).setAllOnClickListener {
                Timber.d("followers_group click")
                // Returns before getPerson, which would throw while no person is loaded.
                viewModel.resState.value?.result ?: return@setAllOnClickListener
                val person = getPerson()
                // Passes the loaded follower count along with the id; the following list below
                // does the same with the following count.
                val pltd = PersonProfileFragmentDirections.actionToPersonListFragment(
                    PersonListType.PersonFollowers(person.followerCount, person.id)
                )
                findNavController().navigateSafe(pltd)
            }
            listOf(followingImageView, followingCountTv).setAllOnClickListener {
                Timber.d("following_group click")
                viewModel.resState.value?.result ?: return@setAllOnClickListener
                val person = getPerson()
                val pltd = PersonProfileFragmentDirections.actionToPersonListFragment(
                    PersonListType.PersonFollowings(person.followingCount, person.id)
                )
                findNavController().navigateSafe(pltd)
            }
            listOf(reviewsImageView, reviewsCountTv).setAllOnClickListener {
                viewModel.resState.value?.result ?: return@setAllOnClickListener
                val ptpd = PersonProfileFragmentDirections.actionToTips(getPerson().id)
                findNavController().navigateSafe(ptpd)
            }
            listOf(photosImageView, photosCountTv).setAllOnClickListener {
                viewModel.resState.value?.result ?: return@setAllOnClickListener
                val ptd = PersonProfileFragmentDirections.actionToPhotos(getPerson().id)
                findNavController().navigateSafe(ptd)
            }
        }
        // The action view decides which of its buttons is showing; the fragment supplies a handler
        // for each of them.
        binding.header.personsProfileActionView.setListeners(
            onUnblockButtonClick = ::onUnBlockPersonClick,
            onFollowButtonClick = ::onFollowPersonClick,
            onUnFollowButtonClick = ::onUnFollowPersonClick,
            onRequestToFollowClick = ::onRequestToFollowClick
        )
        // This button lives outside the action view; renderProfileInfo shows it only in the
        // PENDING_REQUEST state.
        binding.header.personsActionCancelRequestBtn.setSafeOnClickListener { onCancelFollowingRequestClick() }
    }

    private fun initFromArgs() {
        Timber.d("initFromArgs")
        // Throws if the fragment was created without arguments.
        val args = PersonProfileFragmentArgs.fromBundle(arguments!!)
        when (val personModel = args.person) {
            // Only an id was passed, so the screen waits for the fetch.
            null -> viewModel.fetchPerson(args.personId)
            else -> {
                // A passed model is handed to the view model first, then the full person is
                // fetched by that model's id.
                viewModel.setInitialPersonModel(personModel)
                viewModel.fetchPerson(personModel.id)
            }
        }
    }

    private fun initToolbar() {
        Timber.d("initToolbar")
        // Block and report menu items exist only for signed-in users, while back navigation is
        // always wired.
        if (isUserSignedIn) {
            binding.toolbar.run {
                inflateMenu(R.menu.person_profile_menu)
                setOnMenuItemClickListener(::onMenuItemClick)
            }
        }
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    /**
     * Check-ins are always locked: the lock icon is shown and neither the icon nor the count
     * reacts to clicks.
     */
    private fun lockCheckInsButton() {
        binding.personsProfileStatsArea.checkInsImageView.setImageResource(R.drawable.ic_stats_lock)
        binding.personsProfileStatsArea.checkInsImageView.isClickable = false
        binding.personsProfileStatsArea.checkInsCountTv.isClickable = false
    }

    /**
     * Reached only through onMenuItemClick, which returns early while no person is loaded.
     */
    private fun onBlockPersonClick() {
        Timber.d("onBlockPersonClick")
        val person = getPerson()
        // The dialog only confirms; blocking starts from the positive button, and the negative
        // button with a null listener just dismisses.
        val positiveHandler = DialogInterface.OnClickListener { _, _ -> blockPerson() }
        val message = getString(
            R.string.person_profile_block_confirm_msg,
            nameFormatter.format(person.firstName, person.lastName)
        )
        AlertDialog.Builder(activity!!).setMessage(message)
            .setNegativeButton(R.string.general_cancel_btn_label, null)
            .setPositiveButton(R.string.person_profile_dialog_block_btn_label, positiveHandler)
            .show()
    }

    private fun blockPerson() {
        Timber.d("blockPerson")
        // The progress dialog is closed in the handleActionResult override once the action's
        // LiveData emits.
        showProgressDialog()
        // Each call returns its own LiveData, observed with the view lifecycle, so observation
        // ends when the view is destroyed.
        viewModel.blockPerson(person = getPerson())
            .observe(viewLifecycleOwner, Observer { handleActionResult(it) })
    }

    fun onFollowPersonClick() {
        Timber.d("onFollowPersonClick")
        // Signed-out users get the login dialog instead of a follow request.
        when (isUserSignedIn) {
            true -> followPerson()
            false -> showLoginDialog()
        }
    }

    fun onUnBlockPersonClick() {
        Timber.d("onUnBlockPersonClick")
        viewModel.resState.value?.result ?: return
        val person = getPerson()
        val positiveHandler = DialogInterface.OnClickListener { _, _ -> unblockPerson() }
        val message = getString(
            R.string.person_profile_unblock_confirm_msg,
            nameFormatter.format(person.firstName, person.lastName)
        )
        AlertDialog.Builder(activity!!).setMessage(message)
            .setNegativeButton(R.string.general_cancel_btn_label, null)
            .setPositiveButton(R.string.person_profile_dialog_unblock_btn_label, positiveHandler)
            .show()
    }

    fun onUnFollowPersonClick() {
        Timber.d("unFollowPerson")
        viewModel.resState.value?.result ?: return
        showProgressDialog()
        viewModel.unfollowPerson(getPerson())
            .observe(viewLifecycleOwner, Observer { handleActionResult(it) })
    }

    fun onRequestToFollowClick() {
        Timber.d("onRequestToFollowClick")
        when (isUserSignedIn) {
            true -> requestToFollow()
            false -> showLoginDialog()
        }
    }

    /**
     * Returns true even when no person is loaded, so the toolbar treats every click as consumed.
     */
    private fun onMenuItemClick(item: MenuItem?): Boolean {
        viewModel.resState.value?.result ?: return true
        when (item?.itemId) {
            R.id.block_person_menu_item -> onBlockPersonClick()
            R.id.report_person_menu_item -> onReportPersonClick()
        }
        return true // mean that it has been handled
    }

    private fun onReportPersonClick() {
        Timber.d("onReportPersonClick")
        val person = getPerson()
        val positiveHandler = DialogInterface.OnClickListener { _, _ -> reportPerson() }
        val message = getString(
            R.string.person_profile_report_confirm_msg,
            nameFormatter.format(person.firstName, person.lastName)
        )
        AlertDialog.Builder(activity!!).setMessage(message)
            .setNegativeButton(R.string.general_cancel_btn_label, null)
            .setPositiveButton(R.string.person_profile_dialog_report_btn_label, positiveHandler)
            .show()
    }

    private fun onCancelFollowingRequestClick() {
        Timber.d("onCancelFollowingRequestClick")
        viewModel.resState.value?.result ?: return
        showProgressDialog()
        viewModel.cancelFollowingRequest(getPerson()).observe(
            viewLifecycleOwner,
            Observer { handleActionResult(it) }
        )
    }

    private fun followPerson() {
        Timber.d("followPerson")
        viewModel.resState.value?.result ?: return
        showProgressDialog()
        viewModel.followPerson(getPerson())
            .observe(viewLifecycleOwner, Observer { handleActionResult(it) })
    }

    private fun reportPerson() {
        Timber.d("reportPerson")
        showProgressDialog()
        viewModel.reportPerson(getPerson())
            .observe(viewLifecycleOwner, Observer {
                // Only reporting passes a success message; the other actions use the default of
                // handleActionResult.
                handleActionResult(it, getString(R.string.general_reported_successfully))
            })
    }

    private fun requestToFollow() {
        Timber.d("requestToFollow")
        // Repeats the loaded-person guard, since onRequestToFollowClick itself does not check it.
        viewModel.resState.value?.result ?: return
        showProgressDialog()
        viewModel.requestToFollowPerson(getPerson())
            .observe(viewLifecycleOwner, Observer { handleActionResult(it) })
    }

    private fun unblockPerson() {
        Timber.d("unblockPerson")
        showProgressDialog()
        viewModel.unblockPerson(getPerson())
            .observe(viewLifecycleOwner, Observer { handleActionResult(it) })
    }

    /**
     * Throws if no person has loaded yet. Menu, stats and action handlers return early when no
     * result is loaded; the other callers assume the profile state already holds a result.
     */
    private fun getPerson() = viewModel.resState.value!!.result!!

    /**
     * Runs for every value an action's LiveData emits: the base handling first, then the progress
     * dialog is closed.
     */
    override fun handleActionResult(
        action: VMResourceState<Unit>,
        successMessage: String?
    ) {
        super.handleActionResult(action, successMessage)
        dismissProgressDialog()
    }

    override fun onBackFromAuthWithUser() {
        Timber.d("onBackFromAuthWithUser, back from sign in with user")
        // When the signed-in user turns out to be the viewed person, this screen is popped and
        // replaced by the own profile, so it does not stay underneath. A null user info makes the
        // ids differ and takes the else branch. getPerson throws here if no person has loaded yet.
        if (userLocalSource.getUserInfo()?.id == getPerson().id) {
            val directions = PersonProfileFragmentDirections.actionToUserProfileFragment()
            findNavController().popBackStack()
            findNavController().navigate(directions)
        } else {
            // Refetches so follow and block flags reflect the newly signed-in user; initToolbar
            // then adds the menu that was skipped while signed out.
            viewModel.fetchPerson(getPerson().id)
            initToolbar()
        }
    }

    private fun handlePersonState(state: VMResourceState<Person>) {
        Timber.d("handlePersonState, state = $state")
        // A result is rendered even when the same state also carries an error flag, so a loaded
        // person can stay visible beside the error.
        state.result?.let { renderProfileInfo(it) }
        if (state.connectionError) showConnectionError()
        if (state.unknownError) showUnknownError()
    }

    private fun renderProfileInfo(person: Person) {
        Timber.d("renderProfileInfo")
        with(person) {
            // Image loading waits for layout so the resizer can use the view's size
            binding.header.personProfilePictureIv.post {
                GlideApp.with(this@PersonProfileFragment)
                    .load(resizer.getUrlForView(image, binding.header.personProfilePictureIv))
                    .circleCrop()
                    .placeholder(R.drawable.avatar_placeholder)
                    .into(binding.header.personProfilePictureIv)
                // The reputation ring gets the level, that level's colour and the progress within
                // the level as a percentage, all from ReputationHelper.
                binding.header.personProfilePictureIv.set(
                    level = level,
                    progressColor = ReputationHelper.getColorForLevel(context!!, level),
                    progress = ReputationHelper.currentLevelProgressInPercentage(level, points)
                )
            }
        }
        binding.header.personNameTv.text = nameFormatter.format(person.firstName, person.lastName)
        // Builds a direction mark, the formatted points in bold, a space and a plural label whose
        // quantity is the points converted to Int.
        binding.header.pointsChip.text = SpannableStringBuilder()
            .append(getString(R.string.direction_mark))
            .bold { append(person.points.formatToString()) }
            .append(" ")
            .append(resources.getQuantityString(R.plurals.user_profile_points_label, person.points.toInt()))
        // Null counts as not blocked, so the block item is hidden only when isBlockedByUser is
        // true.
        enableBlock(person.isBlockedByUser != true) // enable if is blocked by user is null or false
        // Branches are checked in order. Blocked by the user wins over being blocked, and a
        // private profile the user follows still shows stats. For example, with isPrivate true,
        // isUserFollowings true and both block flags null, the third branch runs.
        when {
            person.isBlockedByUser == true -> enableStats(false, getString(R.string.person_profile_you_blocked_explanation))
            person.isBlockingUserFromFollowing == true -> enableStats(false, getString(R.string.person_profile_you_are_blocked_explanation))
            person.isPrivate.not() || person.isUserFollowings == true -> {
                enableStats(true, null)
                binding.personsProfileStatsArea.run {
                    // The count serves both as the plural quantity and as the format argument, so
                    // 1 selects the singular text and prints 1.
                    checkInsCountTv.text = resources.getQuantityString(R.plurals.profile_check_ins_count_label, person.checkInCount, person.checkInCount)
                    reviewsCountTv.text = resources.getQuantityString(R.plurals.profile_reviews_count_label, person.tipCount, person.tipCount)
                    photosCountTv.text = resources.getQuantityString(R.plurals.profile_photos_count_label, person.photoCount, person.photoCount)
                    followersCountTv.text = resources.getQuantityString(R.plurals.profile_followers_count_label, person.followerCount, person.followerCount)
                    followingCountTv.text = resources.getQuantityString(R.plurals.profile_following_count_label, person.followingCount, person.followingCount)
                }
            }
            else -> enableStats(false, getString(R.string.person_profile_private_explanation))
        }
        binding.header.personsProfileActionView.changeStateForPerson(person)
        // Reads the state the action view just computed, so it must run after
        // changeStateForPerson.
        binding.header.personsActionCancelRequestBtn.visibility = when (binding.header.personsProfileActionView.currentState) {
            PersonItemActionView.State.PENDING_REQUEST -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The points chip and the stats area show or hide together, and the empty view takes their
     * place with the given message, which is null when stats are enabled.
     */
    private fun enableStats(enable: Boolean, errorMessageOrNull: String?) {
        binding.run {
            header.pointsChip.isVisible = enable
            personsProfileStatsArea.root.isVisible = enable
            personsEmptyNoStatsEmptyView.run {
                isVisible = !enable
                title = errorMessageOrNull
                applySetup()
            }
        }
    }

    private fun enableBlock(enable: Boolean) {
        // The item is missing when the menu was never inflated for a signed-out user; the safe
        // call then skips it.
        binding.toolbar.menu.findItem(R.id.block_person_menu_item)?.let {
            it.isVisible = enable
        }
    }
}
