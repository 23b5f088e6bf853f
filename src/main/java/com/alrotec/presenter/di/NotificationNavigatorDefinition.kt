package com.alrotec.presenter.di

import com.alrotec.presenter.analytics.Analytics
import com.alrotec.presenter.notifications.navigation.NotificationNavigator
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/**
 * NotificationNavigator takes a single dependency, Analytics, requested by class like the other
 * definitions here.
 */
internal class NotificationNavigatorDefinition(
    private val thisModule: xd.a_2
) : l_2<a_2, NotificationNavigator> {
    override fun invoke(it: a_2) = NotificationNavigator(
        thisModule.f.a.b(
            f_2(
                "",
                Analytics::class,
                null,
                b_2.m
            )
        )
    )
}
