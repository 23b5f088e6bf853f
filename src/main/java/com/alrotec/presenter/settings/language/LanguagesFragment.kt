/*
 * Settings screen that lists Arabic and English and marks the one matching the current UI locale
 * as selected. The view binding is created in onCreateView and then used in onActivityCreated,
 * which wires the toolbar back button and fills the list. Tapping an unselected language asks the
 * hosting activity to switch locale, and tapping the current one does nothing.
 */
package com.alrotec.presenter.settings.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.alrotec.R
import com.alrotec.databinding.FrgLanguagesBinding
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.itemdecoration.DividerItemDecoration
import com.alrotec.presenter.general.locale.LocaleAwareActivity
import com.alrotec.presenter.general.locale.LocaleManager
import com.alrotec.presenter.general.locale.WafyLocale
import org.koin.android.ext.android.inject
import timber.log.Timber

class LanguagesFragment : WafyFragment() {

    private lateinit var binding: FrgLanguagesBinding

    private val localeManager: LocaleManager by inject()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            initList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Timber.d("onCreateView")
        binding = FrgLanguagesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    private fun getLanguagesList(): List<Language> {
        // Selection is decided by comparing locale ids. For example, if this id equals ENGLISH's
        // id, only the English row is marked.
        val currentLocaleId = localeManager.currentWafyLocaleForUI.id
        return listOf(
            Language(WafyLocale.ARABIC, R.string.settings_language_arabic, currentLocaleId == WafyLocale.ARABIC.id),
            Language(WafyLocale.ENGLISH, R.string.settings_language_english, currentLocaleId == WafyLocale.ENGLISH.id)
        )
    }

    private fun initList() = with(binding) {
        languagesRv.addItemDecoration(
            DividerItemDecoration(
                requireContext()
            )
        )
        languagesRv.adapter = LanguagesAdapter(getLanguagesList(), ::onLanguageClick)
    }

    private fun onLanguageClick(language: Language) {
        Timber.d("onLanguageClick $language")
        // The cast throws if the host activity is not a LocaleAwareActivity. The adapter's list is
        // not rebuilt here.
        if (!language.isSelected) (requireActivity() as LocaleAwareActivity).setLanguage(language.wafyLocale)
    }
}
