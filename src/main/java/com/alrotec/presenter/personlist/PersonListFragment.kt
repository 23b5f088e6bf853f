/*
 * Shows a paged list of people whose kind (followers, followings, blocked, attendees, Facebook
 * friends, voters) comes from the navigation argument type, which also picks the toolbar title,
 * empty-view texts and an optional follow-requests header. onCreateView creates the binding, and
 * onActivityCreated then sets up the views, starts observing the view model's listing state and
 * loads or refreshes the list. Each listing state toggles the progress, error and empty views and
 * is submitted to PersonListAdapter. Row callbacks go through sign-in checks or confirmation
 * dialogs to view model calls whose results go to handleActionResult. A
 * missing-Facebook-permissions error opens a dialog that launches FacebookSignInActivity, whose
 * result is handled in onActivityResult.
 */
package com.alrotec.presenter.personlist

import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgPersonsListBinding
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.exception.NoFacebookPermissionsException
import com.alrotec.presenter.auth.facebook.FacebookAction
import com.alrotec.presenter.auth.facebook.FacebookSignInActivity
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.empty
import com.alrotec.presenter.general.extension.formatToString
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.showToast
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personlist.adapter.PersonListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("TooManyFunctions")
class PersonListFragment : WafyFragment() {
    /**
     * Every title, message, image and header choice below branches on args.type, and its count is
     * the default number in the toolbar title.
     */
    private val args: PersonListFragmentArgs by navArgs()
    private val viewModel: PersonListViewModel by viewModel()
    private val connectionHelper: ConnectionHelper by inject()
    private val nameFormatter: NameFormatter by inject()
    private val resizer: ImageResizer by inject()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FrgPersonsListBinding
    /**
     * Kept between listing states so one dialog is reused rather than a new one per error; cleared
     * in onDestroyView.
     */
    private var noFacebookPermissionsDialog: AlertDialog? = null

    private fun getEmptyViewImage(): Drawable? {
        Timber.d("getEmptyViewImage")
        // Only Blocked gets the blocked image; every other type shares the users image. activity!!
        // throws if the fragment is detached.
        val drawableResId = if (args.type is PersonListType.Blocked) {
            R.drawable.ic_empty_blocked
        } else {
            R.drawable.ic_empty_users
        }
        return ContextCompat.getDrawable(activity!!, drawableResId)
    }

    private fun getEmptyViewMessage(): String {
        Timber.d("getEmptyViewMessage")
        // PersonFollowers and PersonFollowings have no case here, unlike in the title, so they
        // fall to else and get an empty message.
        val strRes = when (args.type) {
            is PersonListType.Followers -> R.string.followers_user_empty_view_msg
            is PersonListType.Followings -> R.string.followings_user_empty_view_msg
            is PersonListType.Blocked -> R.string.blocked_users_empty_view_msg
            is PersonListType.ExperienceAttendance, is PersonListType.EventAttendance ->
                R.string.attendance_list_empty_view_msg
            is PersonListType.FacebookFriends -> R.string.connections_facebook_friends_empty_msg
            is PersonListType.Voters -> R.string.likes_empty_view_msg
            else -> null
        }
        return if (strRes == null) String.empty() else getString(strRes)
    }

    private fun getEmptyViewTitle(): String {
        Timber.d("getEmptyViewTitle")
        // Branches are tested top to bottom, so PersonFollowers is matched before Followers and
        // PersonFollowings before Followings. The else branch covers Blocked and any type not
        // listed.
        val titleResId = when (args.type) {
            is PersonListType.PersonFollowers -> R.string.followers_person_empty_view_title
            is PersonListType.Followers -> R.string.followers_user_empty_view_title

            is PersonListType.PersonFollowings -> R.string.followings_person_empty_view_title
            is PersonListType.Followings -> R.string.followings_user_empty_view_title

            is PersonListType.ExperienceAttendance, is PersonListType.EventAttendance ->
                R.string.attendance_list_empty_view_title
            is PersonListType.FacebookFriends -> R.string.connections_facebook_friends_empty_title

            is PersonListType.Voters -> R.string.likes_empty_view_title

            else -> R.string.blocked_users_empty_view_title
        }
        return getString(titleResId)
    }

    /**
     * Inflated against the RecyclerView for layout params but not attached, so the adapter can
     * place it itself. The condition must stay in step with hasHeader.
     */
    private fun getHeader(): View? {
        return if (args.type is PersonListType.Followers) {
            LayoutInflater.from(context)
                .inflate(R.layout.item_follow_requests, binding.personsListRecyclerView, false)
                .also(::initFollowRequestsHeader)
        } else {
            null
        }
    }

