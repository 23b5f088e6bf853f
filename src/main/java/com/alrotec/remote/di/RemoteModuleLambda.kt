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
import com.alrotec.remote.city.CityService
import com.alrotec.remote.curatedlist.mapper.RemoteCuratedListMapper
import com.alrotec.remote.curatedlist.service.CuratedListService
import com.alrotec.remote.discovery.mapper.RemoteDiscoveryItemMapper
import com.alrotec.remote.discovery.service.DiscoveryService
import com.alrotec.remote.event.mapper.AmenityRemoteMapper
import com.alrotec.remote.event.mapper.AttendanceRemoteMapper
import com.alrotec.remote.event.mapper.EventAutocompleteResponseMapper
import com.alrotec.remote.event.mapper.EventSmallRemoteMapper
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
import com.alrotec.remote.experience.ExperienceAttendanceService
import com.alrotec.remote.experience.ExperiencePhotoService
import com.alrotec.remote.experience.ExperienceService
import com.alrotec.remote.feed.FeedService
import com.alrotec.remote.general.AuthInterceptor
import com.alrotec.remote.general.BaseHeaderInterceptor
import com.alrotec.remote.general.MainAuthenticator
import com.alrotec.remote.general.ServiceFactory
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
import com.alrotec.remote.questions.PlaceQuestionService
import com.alrotec.remote.questions.QuestionRemoteMapper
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
import l9.e0_2
import le.f_2
import xd.a_2
import yd.b_2

/**
 * Implements the function type (a_2) -> Unit so it can be passed wherever such a function is
 * expected. It holds no fields of its own, and all its work happens in invoke on the module it is
 * given.
 */
internal object RemoteModuleLambda : (a_2) -> Unit {

