/*
 * Builds the Koin module that wires the remote layer. The remoteModule value hands the module
 * DSL's receiver to RemoteDefinitions, which registers the network pieces in this order: Moshi and
 * its Retrofit converters, the OkHttp interceptors and authenticator, then ServiceFactory, the
 * Retrofit services, the mappers and the remote sources. Data flows back up that chain: a remote
 * source receives a service and its mappers, and a service comes from ServiceFactory, which is
 * built from a converter and the interceptors. Registering an entry does not build it. Koin runs
 * each definition only when a get asks for it, so an entry may look up another one that is
 * registered further down.
 */
package com.alrotec.remote.di

import com.alrotec.domain.article.source.AllArticlesRemoteSource
import com.alrotec.domain.article.source.ArticleRemoteSource
import com.alrotec.domain.article.source.ArticleTipsRemoteSource
import com.alrotec.domain.auth.source.AuthRemoteSource
import com.alrotec.domain.city.CityRemoteSource
import com.alrotec.domain.curatedlist.source.CuratedListRemoteSource
import com.alrotec.domain.discovery.source.DiscoveryListRemoteSource
import com.alrotec.domain.event.source.EventAttendanceRemoteSource
import com.alrotec.domain.event.source.EventPhotoRemoteSource
import com.alrotec.domain.event.source.EventRatingRemoteSource
import com.alrotec.domain.event.source.EventRemoteSource
import com.alrotec.domain.event.source.EventTipsRemoteSource
import com.alrotec.domain.experience.source.ExperienceAttendanceRemoteSource
import com.alrotec.domain.experience.source.ExperiencePhotoRemoteSource
import com.alrotec.domain.experience.source.ExperienceRemoteSource
import com.alrotec.domain.feed.source.FeedRemoteSource
import com.alrotec.domain.general.model.Mapper
import com.alrotec.domain.importantnumbers.source.ImportantNumbersRemoteSource
import com.alrotec.domain.notifications.source.NotificationsRemoteSource
import com.alrotec.domain.person.source.PersonPhotosRemoteSource
import com.alrotec.domain.person.source.PersonRemoteSource
import com.alrotec.domain.person.source.PersonTipsRemoteSource
import com.alrotec.domain.personalist.source.PersonalListSource
import com.alrotec.domain.places.places.source.PlaceCheckInsRemoteSource
import com.alrotec.domain.places.places.source.PlacePhotoRemoteSource
import com.alrotec.domain.places.places.source.PlaceRatingRemoteSource
import com.alrotec.domain.places.places.source.PlaceRemoteSource
import com.alrotec.domain.places.places.source.PlaceTipRemoteSource
import com.alrotec.domain.questions.QuestionsRemoteSource
import com.alrotec.domain.report.source.ReportRemoteSource
import com.alrotec.domain.stats.StatsRemoteSource
import com.alrotec.domain.user.source.UserBookmarksRemoteSource
import com.alrotec.domain.user.source.UserRemoteSource
import com.alrotec.domain.vote.source.VoteRemoteSource
import com.alrotec.domain.vote.source.VotersRemoteSource
import com.alrotec.remote.article.mapper.RemoteArticleMapper
import com.alrotec.remote.article.service.ArticleService
import com.alrotec.remote.article.service.ArticleTipsService
import com.alrotec.remote.auth.AuthService
import com.alrotec.remote.auth.mapper.SignInResponseMapper
import com.alrotec.remote.city.CityRemoteMapper
import com.alrotec.remote.city.CityRemoteSourceImpl
import com.alrotec.remote.city.CityService
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import com.alrotec.remote.curatedlist.model.CuratedListRemoteAdapter
import com.alrotec.remote.curatedlist.service.CuratedListService
import com.alrotec.remote.discovery.mapper.RemoteDiscoveryItemMapper
import com.alrotec.remote.discovery.service.DiscoveryService
import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import com.alrotec.remote.event.mapper.AttendanceRemoteMapper
import com.alrotec.remote.event.mapper.EventAutocompleteResponseMapper
import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
import com.alrotec.remote.event.mapper.EventSuggestionMapper
import com.alrotec.remote.event.mapper.OrganizerRemoteMapper
import com.alrotec.remote.event.mapper.PagedAttendeeToPagedPersonMapper
import com.alrotec.remote.event.mapper.PlaceRemoteMapper
import com.alrotec.remote.event.mapper.RemoteEventAudienceMapper
import com.alrotec.remote.event.mapper.RemoteEventCategoryMapper
import com.alrotec.remote.event.mapper.RemoteEventCityMapper
import com.alrotec.remote.event.mapper.RemoteEventGroupMapper
import com.alrotec.remote.event.service.EventAttendanceService
import com.alrotec.remote.event.service.EventPhotoService
import com.alrotec.remote.event.service.EventRatingService
import com.alrotec.remote.event.service.EventTipsService
import com.alrotec.remote.event.service.EventsService
import com.alrotec.remote.event.source.EventAttendanceRemoteSourceImpl
import com.alrotec.remote.event.source.EventRemoteSourceImpl
import com.alrotec.remote.experience.ExperienceAttendanceService
import com.alrotec.remote.experience.ExperiencePhotoService
import com.alrotec.remote.experience.ExperienceRemoteSourceImpl
import com.alrotec.remote.experience.ExperienceService
import com.alrotec.remote.feed.FeedRemoteSourceImpl
import com.alrotec.remote.feed.FeedService
import com.alrotec.remote.general.AuthInterceptor
import com.alrotec.remote.general.BaseHeaderInterceptor
import com.alrotec.remote.general.MainAuthenticator
import com.alrotec.remote.general.ServiceFactory
import com.alrotec.remote.general.adapter.InstantTimeAdapter
import com.alrotec.remote.general.adapter.LocalTimeAdapter
import com.alrotec.remote.general.mapper.SimpleAutocompleteModelMapper
import com.alrotec.remote.importantnumbers.mapper.RemoteImportantNumberMapper
import com.alrotec.remote.notifications.NotificationsService
import com.alrotec.remote.person.PersonService
import com.alrotec.remote.person.mapper.PageKeyedRemotePageMapper
import com.alrotec.remote.personallist.service.PersonalListService
import com.alrotec.remote.photo.RemotePhotoMapper
import com.alrotec.remote.places.mapper.AutocompleteResponseMapper
import com.alrotec.remote.places.mapper.CategoryRemoteMapper
import com.alrotec.remote.places.mapper.CheckInRemoteMapper
import com.alrotec.remote.places.mapper.SubcategoryRemoteMapper
import com.alrotec.remote.places.service.PlaceCheckInsService
import com.alrotec.remote.places.service.PlacePhotoService
import com.alrotec.remote.places.service.PlaceRatingService
import com.alrotec.remote.places.service.PlaceTipService
import com.alrotec.remote.places.service.PlacesService
import com.alrotec.remote.places.source.PlaceCheckInsRemoteSourceImpl
import com.alrotec.remote.places.source.PlaceRatingRemoteSourceImpl
import com.alrotec.remote.questions.PlaceQuestionService
import com.alrotec.remote.questions.QuestionRemoteMapper
import com.alrotec.remote.questions.QuestionsRemoteSourceImpl
import com.alrotec.remote.report.ReportRemoteSourceImpl
import com.alrotec.remote.report.ReportService
import com.alrotec.remote.stats.StatsService
import com.alrotec.remote.tag.TagMapper
import com.alrotec.remote.tip.RemoteTipMapper
import com.alrotec.remote.user.UserService
import com.alrotec.remote.user.mapper.UserRemoteMapper
import com.alrotec.remote.vote.mapper.ArticleVoteRemoteMapper
import com.alrotec.remote.vote.mapper.EventVoteRemoteMapper
import com.alrotec.remote.vote.mapper.ExperienceVoteRemoteMapper
import com.alrotec.remote.vote.mapper.PlaceVoteRemoteMapper
import com.alrotec.remote.vote.service.VoteService
import com.alrotec.remote.vote.service.VotersService
import com.alrotec.remote.vote.source.VoteRemoteSourceImpl
import com.squareup.moshi.Moshi
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.converter.moshi.MoshiConverterFactory

