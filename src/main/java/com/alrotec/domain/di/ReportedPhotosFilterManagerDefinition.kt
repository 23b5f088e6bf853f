package com.alrotec.domain.di

import com.alrotec.domain.photo.ReportedPhotosFilterManager
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

/** Creates a [ReportedPhotosFilterManager] with its dependencies resolved through [module]. */
internal class ReportedPhotosFilterManagerDefinition(private val module: xd.a_2) : l_2<a_2, ReportedPhotosFilterManager> {
    /**
     * it is never read; both dependencies are requested with an empty string as the first
     * argument.
     */
    override fun invoke(it: a_2): ReportedPhotosFilterManager {
        // Each as cast throws ClassCastException if module returns an object of another type.
        return ReportedPhotosFilterManager(
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            module.f.a.b(f_2("", GuestCache::class, null, b_2.m)) as GuestCache
        )
    }
}
