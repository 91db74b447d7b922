/*
 * Fills the seventeen dependency fields of an OnRewindPlayerFragmentViewModel after the object
 * exists, each from its own Provider. The constructor, or create(), stores the providers once.
 * injectMembers then walks them in a fixed order, calls get() on each and hands the value to a
 * matching static inject method that does a plain field write. Those static methods can also be
 * called one at a time, which sets or replaces a single dependency without touching the rest.
 */
package com.galvimex.onrewind.ui;

import com.galvimex.onrewind.analytics.OnRewindAnalytics;
import com.galvimex.onrewind.chromecast.CastUtils;
import com.galvimex.onrewind.domain.interactor.GetEventDataInteractor;
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository;
import com.galvimex.onrewind.domain.tutorial.GetTutorialScreensForEventInteractor;
import com.galvimex.onrewind.domain.tutorial.TutorialManager;
import com.galvimex.onrewind.ui.mapper.AdditionalCameraViewStateMapper;
import com.galvimex.onrewind.ui.mapper.CameraViewStateMapper;
import com.galvimex.onrewind.ui.mapper.ChallengerSelectionItemMapper;
import com.galvimex.onrewind.ui.mapper.MarkerSelectionItemMapper;
import com.galvimex.onrewind.ui.mapper.MarkerTypeSelectionItemMapper;
import com.galvimex.onrewind.ui.mapper.PageSectionMapper;
import com.galvimex.onrewind.ui.mapper.StreamToSourceMapper;
import com.galvimex.onrewind.ui.mapper.TutorialPageInfoMapper;
import com.galvimex.onrewind.ui.mapper.VideoToSourceMapper;
import com.galvimex.onrewind.ui.util.NetworkUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the dependencies of OnRewindPlayerFragmentViewModel by assigning its fields directly. Each
 * of those fields must stay non-private, be visible from com.galvimex.onrewind.ui and keep the
 * exact name used below.
 */
public final class OnRewindPlayerFragmentViewModel_MembersInjector implements MembersInjector<OnRewindPlayerFragmentViewModel> {
  /**
   * Each provider field is final and set once by the constructor. Its get() is called only from
   * injectMembers, once per injection.
   */
  private final Provider<GetEventDataInteractor> getEventDataInteractorProvider;

  private final Provider<GetTutorialScreensForEventInteractor> getTutorialScreensForEventInteractorProvider;

  private final Provider<VideoToSourceMapper> videoToSourceMapperProvider;

  private final Provider<StreamToSourceMapper> streamToSourceMapperProvider;

  private final Provider<AdditionalCameraViewStateMapper> additionalCameraViewStateMapperProvider;

  private final Provider<PageSectionMapper> pageSectionMapperProvider;

  /**
   * The name does not follow the type: this holds MarkerFilterHelper values, which end up in the
   * view model's markerFilter field.
   */
  private final Provider<MarkerFilterHelper> markerFilterProvider;

  private final Provider<CameraViewStateMapper> cameraViewStateMapperProvider;

  private final Provider<MarkerTypeSelectionItemMapper> markerTypeSelectionItemMapperProvider;

  private final Provider<ChallengerSelectionItemMapper> challengerSelectionItemMapperProvider;

  private final Provider<MarkerSelectionItemMapper> markerSelectionItemMapperProvider;

  private final Provider<TutorialPageInfoMapper> tutorialPageInfoMapperProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<TutorialManager> tutorialManagerProvider;

  private final Provider<OnRewindFootballStatsRepository> statsRepositoryProvider;

  private final Provider<OnRewindAnalytics> analyticsProvider;

  private final Provider<CastUtils> castUtilsProvider;

