/*
 * Shows the stored user's reputation in a RecyclerView with one Groupie section: a header for
 * level and progress, followed by one row per activity category. The user is read lazily from the
 * injected local source the first time showList needs it; if nothing is stored, that read throws
 * and the screen cannot open. onCreateView inflates the binding first, and onActivityCreated then
 * wires the toolbar and builds the list, so the binding exists before showList touches it.
 */
package com.alrotec.presenter.profile.reputation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgReputationBinding
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.general.WafyFragment
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Section
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import org.koin.android.ext.android.inject

class ReputationFragment : WafyFragment() {
	private lateinit var binding: FrgReputationBinding
	private val userLocalStorage by inject<UserInfoLocalSource>()
	/**
	 * Lazy means the stored user is read at most once per fragment instance; later changes in
	 * storage are not picked up until the fragment is recreated.
	 */
	private val user: UserInfo by lazy {
		userLocalStorage.getUserInfo() ?: throw RuntimeException("don't run ReputationFragment without stored user")
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FrgReputationBinding.inflate(layoutInflater, container, false)
		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		// The toolbar's navigation icon pops the navigation back stack rather than finishing the
		// activity.
		binding.reputationToolbar.setNavigationOnClickListener {
			findNavController().navigateUp()
		}
		showList()
	}

	/**
	 * Each call creates and sets a new adapter, replacing any earlier one instead of updating it.
	 */
	private fun showList() {
		binding.reputationRv.run {
			adapter = GroupAdapter<GroupieViewHolder>().apply {
				add(Section().apply {
					setHeader(ReputationHeaderItem(user))
					addAll(createItems())
				})
			}
		}
	}

	/**
	 * Eight rows in fixed display order, each pairing a category icon and label with that
	 * category's count and points from the user; the reviews row reads tipCount and tipPoints, and
	 * the questions row reads answerCount and answerPoints.
	 */
	private fun createItems(): List<Item> {
		return listOf(
			ReputationEntityItem(
				R.drawable.ic_reputation_ratings,
				R.string.user_reputation_ratings,
				user.ratingCount,
				user.ratingPoints
			),
			ReputationEntityItem(
				R.drawable.ic_reputation_reviews,
				R.string.user_reputation_reviews,
				user.tipCount,
				user.tipPoints
			),
			ReputationEntityItem(
				R.drawable.ic_reputation_photos,
				R.string.user_reputation_photos,
				user.photoCount,
				user.photoPoints
			),
			ReputationEntityItem(
				R.drawable.ic_reputation_checkins,
				R.string.user_reputation_check_ins,
				user.checkInCount,
				user.checkInPoints
			),
			ReputationEntityItem(
				R.drawable.ic_reputation_upvoted,
				R.string.user_reputation_upvoted,
				user.upVoteCount,
				user.upVotePoints
			),
			ReputationEntityItem(
				R.drawable.ic_reputation_questions,
				R.string.user_reputation_questions,
				user.answerCount,
				user.answerPoints
			),
			ReputationEntityItem(
				R.drawable.ic_reputation_places_added,
				R.string.user_reputation_places_added,
				user.addedPlacesCount,
				user.addedPlacesPoints
			),
			ReputationEntityItem(
				R.drawable.ic_reputation_edits_approved,
				R.string.user_reputation_edits_approved,
				user.placeEditsCount,
				user.placeEditsPoints
			),
		)
	}
}