    // Registers every remote definition (services, mappers, remote sources) in the module, in order.
    override fun invoke(module: a_2) {
        // This method adds 126 entries, in this order: ten shared pieces, then 29 services, 53
        // mappers and 34 remote sources. The third argument is 1 for the first block and the
        // services, except FEED_MOSHI and FEED_MOSHI_CONVERTER. It is 2 from the mappers onward.
        val definitions = module.a_5
        // e0_2 is registered twice: here as "DEF_MOSHI" with 1, and below as "FEED_MOSHI" with 2.
        // The string and the third argument are the only things that tell these two apart. Any
        // further e0_2 entry needs its own string.
        definitions.add(b_2("DEF_MOSHI", e0_2::class, 1, remoteDefinition1(module), 140))
        // ke.a_2 is spelled out because the simple name a_2 already means the imported xd.a_2.
        // This entry and FEED_MOSHI_CONVERTER share that class, so only their strings and third
        // argument separate them.
        definitions.add(b_2("DEF_MOSHI_CONVERTER", ke.a_2::class, 1, remoteDefinition2(module), 140))
        // remoteDefinition3 is passed as it is, not called. Entries written as
        // remoteDefinitionN(module) make that call here, during invoke, before their b_2 is built.
        definitions.add(b_2("", f_2::class, 1, remoteDefinition3, 140))
        definitions.add(b_2("FEED_MOSHI", e0_2::class, 2, remoteDefinition4(module), 140))
        definitions.add(b_2("FEED_MOSHI_CONVERTER", ke.a_2::class, 2, remoteDefinition5(module), 140))
        // ld.b_2 is fully qualified for the same reason. b_2 alone means yd.b_2, the entry type
        // built on every line of this method.
        definitions.add(b_2("", ld.b_2::class, 1, remoteDefinition6, 140))
        definitions.add(b_2("", BaseHeaderInterceptor::class, 1, remoteDefinition7(module), 140))
        definitions.add(b_2("", AuthInterceptor::class, 1, remoteDefinition8(module), 140))
        definitions.add(b_2("", MainAuthenticator::class, 1, remoteDefinition9(module), 140))
        definitions.add(b_2("", ServiceFactory::class, 1, remoteDefinition10(module), 140))
        // The services block starts here. Every service entry uses 1 as the third argument and
        // passes module to its definition.
        definitions.add(b_2("", PlacesService::class, 1, remoteDefinition11(module), 140))
        definitions.add(b_2("", PersonalListService::class, 1, remoteDefinition12(module), 140))
        definitions.add(b_2("", PlaceRatingService::class, 1, remoteDefinition13(module), 140))
        definitions.add(b_2("", PlaceTipService::class, 1, remoteDefinition14(module), 140))
        definitions.add(b_2("", PlacePhotoService::class, 1, remoteDefinition15(module), 140))
        definitions.add(b_2("", AuthService::class, 1, remoteDefinition16(module), 140))
        definitions.add(b_2("", PersonService::class, 1, remoteDefinition17(module), 140))
        definitions.add(b_2("", VoteService::class, 1, remoteDefinition18(module), 140))
        definitions.add(b_2("", ReportService::class, 1, remoteDefinition19(module), 140))
        definitions.add(b_2("", UserService::class, 1, remoteDefinition20(module), 140))
        definitions.add(b_2("", FeedService::class, 1, remoteDefinition21(module), 140))
        definitions.add(b_2("", PlaceQuestionService::class, 1, remoteDefinition22(module), 140))
        definitions.add(b_2("", PlaceCheckInsService::class, 1, remoteDefinition23(module), 140))
        definitions.add(b_2("", EventsService::class, 1, remoteDefinition24(module), 140))
        definitions.add(b_2("", ExperienceService::class, 1, remoteDefinition25(module), 140))
        definitions.add(b_2("", EventAttendanceService::class, 1, remoteDefinition26(module), 140))
        definitions.add(b_2("", ExperienceAttendanceService::class, 1, remoteDefinition27(module), 140))
        definitions.add(b_2("", CityService::class, 1, remoteDefinition28(module), 140))
        definitions.add(b_2("", EventTipsService::class, 1, remoteDefinition29(module), 140))
        definitions.add(b_2("", EventPhotoService::class, 1, remoteDefinition30(module), 140))
        definitions.add(b_2("", ExperiencePhotoService::class, 1, remoteDefinition31(module), 140))
        definitions.add(b_2("", NotificationsService::class, 1, remoteDefinition32(module), 140))
        definitions.add(b_2("", DiscoveryService::class, 1, remoteDefinition33(module), 140))
        definitions.add(b_2("", CuratedListService::class, 1, remoteDefinition34(module), 140))
        definitions.add(b_2("", ArticleService::class, 1, remoteDefinition35(module), 140))
        definitions.add(b_2("", ArticleTipsService::class, 1, remoteDefinition36(module), 140))
        definitions.add(b_2("", StatsService::class, 1, remoteDefinition37(module), 140))
        definitions.add(b_2("", EventRatingService::class, 1, remoteDefinition38(module), 140))
        definitions.add(b_2("", VotersService::class, 1, remoteDefinition39(module), 140))
        // Mappers start here and all use 2 as the third argument. The last argument stays 140 on
        // every entry in the list.
        definitions.add(b_2("", SubcategoryRemoteMapper::class, 2, remoteDefinition40, 140))
        definitions.add(b_2("", CategoryRemoteMapper::class, 2, remoteDefinition41(module), 140))
        // Mapper::class appears nine times, each under its own string, from PLACE_MAPPER to
        // CURATED_LIST_MAPPER. Nothing but that string separates them, so a new Mapper entry needs
        // a string not yet used.
        definitions.add(b_2("PLACE_MAPPER", Mapper::class, 2, remoteDefinition42, 140))
        definitions.add(b_2("ARTICLE_MAPPER", Mapper::class, 2, remoteDefinition43, 140))
        definitions.add(b_2("", SignInResponseMapper::class, 2, remoteDefinition44, 140))
        definitions.add(b_2("PERSON_MAPPER", Mapper::class, 2, remoteDefinition45, 140))
        // PageKeyedRemotePageMapper appears seven times, for person, feed, place, event, article,
        // curated list and all curated lists. As with Mapper, only the string keeps these entries
        // distinct.
        definitions.add(b_2("PERSON_PAGE_MAPPER", PageKeyedRemotePageMapper::class, 2, remoteDefinition46(module), 140))
        definitions.add(b_2("", UserRemoteMapper::class, 2, remoteDefinition47, 140))
        definitions.add(b_2("FEED_LOCATION_MAPPER", Mapper::class, 2, remoteDefinition48, 140))
        definitions.add(b_2("FEED_ITEM_MAPPER", Mapper::class, 2, remoteDefinition49(module), 140))
        definitions.add(b_2("FEED_PAGE_MAPPER", PageKeyedRemotePageMapper::class, 2, remoteDefinition50(module), 140))
        definitions.add(b_2("", PlaceVoteRemoteMapper::class, 2, remoteDefinition51, 140))
        definitions.add(b_2("", EventVoteRemoteMapper::class, 2, remoteDefinition52, 140))
        definitions.add(b_2("", ExperienceVoteRemoteMapper::class, 2, remoteDefinition53, 140))
        definitions.add(b_2("", ArticleVoteRemoteMapper::class, 2, remoteDefinition54, 140))
        definitions.add(b_2("", QuestionRemoteMapper::class, 2, remoteDefinition55, 140))
        definitions.add(b_2("", CheckInRemoteMapper::class, 2, remoteDefinition56, 140))
        definitions.add(b_2("", CityRemoteMapper::class, 2, remoteDefinition57, 140))
        definitions.add(b_2("EVENT_MAPPER", Mapper::class, 2, remoteDefinition58(module), 140))
        definitions.add(b_2("PERSONAL_LIST_EVENT_MAPPER", Mapper::class, 2, remoteDefinition59(module), 140))
        definitions.add(b_2("EXPERIENCE_MAPPER", Mapper::class, 2, remoteDefinition60(module), 140))
        definitions.add(b_2("", AttendanceRemoteMapper::class, 2, remoteDefinition61(module), 140))
        definitions.add(b_2("", TagMapper::class, 2, remoteDefinition62, 140))
        definitions.add(b_2("", AmenityRemoteMapper::class, 2, remoteDefinition63, 140))
        definitions.add(b_2("", OrganizerRemoteMapper::class, 2, remoteDefinition64, 140))
        definitions.add(b_2("", PlaceRemoteMapper::class, 2, remoteDefinition65, 140))
        definitions.add(b_2("", AutocompleteResponseMapper::class, 2, remoteDefinition66, 140))
        definitions.add(b_2("", PagedAttendeeToPagedPersonMapper::class, 2, remoteDefinition67, 140))
        definitions.add(b_2("", EventSmallRemoteMapper::class, 2, remoteDefinition68, 140))
        definitions.add(b_2("", SimpleAutocompleteModelMapper::class, 2, remoteDefinition69, 140))
        definitions.add(b_2("", EventAutocompleteResponseMapper::class, 2, remoteDefinition70(module), 140))
        // This AutocompleteResponseMapper comes from the article package. It is written with its
        // full package because the simple name already refers to the imported places.mapper class,
        // registered a few entries above. They are different classes, so each gets its own entry
        // without a string.
        definitions.add(b_2("", com.alrotec.remote.article.mapper.AutocompleteResponseMapper::class, 2, remoteDefinition71, 140))
        definitions.add(b_2("PLACE_PAGED_MAPPER", PageKeyedRemotePageMapper::class, 2, remoteDefinition72(module), 140))
        definitions.add(b_2("EVENT_PAGED_MAPPER", PageKeyedRemotePageMapper::class, 2, remoteDefinition73(module), 140))
        definitions.add(b_2("ARTICLE_PAGED_MAPPER", PageKeyedRemotePageMapper::class, 2, remoteDefinition74(module), 140))
        // RemotePhotoMapper appears three times, once each for place, event and experience photos.
        // Each is told apart only by its string.
        definitions.add(b_2("PLACE_PHOTO_MAPPER", RemotePhotoMapper::class, 2, remoteDefinition75(module), 140))
        definitions.add(b_2("EVENT_PHOTO_MAPPER", RemotePhotoMapper::class, 2, remoteDefinition76(module), 140))
        definitions.add(b_2("EXPERIENCE_PHOTO_MAPPER", RemotePhotoMapper::class, 2, remoteDefinition77(module), 140))
        // RemoteTipMapper appears four times, for place, event, experience and article tips, each
        // under its own string.
        definitions.add(b_2("PLACE_TIP_MAPPER", RemoteTipMapper::class, 2, remoteDefinition78(module), 140))
        definitions.add(b_2("EVENT_TIP_MAPPER", RemoteTipMapper::class, 2, remoteDefinition79(module), 140))
        definitions.add(b_2("EXPERIENCE_TIP_MAPPER", RemoteTipMapper::class, 2, remoteDefinition80(module), 140))
        definitions.add(b_2("ARTICLE_TIP_MAPPER", RemoteTipMapper::class, 2, remoteDefinition81(module), 140))
        definitions.add(b_2("", RemoteEventCategoryMapper::class, 2, remoteDefinition82, 140))
        definitions.add(b_2("", RemoteEventAudienceMapper::class, 2, remoteDefinition83, 140))
        definitions.add(b_2("", RemoteImportantNumberMapper::class, 2, remoteDefinition84, 140))
        definitions.add(b_2("", RemoteEventCityMapper::class, 2, remoteDefinition85, 140))
        definitions.add(b_2("", RemoteEventGroupMapper::class, 2, remoteDefinition86, 140))
        definitions.add(b_2("", RemoteDiscoveryItemMapper::class, 2, remoteDefinition87, 140))
        definitions.add(b_2("CURATED_LIST_MAPPER", Mapper::class, 2, remoteDefinition88(module), 140))
        definitions.add(b_2("", RemoteCuratedListMapper::class, 2, remoteDefinition89, 140))
        definitions.add(b_2("CURATED_LIST_PAGED_MAPPER", PageKeyedRemotePageMapper::class, 2, remoteDefinition90(module), 140))
        // Unlike CURATED_LIST_PAGED_MAPPER just above, this definition is passed without module,
        // although both share PageKeyedRemotePageMapper::class.
        definitions.add(b_2("ALL_CURATED_LIST_PAGED_MAPPER", PageKeyedRemotePageMapper::class, 2, remoteDefinition91, 140))
        definitions.add(b_2("", RemoteArticleMapper::class, 2, remoteDefinition92, 140))
        // The remote sources come last. Their class keys are the interfaces from the domain
        // packages, not classes from this remote package.
        definitions.add(b_2("", PlaceRemoteSource::class, 2, remoteDefinition93(module), 140))
        definitions.add(b_2("", PersonalListSource::class, 2, remoteDefinition94(module), 140))
        definitions.add(b_2("", PlaceTipRemoteSource::class, 2, remoteDefinition95(module), 140))
        definitions.add(b_2("", PlacePhotoRemoteSource::class, 2, remoteDefinition96(module), 140))
        definitions.add(b_2("", AuthRemoteSource::class, 2, remoteDefinition97(module), 140))
        definitions.add(b_2("", PersonRemoteSource::class, 2, remoteDefinition98(module), 140))
        definitions.add(b_2("", UserRemoteSource::class, 2, remoteDefinition99(module), 140))
        definitions.add(b_2("", FeedRemoteSource::class, 2, remoteDefinition100(module), 140))
        definitions.add(b_2("", VoteRemoteSource::class, 2, remoteDefinition101(module), 140))
        definitions.add(b_2("", ReportRemoteSource::class, 2, remoteDefinition102(module), 140))
        definitions.add(b_2("", PlaceRatingRemoteSource::class, 2, remoteDefinition103(module), 140))
        definitions.add(b_2("", QuestionsRemoteSource::class, 2, remoteDefinition104(module), 140))
        definitions.add(b_2("", PlaceCheckInsRemoteSource::class, 2, remoteDefinition105(module), 140))
        definitions.add(b_2("", CityRemoteSource::class, 2, remoteDefinition106(module), 140))
        definitions.add(b_2("", EventRemoteSource::class, 2, remoteDefinition107(module), 140))
        definitions.add(b_2("", ExperienceRemoteSource::class, 2, remoteDefinition108(module), 140))
        definitions.add(b_2("", EventAttendanceRemoteSource::class, 2, remoteDefinition109(module), 140))
        definitions.add(b_2("", ExperienceAttendanceRemoteSource::class, 2, remoteDefinition110(module), 140))
        definitions.add(b_2("", EventTipsRemoteSource::class, 2, remoteDefinition111(module), 140))
        definitions.add(b_2("", EventPhotoRemoteSource::class, 2, remoteDefinition112(module), 140))
        definitions.add(b_2("", ExperiencePhotoRemoteSource::class, 2, remoteDefinition113(module), 140))
        definitions.add(b_2("", PersonTipsRemoteSource::class, 2, remoteDefinition114(module), 140))
        definitions.add(b_2("", PersonPhotosRemoteSource::class, 2, remoteDefinition115(module), 140))
        definitions.add(b_2("", UserBookmarksRemoteSource::class, 2, remoteDefinition116(module), 140))
        definitions.add(b_2("", ImportantNumbersRemoteSource::class, 2, remoteDefinition117(module), 140))
        definitions.add(b_2("", NotificationsRemoteSource::class, 2, remoteDefinition118(module), 140))
        definitions.add(b_2("", DiscoveryListRemoteSource::class, 2, remoteDefinition119(module), 140))
        definitions.add(b_2("", CuratedListRemoteSource::class, 2, remoteDefinition120(module), 140))
        definitions.add(b_2("", ArticleRemoteSource::class, 2, remoteDefinition121(module), 140))
        // ArticleRemoteSource and AllArticlesRemoteSource are separate interfaces, so each gets
        // its own entry without a string.
        definitions.add(b_2("", AllArticlesRemoteSource::class, 2, remoteDefinition122(module), 140))
        definitions.add(b_2("", ArticleTipsRemoteSource::class, 2, remoteDefinition123(module), 140))
        definitions.add(b_2("", StatsRemoteSource::class, 2, remoteDefinition124(module), 140))
        definitions.add(b_2("", EventRatingRemoteSource::class, 2, remoteDefinition125(module), 140))
        definitions.add(b_2("", VotersRemoteSource::class, 2, remoteDefinition126(module), 140))
    }
}
