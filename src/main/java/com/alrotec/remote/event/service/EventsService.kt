package com.alrotec.remote.event.service

import com.alrotec.remote.event.model.AutocompleteResponse
import com.alrotec.remote.event.model.RemoteEvent
import com.alrotec.remote.event.model.RemoteEventAudience
import com.alrotec.remote.event.model.RemoteEventCategory
import com.alrotec.remote.event.model.RemoteEventCity
import com.alrotec.remote.event.model.RemoteEventGroup
import com.alrotec.remote.general.model.ElasticHit
import com.alrotec.remote.general.model.ElasticRemotePage
import com.alrotec.remote.general.model.PageKeyedRemotePage
import je.b_2
import me.f_2
import me.t_2

interface EventsService {

    /**
     * Int.MAX_VALUE as the default page size asks for every city in a single page.
     */
    @f_2("/m/v2/cities/?tied_only=true")
    fun getCities(@t_2("page_size") pageSize: Int = Int.MAX_VALUE): b_2<PageKeyedRemotePage<RemoteEventCity>>

    @f_2("/m/v2/event-home-list/fetch/")
    fun getEventGroups(@t_2("cities") cities: Long?): b_2<List<RemoteEventGroup>>


    @f_2("/m/v2/popular-events/fetch/")
    fun getPopularEvents(
        @t_2("starting") starting: Int,
        @t_2("per_page") perPage: Int,
        @t_2("city_ids") cities: Long? = null
    ): b_2<ElasticRemotePage<RemoteEvent>>

    @f_2("/event/fetch/")
    fun getEvent(
        @t_2("id") eventId: Long?,
        @t_2("share_id") shareId: String?,
    ): b_2<ElasticHit<RemoteEvent>>

    /**
     * Shares its path with search but sends only the autocomplete text and the language.
     */
    @f_2("/event/search/")
    fun autocomplete(
        @t_2("autocomplete") autocomplete: String? = null,
        @t_2("language") language: String,
    ): b_2<AutocompleteResponse>

    /**
     * Paging and period are always sent; every other filter defaults to null.
     */
    @f_2("/event/search/")
    fun search(
        @t_2("starting") starting: Int,
        @t_2("per_page") perPage: Int,
        @t_2("text") text: String? = null,
        @t_2("category_ids") categories: String? = null,
        @t_2("tags_ids") tags: Long? = null,
        @t_2("period") time: String,
        @t_2("audience_ids") audience: Long? = null,
        @t_2("city_ids") cities: Long? = null,
        @t_2("event_list_ids") eventGroups: Long? = null,
    ): b_2<ElasticRemotePage<RemoteEvent>>

    @f_2("event/category/public/")
    fun getCategories(): b_2<List<RemoteEventCategory>>

    @f_2("event/audience/public/")
    fun getAudience(): b_2<List<RemoteEventAudience>>
}
