/*
 * Builds ViewAllListsPersonalViewModel for Koin from the personal-list getter, the add-item
 * interactor and the connection helper, resolved from the Scope passed to invoke.
 */
package com.alrotec.presenter.di

import com.alrotec.domain.personalist.interactor.AddItemToPersonalListInteractor
import com.alrotec.domain.personalist.interactor.GetPersonalListInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.personallist.viewall.ViewAllListsPersonalViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class ViewAllListsPersonalViewModelDefinition(
    private val `$this$viewModel`: Module
) : Lambda<ViewAllListsPersonalViewModel>(2), Function2<Scope, DefinitionParameters, ViewAllListsPersonalViewModel> {
   /**
    * Koin calls this with the current Scope and any DefinitionParameters. The parameters are not
    * read, and each scope.get throws if its type has no definition in the graph.
    */
   public override operator fun
      invoke(scope: Scope, it: DefinitionParameters): ViewAllListsPersonalViewModel = ViewAllListsPersonalViewModel(
      scope.get<GetPersonalListInteractor>(),
      scope.get<AddItemToPersonalListInteractor>(),
      scope.get<ConnectionHelper>()) }
