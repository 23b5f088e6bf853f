/*
 * Fetches the tips a person wrote, page by page, from the article, event and place services and
 * maps each page to a domain Page of Tip. Each method executes one service call, casts the body to
 * a page of RemoteTip and converts it through the page mapper built for that source. Experience
 * tips share the event service and the event mapper.
 */
package com.alrotec.remote.person.source

import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.domain.tip.model.Tip
import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.places.service.PlaceTipService
import com.alrotec.remote.tip.RemoteTip
import com.alrotec.remote.tip.RemoteTipMapper

class PersonTipsRemoteSourceImpl(
    private val eventTipsService: EventTipsService,
    private val placeTipsService: PlaceTipService,
    private val articleTipsService: ArticleTipsService,
    placeTipMapper: RemoteTipMapper,
    eventTipMapper: RemoteTipMapper,
    articleTipMapper: RemoteTipMapper,
) : PersonTipsRemoteSource {

    /**
     * The three page mappers are built once at construction, one per injected tip mapper, and
     * reused by every call.
     */
    private val placeTipsPageMapper = PageKeyedRemotePageMapper(placeTipMapper)
    private val eventTipsPageMapper = PageKeyedRemotePageMapper(eventTipMapper)
    private val articleTipsPageMapper = PageKeyedRemotePageMapper(articleTipMapper)

    override fun getPersonArticleTips(personId: Long, page: Int, pageSize: Int): Page<Tip> {
        // The generic type argument is not checked at run time; only a null body makes this cast
        // fail at once.
        val remotePage = articleTipsService.getPersonTips(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<RemoteTip>
        return articleTipsPageMapper.mapFrom(remotePage)
    }

    override fun getPersonEventTips(personId: Long, page: Int, pageSize: Int): Page<Tip> {
        val remotePage = eventTipsService.getPersonTips(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<RemoteTip>
        return eventTipsPageMapper.mapFrom(remotePage)
    }

    override fun getPersonExperienceTips(personId: Long, page: Int, pageSize: Int): Page<Tip> {
        // Experience tips have no service of their own here: they come from the event service and
        // reuse the event page mapper.
        val remotePage = eventTipsService.getExperiencePersonTips(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<RemoteTip>
        return eventTipsPageMapper.mapFrom(remotePage)
    }

    override fun getPersonPlaceTips(personId: Long, page: Int, pageSize: Int): Page<Tip> {
        val remotePage = placeTipsService.getPersonTips(personId, page, pageSize).execute()
            .body() as PageKeyedRemotePage<RemoteTip>
        return placeTipsPageMapper.mapFrom(remotePage)
    }
}
