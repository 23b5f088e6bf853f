/*
 * Implements the user remote source over UserService, covering account creation, profile read and
 * update, follow and block actions, and paged lists of people and orders. Each method makes one
 * blocking Retrofit call and then either maps the body to a domain model or throws. Action calls
 * only check the HTTP status and raise IOException with the error body. createUser and updateUser
 * instead parse a validation error with the injected Moshi and raise the first email message as
 * InvalidEmailException. followPerson reads the signed-in user's id from UserInfoLocalSource, so
 * that user must be stored before it is called.
 */
package com.alrotec.remote.user

import timber.log.Timber
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.person.model.Person
import com.alrotec.domain.user.exception.InvalidEmailException
import com.alrotec.domain.user.exception.NoFacebookPermissionsException
import com.alrotec.domain.user.model.CreateUserRequest
import com.alrotec.domain.user.model.UpdateUserRequest
import com.alrotec.domain.user.model.UserInfo
import com.alrotec.domain.user.source.UserInfoLocalSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.presenter.profile.order.Order
import com.alrotec.remote.general.model.PageKeyedRemotePage
import com.alrotec.remote.general.model.UniqueRemoteModel
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.person.model.PersonRemote
import com.alrotec.remote.user.mapper.OrderMapper
import com.alrotec.remote.user.mapper.UserRemoteMapper
import com.alrotec.remote.user.model.CreateUserError
import com.alrotec.remote.user.model.FollowPersonRequest
import com.alrotec.remote.user.model.RemoteOrder
import com.alrotec.remote.user.model.UserRemoteResponse
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import java.io.File
import java.io.IOException

/**
 * moshi is used only to parse error bodies in createUser and updateUser; userMapper converts the
 * user responses of createUser, getUser and updateUser.
 */
