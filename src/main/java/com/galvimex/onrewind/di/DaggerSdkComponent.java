/*
 * Assembles the SDK's dependency graph in three levels: a root component built through Builder, an
 * event-level component from createEventComponent, and a stats-level component from that event
 * component's createStatsComponent, so each level can only be created once its parent exists. The
 * root's initialize wires every app-wide provider once, and most are wrapped in DoubleCheck, so
 * repositories, preferences, cast utilities and icon storage are built lazily on first use and
 * then shared by every child component. Each event component caches its own mappers and analytics,
 * which its stats components reuse, while interactors, tutorial managers and stats mappers are
 * requested from their modules again on each injection.
 */
package com.galvimex.onrewind.di;

import android.content.Context;

import com.google.gson.Gson;
import com.galvimex.onrewind.analytics.OnRewindAnalytics;
import com.galvimex.onrewind.analytics.OnRewindAnalyticsManager;
import com.galvimex.onrewind.chromecast.CastUtils;
import com.galvimex.onrewind.data.di.DataModule;
import com.galvimex.onrewind.data.di.DataModule_ProvideAccountAccountKeyProviderFactory;
import com.galvimex.onrewind.data.di.DataModule_ProvideAccountKeyHolderFactory;
import com.galvimex.onrewind.data.di.DataModule_ProvideEventConfigHolderFactory;
import com.galvimex.onrewind.data.di.DataModule_ProvideOnRewindCyclingStatsRepositoryFactory;
import com.galvimex.onrewind.data.di.DataModule_ProvideOnRewindFootballStatsRepositoryFactory;
import com.galvimex.onrewind.data.di.DataModule_ProvideOnRewindPreferenceFactory;
import com.galvimex.onrewind.data.di.DataModule_ProvideOnRewindRepositoryFactory;
import com.galvimex.onrewind.data.di.DataModule_ProvideStatsUrlBuilderFactory;
import com.galvimex.onrewind.data.di.ParsingModule;
import com.galvimex.onrewind.data.di.ParsingModule_ProvideGsonFactory;
import com.galvimex.onrewind.data.repository.EventConfigHolder;
import com.galvimex.onrewind.data.repository.StatsUrlBuilder;
import com.galvimex.onrewind.di.stats.GameStatsModule;
import com.galvimex.onrewind.di.stats.GameStatsModule_ProvideCompetitionStandingsInteractorFactory;
import com.galvimex.onrewind.di.stats.GameStatsModule_ProvideCyclingStandingsGroupUIMapperFactory;
import com.galvimex.onrewind.di.stats.GameStatsModule_ProvideCyclingStandingsUIMapperFactory;
import com.galvimex.onrewind.di.stats.StatsComponent;
import com.galvimex.onrewind.domain.interactor.GetCompetitionStandingsInteractor;
import com.galvimex.onrewind.domain.interactor.GetEventDataInteractor;
import com.galvimex.onrewind.domain.orientation.PlayerOrientationManager;
import com.galvimex.onrewind.domain.preferences.OnRewindPreferences;
import com.galvimex.onrewind.domain.repository.OnRewindRepository;
import com.galvimex.onrewind.domain.repository.stats.OnRewindCyclingStatsRepository;
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository;
import com.galvimex.onrewind.domain.tutorial.GetTutorialScreensForEventInteractor;
import com.galvimex.onrewind.domain.tutorial.TutorialManager;
import com.galvimex.onrewind.domain.util.AccountKeyHolder;
import com.galvimex.onrewind.domain.util.AccountKeyProvider;
import com.galvimex.onrewind.mediacontroller.IconStorage;
import com.galvimex.onrewind.ui.MarkerFilterHelper;
import com.galvimex.onrewind.ui.OnRewindPlayerFragment;
import com.galvimex.onrewind.ui.OnRewindPlayerFragmentViewModel;
import com.galvimex.onrewind.ui.OnRewindPlayerFragmentViewModel_MembersInjector;
import com.galvimex.onrewind.ui.OnRewindPlayerFragment_MembersInjector;
import com.galvimex.onrewind.ui.mapper.AdditionalCameraViewStateMapper;
import com.galvimex.onrewind.ui.mapper.CameraViewStateMapper;
import com.galvimex.onrewind.ui.mapper.ChallengerSelectionItemMapper;
import com.galvimex.onrewind.ui.mapper.MarkerSelectionItemMapper;
import com.galvimex.onrewind.ui.mapper.MarkerTypeSelectionItemMapper;
import com.galvimex.onrewind.ui.mapper.PageSectionMapper;
import com.galvimex.onrewind.ui.mapper.StreamToSourceMapper;
import com.galvimex.onrewind.ui.mapper.VideoToSourceMapper;
import com.galvimex.onrewind.ui.stats.cycling.CyclingStatsViewModel;
import com.galvimex.onrewind.ui.stats.cycling.CyclingStatsViewModel_MembersInjector;
import com.galvimex.onrewind.ui.stats.football.gamestats.GameStatsViewModel;
import com.galvimex.onrewind.ui.stats.football.gamestats.GameStatsViewModel_MembersInjector;
import com.galvimex.onrewind.ui.stats.football.latestresult.LatestResultViewModel;
import com.galvimex.onrewind.ui.stats.football.latestresult.LatestResultViewModel_MembersInjector;
import com.galvimex.onrewind.ui.stats.football.lineups.LineupsViewModel;
import com.galvimex.onrewind.ui.stats.football.lineups.LineupsViewModel_MembersInjector;
import com.galvimex.onrewind.ui.stats.football.standings.StandingsViewModel;
import com.galvimex.onrewind.ui.stats.football.standings.StandingsViewModel_MembersInjector;
import com.galvimex.onrewind.ui.util.NetworkUtil;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DaggerSdkComponent implements SdkComponent {
  /**
   * Self-reference handed to every child component so they can read the root's provider fields
   * directly; children never copy those providers, so all of them see the same cached instances.
   */
  private final DaggerSdkComponent sdkComponent = this;

  /**
   * Kept beyond initialize because the SDK customization settings are taken from this module on
   * every fragment injection and every orientation-manager build, with no provider caching the
   * result.
   */
  private final AppModule appModule;

  /**
   * Base URL, background scheduler and custom interceptors stay unwrapped, so each get asks the
   * app module again; only the consumers built from them are cached.
   */
  private Provider<String> provideBaseUrlProvider;

  private Provider<Scheduler> provideBGSchedulerProvider;

  private Provider<AccountKeyProvider> provideAccountAccountKeyProvider;

  private Provider<AccountKeyHolder> provideAccountKeyHolderProvider;

  private Provider<StatsUrlBuilder> provideStatsUrlBuilderProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<EventConfigHolder> provideEventConfigHolderProvider;

  private Provider<CustomInterceptorsHolder> customInterceptorsProvider;

  private Provider<OnRewindRepository> provideOnRewindRepositoryProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<OnRewindPreferences> provideOnRewindPreferenceProvider;

  private Provider<NetworkUtil> provideNetworkUtilProvider;

  private Provider<OnRewindFootballStatsRepository> provideOnRewindFootballStatsRepositoryProvider;

  private Provider<OnRewindAnalyticsManager> provideAnalyticsManagerProvider;

  private Provider<CastUtils> provideCastUtilsProvider;

  private Provider<IconStorage> provideSvgStorageProvider;

  private Provider<OnRewindCyclingStatsRepository> provideOnRewindCyclingStatsRepositoryProvider;

  /**
   * Reached only through Builder.build, which guarantees all three modules are non-null;
   * initialize must finish here before any child component can read the provider fields.
   */
  private DaggerSdkComponent(
      AppModule appModuleParam, DataModule dataModule, ParsingModule parsingModuleParam) {
    this.appModule = appModuleParam;
    initialize(appModuleParam, dataModule, parsingModuleParam);
  }

  /**
   * Entry point: modules go into the returned builder, and build yields the component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is a dependency order: a provider must already be assigned before it is
   * passed to a later factory, because factories capture the provider reference at create time, so
   * moving a line above its inputs would hand that factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModuleParam, final DataModule dataModule, final ParsingModule parsingModuleParam) {
    this.provideBaseUrlProvider = AppModule_ProvideBaseUrlFactory.create(appModuleParam);
    this.provideBGSchedulerProvider = AppModule_ProvideBGSchedulerFactory.create(appModuleParam);
    // DoubleCheck makes the wrapped factory run at most once per root component, on the first get,
    // with later calls returning the same object across threads.
    this.provideAccountKeyHolderProvider = DoubleCheck.provider(DataModule_ProvideAccountKeyHolderFactory.create(dataModule));
    // Built from the holder provider assigned just above, so the account key provider and anything
    // asking for the holder directly, such as the event data interactor, work with the same holder
    // instance.
    this.provideAccountAccountKeyProvider = DoubleCheck.provider(DataModule_ProvideAccountAccountKeyProviderFactory.create(dataModule, provideAccountKeyHolderProvider));
    this.provideStatsUrlBuilderProvider = DoubleCheck.provider(DataModule_ProvideStatsUrlBuilderFactory.create(dataModule));
    this.provideGsonProvider = DoubleCheck.provider(ParsingModule_ProvideGsonFactory.create(parsingModuleParam));
    this.provideEventConfigHolderProvider = DoubleCheck.provider(DataModule_ProvideEventConfigHolderFactory.create(dataModule));
    this.customInterceptorsProvider = AppModule_CustomInterceptorsFactory.create(appModuleParam);
    // The repository factory receives providers, not values, so none of its inputs is requested
    // until the repository itself is first needed; it is the only consumer of the custom
    // interceptors.
    this.provideOnRewindRepositoryProvider = DoubleCheck.provider(DataModule_ProvideOnRewindRepositoryFactory.create(dataModule, provideBaseUrlProvider, provideBGSchedulerProvider, provideAccountAccountKeyProvider, provideStatsUrlBuilderProvider, provideGsonProvider, provideEventConfigHolderProvider, customInterceptorsProvider));
    // Application context is cached here and then fed to preferences, network utility, cast
    // utilities and icon storage, so all four must stay below this line.
    this.provideAppContextProvider = DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam));
    this.provideOnRewindPreferenceProvider = DoubleCheck.provider(DataModule_ProvideOnRewindPreferenceFactory.create(dataModule, provideAppContextProvider));
    this.provideNetworkUtilProvider = DoubleCheck.provider(AppModule_ProvideNetworkUtilFactory.create(appModuleParam, provideAppContextProvider));
    // Football stats repository shares the base URL, scheduler, key provider, URL builder, Gson
    // and event config holder with the main repository but takes no interceptors.
    this.provideOnRewindFootballStatsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideOnRewindFootballStatsRepositoryFactory.create(dataModule, provideBaseUrlProvider, provideBGSchedulerProvider, provideAccountAccountKeyProvider, provideStatsUrlBuilderProvider, provideGsonProvider, provideEventConfigHolderProvider));
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsManagerFactory.create(appModuleParam));
    this.provideCastUtilsProvider = DoubleCheck.provider(AppModule_ProvideCastUtilsFactory.create(appModuleParam, provideAppContextProvider));
    this.provideSvgStorageProvider = DoubleCheck.provider(AppModule_ProvideSvgStorageFactory.create(appModuleParam, provideAppContextProvider, provideBGSchedulerProvider));
    // The cycling repository is the only repository built without the event config holder.
    this.provideOnRewindCyclingStatsRepositoryProvider = DoubleCheck.provider(DataModule_ProvideOnRewindCyclingStatsRepositoryFactory.create(dataModule, provideBaseUrlProvider, provideBGSchedulerProvider, provideAccountAccountKeyProvider, provideStatsUrlBuilderProvider, provideGsonProvider));
  }

  @Override
  public EventComponent createEventComponent() {
    // Every call returns a new event component with its own cached mappers and analytics, while
    // root-level singletons stay shared; callers that need one per event must keep the returned
    // instance.
    return new EventComponentImpl(sdkComponent);
  }

  /**
   * Collects modules before build; the three setters may be called in any order and repeated, with
   * the last value winning.
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private ParsingModule parsingModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModuleParam) {
      // Setters reject null immediately with checkNotNull, so a module can be left unset but never
      // explicitly set to null.
      this.appModule = Preconditions.checkNotNull(appModuleParam);
      return this;
    }

    public Builder dataModule(DataModule dataModuleParam) {
      this.dataModule = Preconditions.checkNotNull(dataModuleParam);
      return this;
    }

    public Builder parsingModule(ParsingModule parsingModuleParam) {
      this.parsingModule = Preconditions.checkNotNull(parsingModuleParam);
      return this;
    }

    public SdkComponent build() {
      // The app module has no default: build throws if appModule was never set, whereas the data
      // and parsing modules below fall back to freshly constructed instances.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (parsingModule == null) {
        this.parsingModule = new ParsingModule();
      }
      return new DaggerSdkComponent(appModule, dataModule, parsingModule);
    }
  }

  /**
   * Stats-level component holds no providers of its own; it reads the root's cached repositories
   * and its parent event component's cached analytics, and asks its own GameStatsModule for
   * interactors and mappers on each injection.
   */
  private static final class StatsComponentImpl implements StatsComponent {
    private final StatsComponentImpl statsComponentImpl = this;

    private final GameStatsModule gameStatsModule;

    private final DaggerSdkComponent sdkComponent;

    private final EventComponentImpl eventComponentImpl;

    private StatsComponentImpl(DaggerSdkComponent sdkComponentParam,
        EventComponentImpl eventComponentImplParam) {
      this.sdkComponent = sdkComponentParam;
      this.eventComponentImpl = eventComponentImplParam;
      // A fresh module per stats component; nothing in this class caches what it returns.
      this.gameStatsModule = new GameStatsModule();
    }

    private GetCompetitionStandingsInteractor getCompetitionStandingsInteractor(
        ) {
      // Called once per standings injection, wrapping the root's single football stats repository.
      return GameStatsModule_ProvideCompetitionStandingsInteractorFactory.provideCompetitionStandingsInteractor(gameStatsModule, sdkComponent.provideOnRewindFootballStatsRepositoryProvider.get());
    }

    @Override
    public void inject(GameStatsViewModel gameStatsViewModel) {
      injectGameStatsViewModel(gameStatsViewModel);
    }

    @Override
    public void inject(LatestResultViewModel latestResultViewModel) {
      injectLatestResultViewModel(latestResultViewModel);
    }

    @Override
    public void inject(LineupsViewModel lineupsViewModel) {
      injectLineupsViewModel(lineupsViewModel);
    }

    @Override
    public void inject(StandingsViewModel standingsViewModel) {
      injectStandingsViewModel(standingsViewModel);
    }

    @Override
    public void inject(CyclingStatsViewModel cyclingStatsViewModel) {
      injectCyclingStatsViewModel(cyclingStatsViewModel);
    }

    @Override
    public OnRewindAnalytics getAnalytics() { return eventComponentImpl.provideAnalyticsProvider.get(); }

    private GameStatsViewModel injectGameStatsViewModel(
        GameStatsViewModel instance) {
      // Game stats, latest result and lineups view models all get the same root football
      // repository instance.
      GameStatsViewModel_MembersInjector.injectRepository(instance, sdkComponent.provideOnRewindFootballStatsRepositoryProvider.get());
      return instance;
    }

    private LatestResultViewModel injectLatestResultViewModel(
        LatestResultViewModel instance) {
      LatestResultViewModel_MembersInjector.injectRepository(instance, sdkComponent.provideOnRewindFootballStatsRepositoryProvider.get());
      return instance;
    }

    private LineupsViewModel injectLineupsViewModel(
        LineupsViewModel instance) {
      LineupsViewModel_MembersInjector.injectRepository(instance, sdkComponent.provideOnRewindFootballStatsRepositoryProvider.get());
      return instance;
    }

    private StandingsViewModel injectStandingsViewModel(
        StandingsViewModel instance) {
      // Standings view models get the repository only indirectly, through an interactor built for
      // this injection.
      StandingsViewModel_MembersInjector.injectCompetitionStandingsInteractor(instance, getCompetitionStandingsInteractor());
      return instance;
    }

    private CyclingStatsViewModel injectCyclingStatsViewModel(
        CyclingStatsViewModel instance) {
      CyclingStatsViewModel_MembersInjector.injectCyclingRepository(instance, sdkComponent.provideOnRewindCyclingStatsRepositoryProvider.get());
      // Both cycling UI mappers are requested from the module for each injection, unlike the
      // repository and analytics, which come from cached providers.
      CyclingStatsViewModel_MembersInjector.injectStandingsUIMapper(instance, GameStatsModule_ProvideCyclingStandingsUIMapperFactory.provideCyclingStandingsUIMapper(gameStatsModule));
      CyclingStatsViewModel_MembersInjector.injectStandingsGroupUIMapper(instance, GameStatsModule_ProvideCyclingStandingsGroupUIMapperFactory.provideCyclingStandingsGroupUIMapper(gameStatsModule));
      // Analytics comes from the parent event component, not the root, so cycling stats share the
      // player's instance.
      CyclingStatsViewModel_MembersInjector.injectAnalytics(instance, eventComponentImpl.provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Event-level component: initialize caches eight mapper and helper providers plus analytics per
   * instance, while interactors, the tutorial manager, the challenger mapper and the orientation
   * manager are requested from EventModule each time they are injected.
   */
  private static final class EventComponentImpl implements EventComponent {
    private final EventComponentImpl eventComponentImpl = this;

    private final EventModule eventModule;

    private final DaggerSdkComponent sdkComponent;

    private Provider<VideoToSourceMapper> provideVideoToSourceMapperProvider;

    private Provider<StreamToSourceMapper> provideStreamToSourceMapperProvider;

    private Provider<AdditionalCameraViewStateMapper> provideAdditionCameraViewStateMapperProvider;

    private Provider<PageSectionMapper> providePageSectionMapperProvider;

    private Provider<MarkerFilterHelper> provideMarkerFilterHelperProvider;

    private Provider<CameraViewStateMapper> provideCameraViewStateMapperProvider;

    private Provider<MarkerTypeSelectionItemMapper> provideMarkerTypeSectionItemMapperProvider;

    private Provider<MarkerSelectionItemMapper> provideMarkerSectionItemMapperProvider;

    private Provider<OnRewindAnalytics> provideAnalyticsProvider;

    private EventComponentImpl(DaggerSdkComponent sdkComponentParam) {
      this.sdkComponent = sdkComponentParam;
      // The module must exist before initialize runs, since every factory created there captures
      // it.
      this.eventModule = new EventModule();
      initialize();

    }

    private GetEventDataInteractor getEventDataInteractor(
        ) {
      // Built per call from the root's cached repository and the same account key holder that
      // backs the root's account key provider.
      return EventModule_ProvideGetEventDataInteractorFactory.provideGetEventDataInteractor(eventModule, sdkComponent.provideOnRewindRepositoryProvider.get(), sdkComponent.provideAccountKeyHolderProvider.get());
    }

    /**
     * No provider caches this: the module is called each time, and view model injection calls it
     * twice, once through the tutorial screens interactor and once directly.
     */
    private TutorialManager tutorialManager() {
      return EventModule_ProvideTutorialManagerFactory.provideTutorialManager(eventModule, sdkComponent.provideOnRewindPreferenceProvider.get());
    }

    private GetTutorialScreensForEventInteractor getTutorialScreensForEventInteractor(
        ) {
      return EventModule_ProvideGetTutorialScreensForEventInteractorFactory.provideGetTutorialScreensForEventInteractor(eventModule, tutorialManager());
    }

    private ChallengerSelectionItemMapper challengerSelectionItemMapper(
        ) {
      // Shares the event's single marker filter helper with the marker type mapper and the view
      // model's marker filter.
      return EventModule_ProvideChallengerSectionItemMapperFactory.provideChallengerSectionItemMapper(eventModule, provideMarkerFilterHelperProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideVideoToSourceMapperProvider = DoubleCheck.provider(EventModule_ProvideVideoToSourceMapperFactory.create(eventModule));
      this.provideStreamToSourceMapperProvider = DoubleCheck.provider(EventModule_ProvideStreamToSourceMapperFactory.create(eventModule));
      this.provideAdditionCameraViewStateMapperProvider = DoubleCheck.provider(EventModule_ProvideAdditionCameraViewStateMapperFactory.create(eventModule));
      this.providePageSectionMapperProvider = DoubleCheck.provider(EventModule_ProvidePageSectionMapperFactory.create(eventModule));
      // Assigned before the marker type mapper factory, which takes this provider as an input.
      this.provideMarkerFilterHelperProvider = DoubleCheck.provider(EventModule_ProvideMarkerFilterHelperFactory.create(eventModule));
      this.provideCameraViewStateMapperProvider = DoubleCheck.provider(EventModule_ProvideCameraViewStateMapperFactory.create(eventModule));
      this.provideMarkerTypeSectionItemMapperProvider = DoubleCheck.provider(EventModule_ProvideMarkerTypeSectionItemMapperFactory.create(eventModule, provideMarkerFilterHelperProvider));
      this.provideMarkerSectionItemMapperProvider = DoubleCheck.provider(EventModule_ProvideMarkerSectionItemMapperFactory.create(eventModule));
      // Each event component caches one analytics object built over the root's single analytics
      // manager.
      this.provideAnalyticsProvider = DoubleCheck.provider(EventModule_ProvideAnalyticsFactory.create(eventModule, sdkComponent.provideAnalyticsManagerProvider));
    }

    @Override
    public void inject(OnRewindPlayerFragmentViewModel onRewindPlayerFragmentViewModel) {
      injectOnRewindPlayerFragmentViewModel(onRewindPlayerFragmentViewModel);
    }

    @Override
    public void inject(OnRewindPlayerFragment onRewindPlayerFragment) {
      injectOnRewindPlayerFragment(onRewindPlayerFragment);
    }

    @Override
    public StatsComponent createStatsComponent() {
      // Passes itself so the stats component reuses this event's analytics instead of building
      // another.
      return new StatsComponentImpl(sdkComponent, eventComponentImpl);
    }

    private PlayerOrientationManager playerOrientationManager() {
      // Customization settings are fetched from the app module again on each call instead of
      // through a cached provider.
      return EventModule_ProvidePlayerOrientationManagerFactory.providePlayerOrientationManager(eventModule, AppModule_ProvideSdkCustomizationFactory.provideSdkCustomization(sdkComponent.appModule));
    }

    private OnRewindPlayerFragmentViewModel injectOnRewindPlayerFragmentViewModel(
        OnRewindPlayerFragmentViewModel instance) {
      // The first get on the root repository provider builds it along with any of its dependencies
      // not yet created.
      OnRewindPlayerFragmentViewModel_MembersInjector.injectGetEventDataInteractor(instance, getEventDataInteractor());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectGetTutorialScreensForEventInteractor(instance, getTutorialScreensForEventInteractor());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectVideoToSourceMapper(instance, provideVideoToSourceMapperProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectStreamToSourceMapper(instance, provideStreamToSourceMapperProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectAdditionalCameraViewStateMapper(instance, provideAdditionCameraViewStateMapperProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectPageSectionMapper(instance, providePageSectionMapperProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectMarkerFilter(instance, provideMarkerFilterHelperProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectCameraViewStateMapper(instance, provideCameraViewStateMapperProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectMarkerTypeSelectionItemMapper(instance, provideMarkerTypeSectionItemMapperProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectChallengerSelectionItemMapper(instance, challengerSelectionItemMapper());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectMarkerSelectionItemMapper(instance, provideMarkerSectionItemMapperProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectTutorialPageInfoMapper(instance, EventModule_ProvideTutorialPageInfoMapperFactory.provideTutorialPageInfoMapper(eventModule));
      OnRewindPlayerFragmentViewModel_MembersInjector.injectNetworkUtil(instance, sdkComponent.provideNetworkUtilProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectTutorialManager(instance, tutorialManager());
      // The player view model also receives the football stats repository directly, the same
      // instance the stats view models get.
      OnRewindPlayerFragmentViewModel_MembersInjector.injectStatsRepository(instance, sdkComponent.provideOnRewindFootballStatsRepositoryProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      OnRewindPlayerFragmentViewModel_MembersInjector.injectCastUtils(instance, sdkComponent.provideCastUtilsProvider.get());
      return instance;
    }

    private OnRewindPlayerFragment injectOnRewindPlayerFragment(
        OnRewindPlayerFragment instance) {
      // Icon storage is a root singleton, so every fragment across events shares it.
      OnRewindPlayerFragment_MembersInjector.injectIconStorage(instance, sdkComponent.provideSvgStorageProvider.get());
      OnRewindPlayerFragment_MembersInjector.injectOrientationManager(instance, playerOrientationManager());
      OnRewindPlayerFragment_MembersInjector.injectViewRenderer(instance, EventModule_ProvideViewRendererFactory.provideViewRenderer(eventModule));
      OnRewindPlayerFragment_MembersInjector.injectSdkCustomizationSettings(instance, AppModule_ProvideSdkCustomizationFactory.provideSdkCustomization(sdkComponent.appModule));
      // Same cached analytics instance as the view model injected from this event component.
      OnRewindPlayerFragment_MembersInjector.injectAnalytics(instance, provideAnalyticsProvider.get());
      return instance;
    }
  }
}
