/*
 * Screen for creating or editing a personal list. The fragment forwards title and description
 * edits and save clicks to CreatePersonalListViewModel, and it renders that view model's LiveData
 * for button state, progress, texts and errors. The navigation mode and the list come from
 * navigation arguments and are handed to the view model once listeners and observers are set up.
 * When a save result with content arrives, the screen leaves by a route chosen from the mode.
 */
package com.alrotec.presenter.personallist.create

import timber.log.Timber
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alrotec.R
import com.alrotec.databinding.FrgCreatePersonalListBinding
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import okhttp3.ResponseBody.Companion.asResponseBody

class CreatePersonalListFragment : WafyFragment() {
    private val viewModel: CreatePersonalListViewModel by viewModel()
    private val args: CreatePersonalListFragmentArgs by navArgs()
    private lateinit var binding: FrgCreatePersonalListBinding

    /**
     * This runs after onCreateView, so binding is already inflated when listeners and observers
     * are attached here.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        setupUI()
        observeViewModel()
        viewModel.onActivityCreated(args.mode, args.personalList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        binding = FrgCreatePersonalListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * Create modes go back one step. Edit modes pop back to the profile or the details
     * destination, and because inclusive is false that destination stays on the stack.
     */
    private fun handleNavigation() {
        when (args.mode) {
            PersonalListMode.CREATE_FROM_PROFILE, PersonalListMode.CREATE -> {
                findNavController().navigateUp()
            }
            PersonalListMode.EDIT_FROM_PROFILE -> {
                findNavController().popBackStack(R.id.user_profile_fragment, false)
            }
            PersonalListMode.EDIT_FROM_DETAILS -> {
                findNavController().popBackStack(R.id.personalListDetailsFragment, false)
            }
        }
    }

    private fun observeViewModel() {
        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // even if the fragment lives on.
        viewModel.btnCreateListEnableLiveData.observe(viewLifecycleOwner) { value ->
            binding.btnCreatePersonalList.isEnabled = value
        }
        viewModel.progressVisibilityLiveData.observe(viewLifecycleOwner) { value ->
            if (value) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
        }
        viewModel.resState.observe(viewLifecycleOwner) { resState ->
            // Leave the screen once the save result carries content
            val personalList = resState.result?.source()?.let { it.asResponseBody(null, -1L) }
            // A null result, or a result with no source, leaves the screen and its error state as
            // they are.
            if (personalList != null) {
                binding.tlCreatePersonListTitle.isErrorEnabled = false
                handleNavigation()
            }
        }
        viewModel.titleLiveData.observe(viewLifecycleOwner) { value ->
            if (binding.etCreatePersonListTitle.text.toString() != value) {
                binding.etCreatePersonListTitle.setText(value)
            }
        }
        viewModel.descriptionLiveData.observe(viewLifecycleOwner) { value ->
            if (binding.etCreatePersonListDescription.text.toString() != value) {
                binding.etCreatePersonListDescription.setText(value)
            }
        }
        viewModel.errorMessageLiveData.observe(viewLifecycleOwner) { value ->
            binding.tlCreatePersonListTitle.error = getString(value)
        }
        viewModel.toolbarTitleLiveData.observe(viewLifecycleOwner) { value ->
            binding.toolbarTitle.text = getString(value)
        }
        viewModel.btnCreateTextLiveData.observe(viewLifecycleOwner) { value ->
            binding.btnCreatePersonalList.text = getString(value)
        }
    }

    private fun setupUI() {
        binding.ivBack.setSafeOnClickListener {
            findNavController().navigateUp()
        }
        binding.etCreatePersonListDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An edit to either field hides the title error shown from errorMessageLiveData.
                binding.tlCreatePersonListTitle.isErrorEnabled = false
                viewModel.onDescriptionChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.etCreatePersonListTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.tlCreatePersonListTitle.isErrorEnabled = false
                viewModel.onTitleChanged(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // The fragment does no checks of its own here, and the outcome of the save comes back
        // through resState.
        binding.btnCreatePersonalList.setSafeOnClickListener {
            viewModel.onSaveClicked()
        }
    }
}
