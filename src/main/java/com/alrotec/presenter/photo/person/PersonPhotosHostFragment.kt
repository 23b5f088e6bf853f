/*
 * Shows a person's photos as three swipeable tabs (event, experience and place), each tab a photo
 * list filtered to one type. onCreateView inflates and keeps the binding. onActivityCreated then
 * reads that binding to set up the toolbar and the pager, so the binding must exist before it
 * runs. The pager's Adapter turns the personId from the navigation args into one page per photo
 * type, and the tab layout takes its tab titles from that same adapter.
 */
package com.alrotec.presenter.photo.person

import timber.log.Timber
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrotec.R
import com.alrotec.databinding.FrgPersonContentHostBinding
import com.alrotec.domain.photo.model.Photo

class PersonPhotosHostFragment : Fragment() {
    private lateinit var binding: FrgPersonContentHostBinding
    private val args: PersonPhotosHostFragmentArgs by navArgs()

    /**
     * Uses the host's childFragmentManager, so the pages are nested fragments owned by the host
     * rather than by the activity.
     */
    class Adapter(private val personId: Long, host: Fragment) : FragmentPagerAdapter(host.childFragmentManager) {
        private val pages = SparseArray<String>().apply {
            append(EVENT_PAGE, host.getString(R.string.person_content_tab_event))
            append(EXPERIENCE_PAGE, host.getString(R.string.person_content_tab_experiences))
            append(PLACE_PAGE, host.getString(R.string.person_content_tab_place))
        }

        // There are three keys in pages, so the count is three; every key must also have a branch
        // in getItem, or that page throws.
        override fun getCount() = pages.size()
        override fun getItem(position: Int): Fragment = when (position) {
            EVENT_PAGE -> PersonPhotosFragment.createInstance(personId, Photo.Type.EVENT)
            EXPERIENCE_PAGE -> PersonPhotosFragment.createInstance(personId, Photo.Type.EXPERIENCE)
            PLACE_PAGE -> PersonPhotosFragment.createInstance(personId, Photo.Type.PLACE)
            else -> error("unsupported tab")
        }

        // This works as a direct lookup because the page keys run 0 to 2 without gaps, so each
        // position is also a key.
        override fun getPageTitle(position: Int): String = pages[position]

        companion object {
            private const val EVENT_PAGE = 0
            private const val EXPERIENCE_PAGE = 1
            private const val PLACE_PAGE = 2
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.d("onActivityCreated")

        setupToolbar()

        binding.viewPager.adapter = Adapter(args.personId, this)
        // Must follow the adapter assignment, because the tabs are built from the adapter's count
        // and page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FrgPersonContentHostBinding.inflate(layoutInflater, container, false).also {
        // Kept for onActivityCreated and setupToolbar, which run later.
        binding = it
    }.root

    private fun setupToolbar() {
        binding.toolbar.apply {
            title = getString(R.string.person_photos_title)
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