// The remote layer's Koin module: every entry RemoteDefinitions registers.
val remoteModule = module { RemoteDefinitions(this) }

/**
 * Implements the function type (Module) -> Unit so it can be passed wherever such a function is
 * expected. It holds no fields of its own, and all its work happens in invoke on the module it is
 * given.
 */
internal object RemoteDefinitions : (Module) -> Unit {

    // Registers every remote definition (services, mappers, remote sources) in the module, in order.
    override fun invoke(module: Module) {
        // This method adds 125 entries, in this order: nine shared pieces, then 29 services, 53
        // mappers and 34 remote sources. The first block and the services are singles, except
        // FEED_MOSHI and FEED_MOSHI_CONVERTER. From the mappers onward every entry is a factory.
        // Moshi is registered twice: here as "DEF_MOSHI", a single, and below as "FEED_MOSHI", a
        // factory. The name is the only thing that tells these two apart. Any further Moshi entry
        // needs its own name.
        module.single<Moshi>(named("DEF_MOSHI")) {
            // User adapters added to a Moshi.Builder are tried in the order they were added, and
            // before Moshi's built-in adapters. The Moshi named CLEAR_MOSHI that
            // CuratedListRemoteAdapter needs is looked up the first time DEF_MOSHI is requested.
            // Because this entry is a single, that lookup happens once per Koin container.
            Moshi.Builder()
                .add(InstantTimeAdapter())
                .add(LocalTimeAdapter())
                .add(CuratedListRemoteAdapter(get(named("CLEAR_MOSHI"))))
                .build()
        }
        // This entry and FEED_MOSHI_CONVERTER share MoshiConverterFactory, so only their names
        // separate them.
        module.single<MoshiConverterFactory>(named("DEF_MOSHI_CONVERTER"), definition = FeedMoshiAdapterDefinition(module))
        // Entries written as XDefinition(module) build their definition here, during invoke; its
        // lookups run later, when Koin first asks for the instance.
        module.factory<Moshi>(named("FEED_MOSHI"), definition = MoshiProvider(module))
        // Because this entry is a factory, each get builds a new converter from
        // FeedMoshiAdapterProvider. DEF_MOSHI_CONVERTER, by contrast, is a single and hands out
        // one shared instance. The two lookups also go through different definition classes.
        module.factory<MoshiConverterFactory>(named("FEED_MOSHI_CONVERTER"), definition = FeedMoshiAdapterProvider(module))
        // LoggingInterceptorDefinition is passed as it stands, without module. As a single, the
        // same HttpLoggingInterceptor reaches every consumer, including ServiceFactory.
        module.single<HttpLoggingInterceptor>(definition = LoggingInterceptorDefinition)
        // This entry and the next two have no string. ServiceFactory's plain get() calls below
        // resolve them by type alone, so each of these types needs exactly one unnamed entry.
        module.single<BaseHeaderInterceptor>(definition = BaseHeaderInterceptorDefinition(module))
        // The AuthInterceptor that ServiceFactory puts on both of its OkHttp clients, so signed-in
        // requests carry the stored token.
        module.single<AuthInterceptor>(definition = AuthInterceptorDefinition(module))
        // MainAuthenticator is attached only to ServiceFactory's main client, not to the client
        // used for the auth service.
        module.single<MainAuthenticator>(definition = MainAuthenticatorDefinition(module))
        // ServiceFactory is a single, so its lazily built OkHttp clients and Retrofit instance are
        // created at most once per container. Every service below shares them.
        module.single<ServiceFactory> {
            // The converter is the only argument passed by name, and it needs its string: both
            // MoshiConverterFactory entries carry one, so no unnamed entry of that type exists.
            // The four get() calls that follow fill loggingInterceptor, baseHeaderInterceptor,
            // authInterceptor and mainAuthenticator by position, and each infers its type from its
            // parameter.
            ServiceFactory(converterFactory = get<MoshiConverterFactory>(named("DEF_MOSHI_CONVERTER")), get(), get(), get(), get())
        }
        // The services block starts here. Every service entry is a single and passes module to its
        // definition.
        module.single<PlacesService>(definition = PlacesServiceDefinition(module))
        // Each service definition receives the scope when Koin first asks for the service.
        // PlacesServiceDefinition, for example, calls
        // scope.get<ServiceFactory>().makePlacesService(). Because these are singles, the Retrofit
        // proxy is created once and reused.
        module.single<PersonalListService>(definition = PersonalListServiceDefinition(module))
        module.single<PlaceRatingService>(definition = PlaceRatingServiceDefinition(module))
        module.single<PlaceTipService>(definition = PlaceTipServiceDefinition(module))
        module.single<PlacePhotoService>(definition = PlacePhotoServiceDefinition(module))
        // ServiceFactory builds AuthService on a client without MainAuthenticator, so a 401 from
        // sign-in does not force a logout.
        module.single<AuthService>(definition = AuthServiceDefinition(module))
        module.single<PersonService>(definition = PersonServiceDefinition(module))
        module.single<VoteService>(definition = VoteServiceDefinition(module))
        module.single<ReportService>(definition = ReportServiceDefinition(module))
        module.single<UserService>(definition = UserServiceDefinition(module))
        // Unlike the other ServiceFactory methods, makeFeedService takes its converter from the
        // caller and builds a separate Retrofit around it.
        module.single<FeedService>(definition = FeedServiceDefinition(module))
        module.single<PlaceQuestionService>(definition = PlaceQuestionServiceDefinition(module))
        module.single<PlaceCheckInsService>(definition = PlaceCheckInsServiceDefinition(module))
        module.single<EventsService>(definition = EventsServiceDefinition(module))
        module.single<ExperienceService>(definition = ExperienceServiceDefinition(module))
        module.single<EventAttendanceService>(definition = EventAttendanceServiceDefinition(module))
        module.single<ExperienceAttendanceService>(definition = ExperienceAttendanceServiceDefinition(module))
        module.single<CityService>(definition = CityServiceDefinition(module))
        module.single<EventTipsService>(definition = EventTipsServiceDefinition(module))
        // The entries from here to VotersService use definitions named with Provider rather than
        // Definition. They are registered in the same way: single, with module passed in.
        module.single<EventPhotoService>(definition = EventPhotoServiceProvider(module))
        module.single<ExperiencePhotoService>(definition = ExperiencePhotoServiceProvider(module))
        module.single<NotificationsService>(definition = NotificationsServiceProvider(module))
        module.single<DiscoveryService>(definition = DiscoveryServiceProvider(module))
        module.single<CuratedListService>(definition = CuratedListServiceProvider(module))
        module.single<ArticleService>(definition = ArticleServiceProvider(module))
        module.single<ArticleTipsService>(definition = ArticleTipsServiceProvider(module))
        module.single<StatsService>(definition = StatsServiceProvider(module))
        module.single<EventRatingService>(definition = EventRatingServiceProvider(module))
        // This is the last service entry. VotersRemoteSource, the last remote source at the end of
        // invoke, is registered through a definition that is also given module.
        module.single<VotersService>(definition = VotersServiceProvider(module))
        // Mappers start here and are all factories.
        module.factory<SubcategoryRemoteMapper>(definition = SubcategoryRemoteMapperProvider)
        // Each get on a factory builds a new mapper, so no two consumers share a mapper instance.
        // SubcategoryRemoteMapperProvider is passed as it stands, while
        // CategoryRemoteMapperProvider is built with module.
        module.factory<CategoryRemoteMapper>(definition = CategoryRemoteMapperProvider(module))
        // Mapper::class appears nine times, each under its own string, from PLACE_MAPPER to
        // CURATED_LIST_MAPPER. Nothing but that string separates them, so a new Mapper entry needs
        // a string not yet used.
        module.factory<Mapper<*, *>>(named("PLACE_MAPPER"), definition = RemotePlaceMapperProvider)
        // Type arguments are erased at runtime, so every Mapper<*, *> registration shares one
        // class key. A consumer's get(named(...)) is cast to whatever parameter type it fills,
        // without a check. Asking for ARTICLE_MAPPER where a place mapper is expected would only
        // fail with ClassCastException when the mapper is used.
        module.factory<Mapper<*, *>>(named("ARTICLE_MAPPER"), definition = RemoteArticleMapperProvider)
        // SignInResponseMapper has its own class key, so it needs no string.
        module.factory<SignInResponseMapper>(definition = SignInResponseMapperProvider)
        module.factory<Mapper<*, *>>(named("PERSON_MAPPER"), definition = PersonRemoteMapperProvider)
        // PageKeyedRemotePageMapper appears seven times, for person, feed, place, event, article,
        // curated list and all curated lists. As with Mapper, only the string keeps these entries
        // distinct.
        module.factory<PageKeyedRemotePageMapper<*, *>>(named("PERSON_PAGE_MAPPER"), definition = PersonPageKeyedRemotePageMapperProvider(module))
        // UserRemoteMapper is keyed by its own class and found by type.
        module.factory<UserRemoteMapper>(definition = UserRemoteMapperProvider)
        // FEED_LOCATION_MAPPER and FEED_ITEM_MAPPER both share the Mapper key. The first is passed
        // as it stands, and the second is built with module.
        module.factory<Mapper<*, *>>(named("FEED_LOCATION_MAPPER"), definition = FeedLocationRemoteMapperProvider)
        module.factory<Mapper<*, *>>(named("FEED_ITEM_MAPPER"), definition = FeedItemRemoteMapperProvider(module))
        // FeedRemoteSourceImpl near the end of invoke looks up this exact string. Renaming it here
        // means renaming it there too.
        module.factory<PageKeyedRemotePageMapper<*, *>>(named("FEED_PAGE_MAPPER"), definition = FeedItemPageKeyedRemotePageMapperProvider(module))
        // The four vote mappers are separate classes. VoteRemoteSourceImpl can therefore fill its
        // unnamed parameters from them by type alone.
        module.factory<PlaceVoteRemoteMapper>(definition = PlaceVoteRemoteMapperDefinition)
        module.factory<EventVoteRemoteMapper>(definition = EventVoteRemoteMapperDefinition)
        module.factory<ExperienceVoteRemoteMapper>(definition = ExperienceVoteRemoteMapperDefinition)
        module.factory<ArticleVoteRemoteMapper>(definition = ArticleVoteRemoteMapperDefinition)
        // QuestionRemoteMapper, CheckInRemoteMapper and CityRemoteMapper are registered without
        // strings, and each is reachable only by its own class.
        module.factory<QuestionRemoteMapper>(definition = QuestionRemoteMapperDefinition)
        module.factory<CheckInRemoteMapper>(definition = CheckInRemoteMapperDefinition)
        module.factory<CityRemoteMapper>(definition = CityRemoteMapperDefinition)
        // EventRemoteSourceImpl and ExperienceRemoteSourceImpl both request EVENT_MAPPER by this
        // string.
        module.factory<Mapper<*, *>>(named("EVENT_MAPPER"), definition = EventRemoteMapperDefinition(module))
        // This entry shares the Mapper key with EVENT_MAPPER one line above, and only
        // PERSONAL_LIST_EVENT_MAPPER tells them apart.
        module.factory<Mapper<*, *>>(named("PERSONAL_LIST_EVENT_MAPPER"), definition = PersonalListEventRemoteMapperDefinition(module))
        module.factory<Mapper<*, *>>(named("EXPERIENCE_MAPPER"), definition = ExperienceRemoteMapperDefinition(module))
        // AttendanceRemoteMapper is built with module, unlike the plain mapper objects that
        // follow.
        module.factory<AttendanceRemoteMapper>(definition = AttendanceRemoteMapperDefinition(module))
        module.factory<TagMapper>(definition = TagMapperDefinition)
        module.factory<AmenityRemoteMapper>(definition = AmenityRemoteMapperDefinition)
        module.factory<OrganizerRemoteMapper>(definition = OrganizerRemoteMapperDefinition)
        module.factory<PlaceRemoteMapper>(definition = PlaceRemoteMapperDefinition)
        // This is the places.mapper AutocompleteResponseMapper, the class named by the import. The
        // article one further down is a different class with its own key.
        module.factory<AutocompleteResponseMapper>(definition = AutocompleteResponseMapperDefinition)
        module.factory<PagedAttendeeToPagedPersonMapper>(definition = PagedAttendeeToPagedPersonMapperDefinition)
        module.factory<EventSmallRemoteMapper>(definition = EventSmallRemoteMapperDefinition)
        module.factory<SimpleAutocompleteModelMapper>(definition = SimpleAutocompleteModelMapperDefinition)
        // EventAutocompleteResponseMapperDefinition is built with module, while its neighbours are
        // passed as they stand.
        module.factory<EventAutocompleteResponseMapper>(definition = EventAutocompleteResponseMapperDefinition(module))
        // This AutocompleteResponseMapper comes from the article package. It is written with its
        // full package because the simple name already refers to the imported places.mapper class,
        // registered a few entries above. They are different classes, so each gets its own entry
        // without a string.
        module.factory<com.alrotec.remote.article.mapper.AutocompleteResponseMapper>(definition = ArticleAutocompleteResponseMapperDefinition)
        // UserBookmarksRemoteSourceDefinition looks up PLACE_PAGED_MAPPER and EVENT_PAGED_MAPPER
        // by these exact strings, one for each of its two paged-mapper parameters.
        module.factory<PageKeyedRemotePageMapper<*, *>>(named("PLACE_PAGED_MAPPER"), definition = PlacePageMapperDefinition(module))
        module.factory<PageKeyedRemotePageMapper<*, *>>(named("EVENT_PAGED_MAPPER"), definition = EventPageMapperDefinition(module))
        // ARTICLE_PAGED_MAPPER shares the PageKeyedRemotePageMapper key with the two entries
        // above.
        module.factory<PageKeyedRemotePageMapper<*, *>>(named("ARTICLE_PAGED_MAPPER"), definition = ArticlePageMapperDefinition(module))
        // RemotePhotoMapper appears three times, once each for place, event and experience photos.
        // Each is told apart only by its string.
        module.factory<RemotePhotoMapper>(named("PLACE_PHOTO_MAPPER"), definition = PlacePhotoMapperDefinition(module))
        // EVENT_PHOTO_MAPPER and EXPERIENCE_PHOTO_MAPPER are built with module, as
        // PLACE_PHOTO_MAPPER is.
        module.factory<RemotePhotoMapper>(named("EVENT_PHOTO_MAPPER"), definition = EventPhotoMapperDefinition(module))
        module.factory<RemotePhotoMapper>(named("EXPERIENCE_PHOTO_MAPPER"), definition = ExperiencePhotoMapperDefinition(module))
        // RemoteTipMapper appears four times, for place, event, experience and article tips, each
        // under its own string.
        module.factory<RemoteTipMapper>(named("PLACE_TIP_MAPPER"), definition = PlaceTipMapperDefinition(module))
        // ExperienceRemoteSourceImpl asks for EXPERIENCE_TIP_MAPPER by name. A tip mapper
        // requested under the wrong string would still resolve, because all four share the
        // RemoteTipMapper key.
        module.factory<RemoteTipMapper>(named("EVENT_TIP_MAPPER"), definition = EventTipMapperDefinition(module))
        module.factory<RemoteTipMapper>(named("EXPERIENCE_TIP_MAPPER"), definition = ExperienceTipMapperDefinition(module))
        module.factory<RemoteTipMapper>(named("ARTICLE_TIP_MAPPER"), definition = ArticleTipMapperDefinition(module))
        // From here to RemoteDiscoveryItemMapper, each mapper has its own class key and is passed
        // as it stands.
        module.factory<RemoteEventCategoryMapper>(definition = RemoteEventCategoryMapperDefinition)
        module.factory<RemoteEventAudienceMapper>(definition = RemoteEventAudienceMapperDefinition)
        module.factory<RemoteImportantNumberMapper>(definition = RemoteImportantNumberMapperDefinition)
        module.factory<RemoteEventCityMapper>(definition = RemoteEventCityMapperDefinition)
        module.factory<RemoteEventGroupMapper>(definition = RemoteEventGroupMapperDefinition)
        module.factory<RemoteDiscoveryItemMapper>(definition = RemoteDiscoveryItemMapperDefinition)
        // CURATED_LIST_MAPPER is the last Mapper<*, *> entry, and like the others it is separated
        // only by its string.
        module.factory<Mapper<*, *>>(named("CURATED_LIST_MAPPER"), definition = RemoteCuratedListItemMapperDefinition(module))
        // RemoteCuratedListMapper is keyed by its own class, so it does not collide with
        // CURATED_LIST_MAPPER above.
        module.factory<RemoteCuratedListMapper>(definition = RemoteCuratedListMapperDefinition)
        // CURATED_LIST_PAGED_MAPPER is built with module, unlike ALL_CURATED_LIST_PAGED_MAPPER.
        module.factory<PageKeyedRemotePageMapper<*, *>>(named("CURATED_LIST_PAGED_MAPPER"), definition = CuratedListPageMapperDefinition(module))
        // Unlike CURATED_LIST_PAGED_MAPPER just above, this definition is passed without module,
        // although both share PageKeyedRemotePageMapper::class.
        module.factory<PageKeyedRemotePageMapper<*, *>>(named("ALL_CURATED_LIST_PAGED_MAPPER"), definition = RemoteCuratedListPageMapperFactory)
        // A plain get of RemoteArticleMapper finds this entry, not ARTICLE_MAPPER. That one lives
        // under the Mapper key and is reachable only through its string.
        module.factory<RemoteArticleMapper>(definition = RemoteArticleMapperFactory)
        // The remote sources come last. Their class keys are the interfaces from the domain
        // packages, not classes from this remote package.
        module.factory<PlaceRemoteSource>(definition = PlaceRemoteSourceFactory(module))
        // Every remote source is a factory, so each consumer gets a new instance. The services and
        // DEF_MOSHI that a source receives are singles, though, and are shared.
        module.factory<PersonalListSource>(definition = PersonalListRemoteSourceFactory(module))
        module.factory<PlaceTipRemoteSource>(definition = PlaceTipRemoteSourceFactory(module))
        module.factory<PlacePhotoRemoteSource>(definition = PlacePhotoRemoteSourceFactory(module))
        module.factory<AuthRemoteSource>(definition = AuthRemoteSourceFactory(module))
        module.factory<PersonRemoteSource>(definition = PersonRemoteSourceFactory(module))
        module.factory<UserRemoteSource>(definition = UserRemoteSourceFactory(module))
        // The first get() fills the service parameter by type. FEED_PAGE_MAPPER must match the
        // string used at the FEED_PAGE_MAPPER registration above.
        module.factory<FeedRemoteSource> { FeedRemoteSourceImpl(get(), get(named("FEED_PAGE_MAPPER"))) }
        module.factory<VoteRemoteSource> {
            // The five unnamed get() calls resolve by each constructor parameter's type, in order.
            // Only the Moshi needs the DEF_MOSHI string, because FEED_MOSHI shares the Moshi
            // class.
            VoteRemoteSourceImpl(get(), get(), get(), get(), get(), get(named("DEF_MOSHI")))
        }
        // ReportRemoteSourceImpl and PlaceRatingRemoteSourceImpl both receive the single
        // DEF_MOSHI, so their fresh instances share one Moshi.
        module.factory<ReportRemoteSource> { ReportRemoteSourceImpl(get(), get(named("DEF_MOSHI"))) }
        module.factory<PlaceRatingRemoteSource> { PlaceRatingRemoteSourceImpl(get(), get(named("DEF_MOSHI"))) }
        // Both get() calls here are unnamed. Each parameter type therefore needs exactly one
        // unnamed entry, and the same holds for the two lines after this one.
        module.factory<QuestionsRemoteSource> { QuestionsRemoteSourceImpl(get(), get()) }
        module.factory<PlaceCheckInsRemoteSource> { PlaceCheckInsRemoteSourceImpl(get(), get()) }
        module.factory<CityRemoteSource> { CityRemoteSourceImpl(get(), get()) }
        // EventSuggestionMapper() is constructed directly rather than looked up, so every build
        // gets its own instance, and no module entry can replace it.
        module.factory<EventRemoteSource> {
            EventRemoteSourceImpl(get(), get(named("EVENT_MAPPER")), EventSuggestionMapper(), get(), get(), get(), get(), get())
        }
        // Arguments are positional: the second is EVENT_MAPPER, the sixth is DEF_MOSHI and the
        // last is EXPERIENCE_TIP_MAPPER. Swapping two strings would still compile and resolve.
        module.factory<ExperienceRemoteSource> {
            ExperienceRemoteSourceImpl(
                get(), get(named("EVENT_MAPPER")), EventSuggestionMapper(), get(), get(), get(named("DEF_MOSHI")),
                get(named("EXPERIENCE_TIP_MAPPER"))
            )
        }
        // PERSON_PAGE_MAPPER fills the third constructor position. The other three come from
        // unnamed entries by type.
        module.factory<EventAttendanceRemoteSource> {
            EventAttendanceRemoteSourceImpl(get(), get(), get(named("PERSON_PAGE_MAPPER")), get())
        }
        // From here to the end, each remote source definition is built with module and does its
        // lookups when Koin first asks for it.
        module.factory<ExperienceAttendanceRemoteSource>(definition = ExperienceAttendanceRemoteSourceDefinition(module))
        module.factory<EventTipsRemoteSource>(definition = EventTipsRemoteSourceDefinition(module))
        module.factory<EventPhotoRemoteSource>(definition = EventPhotoRemoteSourceDefinition(module))
        module.factory<ExperiencePhotoRemoteSource>(definition = ExperiencePhotoRemoteSourceDefinition(module))
        module.factory<PersonTipsRemoteSource>(definition = PersonTipsRemoteSourceDefinition(module))
        module.factory<PersonPhotosRemoteSource>(definition = PersonPhotosRemoteSourceDefinition(module))
        // UserBookmarksRemoteSourceDefinition takes UserService and the two paged mappers
        // registered above as EVENT_PAGED_MAPPER and PLACE_PAGED_MAPPER.
        module.factory<UserBookmarksRemoteSource>(definition = UserBookmarksRemoteSourceDefinition(module))
        module.factory<ImportantNumbersRemoteSource>(definition = ImportantNumbersRemoteSourceDefinition(module))
        module.factory<NotificationsRemoteSource>(definition = NotificationsRemoteSourceDefinition(module))
        module.factory<DiscoveryListRemoteSource>(definition = DiscoveryListRemoteSourceDefinition(module))
        module.factory<CuratedListRemoteSource>(definition = CuratedListRemoteSourceDefinition(module))
        // ArticleRemoteSource and AllArticlesRemoteSource, the entry right after this one, are
        // separate interfaces, so each has its own key without a string.
        module.factory<ArticleRemoteSource>(definition = ArticleRemoteSourceDefinition(module))
        // ArticleRemoteSource and AllArticlesRemoteSource are separate interfaces, so each gets
        // its own entry without a string.
        module.factory<AllArticlesRemoteSource>(definition = AllArticlesRemoteSourceDefinition(module))
        // ArticleTipsRemoteSource is registered like the sources before it, with module passed to
        // its definition.
        module.factory<ArticleTipsRemoteSource>(definition = ArticleTipsRemoteSourceDefinition(module))
        module.factory<StatsRemoteSource>(definition = StatsRemoteSourceDefinition(module))
        module.factory<EventRatingRemoteSource>(definition = EventRatingRemoteSourceDefinition(module))
        // VotersRemoteSource is the last entry that invoke registers.
        module.factory<VotersRemoteSource>(definition = VotersRemoteSourceDefinition(module))
    }
}
