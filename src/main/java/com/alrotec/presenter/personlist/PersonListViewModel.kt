/*
 * Loads paged lists of people for several screens (blocked users, followers, followings, event or
 * experience attendees, Facebook friends and voters) and runs follow, unfollow, unblock and
 * follow-request actions on single rows. fetchList clears the shared page cache, picks an
 * interactor by list type and passes its result to submitListing from ListingViewModel. Each row
 * action runs its interactor with the person; on completion it calls invalidateWithCache and
 * reports the outcome through a LiveData that belongs to that call. All fetchers share one
 * PagesInMemoryCache, so fetchList must run before a new list type loads. onCleared clears the
 * cache and unsubscribes the action interactors.
 */
package com.alrotec.presenter.personlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alrotec.domain.event.interactor.GetEventAttendanceListInteractor
import com.alrotec.domain.event.interactor.GetExperienceAttendanceListInteractor
import com.alrotec.domain.general.interactor.CoroutineInteractor
import com.alrotec.domain.person.interactor.PersonFollowersInteractor
import com.alrotec.domain.person.interactor.PersonFollowingsInteractor
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.person.model.PersonListInput
import com.alrotec.domain.user.interactor.BlockedUsersInteractor
import com.alrotec.domain.user.interactor.FollowPersonInteractor
import com.alrotec.domain.user.interactor.RequestToFollowPersonInteractor
import com.alrotec.domain.user.interactor.UnblockPersonInteractor
import com.alrotec.domain.user.interactor.UnfollowPersonInteractor
import com.alrotec.domain.user.interactor.UserFacebookFriendsInteractor
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.vote.interactor.GetVotersInteractor
import com.alrotec.domain.vote.model.VoteObjectType
import com.alrotec.local.inmemory.PagesInMemoryCache
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.connection.ConnectionHelper
import com.alrotec.presenter.general.extension.toSingleNonNullValueEvent
import com.alrotec.presenter.general.listing.ListingViewModel
import timber.log.Timber

/**
 * onCleared unsubscribes only the four action interactors; the listing interactors are used only
 * to produce the listing passed to submitListing.
 */