  /**
   * Every parameter has a distinct Provider type, so passing two of them in the wrong order fails
   * to compile rather than wiring the wrong dependency.
   */
  public OnRewindPlayerFragmentViewModel_MembersInjector(
      Provider<GetEventDataInteractor> getEventDataInteractorProvider,
      Provider<GetTutorialScreensForEventInteractor> getTutorialScreensForEventInteractorProvider,
      Provider<VideoToSourceMapper> videoToSourceMapperProvider,
      Provider<StreamToSourceMapper> streamToSourceMapperProvider,
      Provider<AdditionalCameraViewStateMapper> additionalCameraViewStateMapperProvider,
      Provider<PageSectionMapper> pageSectionMapperProvider,
      Provider<MarkerFilterHelper> markerFilterProvider,
      Provider<CameraViewStateMapper> cameraViewStateMapperProvider,
      Provider<MarkerTypeSelectionItemMapper> markerTypeSelectionItemMapperProvider,
      Provider<ChallengerSelectionItemMapper> challengerSelectionItemMapperProvider,
      Provider<MarkerSelectionItemMapper> markerSelectionItemMapperProvider,
      Provider<TutorialPageInfoMapper> tutorialPageInfoMapperProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<TutorialManager> tutorialManagerProvider,
      Provider<OnRewindFootballStatsRepository> statsRepositoryProvider,
      Provider<OnRewindAnalytics> analyticsProvider, Provider<CastUtils> castUtilsProvider) {
    // Only references are stored and no provider is asked for a value yet, so building the
    // injector creates none of the dependencies. A null provider is not rejected here and only
    // fails later, as a NullPointerException inside injectMembers.
    this.getEventDataInteractorProvider = getEventDataInteractorProvider;
    this.getTutorialScreensForEventInteractorProvider = getTutorialScreensForEventInteractorProvider;
    this.videoToSourceMapperProvider = videoToSourceMapperProvider;
    this.streamToSourceMapperProvider = streamToSourceMapperProvider;
    this.additionalCameraViewStateMapperProvider = additionalCameraViewStateMapperProvider;
    this.pageSectionMapperProvider = pageSectionMapperProvider;
    this.markerFilterProvider = markerFilterProvider;
    this.cameraViewStateMapperProvider = cameraViewStateMapperProvider;
    this.markerTypeSelectionItemMapperProvider = markerTypeSelectionItemMapperProvider;
    this.challengerSelectionItemMapperProvider = challengerSelectionItemMapperProvider;
    this.markerSelectionItemMapperProvider = markerSelectionItemMapperProvider;
    this.tutorialPageInfoMapperProvider = tutorialPageInfoMapperProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.tutorialManagerProvider = tutorialManagerProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.castUtilsProvider = castUtilsProvider;
  }

  /**
   * Same as the constructor with the same argument order. It returns the MembersInjector interface
   * type, so callers are not tied to this class.
   */
  public static MembersInjector<OnRewindPlayerFragmentViewModel> create(
      Provider<GetEventDataInteractor> getEventDataInteractorProvider,
      Provider<GetTutorialScreensForEventInteractor> getTutorialScreensForEventInteractorProvider,
      Provider<VideoToSourceMapper> videoToSourceMapperProvider,
      Provider<StreamToSourceMapper> streamToSourceMapperProvider,
      Provider<AdditionalCameraViewStateMapper> additionalCameraViewStateMapperProvider,
      Provider<PageSectionMapper> pageSectionMapperProvider,
      Provider<MarkerFilterHelper> markerFilterProvider,
      Provider<CameraViewStateMapper> cameraViewStateMapperProvider,
      Provider<MarkerTypeSelectionItemMapper> markerTypeSelectionItemMapperProvider,
      Provider<ChallengerSelectionItemMapper> challengerSelectionItemMapperProvider,
      Provider<MarkerSelectionItemMapper> markerSelectionItemMapperProvider,
      Provider<TutorialPageInfoMapper> tutorialPageInfoMapperProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<TutorialManager> tutorialManagerProvider,
      Provider<OnRewindFootballStatsRepository> statsRepositoryProvider,
      Provider<OnRewindAnalytics> analyticsProvider, Provider<CastUtils> castUtilsProvider) {
    return new OnRewindPlayerFragmentViewModel_MembersInjector(getEventDataInteractorProvider, getTutorialScreensForEventInteractorProvider, videoToSourceMapperProvider, streamToSourceMapperProvider, additionalCameraViewStateMapperProvider, pageSectionMapperProvider, markerFilterProvider, cameraViewStateMapperProvider, markerTypeSelectionItemMapperProvider, challengerSelectionItemMapperProvider, markerSelectionItemMapperProvider, tutorialPageInfoMapperProvider, networkUtilProvider, tutorialManagerProvider, statsRepositoryProvider, analyticsProvider, castUtilsProvider);
  }

