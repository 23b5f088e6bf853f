/*
 * Builds Retrofit service proxies for the backend on top of two OkHttp clients. Both clients add
 * the guest id and bearer token headers and log traffic, but only the main one has
 * MainAuthenticator, and the auth service alone uses the other. Nothing is built at construction:
 * baseUrl, the clients and the shared Retrofit are lazy, so reading the backend.url property and
 * building the clients happen on the first service request. Most make methods share one Retrofit,
 * while the auth and feed methods build a new Retrofit on each call.
 */
package com.alrotec.remote.general

import com.alrotec.remote.auth.AuthService
import com.alrotec.remote.city.CityService
import com.alrotec.remote.event.service.EventsService
import com.alrotec.remote.experience.ExperienceService
import com.alrotec.remote.feed.FeedService
import com.alrotec.remote.person.PersonService
import com.alrotec.remote.personallist.service.PersonalListService
import com.alrotec.remote.places.service.PlaceCheckInsService
import com.alrotec.remote.places.service.PlacePhotoService
import com.alrotec.remote.places.service.PlaceRatingService
import com.alrotec.remote.places.service.PlaceTipService
import com.alrotec.remote.places.service.PlacesService
import com.alrotec.remote.questions.PlaceQuestionService
import com.alrotec.remote.report.ReportService
import com.alrotec.remote.user.UserService
import com.alrotec.remote.vote.service.VoteService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Builds the Retrofit services of the backend. The backend's base URL is read from the system
 * property "backend.url" (for example "http://127.0.0.1:8089"); there is no other default.
 * Every request carries the guest id header and, once signed in, the bearer token. A 401 forces a
 * logout, except on the auth service, where a 401 only means wrong credentials.
 */
class ServiceFactory(
    private val converterFactory: Converter.Factory,
    private val loggingInterceptor: HttpLoggingInterceptor,
    private val baseHeaderInterceptor: BaseHeaderInterceptor,
    private val authInterceptor: AuthInterceptor,
    private val mainAuthenticator: MainAuthenticator
) {

    private val baseUrl: String by lazy {
        val url = System.getProperty(BACKEND_URL_PROPERTY)
            ?: throw IllegalStateException("System property $BACKEND_URL_PROPERTY is not set")
        if (url.endsWith("/")) url else "$url/"
    }

    /**
     * Application interceptors run in the order they are added. The logging interceptor comes
     * last, so it sees the Guest-Id and Authorization headers already added.
     */
    private val authClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(baseHeaderInterceptor)
            .addInterceptor(authInterceptor)
            .addInterceptor(loggingInterceptor)
            .build()
    }

    /**
     * newBuilder copies authClient's interceptors and shares its connection pool and dispatcher,
     * so only the authenticator differs. Reading client also forces authClient to be built.
     */
    private val client: OkHttpClient by lazy {
        authClient.newBuilder()
            .authenticator(mainAuthenticator)
            .build()
    }

    /**
     * This single shared Retrofit uses the main client and the injected converter, and it serves
     * every call to makeService.
     */
    private val retrofit: Retrofit by lazy { makeRetrofit(client, converterFactory) }

    private fun makeRetrofit(client: OkHttpClient, converter: Converter.Factory): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converter)
            .build()

    /**
     * Retrofit.create requires T to be an interface and returns a proxy whose methods issue the
     * HTTP calls.
     */
    fun <T> makeService(service: Class<T>): T = retrofit.create(service)

    /**
     * Building on authClient leaves MainAuthenticator out, so a 401 from sign-in is returned to
     * the caller instead of triggering a forced logout.
     */
    internal fun makeAuthService(): AuthService =
        makeRetrofit(authClient, converterFactory).create(AuthService::class.java)

    fun makeCityService(): CityService = makeService(CityService::class.java)

    fun makeEventsService(): EventsService = makeService(EventsService::class.java)

    fun makeExperienceService(): ExperienceService = makeService(ExperienceService::class.java)

    /**
     * The feed is parsed with its own converter, whose Moshi knows the feed item adapter.
     */
    fun makeFeedService(feedConverter: Converter.Factory): FeedService =
        makeRetrofit(client, feedConverter).create(FeedService::class.java)

    fun makePersonService(): PersonService = makeService(PersonService::class.java)

    fun makePersonalListsService(): PersonalListService = makeService(PersonalListService::class.java)

    fun makePlaceCheckInsService(): PlaceCheckInsService = makeService(PlaceCheckInsService::class.java)

    fun makePlacePhotoService(): PlacePhotoService = makeService(PlacePhotoService::class.java)

    fun makePlaceQuestionService(): PlaceQuestionService = makeService(PlaceQuestionService::class.java)

    fun makePlaceTipService(): PlaceTipService = makeService(PlaceTipService::class.java)

    fun makePlacesService(): PlacesService = makeService(PlacesService::class.java)

    fun makeRatingService(): PlaceRatingService = makeService(PlaceRatingService::class.java)

    fun makeReportService(): ReportService = makeService(ReportService::class.java)

    fun makeUserService(): UserService = makeService(UserService::class.java)

    fun makeVoteService(): VoteService = makeService(VoteService::class.java)

    companion object {
        const val BACKEND_URL_PROPERTY = "backend.url"

        // This logs at debug level through Timber under the tag OkHttp. Level.BODY logs full
        // request and response bodies as well as the lines and headers.
        @JvmStatic
        fun makeLoggingInterceptor(): HttpLoggingInterceptor =
            HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
                .apply { level = HttpLoggingInterceptor.Level.BODY }
    }
}
