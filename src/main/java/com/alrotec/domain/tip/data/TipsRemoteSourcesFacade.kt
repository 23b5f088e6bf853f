/*
 * Groups the four per-type tip remote sources behind one object, so TipsDataSource can fetch any
 * tip type through a single dependency. Each method forwards parentId, page and pageSize unchanged
 * to its own source and returns that source's Page<Tip> as is.
 */
package com.alrotec.domain.tip.data

import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.tip.model.Tip

class TipsRemoteSourcesFacade(
    private val placeTipsSource: PlaceTipRemoteSource,
    private val eventTipsSource: EventTipsRemoteSource,
    private val experienceTipsSource: ExperienceRemoteSource,
    private val articleTipsSource: ArticleTipsRemoteSource
) {
    /**
     * The article source's method is named getTips, while the other three sources use
     * type-specific method names.
     */
    fun getArticleTips(parentId: Long, page: Int, pageSize: Int): Page<Tip> {
        return articleTipsSource.getTips(parentId, page, pageSize)
    }

    fun getEventTips(parentId: Long, page: Int, pageSize: Int): Page<Tip> {
        return eventTipsSource.getEventTips(parentId, page, pageSize)
    }

    fun getExperienceTips(parentId: Long, page: Int, pageSize: Int): Page<Tip> {
        return experienceTipsSource.getExperienceTips(parentId, page, pageSize)
    }

    fun getPlaceTips(parentId: Long, page: Int, pageSize: Int): Page<Tip> {
        return placeTipsSource.getPlaceTips(parentId, page, pageSize)
    }
}
