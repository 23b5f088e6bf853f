/*
 * Shows a paged list of one person's tips of a single type (place, article, event or experience),
 * with pull-to-refresh, error views with retry, and an empty view. createInstance stores the
 * person id and type in the arguments. onCreate uses the type to pick a Koin-named view model.
 * onActivityCreated builds the adapter, observes the listing state and fetches the first page if
 * the list is empty. Item clicks either hand navigation to the parent PersonTipsHostFragment or
 * call view model actions, whose LiveData results go to handleActionResult.
 */
package com.alrotec.presenter.tips.person

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.alrotec.R
import com.alrotec.databinding.FrgPersonTipsBinding
import com.alrotec.domain.article.model.ArticleForUgc
import com.alrotec.domain.event.model.EventForUgc
import com.alrotec.domain.places.places.model.PlaceForUgc
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.toNextPageState
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.listing.ListingViewState
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.tips.person.adapter.PersonTipsAdapter
import org.koin.core.qualifier.named
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel

class PersonTipsFragment : WafyFragment() {
    private lateinit var binding: FrgPersonTipsBinding
    /**
     * The arguments must come from createInstance: with no bundle the `!!` throws, and with no
     * type key the null result fails the cast to the non-null Tip.Type.
     */
    private val type: Tip.Type by lazy { arguments!!.getSerializable(TIPS_TYPE_ARGS_KEY) as Tip.Type }
    /**
     * Bundle.getLong returns 0 when the key is missing, so a missing id is not caught here.
     */
    private val personId: Long by lazy { arguments!!.getLong(PERSON_ID_ARGS_KEY) }
    /**
     * The `as` cast throws unless this fragment is nested inside a PersonTipsHostFragment.
     */
    private val parentFrg: PersonTipsHostFragment
        get() = parentFragment as PersonTipsHostFragment

    private val dateTimeFormatter: DateTimeFormatter by inject()
    private val resizer: ImageResizer by inject()
    private lateinit var viewModel: PersonTipsViewModel

