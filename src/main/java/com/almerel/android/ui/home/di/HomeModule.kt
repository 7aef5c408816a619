/*
 * Wires the home area's dependency graph for Dagger, mostly by mapping each Mvp contract's
 * presenter interface to its concrete presenter class, along with a login SDK helper, a
 * progressive signup helper and an occupation prefetch cache. The outer module computes one value,
 * the post live data, while the nested binder interface holds the abstract @Binds mappings and is
 * pulled in through the includes list. Bindings marked @HomeScope yield one shared instance per
 * component of that scope, and unmarked ones yield a fresh instance at each injection. Any
 * component installing this module must carry @HomeScope, since Dagger rejects scoped bindings in
 * a component of another scope.
 */
package com.almerel.android.ui.home.di

import com.almerel.android.exception.DiscoverPostLiveDataNullException
import com.almerel.android.network.cache.OccupationResponseCache
import com.almerel.android.network.model.occupation.OccupationResponse
import com.almerel.android.truecaller.TruecallerHelper
import com.almerel.android.truecaller.TruecallerImpl
import com.almerel.android.ui.common.ImageViewMvp
import com.almerel.android.ui.common.ImageViewPresenter
import com.almerel.android.ui.common.youtube.YoutubeMvp
import com.almerel.android.ui.common.youtube.YoutubePresenter
import com.almerel.android.ui.discover.mvp.SearchContentMvp
import com.almerel.android.ui.discover.presenter.SearchContentPresenter
import com.almerel.android.ui.discussions.DiscussionsDetailMvp
import com.almerel.android.ui.discussions.DiscussionsDetailPresenter
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityMvp
import com.almerel.android.ui.discussions.create.CreateDiscussionActivityPresenter
import com.almerel.android.ui.discussions.create.CreateDiscussionMvp
import com.almerel.android.ui.discussions.create.CreateDiscussionPresenter
import com.almerel.android.ui.feeds.mvp.CommentsMvp
import com.almerel.android.ui.feeds.presenter.CommentsPresenter
import com.almerel.android.ui.home.mvp.AllBookmarkMvp
import com.almerel.android.ui.home.mvp.BookmarkMvp
import com.almerel.android.ui.home.mvp.CaptionFragmentMvp
import com.almerel.android.ui.home.mvp.DetailsMvp
import com.almerel.android.ui.home.mvp.DiscoverMvp
import com.almerel.android.ui.home.mvp.EditDetailsMvp
import com.almerel.android.ui.home.mvp.FeedMvp
import com.almerel.android.ui.home.mvp.FilterMvp
import com.almerel.android.ui.home.mvp.HomeActivityMvp
import com.almerel.android.ui.home.mvp.NotificationListMvp
import com.almerel.android.ui.home.mvp.NotificationMvp
import com.almerel.android.ui.home.mvp.PeopleContainerMvp
import com.almerel.android.ui.home.mvp.PeopleMvp
import com.almerel.android.ui.home.mvp.PostPhotoEntryFragmentMvp
import com.almerel.android.ui.home.mvp.ProfileMvp
import com.almerel.android.ui.home.mvp.ServiceProviderMvp
import com.almerel.android.ui.home.mvp.ShareNudgeMvp
import com.almerel.android.ui.home.mvp.UserThumbnailListMVP
import com.almerel.android.ui.home.mvp.VideoEntryFragmentMvp
import com.almerel.android.ui.home.presenter.AllBookmarkPresenter
import com.almerel.android.ui.home.presenter.BookmarkPresenter
import com.almerel.android.ui.home.presenter.CaptionFragmentPresenter
import com.almerel.android.ui.home.presenter.DetailsFragmentPresenter
import com.almerel.android.ui.home.presenter.DiscoverFragmentPresenter
import com.almerel.android.ui.home.presenter.EditDetailPresenter
import com.almerel.android.ui.home.presenter.FeedsPresenter
import com.almerel.android.ui.home.presenter.FilterFragmentPresenter
import com.almerel.android.ui.home.presenter.HomeActivityPresenter
import com.almerel.android.ui.home.presenter.NotificationContainerPresenter
import com.almerel.android.ui.home.presenter.NotificationFragmentPresenter
import com.almerel.android.ui.home.presenter.PeopleContainerPresenter
import com.almerel.android.ui.home.presenter.PeopleFragmentPresenter
import com.almerel.android.ui.home.presenter.PostPhotoEntryFragmentPresenter
import com.almerel.android.ui.home.presenter.ProfileFragmentPresenter
import com.almerel.android.ui.home.presenter.ServiceProviderPresenter
import com.almerel.android.ui.home.presenter.ShareNudgePresenter
import com.almerel.android.ui.home.presenter.UserThumbnailListPresenter
import com.almerel.android.ui.home.presenter.VideoEntryPresenter
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetMvp
import com.almerel.android.ui.home.utility.completeProfileBottomSheet.CompleteProfileBottomSheetPresenter
import com.almerel.android.ui.livedata.BasePostLiveData
import com.almerel.android.ui.livedata.DiscoverPostLiveDataMap
import com.almerel.android.ui.onboard.di.NetworkPrefetch
import com.almerel.android.ui.profile.mvp.EditProfileMvp
import com.almerel.android.ui.profile.presenter.EditProfilePresenter
import com.almerel.android.ui.sharedfeed.mvp.SharedFeedMvp
import com.almerel.android.ui.sharedfeed.presenter.SharedCommonFeedPresenter
import com.almerel.android.ui.sharedfeed.presenter.SharedHomeFeedPresenter
import com.almerel.android.ui.signup.progressive.ProgressiveSignup
import com.almerel.android.ui.signup.progressive.ProgressiveSignupImpl
import com.almerel.android.util.feed.InfiniteLoadFacilitator

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [HomeModule.HomeModuleBinder::class])
class HomeModule {

