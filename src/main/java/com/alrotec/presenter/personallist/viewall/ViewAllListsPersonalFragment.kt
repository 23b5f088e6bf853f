/*
 * Lists the user's personal lists and lets them pick one, open the create screen, or save, all
 * through a Koin-provided view model. When the activity is created, the navigation mode argument
 * may first send the user on to the create/edit screen, dropping this screen from the back stack.
 * Whatever the mode, it then wires clicks and the adapter, binds the view model's LiveData to
 * views, and starts loading with fetchData. The adapter getter reads the adapter installed in
 * setupUI, so list results can only be shown after setupUI has run.
 */
package com.alrotec.presenter.personallist.viewall

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import com.alrotec.R
import com.alrotec.databinding.FrgViewAllPersonalListsBinding
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.personallist.adapter.PersonalListRecyclerAdapter
import com.alrotec.presenter.personallist.create.PersonalListMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViewAllListsPersonalFragment : WafyFragment() {

    private lateinit var binding: FrgViewAllPersonalListsBinding

    private val viewModel: ViewAllListsPersonalViewModel by viewModel()
    private val args: ViewAllListsPersonalFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        // The binding is lateinit, so any access before this assignment throws; it is inflated
        // with the fragment's own layoutInflater, not the passed-in inflater.
        binding = FrgViewAllPersonalListsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // CREATE_FROM_PROFILE opens the create screen with the mode only, while both edit modes
        // also pass args.personalList; any other mode stays here.
        when (args.mode) {
            PersonalListMode.CREATE_FROM_PROFILE -> {
                findNavController().navigateSafe(
                    ViewAllListsPersonalFragmentDirections
                        .actionViewAllListsPersonalFragmentToCreatePersonalListFragment(
                            args.mode
                        ),
                    navOptions {
                        // Inclusive popUpTo removes this fragment too, so pressing back on the
                        // create screen skips past this list.
                        popUpTo(R.id.viewAllListsPersonalFragment) { inclusive = true }
                    }
                )
            }
            PersonalListMode.EDIT_FROM_DETAILS,
            PersonalListMode.EDIT_FROM_PROFILE -> {
                findNavController().navigateSafe(
                    ViewAllListsPersonalFragmentDirections
                        .actionViewAllListsPersonalFragmentToCreatePersonalListFragment(
                            args.mode,
                            args.personalList
                        ),
                    navOptions {
                        popUpTo(R.id.viewAllListsPersonalFragment) { inclusive = true }
                    }
                )
            }
            else -> {}
        }
        // There is no return after the redirect, so setup, observers and fetchData still run in
        // every mode.
        setupUI()
        observeViewModel()
        viewModel.fetchData()
    }

    private fun setupUI() {
        // The empty-state button and the toolbar add icon lead to the same create action, passing
        // only the mode.
        binding.listEmptyState.btnEmptyCreatePersonalList.setSafeOnClickListener {
            findNavController().navigateSafe(
                ViewAllListsPersonalFragmentDirections
                    .actionViewAllListsPersonalFragmentToCreatePersonalListFragment(args.mode)
            )
        }

        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding.ivAddList.setSafeOnClickListener {
            findNavController().navigateSafe(
                ViewAllListsPersonalFragmentDirections
                    .actionViewAllListsPersonalFragmentToCreatePersonalListFragment(args.mode)
            )
        }
        binding.listEmptyState.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        binding.rvPersonalLists.apply {
            layoutManager = LinearLayoutManager(context)
            // The callback ignores its boolean and hands the selected list's id, with eventId and
            // productType, to the view model; the adapter gets the same two values.
            adapter = PersonalListRecyclerAdapter(
                { personalList, bool ->
                    viewModel.onListSelected(personalList.id, args.eventId, args.productType)
                },
                args.eventId,
                args.productType
            )
        }

        binding.btnCreatePersonalListSave.setSafeOnClickListener {
            viewModel.onSaveClicked()
        }
    }

    private fun observeViewModel() {
        viewModel.run {
            progressVisibilityLiveData.observe(viewLifecycleOwner) { shouldShow ->
                binding.progress.isVisible = shouldShow
            }
            mainContainerVisibilityLiveData.observe(viewLifecycleOwner) { shouldShow ->
                binding.personalListContainer.isVisible = shouldShow
            }
            emptyStateVisibilityLiveData.observe(viewLifecycleOwner) { shouldShow ->
                binding.listEmptyState.root.isVisible = shouldShow
            }

            // Null states are skipped; only non-null states reach handleListState.
            resState.observe(viewLifecycleOwner) { state ->
                state?.let {
                    handleListState(state)
                }
            }
            saveProgressVisibilityLiveData.observe(viewLifecycleOwner) { shouldShow ->
                if (shouldShow) {
                    showProgressDialog()
                } else {
                    dismissProgressDialog()
                }
            }

            // Every emitted value pops back, whether success is true or false.
            saveSuccessLiveData.observe(viewLifecycleOwner) { success ->
                findNavController().popBackStack()
            }
        }
    }

    private fun handleListState(state: VMResourceState<List<PersonalList>>) {
        // Only result is read; a state with a null result leaves the shown list unchanged.
        state.result?.let {
            adapter.submitList(it)
        }
    }

    /**
     * The cast relies on setupUI having set a PersonalListRecyclerAdapter; reading it earlier,
     * while the adapter is still null, throws.
     */
    private val adapter: PersonalListRecyclerAdapter
        get() = binding.rvPersonalLists.adapter as PersonalListRecyclerAdapter

}
