/*
 * Shows the important numbers screen. When the view is created it sets the adapter, observes the
 * view model's resState and fetches only if no state exists yet. Each state sends its result to
 * the adapter and may show a no-connection dialog or an unknown-error message, and a row click
 * builds a dial intent. The binding is held only between onCreateView and onDestroyView.
 */
package com.alrotec.presenter.importantnumbers

import timber.log.Timber
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgImportantNumbersBinding
import com.alrotec.domain.importantnumbers.model.ImportantNumber
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.resolveAndStartIntent
import com.alrotec.presenter.general.extension.showUnknownError
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Emergency and service numbers, opened from the places categories. Tapping a number opens the
 * dialer with it.
 */
class ImportantNumbersFragment : WafyFragment() {

    private val viewModel: ImportantNumbersViewModel by viewModel()
    private var binding: FrgImportantNumbersBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.d("onCreateView")
        binding = FrgImportantNumbersBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.importantNumbersToolbar?.setNavigationOnClickListener { onNavigateUpClick() }
        binding?.importantNumbersRv?.adapter = ImportantNumbersAdapter(::onNumberClick)
        // Observing with viewLifecycleOwner ties the observer to this view, so it stops at
        // onDestroyView and a recreated view registers a new one.
        viewModel.resState.observe(viewLifecycleOwner) { handleState(it) }
        // The view model outlives the view, so the list is fetched only once.
        if (viewModel.isStateNull()) {
            viewModel.fetch()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After the binding is cleared, the null-safe calls in handleState and the listeners
        // simply do nothing.
        binding = null
    }

    private fun handleState(state: VMResourceState<List<ImportantNumber>>) {
        Timber.d("handleState, $state")
        // The adapter is looked up through the RecyclerView, so if the binding is null or the
        // adapter has another type, the result is skipped without an error.
        state.result?.let { (binding?.importantNumbersRv?.adapter as? ImportantNumbersAdapter)?.submitList(it) }
        if (state.connectionError) showNoConnectionDialog()
        if (state.unknownError) showUnknownError()
    }

    /**
     * OK fetches the numbers again; dismissing the dialog leaves the screen.
     */
    private fun showNoConnectionDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.general_error_no_connection_msg)
            .setPositiveButton(R.string.general_ok_btn_label) { _, _ -> viewModel.fetch() }
            .setOnCancelListener { onNavigateUpClick() }
            .show()
    }

    private fun onNumberClick(number: ImportantNumber) {
        Timber.d("onNumberClick")
        // Uri.fromParts encodes the number as the scheme-specific part, so a character such as '#'
        // is escaped instead of being cut off as a fragment. ACTION_DIAL only fills in the dialer
        // and leaves the call to the user.
        val dial = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number.phoneNumber, null))
        resolveAndStartIntent(dial)
    }

    private fun onNavigateUpClick() {
        findNavController().navigateUp()
    }
}