    /**
     * Unscoped, so Dagger runs this body again at every injection of BasePostLiveData instead of
     * caching the result.
     */
    @Provides
    fun providesPostLiveData(): BasePostLiveData {
        // Passes an empty list, zero, a new InfiniteLoadFacilitator and the string "discover"; the
        // result is nullable and is checked on the next line.
        val postLiveData = DiscoverPostLiveDataMap.get(
            arrayListOf(),
            0, InfiniteLoadFacilitator(), "discover"
        )
        // A null result is turned into a thrown DiscoverPostLiveDataNullException, which is named
        // without a constructor call, so the same object instance is thrown each time; the failure
        // surfaces while injecting whatever asked for the live data.
        return postLiveData ?: throw DiscoverPostLiveDataNullException
    }

    @Module
    interface HomeModuleBinder {

        /**
         * Requests for TruecallerHelper receive a TruecallerImpl created once per home-scoped
         * component and then reused.
         */
        @HomeScope
        @Binds
        fun bindLoginSdkHelper(truecallerImpl: TruecallerImpl): TruecallerHelper

        @HomeScope
        @Binds
        fun bindPeopleContainerPresenter(peopleContainer: PeopleContainerPresenter): PeopleContainerMvp.Presenter

        @HomeScope
        @Binds
        fun bindProgressiveSignup(progressiveSignup: ProgressiveSignupImpl): ProgressiveSignup

        @HomeScope
        @Binds
        fun bindNotificationContainerPresenter(presenter: NotificationContainerPresenter): NotificationMvp.Presenter

        @HomeScope
        @Binds
        fun bindFeedPresenter(feedPresenter: FeedsPresenter): FeedMvp.Presenter

        @HomeScope
        @Binds
        fun bindCompleteProfileBottomSheetPresenter(completeProfileBottomSheetPresenter: CompleteProfileBottomSheetPresenter): CompleteProfileBottomSheetMvp.Presenter

        @HomeScope
        @Binds
        fun bindShareNudgePresenter(sharedNudgePresenter: ShareNudgePresenter): ShareNudgeMvp.Presenter

        /**
         * No scope here, so each injection of UserThumbnailListMVP.Presenter gets a new
         * UserThumbnailListPresenter; adding or removing the annotation changes whether screens
         * share presenter state.
         */
        @Binds
        fun bindsUserThumbnailListPresenter(userThumbnailListPresenter: UserThumbnailListPresenter): UserThumbnailListMVP.Presenter

        @Binds
        fun bindsProfilePresenter(presenter: ProfileFragmentPresenter): ProfileMvp.Presenter

        /**
         * Unscoped and separate from the scoped CreateDiscussionActivityMvp binding further down;
         * the two are distinct keys, so the fragment and activity presenters never resolve to one
         * object.
         */
        @Binds
        fun bindsCreateDiscussionFragment(createDiscussionPresenter: CreateDiscussionPresenter): CreateDiscussionMvp.Presenter

        @HomeScope
        @Binds
        fun bindsPeopleFragmentPresenter(peopleFragmentPresenter: PeopleFragmentPresenter): PeopleMvp.Presenter

        @HomeScope
        @Binds
        fun bindEditProfilePresenter(editProfilePresenter: EditProfilePresenter): EditProfileMvp.Presenter

