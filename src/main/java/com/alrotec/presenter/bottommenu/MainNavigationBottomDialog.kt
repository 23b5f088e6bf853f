/*
 * A fragment shows a menu of five text entries, and each click moves the app elsewhere through the
 * navigation controller. Four entries use actions built by MainNavigationBottomDialogDirections.
 * The profile entry chooses its destination from the sign-in state kept in UserInfoLocalSource.
 * The binding is inflated in onCreateView, and the click listeners are attached afterwards in
 * onViewCreated, so the views exist before setupUI touches them.
 */
package com.alrotec.presenter.bottommenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.DialogMainMenuBinding
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.presenter.ReSelectableDestination
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.navigateSafe
import org.koin.android.ext.android.inject

class MainNavigationBottomDialog : WafyFragment(), ReSelectableDestination {

    /**
     * Koin's inject() is lazy, so the source is resolved when it is first read, which is the first
     * profile click.
     */
    private val userInfo: UserInfoLocalSource by inject()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogMainMenuBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogMainMenuBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    /**
     * The body is empty, so reselecting this destination has no effect.
     */
    override fun onReselect() {
    }

    private fun setupUI() {
        // Each listener builds a fresh action on every click rather than reusing one.
        binding.tvMoreMenuExperiences.setOnClickListener {
            // The experiences action is created without an input, so its "input" argument is null.
            findNavController().navigateSafe(
                MainNavigationBottomDialogDirections.actionMainNavigationBottomDialogToExperiencesFragment()
            )
        }
        binding.tvMoreMenuLists.setOnClickListener {
            findNavController().navigateSafe(
                MainNavigationBottomDialogDirections.actionMainNavigationBottomDialogToListsFragment()
            )
        }
        binding.tvMoreMenuArticles.setOnClickListener {
            findNavController().navigateSafe(
                MainNavigationBottomDialogDirections.actionMainNavigationBottomDialogToArticlesFragment()
            )
        }
        binding.tvMoreMenuPlaces.setOnClickListener {
            findNavController().navigateSafe(
                MainNavigationBottomDialogDirections.actionMainNavigationBottomDialogToPlacesFragment()
            )
        }
        binding.tvMoreMenuProfile.setOnClickListener {
            onProfileClicked()
        }
    }

    private fun onProfileClicked() {
        // Signed in leads to user_profile_fragment, otherwise to guest_screen_fragment; e.g.
        // isSignedIn() false sends the user to the guest screen.
        val actionId = if (userInfo.isSignedIn()) {
            R.id.user_profile_fragment
        } else {
            R.id.guest_screen_fragment
        }
        // Unlike the other entries, this navigates by destination id rather than by a generated
        // NavDirections action.
        findNavController().navigateSafe(actionId)
    }
}
