/*
 * Hosts a person's tips in a ViewPager with tabs. Once the activity is created, it sets up the
 * toolbar, attaches an Adapter built from the personId argument and links the TabLayout to the
 * pager. The Adapter maps page positions 0 to 3 to place, event, experience and article
 * PersonTipsFragment pages, and its SparseArray supplies the tab titles. The navigate methods turn
 * ids into navigateSafe calls on this fragment's NavController.
 */
package com.alrotec.presenter.tips.person

import timber.log.Timber
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgPersonContentHostBinding
import com.alrotec.domain.tip.model.Tip
import com.alrotec.domain.vote.model.VoteObjectType
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.personlist.PersonListType

/**
 * A person's tips in one tab per kind of subject. The pages are PersonTipsFragments, which call
 * back here to navigate, since the navigation actions belong to this destination.
 */
class PersonTipsHostFragment : Fragment() {
    /**
     * Set in onCreateView and first read in onActivityCreated, which runs later; reading it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FrgPersonContentHostBinding
    /**
     * Set by the action_to_tips directions of the profile screens.
     */
    private val personId: Long by lazy { requireArguments().getLong(PERSON_ID_ARG) }

    /**
     * Pages are created in the host's childFragmentManager, so they are nested in this fragment.
     */
    class Adapter(private val personId: Long, host: Fragment) : FragmentPagerAdapter(host.childFragmentManager) {
        /**
         * Titles are keyed by the page constants, and getCount returns the number of titles.
         * Adding a page therefore needs both an entry here and a branch in getItem, because a key
         * without a branch reaches error("unsupported tab").
         */
        private val pages = SparseArray<String>().apply {
            append(PLACE_PAGE, host.getString(R.string.person_content_tab_place))
            append(EVENT_PAGE, host.getString(R.string.person_content_tab_event))
            append(EXPERIENCE_PAGE, host.getString(R.string.person_content_tab_experiences))
            append(ARTICLE_PAGE, host.getString(R.string.navigation_label_articles))
        }

        override fun getCount() = pages.size()

        /**
         * FragmentPagerAdapter calls this only when its FragmentManager holds no page for the
         * position yet, so a page restored after recreation is reused rather than rebuilt.
         */
        override fun getItem(position: Int): Fragment = when (position) {
            PLACE_PAGE -> PersonTipsFragment.createInstance(personId, Tip.Type.PLACE)
            EVENT_PAGE -> PersonTipsFragment.createInstance(personId, Tip.Type.EVENT)
            EXPERIENCE_PAGE -> PersonTipsFragment.createInstance(personId, Tip.Type.EXPERIENCE)
            ARTICLE_PAGE -> PersonTipsFragment.createInstance(personId, Tip.Type.ARTICLE)
            else -> error("unsupported tab")
        }

        /**
         * The pager asks only for positions below getCount, and each of those positions, 0 to 3,
         * has a title in pages.
         */
        override fun getPageTitle(position: Int): String = pages[position]

        companion object {
            private const val PLACE_PAGE = 0
            private const val EVENT_PAGE = 1
            private const val EXPERIENCE_PAGE = 2
            private const val ARTICLE_PAGE = 3
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrgPersonContentHostBinding.inflate(layoutInflater, container, false).also {
        binding = it
    }.root

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")
        binding.toolbar.apply {
            title = getString(R.string.person_tips_title)
            setNavigationOnClickListener { onToolbarNavigationClick() }
        }
        binding.viewPager.adapter = Adapter(personId, this)
        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after the adapter is set.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun onToolbarNavigationClick() {
        findNavController().navigateUp()
    }

    fun navigateToPlace(placeId: Long) {
        findNavController().navigateSafe(PersonTipsHostFragmentDirections.actionToPlace(placeId))
    }

    fun navigateToEvent(eventId: Long) {
        findNavController().navigateSafe(PersonTipsHostFragmentDirections.actionToEvent(eventId))
    }

    /**
     * Experiences open the event destination in EXPERIENCE view mode, so the experience id is
     * passed where an event id goes.
     */
    fun navigateToExperience(experienceId: Long) {
        findNavController().navigateSafe(
            PersonTipsHostFragmentDirections.actionToEvent(experienceId, viewMode = EventViewMode.EXPERIENCE)
        )
    }

    fun navigateToArticle(articleId: Long) {
        findNavController().navigateSafe(PersonTipsHostFragmentDirections.actionToArticle(articleId))
    }

    fun navigateToPeopleLikes(tipId: Long, voteType: VoteObjectType) {
        findNavController().navigateSafe(
            PersonTipsHostFragmentDirections.actionToPersonListFragment(PersonListType.Voters(tipId, voteType))
        )
    }

    companion object {
        /**
         * This key must match the argument name that the directions write. requireArguments throws
         * if there is no arguments bundle, and getLong returns 0 if the key is missing.
         */
        private const val PERSON_ID_ARG = "personId"
    }
}