        @HomeScope
        @Binds
        fun bindsVideoEntryFragmentPresenter(videoEntryPresenter: VideoEntryPresenter): VideoEntryFragmentMvp.Presenter

        /**
         * The key is the nested SearchContentMvp.SearchContentPresenter, so injection sites must
         * request that exact interface.
         */
        @Binds
        fun bindsSearchContentFragmentPresenter(contentDetailFragmentPresenter: SearchContentPresenter): SearchContentMvp.SearchContentPresenter

        @HomeScope
        @Binds
        fun bindsBookmarkPresenter(bookmarkPresenter: BookmarkPresenter): BookmarkMvp.Presenter

        /**
         * Unscoped, while BookmarkPresenter above is scoped: the bookmark presenter is shared
         * within the component, but the all-bookmarks one is new per injection.
         */
        @Binds
        fun bindsAllBookmarkPresenter(bookmarkPresenter: AllBookmarkPresenter): AllBookmarkMvp.Presenter

        @HomeScope
        @Binds
        fun bindsImageViewPresenter(imageViewPresenter: ImageViewPresenter): ImageViewMvp.Presenter

        @HomeScope
        @Binds
        fun bindsYoutubePresenter(youtubePresenter: YoutubePresenter): YoutubeMvp.Presenter

        @HomeScope
        @Binds
        fun bindsPostPhotoEntryFragmentPresenter(postPhotoEntryFragmentPresenter: PostPhotoEntryFragmentPresenter): PostPhotoEntryFragmentMvp.Presenter

        @HomeScope
        @Binds
        fun bindsNotificationPresenter(presenter: NotificationFragmentPresenter): NotificationListMvp.Presenter

        /**
         * The key includes the type argument, so only requests for
         * NetworkPrefetch<OccupationResponse> match; scoping gives every consumer in one home
         * component the same OccupationResponseCache instance.
         */
        @HomeScope
        @Binds
        fun bindsOccupationResponseCache(cache: OccupationResponseCache): NetworkPrefetch<OccupationResponse>

        @HomeScope
        @Binds
        fun bindsHomeActivityPresenter(homeActivityPresenter: HomeActivityPresenter): HomeActivityMvp.Presenter

        @HomeScope
        @Binds
        fun bindsDiscoverPresenter(presenter: DiscoverFragmentPresenter): DiscoverMvp.Presenter

        @HomeScope
        @Binds
        fun bindsFilterFragmentPresenter(filterFragmentPresenter: FilterFragmentPresenter): FilterMvp.Presenter

        @HomeScope
        @Binds
        fun bindsDetailsFragmentPresenter(detailsFragmentPresenter: DetailsFragmentPresenter): DetailsMvp.Presenter

        @HomeScope
        @Binds
        fun bindsEditDetailFragmentPresenter(editDetailFragmentPresenter: EditDetailPresenter): EditDetailsMvp.Presenter

        @HomeScope
        @Binds
        fun bindsDiscussionsDetailPresenter(discussionsDetailPresenter: DiscussionsDetailPresenter): DiscussionsDetailMvp.Presenter

        @HomeScope
        @Binds
        fun bindsCaptionFragmentPresenter(captionFragmentPresenter: CaptionFragmentPresenter): CaptionFragmentMvp.Presenter

        @HomeScope
        @Binds
        fun bindsServiceProviderFragmentPresenter(serviceProviderFragmentPresenter: ServiceProviderPresenter): ServiceProviderMvp.Presenter

        @HomeScope
        @Binds
        fun bindsCreateDiscussionActivityPresenter(createDiscussionPresenter: CreateDiscussionActivityPresenter): CreateDiscussionActivityMvp.Presenter

        @HomeScope
        @Binds
        fun bindsCommentFragmentPresenter(commentFragmentPresenter: CommentsPresenter): CommentsMvp.Presenter

        /**
         * CommonPresenter and HomePresenter are separate keys within SharedFeedMvp, so both
         * bindings coexist; Dagger rejects a second binding to the same key in one component.
         */
        @Binds
        fun bindsSharedCommonFeedPresenter(sharedCommonFeedPresenter: SharedCommonFeedPresenter): SharedFeedMvp.CommonPresenter

        /**
         * Unscoped like the common feed binding, so each injection creates a new
         * SharedHomeFeedPresenter.
         */
        @Binds
        fun bindsSharedHomeFeedPresenter(sharedHomeFeedPresenter: SharedHomeFeedPresenter): SharedFeedMvp.HomePresenter
    }


}
