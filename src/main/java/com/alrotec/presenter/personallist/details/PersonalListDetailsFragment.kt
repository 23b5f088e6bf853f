/*
 * Shows one personal list, passed in the navigation arguments, as four horizontal carousels for
 * events, experiences, articles and places. When the activity is created, the fragment builds the
 * carousels, subscribes to the view model's LiveData and then asks the view model to fetch the
 * list by id. Each resource state it receives toggles the error views and section containers and
 * hands the items to the adapters. Tapping an item opens the matching detail screen and logs an
 * analytics event. The overflow menu shares the list, opens the edit flow or asks to confirm
 * deletion, and a later success signal pops this screen.
 */
package com.alrotec.presenter.personallist.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.FrgPersonalListDetailsBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.event.model.Event
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.personalist.model.events
import com.alrotec.domain.personalist.model.experiences
import com.alrotec.domain.personalist.model.articles
import com.alrotec.domain.personalist.model.places
import com.alrotec.domain.places.places.model.Place
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.articles.adapter.ArticlesListSimpleAdapter
import com.alrotec.presenter.event.home.list.adapter.EventListSimpleAdapter
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.fromDipToPx
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.formatter.ArticleDateTimeFormatter
import com.alrotec.presenter.general.formatter.DistanceFormatter
import com.alrotec.presenter.general.formatter.EventDateTimeFormatter
import com.alrotec.presenter.general.itemdecoration.LinearSpacingItemDecoration
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.places.search.list.PlacesSimpleListAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class PersonalListDetailsFragment : WafyFragment() {

    private lateinit var binding: FrgPersonalListDetailsBinding

    private val args: PersonalListDetailsFragmentArgs by navArgs()
    private val viewModel: PersonalListDetailsViewModel by viewModel()

    /**
     * These getters cast whatever adapter the RecyclerView currently holds, so they work only
     * after setupUI has installed the adapters; before that the adapter is null, and the cast to a
     * non-null type throws.
     */
    private val eventAdapter: EventListSimpleAdapter
        get() = binding.itemEventGroupRv.adapter as EventListSimpleAdapter

    private val experienceAdapter: EventListSimpleAdapter
        get() = binding.itemExperienceGroupRv.adapter as EventListSimpleAdapter

    private val articleAdapter: ArticlesListSimpleAdapter
        get() = binding.itemArticlesGroupRv.adapter as ArticlesListSimpleAdapter

    private val placeAdapter: PlacesSimpleListAdapter
        get() = binding.itemPlacesGroupRv.adapter as PlacesSimpleListAdapter

    private val eventDateTimeFormatter: EventDateTimeFormatter by inject()
    private val articleDateTimeFormatter: ArticleDateTimeFormatter by inject()
    private val distanceFormatter: DistanceFormatter by inject()
    private val resizer: ImageResizer by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        // binding is lateinit and is assigned only here, so touching it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = FrgPersonalListDetailsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // setupUI must run before the observers, because handleItemsState reaches the adapters
        // through the casting getters; the fetch is started last, once every observer is attached.
        setupUI()
        observeViewModel()
        viewModel.fetchData(args.list.id)
    }

    private fun setupUI() {
        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        binding.itemEventGroupRv.configureList(
            EventListSimpleAdapter(eventDateTimeFormatter, GlideApp.with(this), resizer, ::openEvent, EventViewMode.EVENT)
        )
        binding.itemExperienceGroupRv.configureList(
            EventListSimpleAdapter(eventDateTimeFormatter, GlideApp.with(this), resizer, ::openExperience, EventViewMode.EXPERIENCE)
        )
        binding.itemArticlesGroupRv.configureList(
            ArticlesListSimpleAdapter(articleDateTimeFormatter, GlideApp.with(this), resizer, ::openArticle)
        )
        binding.itemPlacesGroupRv.configureList(
            PlacesSimpleListAdapter(GlideApp.with(this), distanceFormatter, resizer, ::openPlace)
        )
        binding.ivListDetailsMenu.setSafeOnClickListener { showMenu() }
        // Both retry buttons repeat the same fetch with the id from the arguments.
        binding.listDetailsConnectionErrorView.setRetryListener { viewModel.fetchData(args.list.id) }
        binding.listDetailsGeneralErrorView.setRetryListener { viewModel.fetchData(args.list.id) }
    }

    /**
     * Shared setup for the four carousels: horizontal linear layout, no item animator and 8dp
     * spacing converted to pixels. Each call adds another decoration, so it is meant to run once
     * per RecyclerView.
     */
    private fun RecyclerView.configureList(adapter: RecyclerView.Adapter<*>) {
        // With the item animator removed, list resubmissions change items without animation.
        itemAnimator = null
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        this.adapter = adapter
        addItemDecoration(
            LinearSpacingItemDecoration(context.fromDipToPx(8f).toInt(), LinearSpacingItemDecoration.Orientation.HORIZONTAL)
        )
    }

    private fun observeViewModel() {
        // The view model drives the shared progress dialog: true shows it and false dismisses it.
        viewModel.progressVisibilityLiveData.observe(viewLifecycleOwner) { shouldShow ->
            if (shouldShow) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }

        // Null states are ignored, so the screen keeps whatever it last rendered.
        viewModel.resState.observe(viewLifecycleOwner) { state ->
            if (state != null) handleItemsState(state)
        }

        // Only a true value leaves the screen, and false is ignored; this is how a confirmed
        // deletion from showDeleteConfirmationDialog ends up navigating back.
        viewModel.deleteSuccessLiveData.observe(viewLifecycleOwner) { success ->
            if (success) {
                findNavController().popBackStack()
            }
        }

        // Each emitted link becomes plain-text EXTRA_TEXT in an ACTION_SEND intent, shown through
        // a system chooser that has no title.
        viewModel.shareListLiveData.observe(viewLifecycleOwner) { link ->

            val sendIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, link)
                type = "text/plain"
            }

            val shareIntent = Intent.createChooser(sendIntent, null)
            startActivity(shareIntent)
        }
    }

    /**
     * Error flags and section visibility are set independently. A section shows only when result
     * is non-null and that section has at least one item. For example, if result is null, all four
     * containers hide; if only events is empty, just eventContainer hides.
     */
    private fun handleItemsState(state: VMResourceState<PersonalList>) {
        state.run {
            binding.listDetailsConnectionErrorView.isVisible = connectionError
            binding.listDetailsGeneralErrorView.isVisible = unknownError
            binding.eventContainer.isVisible = result?.events?.isNotEmpty() == true
            binding.experienceContainer.isVisible = result?.experiences?.isNotEmpty() == true
            binding.articlesContainer.isVisible = result?.articles?.isNotEmpty() == true
            binding.placesContainer.isVisible = result?.places?.isNotEmpty() == true
            // With no result, the title, item count and adapter contents keep their previous
            // values.
            result?.run {
                binding.toolbarTitle.text = title
                // items.size both picks the plural form and fills the format argument, so 3 items
                // selects the quantity for 3 and inserts 3.
                binding.listDetailsItemsCount.text = resources.getQuantityString(
                    R.plurals.curated_list_items_count,
                    items.size,
                    items.size
                )
                // Empty sections still get an empty list submitted, which clears any items shown
                // earlier, while their containers stay hidden.
                eventAdapter.submitList(events)
                experienceAdapter.submitList(experiences)
                articleAdapter.submitList(articles)
                placeAdapter.submitList(places)
            }
        }
    }

    /**
     * Navigates by article id only, then logs "article_open" with the "homescreen" label.
     */
    fun openArticle(article: Article) {
        findNavController().navigateSafe(
            PersonalListDetailsFragmentDirections.actionPersonalListDetailsFragmentToArticleFragment(
                article.id
            )
        )
        analytics.trackEvent("article_open", "homescreen")
    }

    /**
     * Opens the shared event details destination in EVENT mode.
     */
    fun openEvent(event: Event) {
        findNavController().navigateSafe(
            PersonalListDetailsFragmentDirections.actionPersonalListDetailsFragmentToEventDetailsFragment(event.id, viewMode = EventViewMode.EVENT)
        )
        analytics.trackEvent("event_open", "recommended_events")
    }

    /**
     * Uses the same destination as openEvent and differs only in viewMode. Both methods log the
     * identical "event_open"/"recommended_events" pair, so analytics does not tell the two apart.
     */
    fun openExperience(event: Event) {
        findNavController().navigateSafe(
            PersonalListDetailsFragmentDirections.actionPersonalListDetailsFragmentToEventDetailsFragment(event.id, viewMode = EventViewMode.EXPERIENCE)
        )
        analytics.trackEvent("event_open", "recommended_events")
    }

    /**
     * Navigates by place id and logs "place_open" with the "homescreen" label.
     */
    fun openPlace(place: Place) {
        findNavController().navigateSafe(
            PersonalListDetailsFragmentDirections.actionPersonalListDetailsFragmentToSinglePlaceFragment(place.id)
        )
        analytics.trackEvent("place_open", "homescreen")
    }

    private fun showMenu() {

        // The popup is anchored to the menu icon and inflated fresh on every tap.
        val popup = PopupMenu(requireContext(), binding.ivListDetailsMenu)
        popup.menuInflater.inflate(R.menu.personal_list_menu, popup.menu)
        popup.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_list_share -> {
                    // Sharing passes the whole list object; the resulting link comes back through
                    // shareListLiveData.
                    viewModel.onShareListClicked(args.list)
                }
                R.id.menu_list_edit -> {
                    // The edit flow receives the list from the navigation arguments, not the
                    // freshly fetched result, together with EDIT_FROM_DETAILS mode.
                    findNavController().navigateSafe(
                        PersonalListDetailsFragmentDirections.actionUserProfileFragmentToCreatePersonalListGraph(
                            PersonalListMode.EDIT_FROM_DETAILS,
                            args.list
                        )
                    )
                }
                R.id.menu_list_remove -> {
                    showDeleteConfirmationDialog()
                }
            }
            // Returning true marks every click as handled, including ids that match no branch.
            true
        }
        popup.show()
    }

    private fun showDeleteConfirmationDialog() {
        Timber.d("showPostedPhotoDialog")
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.delete_list_confirmation)
        // Because the dialog is cancelable, dismissing it with back or an outside tap deletes
        // nothing, just like Cancel.
        builder.setCancelable(true)

        builder.setNegativeButton(R.string.general_cancel_btn_label) { dialog, _ ->
            dialog.dismiss()
        }
        // OK only asks the view model to remove the list by id; the screen closes later, when
        // deleteSuccessLiveData emits true.
        builder.setPositiveButton(R.string.general_ok_btn_label) { _, _ ->
            viewModel.onRemoveListSelected(args.list.id)
        }
        builder.show()
    }
}
