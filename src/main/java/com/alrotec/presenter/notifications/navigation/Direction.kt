/*
 * Sends the user from a notification to the right screen using the NavController. Each Direction
 * subclass builds routePlan, an ordered list of destination ids paired with argument bundles.
 * navigate first unwinds the back stack to the home screen. It then either opens a given URI
 * directly or walks routePlan in order, so earlier entries sit below later ones on the back stack.
 * Plans are rebuilt through getters on every read.
 */
package com.alrotec.presenter.notifications.navigation

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.alrotec.R
import com.alrotec.domain.photo.model.Photo
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.personlist.PersonListType

/**
 * Sealed, so every kind of notification target is one of the nested subclasses below.
 */
sealed class Direction {

    /**
     * Destinations in the order they are opened. Each Int is a navigation destination id and its
     * Bundle holds that destination's arguments. An empty list means navigate only unwinds to
     * home.
     */
    abstract val routePlan: List<Pair<Int, Bundle>>

    fun navigate(navController: NavController, uri: Uri? = null) {
        // Pops everything above home_fragment but keeps home itself (inclusive is false), so each
        // route starts from home whatever screen was showing. If home is not on the stack,
        // popBackStack returns false and nothing is popped.
        navController.popBackStack(R.id.home_fragment, false)
        // When a URI is supplied, routePlan is ignored entirely and only the URI is navigated to.
        if (uri != null) {
            navController.navigate(uri)
        } else {
            // Order matters here. For ShowPlaceTip, single_place_fragment is pushed first and
            // tips_fragment second, so pressing Back from the tips returns to the place.
            for ((fragmentId, bundle) in routePlan) {
                navController.navigateSafe(fragmentId, bundle)
            }
        }
    }

    class ShowNothing : Direction() {
        /**
         * Empty plan, so the user is left on home.
         */
        override val routePlan get() = emptyList<Pair<Int, Bundle>>()
    }

    class ShowFollowRequests : Direction() {
        /**
         * Three-step path: own profile, then the follower list, then pending followers, each
         * pushed on top of the previous one.
         */
        override val routePlan
            get() = listOf(
                Pair(R.id.user_profile_fragment, Bundle(0)),
                Pair(R.id.person_list_fragment, bundleOf("type" to PersonListType.Followers(0))),
                Pair(R.id.pending_followers_fragment, bundleOf("count" to 0)),
            )
    }

    class ShowPerson(val userId: Long, val shareId: String? = null) : Direction() {
        /**
         * shareId may be null, and bundleOf stores the null under its key.
         */
        override val routePlan
            get() = listOf(
                Pair(R.id.person_profile_fragment, bundleOf("personId" to userId, "shareId" to shareId))
            )
    }

    class ShowPlace(val placeId: Long, val shareId: String? = null) : Direction() {
        override val routePlan
            get() = listOf(
                Pair(R.id.single_place_fragment, bundleOf("placeId" to placeId, "shareId" to shareId))
            )
    }

    class ShowEvent(val eventId: Long, val shareId: String? = null) : Direction() {
        override val routePlan
            get() = listOf(
                Pair(R.id.event_details_fragment, bundleOf("eventId" to eventId, "shareId" to shareId))
            )
    }

    class ShowExperience(val eventId: Long, val shareId: String? = null) : Direction() {
        /**
         * Same destination as ShowEvent. The viewMode argument EXPERIENCE is what separates the
         * two screens.
         */
        override val routePlan
            get() = listOf(
                Pair(
                    R.id.event_details_fragment,
                    bundleOf("eventId" to eventId, "viewMode" to EventViewMode.EXPERIENCE, "shareId" to shareId)
                )
            )
    }

    class ShowArticle(val articleId: Long, val shareId: String? = null) : Direction() {
        override val routePlan
            get() = listOf(
                Pair(R.id.article_fragment, bundleOf("articleId" to articleId, "shareId" to shareId))
            )
    }

    class ShowCuratedList(val listId: Long, val shareId: String? = null) : Direction() {
        override val routePlan
            get() = listOf(
                Pair(R.id.curated_list_fragment, bundleOf("listId" to listId, "shareId" to shareId))
            )
    }

    class ShowPlaceTip(val placeId: Long, val tipId: Long) : Direction() {
        /**
         * Opens the place and then its tips screen. The tips screen receives the place id under
         * the generic key id, together with tip type PLACE.
         */
        override val routePlan
            get() = listOf(
                Pair(R.id.single_place_fragment, bundleOf("placeId" to placeId)),
                Pair(R.id.tips_fragment, bundleOf("id" to placeId, "tipType" to Tip.Type.PLACE))
            )
    }

    class ShowPlacePhoto(val placeId: Long, val photoId: Long) : Direction() {
        /**
         * The photo viewer gets the owning place id as id, plus photoId and photo type PLACE.
         */
        override val routePlan
            get() = listOf(
                Pair(R.id.single_place_fragment, bundleOf("placeId" to placeId)),
                Pair(
                    R.id.single_photo_viewer,
                    bundleOf("id" to placeId, "photoId" to photoId, "photoType" to Photo.Type.PLACE)
                )
            )
    }

    class ShowEventTip(val eventId: Long, val tipId: Long) : Direction() {
        override val routePlan
            get() = listOf(
                Pair(R.id.event_details_fragment, bundleOf("eventId" to eventId)),
                Pair(R.id.tips_fragment, bundleOf("id" to eventId, "tipType" to Tip.Type.EVENT))
            )
    }

    class ShowExperienceTip(val eventId: Long, val tipId: Long) : Direction() {
        /**
         * Both steps use the experience variant: details gets viewMode EXPERIENCE and tips gets
         * Tip.Type.EXPERIENCE, both keyed by the event id.
         */
        override val routePlan
            get() = listOf(
                Pair(
                    R.id.event_details_fragment,
                    bundleOf("eventId" to eventId, "viewMode" to EventViewMode.EXPERIENCE)
                ),
                Pair(R.id.tips_fragment, bundleOf("id" to eventId, "tipType" to Tip.Type.EXPERIENCE))
            )
    }

    class ShowEventPhoto(val eventId: Long, val photoId: Long) : Direction() {
        override val routePlan
            get() = listOf(
                Pair(R.id.event_details_fragment, bundleOf("eventId" to eventId)),
                Pair(
                    R.id.single_photo_viewer,
                    bundleOf("id" to eventId, "photoId" to photoId, "photoType" to Photo.Type.EVENT)
                )
            )
    }

    class ShowExperiencePhoto(val eventId: Long, val photoId: Long) : Direction() {
        /**
         * Mirrors ShowExperienceTip, but the second step is the photo viewer with
         * Photo.Type.EXPERIENCE.
         */
        override val routePlan
            get() = listOf(
                Pair(
                    R.id.event_details_fragment,
                    bundleOf("eventId" to eventId, "viewMode" to EventViewMode.EXPERIENCE)
                ),
                Pair(
                    R.id.single_photo_viewer,
                    bundleOf("id" to eventId, "photoId" to photoId, "photoType" to Photo.Type.EXPERIENCE)
                )
            )
    }

    class ShowArticleTip(val articleId: Long, val tipId: Long) : Direction() {
        /**
         * Same two-step pattern, with the article screen first and then tips keyed by articleId
         * with type ARTICLE.
         */
        override val routePlan
            get() = listOf(
                Pair(R.id.article_fragment, bundleOf("articleId" to articleId)),
                Pair(R.id.tips_fragment, bundleOf("id" to articleId, "tipType" to Tip.Type.ARTICLE))
            )
    }
}