    private fun followPerson(person: Person) {
        Timber.d("followPerson")
        viewModel.followPerson(person).observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    private fun handleListingState(state: ListingViewState<Person>) {
        Timber.d("handleListingState, $state")
        // Checked on every state, so repeated permission errors all route through the shared
        // dialog, which guards against showing twice.
        if (state.unknownErrorEx is NoFacebookPermissionsException) {
            showNoFacebookPermissionsDialog()
        }

        // Each flag drives its own view on its own, so nothing here stops more than one of these
        // views being visible at once.
        binding.personsListProgress.isVisible = state.initialLoading
        binding.personsGeneralErrorView.isVisible = state.unknownError
        binding.personsConnectionErrorView.isVisible = state.connectionError
        binding.personsEmptyView.isVisible = state.totalCount == 0

        (binding.personsListRecyclerView.adapter as PersonListAdapter).apply {
            // The next-page state is applied in the commit callback, after the new list is in
            // place, so the footer matches the rows shown.
            submitList(state.pagedList) {
                setNextPageState(state.toNextPageState())
            }
        }
    }

    /**
     * Used to hide the divider above the first item when the follow-requests header sits there.
     */
    private fun hasHeader(): Boolean {
        return args.type is PersonListType.Followers
    }

    private fun initFollowRequestsHeader(view: View) {
        // The count is read once when the header is built; later listing states do not update this
        // text.
        view.findViewById<TextView>(R.id.follow_request_row_count).text =
            viewModel.getFollowRequestsNumber().formatToString()

        view.setSafeOnClickListener {
            // The same count read from the view model is passed on to the pending-followers
            // screen.
            findNavController().navigateSafe(
                PersonListFragmentDirections.actionToPendingFollowersFragment(
                    viewModel.getFollowRequestsNumber()
                )
            )
        }
    }

    private fun isNetworkAvailable(): Boolean {
        return connectionHelper.isConnectionAvailable()
    }

    private fun onFollowPersonClick(person: Person) {
        Timber.d("onFollowPersonClick")
        // Signed-out users get the login dialog instead. After sign-in, onBackFromAuthWithUser
        // refetches the list.
        if (isUserSignedIn) {
            followPerson(person)
        } else {
            showLoginDialog()
        }
    }

    private fun onRequestFollowingClick(person: Person) {
        Timber.d("onRequestFollowingClick")
        if (isUserSignedIn) {
            // Unlike follow, a following request is confirmed in a dialog before the view model is
            // called.
            showRequestFollowingDialog(person)
        } else {
            showLoginDialog()
        }
    }

    /**
     * No sign-in check here; unblocking always asks for confirmation first, with the person's
     * formatted name in the message.
     */
    private fun onUnblockPersonClick(person: Person) {
        Timber.d("onUnblockPersonClick")
        val msg = getString(
            R.string.person_profile_unblock_confirm_msg,
            nameFormatter.format(person.firstName, person.lastName)
        )
        AlertDialog.Builder(activity!!)
            .setMessage(msg)
            .setNegativeButton(R.string.general_cancel_btn_label, null)
            .setPositiveButton(R.string.person_profile_dialog_unblock_btn_label) { _, _ ->
                unblockPerson(person)
            }
            .create()
            .show()
    }

    private fun onUnfollowPersonClick(person: Person) {
        Timber.d("onUnfollowPerson")
        // Unfollow runs straight away, with neither a sign-in check nor a confirmation.
        viewModel.unfollowPerson(person).observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    private fun openProfileScreen(person: Person) {
        Timber.d("openProfileScreen")
        // isSignedUser is nullable, and == true treats null as false, so only an entry explicitly
        // marked as the signed user opens the own-profile screen. Everyone else opens the person
        // profile with the Person as its argument.
        val direction = if (person.isSignedUser == true) {
            PersonListFragmentDirections.actionToUserProfileFragment()
        } else {
            PersonListFragmentDirections.actionToPersonProfileFragment(person)
        }
        findNavController().navigateSafe(direction)
    }

    private fun refreshPermissions() {
        Timber.d("refreshPermissions")
        // Launched for the CONNECT action; the result comes back to onActivityResult under
        // FACEBOOK_REQUEST_CODE.
        Intent(activity, FacebookSignInActivity::class.java)
            .putExtra("ACTION_TYPE_EXTRA", FacebookAction.CONNECT)
            .also { startActivityForResult(it, FACEBOOK_REQUEST_CODE) }
    }

    private fun retryLoading() {
        Timber.d("onRetryClick")
        // Shared by the adapter's retry callback and the successful Facebook result.
        viewModel.invalidateWithRemote()
    }

    private fun setupList() {
        Timber.d("setupList")
        val emptyView = binding.personsEmptyView
        // The empty-view texts and image are fixed once per view from args.type, then applySetup
        // applies them.
        emptyView.title = getEmptyViewTitle()
        emptyView.image = getEmptyViewImage()
        emptyView.message = getEmptyViewMessage()
        emptyView.applySetup()

        binding.personsListRecyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(
                DividerItemDecoration(
                    activity!!,
                    showFirst = !hasHeader(),
                    startMargin = resources.getDimensionPixelSize(R.dimen.person_list_divider_start_margin),
                )
            )
            adapter = PersonListAdapter(
                GlideApp.with(this@PersonListFragment),
                nameFormatter,
                resizer,
                ::openProfileScreen,
                ::onUnblockPersonClick,
                ::onFollowPersonClick,
                ::onUnfollowPersonClick,
                ::onRequestFollowingClick,
                ::retryLoading,
                headerView = getHeader()
            )
        }
    }

    /**
     * totalNumber defaults to null. onActivityCreated passes nothing, so the title uses
     * args.type.count. For example, Followers with a count of 12 formats followers_users_title
     * with 12.
     */
    private fun setupToolbarTitle(totalNumber: Int? = null) {
        Timber.d("setupToolbarTitle")

        val titleResId = when (args.type) {
            is PersonListType.PersonFollowers, is PersonListType.Followers ->
                R.string.followers_users_title
            is PersonListType.PersonFollowings, is PersonListType.Followings ->
                R.string.followings_users_title
            is PersonListType.ExperienceAttendance, is PersonListType.EventAttendance ->
                R.string.attendance_list_title
            is PersonListType.FacebookFriends -> R.string.connections_facebook_friends_title
            is PersonListType.Voters -> R.string.likes_title
            else -> R.string.blocked_users_title
        }

        // Every title resource chosen above is formatted with this single number argument.
        val title = getString(titleResId, totalNumber ?: args.type.count)

        binding.toolbar.setTitle(title)
    }

    private fun setupViewListeners() {
        Timber.d("setupViewListeners")
        // Both error views reload from remote, the same as the adapter's retry.
        binding.personsGeneralErrorView.setRetryListener { viewModel.invalidateWithRemote() }
        binding.personsConnectionErrorView.setRetryListener { viewModel.invalidateWithRemote() }
    }

    private fun showNoFacebookPermissionsDialog() {
        Timber.d("showNotAllPermissionsGrantedDialog")
        // Built lazily, once per view; onDestroyView resets it so the next view gets a fresh
        // dialog.
        if (noFacebookPermissionsDialog == null) {
            noFacebookPermissionsDialog = AlertDialog.Builder(requireActivity())
                .setMessage(R.string.auth_entry_facebook_permissions_error)
                .setPositiveButton(R.string.general_ok_btn_label) { _, _ ->
                    refreshPermissions()
                }
                .setNegativeButton(R.string.general_cancel_btn_label, null)
                .create()
        }
        // Stops the same dialog being shown again while it is already open, when several states
        // carry the permission error.
        if (!noFacebookPermissionsDialog!!.isShowing) {
            noFacebookPermissionsDialog?.show()
        }
    }

    private fun showRequestFollowingDialog(person: Person) {
        AlertDialog.Builder(activity!!)
            .setTitle(R.string.followings_request_following_dialog_title)
            .setMessage(R.string.followings_request_following_dialog_text)
            .setNegativeButton(R.string.general_no, null)
            .setPositiveButton(R.string.general_yes) { _, _ ->
                viewModel.requestFollowing(person).observe(viewLifecycleOwner) { handleActionResult(it) }
            }
            .create()
            .show()
    }

    private fun unblockPerson(person: Person) {
        Timber.d("unblockPerson")
        viewModel.unblockPerson(person).observe(viewLifecycleOwner) { handleActionResult(it) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)

        // setupList must run before the observer is registered, because handleListingState casts
        // the RecyclerView adapter to PersonListAdapter.
        setupToolbarTitle()
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        setupList()
        setupViewListeners()

        viewModel.listingState.observe(viewLifecycleOwner) { state ->
            state?.let { handleListingState(it) }
        }

        // On first entry the list is fetched. When the view model already holds items, for example
        // when coming back to this screen, it is refreshed instead.
        if (viewModel.listingIsEmpty()) {
            viewModel.fetchList(args.type)
        } else {
            viewModel.refresh(args.type)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the Facebook request code is handled, and only OK and CANCELED results; anything
        // else is ignored.
        when (requestCode) {
            FACEBOOK_REQUEST_CODE -> { // facebook, could be permission update
                when (resultCode) {
                    Activity.RESULT_OK -> retryLoading() // retry after permission update
                    Activity.RESULT_CANCELED -> {
                        // A cancel with no connection shows the no-connection message rather than
                        // the sign-in-cancelled one.
                        val msg = if (isNetworkAvailable()) {
                            R.string.auth_entry_facebook_sign_in_canceled_msg
                        } else {
                            R.string.general_error_no_connection_msg
                        }.let(::getString)
                        showToast(msg)
                    }
                }
            }
        }
    }

    override fun onBackFromAuthWithUser() {
        Timber.d("onBackFromAuthWithUser")
        // Reloads the list for the same type once the user has signed in.
        viewModel.fetchList(args.type)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // The binding is created here, before onActivityCreated, which uses it throughout.
        binding = FrgPersonsListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismissed so the dialog is not left open past the view; nulling it lets
        // showNoFacebookPermissionsDialog build a new one for the next view.
        noFacebookPermissionsDialog?.dismiss()
        noFacebookPermissionsDialog = null
    }

    companion object {
        /**
         * Shared by the launch in refreshPermissions and the match in onActivityResult.
         */
        private const val FACEBOOK_REQUEST_CODE = 0
    }
}
