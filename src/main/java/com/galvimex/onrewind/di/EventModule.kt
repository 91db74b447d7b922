/*
 * Provides per-event dependencies to Dagger: interactors, view-state and selection mappers,
 * tutorial pieces, orientation handling and analytics. Bindings marked @EventScope are shared
 * within one event component, while unscoped ones are built fresh for each injection. Settings,
 * preferences, the repository and the analytics manager come from other modules, such as the
 * app-wide one that supplies SdkCustomizationSettings and OnRewindAnalyticsManager.
 */
package com.galvimex.onrewind.di

import com.galvimex.onrewind.SdkCustomizationSettings
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.analytics.OnRewindAnalyticsManager
import com.galvimex.onrewind.data.TutorialManagerImpl
import com.galvimex.onrewind.data.orientation.PlayerOrientationManagerLandscapeOnly
import com.galvimex.onrewind.data.orientation.PlayerOrientationManagerNoOp
import com.galvimex.onrewind.domain.interactor.GetEventDataInteractor
import com.galvimex.onrewind.domain.orientation.PlayerOrientationManager
import com.galvimex.onrewind.domain.preferences.OnRewindPreferences
import com.galvimex.onrewind.domain.repository.OnRewindRepository
import com.galvimex.onrewind.domain.tutorial.GetTutorialScreensForEventInteractor
import com.galvimex.onrewind.domain.tutorial.TutorialManager
import com.galvimex.onrewind.domain.util.AccountKeyHolder
import com.galvimex.onrewind.ui.MarkerFilterHelper
import com.galvimex.onrewind.ui.mapper.AdditionalCameraViewStateMapper
import com.galvimex.onrewind.ui.mapper.CameraViewStateMapper
import com.galvimex.onrewind.ui.mapper.ChallengerSelectionItemMapper
import com.galvimex.onrewind.ui.mapper.MarkerSelectionItemMapper
import com.galvimex.onrewind.ui.mapper.MarkerTypeSelectionItemMapper
import com.galvimex.onrewind.ui.mapper.PageSectionMapper
import com.galvimex.onrewind.ui.mapper.StreamToSourceMapper
import com.galvimex.onrewind.ui.mapper.TutorialPageInfoMapper
import com.galvimex.onrewind.ui.mapper.VideoToSourceMapper
import com.galvimex.onrewind.ui.util.viewrenderer.ViewRenderer
import com.galvimex.onrewind.ui.util.viewrenderer.ViewRendererImpl
import dagger.Module
import dagger.Provides

@Module
class EventModule {

    /**
     * Unscoped: every injection gets a new interactor built from the repository and the account
     * key holder.
     */
    @Provides
    fun provideGetEventDataInteractor(
            onRewindRepository: OnRewindRepository,
            accountKeyHolder: AccountKeyHolder
    ) = GetEventDataInteractor(onRewindRepository, accountKeyHolder)

    @EventScope
    @Provides
    fun provideVideoToSourceMapper() = VideoToSourceMapper()

    @EventScope
    @Provides
    fun provideStreamToSourceMapper() = StreamToSourceMapper()

    @EventScope
    @Provides
    fun providePageSectionMapper() = PageSectionMapper()

    @EventScope
    @Provides
    fun provideAdditionCameraViewStateMapper() = AdditionalCameraViewStateMapper()

    @EventScope
    @Provides
    fun provideCameraViewStateMapper() = CameraViewStateMapper()

    /**
     * Event-scoped, so both the marker-type and challenger mappers receive the same helper
     * instance within one event.
     */
    @EventScope
    @Provides
    fun provideMarkerFilterHelper() = MarkerFilterHelper()

    @EventScope
    @Provides
    fun provideMarkerTypeSectionItemMapper(
            markerFilterHelper: MarkerFilterHelper
    ) = MarkerTypeSelectionItemMapper(markerFilterHelper)

    @EventScope
    @Provides
    fun provideMarkerSectionItemMapper() = MarkerSelectionItemMapper()

    @Provides
    fun providePlayerOrientationManager(customizationSettings: SdkCustomizationSettings): PlayerOrientationManager {
        // Chosen per injection from the customization settings: landscape-only settings give the
        // landscape manager, anything else the no-op manager, and each injection site gets its own
        // instance.
        return if (customizationSettings.isLandScapeOnly()) {
            PlayerOrientationManagerLandscapeOnly()
        } else {
            PlayerOrientationManagerNoOp()
        }
    }

    /**
     * Unscoped, so a new mapper is built per injection, yet it still shares the event-scoped
     * MarkerFilterHelper.
     */
    @Provides
    fun provideChallengerSectionItemMapper(
            markerFilterHelper: MarkerFilterHelper
    ) = ChallengerSelectionItemMapper(markerFilterHelper)

    @Provides
    fun provideViewRenderer(): ViewRenderer = ViewRendererImpl()

    /**
     * TutorialManager is unscoped, so the interactor below gets a fresh manager over the injected
     * preferences each time it is provided.
     */
    @Provides
    fun provideTutorialManager(prefs: OnRewindPreferences): TutorialManager = TutorialManagerImpl(prefs)

    @Provides
    fun provideGetTutorialScreensForEventInteractor(
            manager: TutorialManager
    ): GetTutorialScreensForEventInteractor = GetTutorialScreensForEventInteractor(manager)

    @Provides
    fun provideTutorialPageInfoMapper() = TutorialPageInfoMapper()

    /**
     * Event-scoped, so createAnalytics runs once per event component and every consumer in that
     * event shares the resulting analytics object.
     */
    @EventScope
    @Provides
    fun provideAnalytics(analyticsManager: OnRewindAnalyticsManager): OnRewindAnalytics = analyticsManager.createAnalytics()
}
