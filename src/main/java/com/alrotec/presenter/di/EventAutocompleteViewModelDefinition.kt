package com.alrotec.presenter.di

import com.alrotec.domain.event.interactor.EventAutocompleteInteractor
import com.alrotec.presenter.event.autocomplete.EventAutocompleteViewModel
import com.alrotec.presenter.general.connection.ConnectionHelper
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

internal class EventAutocompleteViewModelDefinition(
    private val thisModule: xd.a_2,
) : l_2<a_2, EventAutocompleteViewModel> {
    /**
     * Unlike the list definitions, ConnectionHelper comes second here. The positional order must
     * match EventAutocompleteViewModel's constructor, not the order used by sibling definitions.
     */
    override fun invoke(it: a_2) = EventAutocompleteViewModel(
        thisModule.f.a.b(
            f_2(
                "",
                EventAutocompleteInteractor::class,
                null,
                b_2.m
            )
        ),
        thisModule.f.a.b(
            f_2(
                "",
                ConnectionHelper::class,
                null,
                b_2.m
            )
        )
    )
}
