package com.alrotec.presenter.di

import com.alrotec.domain.tip.interactor.PostTipInteractor
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.tips.post.PostTipViewModel
import kotlin.jvm.internal.Lambda
import sd.f_2
import ud.a_2
import ud.b_2

internal class ExperiencePostTipViewModelFactory(private val thisModule: xd.a_2) : Lambda<PostTipViewModel>(1), (a_2) -> PostTipViewModel {
    override fun invoke(it: a_2): PostTipViewModel {
        // Only the POST_EXPERIENCE_TIP qualifier ties this view model to experiences. The other
        // tip factories differ in that string alone.
        return PostTipViewModel(
            postTipInteractor = thisModule.f.a.b(f_2("POST_EXPERIENCE_TIP_INTERACTOR", PostTipInteractor::class, null, b_2.m)) as PostTipInteractor,
            connectionHelper = thisModule.f.a.b(f_2("", ConnectionHelper::class, null, b_2.m)) as ConnectionHelper
        )
    }
}