class PersonListViewModel(
    private val blockedList: BlockedUsersInteractor,
    private val personFollowersInteractor: PersonFollowersInteractor,
    private val personFollowingsInteractor: PersonFollowingsInteractor,
    private val eventAttendeesInteractor: GetEventAttendanceListInteractor,
    private val experienceAttendanceInteractor: GetExperienceAttendanceListInteractor,
    private val facebookFriendsInteractor: UserFacebookFriendsInteractor,
    private val votersInteractor: GetVotersInteractor,
    private val userInfoLocalSource: UserInfoLocalSource,
    private val unblockInteractor: UnblockPersonInteractor,
    private val followInteractor: FollowPersonInteractor,
    private val unfollowInteractor: UnfollowPersonInteractor,
    private val requestToFollowInteractor: RequestToFollowPersonInteractor,
    connectionHelper: ConnectionHelper
) : ListingViewModel<Person>(connectionHelper) {
    /**
     * One cache serves every list type, and fetchList clears it before each fetch so that pages
     * from an earlier list are not mixed into the new one.
     */
    private val cache = PagesInMemoryCache<Person>()

    /**
     * A new MutableLiveData is made on each call, so every action has its own result stream. The
     * interactor fills it later through handleActionSuccess or handleActionError, and
     * toSingleNonNullValueEvent wraps it before it is returned.
     */
    private fun executePersonAction(
        person: Person,
        interactor: CoroutineInteractor<Person, Person>
    ): LiveData<VMResourceState<Unit>> =
        MutableLiveData<VMResourceState<Unit>>()
            .also { result ->
                interactor.execute(person) {
                    onComplete {
                        // The listing is invalidated before success is posted, so the refresh has
                        // already been requested when the observer sees success.
                        invalidateWithCache()
                        handleActionSuccess(result)
                    }
                    // A failed action leaves the listing untouched and only reports the error.
                    onError { handleActionError(it, result) }
                }
            }.toSingleNonNullValueEvent()

    private fun fetchBlocked() {
        Timber.d("fetchBlockedUsers")
        submitListing(blockedList.execute(cache))
    }

    private fun fetchEventAttendees(eventId: Long) {
        Timber.d("fetchEventAttendees")
        // Attendance interactors take the cache and the id as a Pair, while the follower and voter
        // interactors take named input objects.
        submitListing(eventAttendeesInteractor.execute(Pair(cache, eventId)))
    }

    private fun fetchExperienceAttendees(experienceId: Long) {
        Timber.d("fetchEventAttendees")
        submitListing(experienceAttendanceInteractor.execute(Pair(cache, experienceId)))
    }

    private fun fetchFacebookFriends() {
        Timber.d("fetchFacebookFriends")
        submitListing(facebookFriendsInteractor.execute(cache))
    }

    private fun fetchPersonFollowers(personId: Long) {
        Timber.d("fetchPersonFollowers")
        submitListing(
            personFollowersInteractor.execute(
                PersonListInput(
                    personId = personId,
                    cache = cache
                )
            )
        )
    }

    private fun fetchPersonFollowings(personId: Long) {
        Timber.d("fetchPersonFollowings")
        submitListing(
            personFollowingsInteractor.execute(
                PersonListInput(
                    personId = personId,
                    cache = cache
                )
            )
        )
    }

    private fun fetchVoters(entityId: Long, voteType: VoteObjectType) {
        Timber.d("fetchVoters")
        submitListing(
            votersInteractor.execute(
                GetVotersInteractor.Input(
                    voteType = voteType,
                    entityId = entityId,
                    cache = cache
                )
            )
        )
    }

    /**
     * Throws when no user info is stored locally; fetchList and refresh reach this only for the
     * signed user's own followers list.
     */
    private fun getFollowersCount(): Int {
        val user = userInfoLocalSource.getUserInfo() ?: throw RuntimeException("user is null")
        return user.followersCount
    }

    private fun getSignedUserId(): Long {
        val user = userInfoLocalSource.getUserInfo() ?: throw RuntimeException("user is null")
        return user.id
    }

    fun fetchList(type: PersonListType) {
        Timber.d("fetchList $type")
        cache.clear()
        // Followers and Followings use the signed-in user's id, while PersonFollowers and
        // PersonFollowings use the id carried by the type; each pair goes through the same
        // fetcher.
        when (type) {
            is PersonListType.Blocked -> fetchBlocked()
            is PersonListType.Followers -> fetchPersonFollowers(getSignedUserId())
            is PersonListType.Followings -> fetchPersonFollowings(getSignedUserId())
            is PersonListType.PersonFollowers -> fetchPersonFollowers(type.personId)
            is PersonListType.PersonFollowings -> fetchPersonFollowings(type.personId)
            is PersonListType.EventAttendance -> fetchEventAttendees(type.eventId)
            is PersonListType.ExperienceAttendance -> fetchExperienceAttendees(type.experienceId)
            is PersonListType.FacebookFriends -> fetchFacebookFriends()
            is PersonListType.Voters -> fetchVoters(type.entityId, type.voteType)
        }
    }

    fun followPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("followPerson")
        return executePersonAction(person, followInteractor)
    }

    /**
     * A missing user turns the chain into null, and the elvis operator turns that into a
     * RuntimeException instead of returning zero.
     */
    fun getFollowRequestsNumber(): Int {
        return userInfoLocalSource.getUserInfo()?.pendingFollowersUserIds?.size
            ?: throw RuntimeException("user is null")
    }

    /**
     * The cache is cleared after super.onCleared, so no pages outlive the view model.
     */
    override fun onCleared() {
        super.onCleared()
        cache.clear()
        unblockInteractor.unsubscribe()
        unfollowInteractor.unsubscribe()
        followInteractor.unsubscribe()
        requestToFollowInteractor.unsubscribe()
    }

    // Followers are reloaded from remote unless the loaded total matches the signed user's count
    fun refresh(type: PersonListType) = when {
        // Example: if the stored followersCount is 12 and the listing's totalCount is 10, the list
        // is reloaded from remote, and if both are 12 the cache is used. With no listing state
        // yet, let yields null, which is not true, so remote is used. Every other list type always
        // uses the cache.
        type is PersonListType.Followers &&
            listingState.value?.let { it.totalCount == getFollowersCount() } != true -> invalidateWithRemote()
        else -> invalidateWithCache()
    }

    fun requestFollowing(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("requestFollowing")
        return executePersonAction(person, requestToFollowInteractor)
    }

    /**
     * Unblock, follow, unfollow and follow request all share executePersonAction, so each call
     * returns its own LiveData for that row.
     */
    fun unblockPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("unblockPerson")
        return executePersonAction(person, unblockInteractor)
    }

    fun unfollowPerson(person: Person): LiveData<VMResourceState<Unit>> {
        Timber.d("unfollowPerson")
        return executePersonAction(person, unfollowInteractor)
    }
}
