/*
 * Shows the signed-in user's own profile: avatar with level ring, name, points, activity counts,
 * bookmark links, personal lists and a horizontal strip of orders. Data flows from two Koin view
 * models through LiveData observers registered in onActivityCreated, which then renders views from
 * each emitted state. Click handlers set up in initClicks either navigate with Safe Args
 * directions or call back into the view models. The adapter getters cast whatever adapter is on
 * each RecyclerView, so initClicks must have installed the adapters before any observer receives a
 * value.
 */
package com.alrotec.presenter.profile.user

import timber.log.Timber
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alrotec.R
import com.alrotec.databinding.FrgUserProfileBinding
import com.alrotec.databinding.ItemUserProfileMyBookmarksBinding
import com.alrotec.domain.general.reputation.ReputationHelper
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.user.model.ProfileInfo
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.fromDipToPx
import com.alrotec.presenter.general.extension.formatToString
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.setAllOnClickListener
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.personlist.PersonListType
import com.alrotec.presenter.profile.order.Order
import com.alrotec.presenter.profile.user.adapter.OrdersRecyclerAdapter
import com.alrotec.presenter.profile.user.adapter.ProfilePersonalListRecyclerAdapter

import androidx.navigation.fragment.NavHostFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment : WafyFragment() {
    private lateinit var binding: FrgUserProfileBinding

    /**
     * Holds the profile, personal lists, progress and share state; orders are loaded separately
     * through ordersViewModel.
     */
    private val viewModel: UserProfileViewModel by viewModel()
    private val ordersViewModel: OrdersViewModel by viewModel()

    private val nameFormatter: NameFormatter by inject()
    private val resizer: ImageResizer by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view, so returning from the back stack
        // does not log another open.
        analytics.trackEvent("profile_open", "own")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        Timber.d("onCreateView")
        binding = FrgUserProfileBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        binding.toolbar.inflateMenu(R.menu.user_profile_menu)
        binding.toolbar.setOnMenuItemClickListener {
            onSettingsClick()
            true
        }
        // LiveData delivers values only once the view lifecycle is at least started, which comes
        // after this method returns, so initClicks below has already set the adapters that
        // personalListsAdapter and ordersAdapter cast.
        viewModel.viewState.observe(viewLifecycleOwner) { it?.let(::handleViewState) }
        viewModel.personalListsStateLivedata.observe(viewLifecycleOwner) {
            // The flipper shows whichever child indexOfChild finds: an empty list shows the empty
            // card, otherwise the list is submitted inside apply and the RecyclerView is shown.
            binding.vfPersonalLists.displayedChild = binding.vfPersonalLists.indexOfChild(
                if (it.isEmpty()) binding.cvListsEmptyView else binding.rvUserProfileLists.apply {
                    personalListsAdapter.submitList(it)
                }
            )
        }
        viewModel.progressVisibilityLiveData.observe(viewLifecycleOwner) {
            if (it) showProgressDialog() else dismissProgressDialog()
        }
        // Null means nothing to share, so the observer acts only on non-null text, then reports
        // back through onListShared once the system chooser has been started.
        viewModel.shareListLiveData.observe(viewLifecycleOwner) { shareText ->
            shareText?.let {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, it)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
                viewModel.onListShared()
            }
        }
        ordersViewModel.listingState.observe(viewLifecycleOwner) { handleOrdersListChanges(it) }
        initClicks()

        // Cached profile info and orders are requested once per view, while personal lists are
        // refetched in onResume on every return to the foreground, for example after creating or
        // editing a list.
        viewModel.fetchCachedInfo()
        ordersViewModel.fetchOrders()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Calls the project's clear extension on the Glide request manager bound to this fragment
        // as its views go away.
        GlideApp.with(this).clear()
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchPersonalList()
    }

    private fun handleViewState(viewState: VMResourceState<ProfileInfo>) {
        Timber.d("handleViewState, $viewState")
        // The result and the two error flags are handled independently, so a state carrying both a
        // result and an error renders the profile and also shows the error.
        viewState.result?.let(::renderProfileInfo)
        if (viewState.connectionError) showConnectionError()
        if (viewState.unknownError) showUnknownError()
    }

    private fun onSettingsClick() {
        Timber.d("onSettingsClick")
        NavHostFragment.findNavController(this)
            .navigateSafe(UserProfileFragmentDirections.actionToSettingsFragment())
    }

    private fun renderProfileInfo(profileInfo: ProfileInfo) {
        Timber.d("renderProfileInfo")
        // The URL comes from the resizer for the target view's size; the placeholder stays up
        // while loading.
        GlideApp.with(this)
            .load(resizer.getUrlForView(profileInfo.userInfo.image, binding.header.profilePictureIv))
            .placeholder(R.drawable.avatar_placeholder)
            .into(binding.header.profilePictureIv)
        val userInfo = profileInfo.userInfo
        // Passes the level, the level colour and the percentage progress toward the next level to
        // the avatar view, which draws them around the picture.
        binding.header.profilePictureIv.set(
            userInfo.level,
            ReputationHelper.getColorForLevel(context!!, userInfo.level),
            ReputationHelper.currentLevelProgressInPercentage(
                userInfo.level,
                userInfo.points,
            ),
        )
        binding.header.userNameTv.text = nameFormatter.format(userInfo.firstName, userInfo.lastName)
        // Built as direction mark, bold formatted points, a space, then the plural label; the
        // plural form is chosen from points converted with toInt.
        binding.header.pointsChip.text = SpannableStringBuilder().apply {
            append(getString(R.string.direction_mark))
            bold {
                append(userInfo.points.formatToString())
            }
            append(" ")
            append(resources.getQuantityString(R.plurals.user_profile_points_label, userInfo.points.toInt()))
        }
        // The count is passed twice: first to pick the plural form, then as the format argument
        // substituted into that string. The four calls below follow the same pattern.
        binding.stats.checkInsCountTv.text =
            resources.getQuantityString(
                R.plurals.profile_check_ins_count_label,
                userInfo.checkInCount,
                userInfo.checkInCount,
            )
        binding.stats.reviewsCountTv.text = resources.getQuantityString(
            R.plurals.profile_reviews_count_label,
            userInfo.tipCount,
            userInfo.tipCount,
        )
        binding.stats.photosCountTv.text = resources.getQuantityString(
            R.plurals.profile_photos_count_label,
            userInfo.photoCount,
            userInfo.photoCount,
        )
        binding.stats.followersCountTv.text = resources.getQuantityString(
            R.plurals.profile_followers_count_label,
            userInfo.followersCount,
            userInfo.followersCount,
        )
        binding.stats.followingCountTv.text = resources.getQuantityString(
            R.plurals.profile_following_count_label,
            userInfo.followingCount,
            userInfo.followingCount,
        )
    }

    private fun initClicks() {
        Timber.d("initClicks")
        listOf(binding.stats.followersImageView, binding.stats.followersCountTv).setAllOnClickListener {
            // Before any profile has loaded the list opens with a count of 0 instead of being
            // blocked.
            val followersCount: Int = displayedProfile?.userInfo?.followersCount ?: 0
            NavHostFragment.findNavController(this).navigateSafe(
                UserProfileFragmentDirections.actionToPersonListFragment(
                    PersonListType.Followers(followersCount),
                ),
            )
        }
        listOf(binding.stats.followingImageView, binding.stats.followingCountTv).setAllOnClickListener {
            val followingCount = displayedProfile?.userInfo?.followingCount ?: 0
            NavHostFragment.findNavController(this).navigateSafe(
                UserProfileFragmentDirections.actionToPersonListFragment(
                    PersonListType.Followings(followingCount),
                ),
            )
        }
        listOf(binding.stats.reviewsImageView, binding.stats.reviewsCountTv).setAllOnClickListener {
            // Tips and photos need the user id, so these clicks do nothing until a profile result
            // exists; check-ins and reputation below need no id.
            displayedProfile?.userInfo?.let {
                NavHostFragment.findNavController(this)
                    .navigateSafe(UserProfileFragmentDirections.actionToTips(it.id))
            }
        }
        listOf(binding.stats.photosImageView, binding.stats.photosCountTv).setAllOnClickListener {
            displayedProfile?.userInfo?.let {
                NavHostFragment.findNavController(this)
                    .navigateSafe(UserProfileFragmentDirections.actionToPhotos(it.id))
            }
        }
        listOf(binding.stats.checkInsImageView, binding.stats.checkInsCountTv).setAllOnClickListener {
            NavHostFragment.findNavController(this)
                .navigateSafe(UserProfileFragmentDirections.actionToCheckIns())
        }
        binding.header.pointsChip.setSafeOnClickListener {
            NavHostFragment.findNavController(this)
                .navigateSafe(UserProfileFragmentDirections.actionToReputation())
        }
        // The links to the user's bookmarked places and bookmarked events.
        mapOf(
            R.id.user_profile_place_bookmarks to R.string.ui_tv_user_profile_place_bookmarks,
            R.id.user_profile_event_bookmarks to R.string.ui_tv_user_profile_event_bookmarks,
        ).forEach { (id, label) ->
            ItemUserProfileMyBookmarksBinding.bind(binding.root.findViewById(id)).apply {
                // Each bookmark row is an included item layout bound by id; the same id then
                // decides which bookmarks screen opens.
                title.setText(label)
                root.setSafeOnClickListener {
                    NavHostFragment.findNavController(this@UserProfileFragment).navigateSafe(
                        if (id == R.id.user_profile_place_bookmarks) UserProfileFragmentDirections.actionToUserPlaceBookmarksFragment()
                        else UserProfileFragmentDirections.actionToUserEventBookmarksFragment(),
                    )
                }
            }
        }
        binding.rvUserProfileLists.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Callbacks in order: edit, share through the view model, delete after confirmation,
            // and the trailing lambda opening the list's details.
            adapter = ProfilePersonalListRecyclerAdapter(::onEditClicked, {
                viewModel.onShareListClicked(it)
            }, ::showDeleteConfirmationDialog) {
                NavHostFragment.findNavController(this@UserProfileFragment).navigateSafe(
                    UserProfileFragmentDirections.actionUserProfileFragmentToPersonalListDetailsFragment(it),
                )
            }
        }
        binding.tvUserProfileFavoritesNew.setSafeOnClickListener {
            onCreateListClicked()
        }
        binding.rvProfileOrders.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Orders without a URL are not clickable through; the second callback re-runs
            // fetchOrders.
            adapter = OrdersRecyclerAdapter({ it.url?.let(::openOrderDetails) }) {
                ordersViewModel.fetchOrders()
            }
            addItemDecoration(
                LinearSpacingItemDecoration(
                    context.fromDipToPx(8f).toInt(),
                    LinearSpacingItemDecoration.Orientation.HORIZONTAL,
                ),
            )
            // With no item animator, submitting a new paged list swaps items without change
            // animations.
            itemAnimator = null
        }
    }

    private fun openOrderDetails(url: String) {
        // Wrapped in a chooser with a titled prompt, so the user always picks the app that opens
        // the order link.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        val chooserTitle = getString(R.string.choose_your_browser)
        startActivity(Intent.createChooser(intent, chooserTitle))
    }

    /**
     * Reads the latest profile state straight from the view model; null before the first emission
     * or when that state has no result.
     */
    private val displayedProfile: ProfileInfo? get() = viewModel.viewState.value?.result

    private fun handleOrdersListChanges(pagedState: ListingViewState<Order>) {
        // The elvis binds tighter than the ors, so a null list counts as empty; for example no
        // errors and pagedList null gives true and hides the orders container.
        val hasNoItems = pagedState.connectionError || pagedState.unknownError || pagedState.pagedList?.isEmpty() ?: true
        binding.ordersContainer.isVisible = !hasNoItems
        // The list is still submitted when the container is hidden, so the adapter holds it if a
        // later state makes the container visible.
        pagedState.pagedList?.let { ordersAdapter.submitList(it) }
    }

    /**
     * Valid only after initClicks installed an OrdersRecyclerAdapter; read before that, the cast
     * fails.
     */
    private val ordersAdapter: OrdersRecyclerAdapter
        get() = binding.rvProfileOrders.adapter as OrdersRecyclerAdapter

    private fun onEditClicked(personalList: PersonalList) {
        // Opens the create-list graph in edit mode with the chosen list, while onCreateListClicked
        // uses the same action in create mode without one.
        NavHostFragment.findNavController(this).navigateSafe(
            UserProfileFragmentDirections.actionUserProfileFragmentToCreatePersonalListGraph(
                PersonalListMode.EDIT_FROM_PROFILE,
                personalList,
            ),
        )
    }

    /**
     * Like ordersAdapter, this relies on initClicks having set a
     * ProfilePersonalListRecyclerAdapter first.
     */
    private val personalListsAdapter: ProfilePersonalListRecyclerAdapter
        get() = binding.rvUserProfileLists.adapter as ProfilePersonalListRecyclerAdapter

    private fun showDeleteConfirmationDialog(personalList: PersonalList) {
        Timber.d("showPostedPhotoDialog")
        // The list is removed only when the positive button is tapped; cancel, back or tapping
        // outside just close the dialog.
        AlertDialog.Builder(requireContext()).apply {
            setMessage(R.string.delete_list_confirmation)
            setCancelable(true)
            setNegativeButton(R.string.general_cancel_btn_label) { dialog, _ -> dialog.dismiss() }
            setPositiveButton(R.string.general_ok_btn_label) { _, _ -> viewModel.onRemoveListClicked(personalList) }
        }.show()
    }

    private fun onCreateListClicked() {
        NavHostFragment.findNavController(this).navigateSafe(
            UserProfileFragmentDirections.actionUserProfileFragmentToCreatePersonalListGraph(
                PersonalListMode.CREATE_FROM_PROFILE,
            ),
        )
    }
}