internal class UserRemoteSourceImpl(
    private val service: UserService,
    private val userInfoLocalSource: UserInfoLocalSource,
    private val userMapper: UserRemoteMapper,
    private val orderMapper: OrderMapper,
    private val pageKeyedPageMapper: PageKeyedRemotePageMapper<PersonRemote, Person>,
    private val moshi: Moshi,
) : UserRemoteSource {

    /**
     * The body is read without a status check. A failed call leaves the body null and the cast
     * throws; otherwise the remote page goes straight to the person page mapper.
     */
    override fun getBlockedUsers(pageIndex: Int, pageSize: Int): Page<Person> {
        return (service
            .getBlockedUsers(pageIndex, pageSize)
            .execute()
            .body() as PageKeyedRemotePage<PersonRemote>)
            .let(pageKeyedPageMapper::mapFrom)
    }

    /**
     * The error body is force-unwrapped before it is read, so these follow and block actions
     * depend on Retrofit supplying one for every non-2xx response.
     */
    override fun acceptFollowRequest(id: Long) {
        service
            .acceptFollowRequest(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("error during accepting of follow request," + response.errorBody()!!.string())
                }
            }
    }

    override fun blockPerson(id: Long) {
        service
            .blockPerson(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("error during block," + response.errorBody()!!.string())
                }
            }
    }

    override fun createUser(request: CreateUserRequest): UserInfo {
        val remoteResponse = service
            .createUser(request.firstName, request.lastName, request.email, request.email, request.password)
            .execute()

        return if (remoteResponse.isSuccessful) {
            (remoteResponse.body() as UserRemoteResponse).let(userMapper::mapFrom)
        } else {
            // A failure is parsed as a CreateUserError and raised as InvalidEmailException with
            // the first email message. If the body cannot be parsed or has no email message, an
            // IOException carrying the error body is thrown instead.
            val errorBody = remoteResponse.errorBody()!!.string()
            // The error body is read into a string once, because an OkHttp response body can be
            // consumed only one time. That same string feeds both the parse attempt and the
            // fallback IOException message.
            val error = runCatching { CreateUserError.fromBody(moshi, errorBody) }.getOrNull()
            val emailError = error?.emailErrors?.firstOrNull()
                ?: throw IOException("error during createUser, error body = $errorBody")
            throw InvalidEmailException(emailError)
        }
    }

    /**
     * A success returns true, and a failure is never reported as false but always as an
     * IOException, so callers see either true or an exception.
     */
    override fun deleteMyAccount(): Boolean {
        return service
            .requestDeleteAccount()
            .execute()
            .let { response: Response<Void> ->
                if (response.isSuccessful) {
                    true
                } else {
                    throw IOException("unknown error during deleteMyAccount(), error body = ${response.errorBody()?.string()}")
                }
            }
    }

    override fun followPerson(id: Long) {
        // The follow request carries both the current user's id and the target id. The !! means a
        // missing local user throws NullPointerException before any network call is made.
        val userInfo = userInfoLocalSource.userInfo!!
        val request = FollowPersonRequest(userInfo.id, id)
        service
            .followPerson(request)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("error during follow," + response.errorBody()!!.string())
                }
            }
    }

    /**
     * Status handling runs in a fixed order. A success maps the page and leaves the function
     * through the return inside run. HTTP 403 becomes NoFacebookPermissionsException. Any other
     * status becomes a generic IOException that does not include the error body.
     */
    override fun getFacebookFriends(pageIndex: Int, pageSize: Int): Page<Person> {
        return service
            .getFacebookFriends(pageIndex, pageSize)
            .execute()
            .run {
                if (isSuccessful) {
                    return (body() as PageKeyedRemotePage<PersonRemote>).let(pageKeyedPageMapper::mapFrom)
                }

                if (code() == 403) {
                    throw NoFacebookPermissionsException()
                }

                throw IOException("unknown error during GET FacebookFriends")
            }
    }

    /**
     * Unlike createUser, this method turns every failure into a plain IOException and does no
     * error parsing.
     */
    override fun getUser(): UserInfo {
        return service
            .getUser()
            .execute()
            .let { response: Response<UserRemoteResponse> ->
                if (response.isSuccessful) {
                    (response.body() as UserRemoteResponse).let(userMapper::mapFrom)
                } else {
                    throw IOException("unknown error during getUser(), error body = ${response.errorBody()?.string()}")
                }
            }
    }

    /**
     * The domain Page is built here instead of through a page mapper. Orders are mapped one by
     * one, and nextPage comes from the next string by removing "page=" and "&" and parsing what is
     * left. For example, next = "page=3" gives 3, while null, or a string that becomes empty,
     * gives null. Any other leftover text makes toInt() throw NumberFormatException.
     */
    override fun getOrders(pageIndex: Int, pageSize: Int): Page<Order> {
        return (service
            .getOrders(pageIndex, pageSize)
            .execute()
            .body() as PageKeyedRemotePage<RemoteOrder>)
            .run {
                Page(
                    totalCount = totalCount,
                    list = results.map(orderMapper::mapFrom),
                    nextPage = next?.replace("page=", "")?.replace("&", "")
                        .let { if (it.isNullOrEmpty()) null else it.toInt() },
                )
            }
    }

    override fun getPendingFollowers(pageIndex: Int, pageSize: Int): Page<Person> {
        return (service
            .getPendingFollowers(pageIndex, pageSize)
            .execute()
            .body() as PageKeyedRemotePage<PersonRemote>)
            .let(pageKeyedPageMapper::mapFrom)
    }

    /**
     * The next link is not followed, so only the ids in this single response are returned. They
     * are deduplicated into a set and logged.
     */
    override fun getUserClaimedPlacesIds(): Set<Long> {
        return (service.getUsersClaimedPlaces()
            .execute()
            .body() as PageKeyedRemotePage<UniqueRemoteModel>)
            .results
            .map { it.id }
            .toSet()
            .also { Timber.d("<< getUserClaimedPlacesIds, $it") }
    }

    /**
     * Works like getUserClaimedPlacesIds, but for the user's own places list.
     */
    override fun getUserPlacesIds(): Set<Long> {
        return (service.getUsersPlaces()
            .execute()
            .body() as PageKeyedRemotePage<UniqueRemoteModel>)
            .results
            .map { it.id }
            .toSet()
            .also { Timber.d("<< getUserPlacesIds, $it") }
    }

    override fun rejectFollowRequest(id: Long) {
        service
            .rejectFollowRequest(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("error during rejecting of follow request," + response.errorBody()!!.string())
                }
            }
    }

    override fun sendVerification() {
        Timber.d(">> sendVerification")
        service
            .sendVerification()
            .execute()
            .let { response: Response<Void> ->
                if (!response.isSuccessful) {
                    throw IOException("unknown error during sendVerification, error body = ${response.errorBody()?.string()}")
                }
            }
    }

    /**
     * The optional image path becomes a multipart part whose form field name and file name are
     * both the file's own name, sent as multipart/form-data. A null path sends no image part.
     */
    override fun updateUser(request: UpdateUserRequest): UserInfo {
        val imageFilePart = request.imageFilePath
            ?.let(::File)
            ?.let { file ->
                MultipartBody.Part.createFormData(
                    file.name,
                    file.name,
                    file.asRequestBody("multipart/form-data".toMediaType()),
                )
            }

        // When phone is null, all three phone arguments are sent as null.
        return service
            .updateUser(
                request.userId,
                request.firstName,
                request.lastName,
                request.email,
                request.phone?.phoneNumberCountryCode,
                request.phone?.phoneNumberCountryAlphaCode,
                request.phone?.phoneNumberLocal,
                request.isPrivate,
                request.latitude,
                request.longitude,
                imageFilePart,
            )
            .execute()
            .let { remoteResponse ->
                if (remoteResponse.isSuccessful) {
                    return (remoteResponse.body() as UserRemoteResponse).let(userMapper::mapFrom)
                } else {
                    // Failure handling matches createUser. The first email message from the parsed
                    // error becomes InvalidEmailException; otherwise the raw body is thrown inside
                    // an IOException.
                    val errorBody = remoteResponse.errorBody()!!.string()
                    val error = runCatching { CreateUserError.fromBody(moshi, errorBody) }.getOrNull()
                    val emailError = error?.emailErrors?.firstOrNull()
                        ?: throw IOException("error during updateUser, error body = $errorBody")
                    throw InvalidEmailException(emailError)
                }
            }
    }

    /**
     * Unblock and unfollow use the same status-only check as block and follow, with the error body
     * appended to the IOException message.
     */
    override fun unblockPerson(id: Long) {
        service
            .unblockPerson(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("error during unblock," + response.errorBody()!!.string())
                }
            }
    }

    override fun unFollowPerson(id: Long) {
        service
            .unfollowPerson(id)
            .execute()
            .also { response ->
                if (!response.isSuccessful) {
                    throw IOException("error during unfollow," + response.errorBody()!!.string())
                }
            }
    }
}
