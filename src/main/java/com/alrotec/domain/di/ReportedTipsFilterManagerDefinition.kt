package com.alrotec.domain.di

import com.alrotec.domain.tip.ReportedTipsFilterManager
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.local.inmemory.GuestCache
import ga.l_2
import sd.f_2
import ud.a_2
import ud.b_2

// Factory definition that resolves each dependency from the module by qualifier and type.
internal class ReportedTipsFilterManagerDefinition(private val module: xd.a_2) :
    l_2<a_2, ReportedTipsFilterManager> {
    /**
     * Each call constructs a new manager; this definition keeps no instance between calls.
     */
    override fun invoke(it: a_2): ReportedTipsFilterManager {
        // Both dependencies are looked up with the empty qualifier.
        return ReportedTipsFilterManager(
            module.f.a.b(f_2("", UserInfoLocalSource::class, null, b_2.m)) as UserInfoLocalSource,
            module.f.a.b(f_2("", GuestCache::class, null, b_2.m)) as GuestCache
        )
    }
}