  /**
   * Fetches and assigns one dependency at a time in field declaration order. If a provider throws
   * partway, the fields already written stay set and the remaining ones keep whatever they held,
   * leaving the instance partly injected. Calling this again on the same instance asks every
   * provider again and overwrites all seventeen fields.
   */
  @Override
  public void injectMembers(OnRewindPlayerFragmentViewModel instance) {
    // Values pass through unchecked, so a provider that returns null leaves a null field on the
    // view model.
    injectGetEventDataInteractor(instance, getEventDataInteractorProvider.get());
    injectGetTutorialScreensForEventInteractor(instance, getTutorialScreensForEventInteractorProvider.get());
    injectVideoToSourceMapper(instance, videoToSourceMapperProvider.get());
    injectStreamToSourceMapper(instance, streamToSourceMapperProvider.get());
    injectAdditionalCameraViewStateMapper(instance, additionalCameraViewStateMapperProvider.get());
    injectPageSectionMapper(instance, pageSectionMapperProvider.get());
    // The value comes from markerFilterProvider and goes into the field markerFilter, with no name
    // tied to MarkerFilterHelper.
    injectMarkerFilter(instance, markerFilterProvider.get());
    injectCameraViewStateMapper(instance, cameraViewStateMapperProvider.get());
    injectMarkerTypeSelectionItemMapper(instance, markerTypeSelectionItemMapperProvider.get());
    injectChallengerSelectionItemMapper(instance, challengerSelectionItemMapperProvider.get());
    injectMarkerSelectionItemMapper(instance, markerSelectionItemMapperProvider.get());
    injectTutorialPageInfoMapper(instance, tutorialPageInfoMapperProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectTutorialManager(instance, tutorialManagerProvider.get());
    // The football stats repository is stored under the shorter field name statsRepository.
    injectStatsRepository(instance, statsRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    // This is the last step; once it returns without throwing, every field holds a value from this
    // call.
    injectCastUtils(instance, castUtilsProvider.get());
  }

  /**
   * A plain field write with no null check; a later call replaces the earlier value.
   */
  public static void injectGetEventDataInteractor(OnRewindPlayerFragmentViewModel instance,
      GetEventDataInteractor getEventDataInteractor) {
    instance.getEventDataInteractor = getEventDataInteractor;
  }

  /**
   * Like the other single-field setters, this can run on its own and touches nothing but
   * getTutorialScreensForEventInteractor.
   */
  public static void injectGetTutorialScreensForEventInteractor(OnRewindPlayerFragmentViewModel instance,
      GetTutorialScreensForEventInteractor getTutorialScreensForEventInteractor) {
    instance.getTutorialScreensForEventInteractor = getTutorialScreensForEventInteractor;
  }

  public static void injectVideoToSourceMapper(OnRewindPlayerFragmentViewModel instance,
      VideoToSourceMapper videoToSourceMapper) {
    instance.videoToSourceMapper = videoToSourceMapper;
  }

  public static void injectStreamToSourceMapper(OnRewindPlayerFragmentViewModel instance,
      StreamToSourceMapper streamToSourceMapper) {
    instance.streamToSourceMapper = streamToSourceMapper;
  }

  public static void injectAdditionalCameraViewStateMapper(OnRewindPlayerFragmentViewModel instance,
      AdditionalCameraViewStateMapper additionalCameraViewStateMapper) {
    instance.additionalCameraViewStateMapper = additionalCameraViewStateMapper;
  }

  public static void injectPageSectionMapper(OnRewindPlayerFragmentViewModel instance,
      PageSectionMapper pageSectionMapper) {
    instance.pageSectionMapper = pageSectionMapper;
  }

  /**
   * The parameter type is MarkerFilterHelper, but the target field is markerFilter, so renaming
   * either side means changing this assignment too.
   */
  public static void injectMarkerFilter(OnRewindPlayerFragmentViewModel instance,
      MarkerFilterHelper markerFilter) {
    instance.markerFilter = markerFilter;
  }

  public static void injectCameraViewStateMapper(OnRewindPlayerFragmentViewModel instance,
      CameraViewStateMapper cameraViewStateMapper) {
    instance.cameraViewStateMapper = cameraViewStateMapper;
  }

  public static void injectMarkerTypeSelectionItemMapper(OnRewindPlayerFragmentViewModel instance,
      MarkerTypeSelectionItemMapper markerTypeSelectionItemMapper) {
    instance.markerTypeSelectionItemMapper = markerTypeSelectionItemMapper;
  }

  public static void injectChallengerSelectionItemMapper(OnRewindPlayerFragmentViewModel instance,
      ChallengerSelectionItemMapper challengerSelectionItemMapper) {
    instance.challengerSelectionItemMapper = challengerSelectionItemMapper;
  }

  public static void injectMarkerSelectionItemMapper(OnRewindPlayerFragmentViewModel instance,
      MarkerSelectionItemMapper markerSelectionItemMapper) {
    instance.markerSelectionItemMapper = markerSelectionItemMapper;
  }

  public static void injectTutorialPageInfoMapper(OnRewindPlayerFragmentViewModel instance,
      TutorialPageInfoMapper tutorialPageInfoMapper) {
    instance.tutorialPageInfoMapper = tutorialPageInfoMapper;
  }

  public static void injectNetworkUtil(OnRewindPlayerFragmentViewModel instance,
      NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectTutorialManager(OnRewindPlayerFragmentViewModel instance,
      TutorialManager tutorialManager) {
    instance.tutorialManager = tutorialManager;
  }

  /**
   * The parameter is the football-specific repository type, so the view model's statsRepository
   * field must accept OnRewindFootballStatsRepository.
   */
  public static void injectStatsRepository(OnRewindPlayerFragmentViewModel instance,
      OnRewindFootballStatsRepository statsRepository) {
    instance.statsRepository = statsRepository;
  }

  public static void injectAnalytics(OnRewindPlayerFragmentViewModel instance,
      OnRewindAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * When called alone, this sets castUtils and nothing else; the ordering of writes only holds
   * when it runs through injectMembers.
   */
  public static void injectCastUtils(OnRewindPlayerFragmentViewModel instance, CastUtils castUtils) {
    instance.castUtils = castUtils;
  }
}