    /**
     * EXPERIENCE and EVENT share one image, and the `when` must cover every type. Reading this
     * needs an attached activity, since `activity!!` throws otherwise.
     */
    private val emptyViewImage: Drawable?
        get() = when (type) {
            Tip.Type.PLACE -> R.drawable.ic_empty_place
            Tip.Type.ARTICLE -> R.drawable.ic_empty_article
            Tip.Type.EXPERIENCE, Tip.Type.EVENT -> R.drawable.ic_empty_event
        }.let { ContextCompat.getDrawable(activity!!, it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For example, EVENT resolves "EVENT_PERSON_TIPS_VIEW_MODEL". The mapping is filled when
        // the fragment is constructed, so it is ready here even though it is declared below.
        getViewModelName(type).let { viewModel = getViewModel(named(it)) }
    }

    //returns different ViewModel name based on tips type
    private fun getViewModelName(type: Tip.Type): String =
        viewModelNameMapping[type] ?: throw RuntimeException("No corresponding viewModelName found")

    /**
     * Each string must match a named view model definition, or getViewModel fails at runtime.
     */
    private val viewModelNameMapping = mapOf(
        Pair(
            Tip.Type.PLACE,
            "PLACE_PERSON_TIPS_VIEW_MODEL"
        ),
        Pair(
            Tip.Type.EVENT,
            "EVENT_PERSON_TIPS_VIEW_MODEL"
        ),
        Pair(
            Tip.Type.EXPERIENCE,
            "EXPERIENCE_PERSON_TIPS_VIEW_MODEL"
        ),
        Pair(
            Tip.Type.ARTICLE,
            "ARTICLE_PERSON_TIPS_VIEW_MODEL"
        )
    )

    /**
     * Swipe-to-refresh is disabled while either error view shows, so reloading then goes through
     * the error views' retry buttons.
     */
    private fun handleListing(state: ListingViewState<Tip>) {
        state.run {
            binding.personTipsSwipeRefreshLayout.isEnabled = !unknownError && !connectionError
            binding.personTipsSwipeRefreshLayout.isRefreshing = initialLoading
            binding.personTipsGeneralErrorView.isVisible = unknownError
            binding.personTipsConnectionErrorView.isVisible = connectionError
            // Views change only when a paged list is present. totalCount null hides both the list
            // and the empty view, 0 shows the empty view, and 5 shows the list.
            pagedList?.let { result ->
                val adapter = binding.personTipsList.adapter as PersonTipsAdapter
                // The next-page footer state is set in the commit callback, after the new list has
                // been applied.
                adapter.submitList(result) {
                    adapter.setNextPageState(state.toNextPageState())
                }
                binding.personTipsList.isVisible = totalCount?.let { it > 0 } == true
                binding.personTipsEmptyView.isVisible = totalCount == 0
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FrgPersonTipsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupList must run before observing, because handleListing casts the list's adapter to
        // PersonTipsAdapter.
        setupList()
        setupRefreshLayout()
        setupClicks()
        viewModel.listingState.observe(viewLifecycleOwner, Observer { handleListing(it) })
        // Fetching only when the list is empty keeps an existing view model's data from being
        // reloaded when the view is recreated.
        if (viewModel.listingIsEmpty()) {
            viewModel.fetchTips(personId, type)
        }
    }

    override fun onBackFromAuthWithUser() {
        // Reloads the list from remote after the user comes back signed in.
        viewModel.invalidateWithRemote()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the clear extension on this fragment's Glide request manager while the view is torn
        // down.
        GlideApp.with(this).clear()
    }

    private fun setupClicks() {
        binding.personTipsGeneralErrorView.setRetryListener { viewModel.invalidateWithRemote() }
        binding.personTipsConnectionErrorView.setRetryListener { viewModel.invalidateWithRemote() }
    }

    private fun setupList() {
        binding.personTipsEmptyView.apply {
            title = getString(R.string.places_empty_view_title)
            image = emptyViewImage
            message = getString(R.string.person_review_empty_view_text)
            applySetup()
        }
        // The adapter's retryCallback retries loading the listing through retryListingLoading,
        // while the error views and swipe refresh call invalidateWithRemote.
        binding.personTipsList.adapter = PersonTipsAdapter(
            type = type,
            glide = GlideApp.with(this),
            resizer = resizer,
            dateTimeFormatter = dateTimeFormatter,
            onPlaceClick = ::onPlaceClick,
            onEventClick = ::onEventClick,
            onExperienceClick = ::onExperienceClick,
            onArticleClick = ::onArticleClick,
            onUpVoteClick = ::onTipUpVoteClick,
            onDeleteClick = ::onDeleteClick,
            onReportSpamClick = ::onReportSpamClick,
            onReportInappropriateClick = ::onReportInappropriateClick,
            onPeopleLikesClick = ::onPeopleLikesClick,
            retryCallback = ::onRetry
        )
    }

    private fun setupRefreshLayout() {
        binding.personTipsSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent)
        binding.personTipsSwipeRefreshLayout.setOnRefreshListener { viewModel.invalidateWithRemote() }
    }

    private fun onTipUpVoteClick(tip: Tip) {
        // Only up-voting checks sign-in here; delete and report go straight to the view model.
        if (isUserSignedIn) {
            // The view model may return null, and then there is no result to observe. Each action
            // returns a fresh LiveData that is observed only for the life of the view.
            viewModel.onTipUpVoteClick(tip)?.observe(viewLifecycleOwner, Observer { handleActionResult(it) })
        } else {
            showLoginDialog()
        }
    }

    private fun onPlaceClick(place: PlaceForUgc) {
        parentFrg.navigateToPlace(place.id)
    }

    private fun onArticleClick(article: ArticleForUgc) {
        parentFrg.navigateToArticle(article.id)
    }

    private fun onEventClick(event: EventForUgc) {
        parentFrg.navigateToEvent(event.id)
    }

    /**
     * Experiences use the EventForUgc model but open the experience screen.
     */
    private fun onExperienceClick(event: EventForUgc) {
        parentFrg.navigateToExperience(event.id)
    }

    private fun onDeleteClick(tip: Tip) {
        viewModel.deleteTip(tip).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_deleted_successfully))
        })
    }

    private fun onPeopleLikesClick(tip: Tip) {
        // The vote object type goes along with the tip id so the host can open the likes list for
        // that kind of object.
        parentFrg.navigateToPeopleLikes(tip.id, tip.voteObjectType)
    }

    private fun onReportInappropriateClick(tip: Tip) {
        viewModel.reportInappropriate(tip).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_reported_successfully))
        })
    }

    private fun onReportSpamClick(tip: Tip) {
        viewModel.reportSpam(tip).observe(viewLifecycleOwner, Observer {
            handleActionResult(it, getString(R.string.general_reported_successfully))
        })
    }

    private fun onRetry() {
        viewModel.retryListingLoading()
    }

    companion object {
        private const val PERSON_ID_ARGS_KEY = "PERSON_ID_ARGS_KEY"
        private const val TIPS_TYPE_ARGS_KEY = "TIPS_TYPE_ARGS_KEY"
        /**
         * Both argument keys must be set, because the lazy type and personId properties read them.
         */
        fun createInstance(personId: Long, type: Tip.Type) = PersonTipsFragment().apply {
            arguments = Bundle().apply {
                putLong(PERSON_ID_ARGS_KEY, personId)
                putSerializable(TIPS_TYPE_ARGS_KEY, type)
            }
        }
    }
}
