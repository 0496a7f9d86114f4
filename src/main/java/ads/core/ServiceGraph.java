/*
 * Builds and holds the object graph for one host. The constructor wires every binding from the
 * AppComponent, SharedModule, HostParams and ViewEnvironment it receives. The public methods read
 * those bindings to assemble screens, a session, a view host and single values. Each binding field
 * wraps a factory in MemoizingProvider.of and is read with get() plus a cast, so a wrong cast
 * fails only when that method runs. Many factories take earlier bindings as inputs, so the
 * constructor's statement order is also the dependency order.
 */
package ads.core;

import android.content.Context;
import android.view.View;

import bindings.SharedBindings;
import cache.CacheHolder;
import checks.Checks;
import defaults.Defaults;
import globals.Globals;
import logging.AppLogger;
import observe.ObserveHelper;
import path.PathFactory;
import pool.PoolModule;
import scope.ScopeBindings;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceGraph extends GraphComponent {
   /**
    * Every ProviderBinding field is assigned once in the constructor. The methods below read these
    * fields through get() and cast the result to the type they expect.
    */
   public final ProviderBinding dispatcher;
   public final ProviderBinding cacheProvider;
   public final ProviderBinding repository;
   public final ProviderBinding gateway;
   public final ProviderBinding service;
   public final ProviderBinding factory;
   public final ProviderBinding uiState;
   public final ProviderBinding navigator;
   public final ProviderBinding monitor;
   public final ProviderBinding pipeline;
   public final ProviderBinding appScope;
   public final ProviderBinding scopedConfigProvider;
   public final ProviderBinding renderer;
   public final ProviderBinding scheduler;
   public final ProviderBinding sessionTracker;
   public final ProviderBinding styleProvider;
   public final ProviderBinding cameraProvider;
   public final ProviderBinding fontLoader;
   public final ProviderBinding imageLoader;
   public final ProviderBinding uriProvider;
   public final ProviderBinding locationCache;
   public final ProviderBinding dataSetProvider;
   public final ProviderBinding bridge;
   public final ProviderBinding assetStore;
   public final ProviderBinding flagProvider;
   public final ProviderBinding clockProvider;
   public final ProviderBinding timerProvider;
   public final ProviderBinding networkProvider;
   public final ProviderBinding navigationProvider;
   public final ProviderBinding eventProvider;
   public final ProviderBinding logProvider;
   public final ProviderBinding pathProvider;
   public final ProviderBinding sharedPrefs;
   public final ProviderBinding localeProvider;
   public final ProviderBinding accountProvider;
   public final ProviderBinding profileProvider;
   public final ProviderBinding settingsProvider;
   public final ProviderBinding clipboardProvider;
   public final ProviderBinding loggerProvider;
   public final ProviderBinding tokenProvider;
   public final ProviderBinding authProvider;
   public final ProviderBinding routeProvider;
   public final ProviderBinding timeoutProvider;
   public final ProviderBinding windowProvider;
   public final ProviderBinding notifyProvider;
   public final ProviderBinding keyProvider;
   public final ProviderBinding sizeProvider;
   public final ProviderBinding stateProvider;
   public final ProviderBinding queueProvider;
   public final ProviderBinding hostProvider;
   public final ProviderBinding uiStateProvider;
   public final ProviderBinding menuProvider;
   public final ProviderBinding resourceProvider;
   public final ProviderBinding exitProvider;
   public final ProviderBinding rootProvider;
   /**
    * The Environment* factory fields are built over the environment argument and are passed
    * straight into other factories rather than wrapped as bindings.
    */
   public final EnvironmentViewFactory urlResolver;
   public final ProviderBinding themeProvider;
   public final ProviderBinding fontProvider;
   public final ProviderBinding layoutProvider;
   public final EnvironmentStateFactory dataStore;
   /**
    * Handed to hostFactory while still empty. Near its end the constructor sets its delegate to
    * requestBinding, and createViewHost wraps it with MemoizingProvider.lazyOf.
    */
   public final DeferredProvider lazyRef;
   public final RequestInfoFactory dataSource;
   public final HostInfoFactory cacheStore;
   /**
    * Built from params before any binding, because dispatcher, gateway, renderer, scheduler and
    * most later factories take it as an input.
    */
   public final HostParamsFactory handler;
   /**
    * Supplies layoutSpec, view, options and state to createViewHost, and is passed to many entry
    * and source factories in the constructor.
    */
   public final ViewEnvironment environment;
   public final PoolModule pool;
   /**
    * buildComponents and createViewHost read request, host and label from params directly, casting
    * each one to the type they need.
    */
   public final HostParams params;
   /**
    * Supplies the listener, context, parser, label and host-config providers read by the builders,
    * plus most of the module-level set providers mixed into the ProviderSetFactory lists.
    */
   public final SharedModule module;
   /**
    * The logger and executorProvider are read from the component at call time, and most of its
    * factories are passed into bindings during construction.
    */
   public final AppComponent component;
   /**
    * A single CacheHolder created by the constructor and handed to the cache, logger and token
    * factories, so all three share it.
    */
   public final CacheHolder cache;

   @Override
   public final EventSource getEventSource() {
      return (EventSource)this.eventProvider.get();
   }

   public final Bridge getBridge() {
      return (Bridge)this.bridge.get();
   }

   public final Sheet getSheet() {
      // rootProvider is the last binding built and reads eighteen others, so this call reaches the
      // widest part of the graph.
      return (Sheet)this.rootProvider.get();
   }

   /**
    * Gathers ten values in the order the Screen constructor takes them. buildComponents runs again
    * on every call, while the other nine values come from bindings.
    */
   public final Screen createScreen() {
      DataSet dataSet = (DataSet)this.dataSetProvider.get();
      Account account = (Account)this.accountProvider.get();
      EventSource events = (EventSource)this.eventProvider.get();
      Style style = (Style)this.styleProvider.get();
      SharedModule sharedModule = this.module;
      ComponentSet components = this.buildComponents();
      HostConfig hostConfig = (HostConfig)sharedModule.hostConfigProvider.get();
      Route route = (Route)this.routeProvider.get();
      Timeout timeout = (Timeout)this.timeoutProvider.get();
      Notifier notifier = (Notifier)this.notifyProvider.get();
      StateHolder state = (StateHolder)this.stateProvider.get();
      return new Screen(dataSet, account, events, style, components, hostConfig, route, timeout, notifier, state);
   }

   public final LayoutState getLayoutState() {
      return (LayoutState)this.uiStateProvider.get();
   }

   /**
    * Reads the same ten inputs in the same order as createScreen and differs only in the type it
    * builds, so the two argument lists must be kept in step.
    */
   public final DetailScreen createDetailScreen() {
      DataSet dataSet = (DataSet)this.dataSetProvider.get();
      Account account = (Account)this.accountProvider.get();
      EventSource events = (EventSource)this.eventProvider.get();
      Style style = (Style)this.styleProvider.get();
      SharedModule sharedModule = this.module;
      ComponentSet components = this.buildComponents();
      HostConfig hostConfig = (HostConfig)sharedModule.hostConfigProvider.get();
      Route route = (Route)this.routeProvider.get();
      Timeout timeout = (Timeout)this.timeoutProvider.get();
      Notifier notifier = (Notifier)this.notifyProvider.get();
      StateHolder state = (StateHolder)this.stateProvider.get();
      return new DetailScreen(dataSet, account, events, style, components, hostConfig, route, timeout, notifier, state);
   }

   /**
    * Takes five values from the dataSet, event, prefs, layout-state and navigator bindings, which
    * other builders here also read.
    */
   public final Session createSession() {
      DataSet dataSet = (DataSet)this.dataSetProvider.get();
      EventSource events = (EventSource)this.eventProvider.get();
      PrefsStore prefs = (PrefsStore)this.sharedPrefs.get();
      LayoutState layoutState = (LayoutState)this.uiStateProvider.get();
      Navigator navigatorValue = (Navigator)this.navigator.get();
      return new Session(dataSet, events, prefs, layoutState, navigatorValue);
   }

   public final Policy getPolicy() {
      // The pipeline binding is also read by createViewHost and passed to the presenter factory,
      // so all three use the same binding.
      return (Policy)this.pipeline.get();
   }

   /**
    * Builds the listener set for a ComponentSet. Each ListenerEntry pairs a listener with an
    * executor. Some entries come whole from module bindings and others are created here, and the
    * environment turns the finished set into the ComponentSet.
    */
   public final ComponentSet buildComponents() {
      SharedModule sharedModule = this.module;
      int setMarker = ValueSet.LOAD_MARKER;
      // 13 equals the eight add calls plus the five addAll calls below, so the size should be kept
      // in step when a call is added or removed.
      ValueSetBuilder builder = new ValueSetBuilder(13);
      // Slot order matches listenerBuilder in the constructor: first, listener set, second, third,
      // the set-valued groups, fourth, clipboard, asset, context, logger, scheduler.
      builder.add((ListenerEntry)sharedModule.firstListenerProvider.get());
      builder.addAll((Iterable)this.module.listenerSetProvider.get());
      builder.add((ListenerEntry)this.module.secondListenerProvider.get());
      builder.add((ListenerEntry)this.module.thirdListenerProvider.get());
      OverlayInfo overlay = (OverlayInfo)this.module.overlayProvider.get();
      TaskExecutor defaultExecutor = SharedExecutors.DEFAULT_EXECUTOR;
      Checks.notNull(defaultExecutor);
      // ListenerSets.forOverlay derives the overlay listeners from the overlay value and the
      // default executor, and they are added as a whole set.
      Set overlayListeners = ListenerSets.forOverlay(overlay, defaultExecutor);
      Checks.notNull(overlayListeners);
      builder.addAll(overlayListeners);
      builder.addAll(this.module.baseModule.defaultListeners);
      Set emptyListeners = Collections.emptySet();
      Checks.notNull(emptyListeners);
      builder.addAll(emptyListeners);
      builder.add((ListenerEntry)this.module.fourthListenerProvider.get());
      ClipboardListener clipboard = (ClipboardListener)this.clipboardProvider.get();
      TaskExecutor sharedExecutor = SharedExecutors.SHARED_EXECUTOR;
      // The clipboard listener is wrapped as a one-element set paired with the shared executor, so
      // it enters through addAll like the other set-valued slots.
      Set clipboardListeners = Collections.singleton(new ListenerEntry(clipboard, sharedExecutor));
      Checks.notNull(clipboardListeners);
      builder.addAll(clipboardListeners);
      AssetListener asset = (AssetListener)this.assetStore.get();
      // Of the entries created in this method, only the asset listener is paired with
      // ALTERNATE_EXECUTOR. The clipboard and context entries use the shared executor, and the
      // scheduler entry uses the default one.
      builder.add(new ListenerEntry(asset, SharedExecutors.ALTERNATE_EXECUTOR));
      Context context = (Context)this.module.contextProvider.get();
      AppLogger logger = this.component.loggingModule.logger;
      Checks.notNull(logger);
      RequestInfo request = (RequestInfo)this.params.request;
      Checks.notNull(request);
      SettingsStore settings = this.module.settingsModule.settings;
      Checks.notNull(settings);
      // A new ContextListener is built on each call from the context binding, the component's
      // logger, the request from params and the module's settings. All of these except the context
      // pass a null check first.
      builder.add(new ListenerEntry(new ContextListener(context, logger, request, settings), sharedExecutor));
      builder.add((ListenerEntry)this.loggerProvider.get());
      SchedulerListener schedulerListener = (SchedulerListener)this.scheduler.get();
      builder.add(new ListenerEntry(schedulerListener, defaultExecutor));
      ValueSet listeners = builder.build();
      // The environment turns the finished set into the ComponentSet returned to createScreen,
      // createDetailScreen and createViewHost.
      return this.environment.createComponentSet(listeners);
   }

   @Override
   public final ViewHost createViewHost() {
      HostInfo host = (HostInfo)this.params.host;
      Checks.notNull(host);
      RequestInfo request = (RequestInfo)this.params.request;
      Checks.notNull(request);
      Policy policy = (Policy)this.pipeline.get();
      SharedModule sharedModule = this.module;
      ComponentSet components = this.buildComponents();
      HostDetails details = sharedModule.baseModule.hostDetails;
      // params.request is read and null-checked again for RequestDetails, which also takes the
      // label, the parser, the request config and the label binding.
      RequestInfo detailsRequest = (RequestInfo)this.params.request;
      Checks.notNull(detailsRequest);
      String label = (String)this.params.label;
      ContentParser parser = (ContentParser)this.module.parserProvider.get();
      RequestConfig config = this.params.getConfig();
      String labelValue = (String)this.module.labelProvider.get();
      RequestDetails requestDetails = new RequestDetails(detailsRequest, label, parser, config, labelValue);
      AppScope scopeValue = (AppScope)this.appScope.get();
      // Sized 2 for the single addAll of extraListeners and the single layout-listener entry
      // below.
      ValueSetBuilder builder = new ValueSetBuilder(2);
      builder.addAll(this.module.baseModule.extraListeners);
      LayoutListener layoutListener = (LayoutListener)this.module.layoutListenerProvider.get();
      TaskExecutor defaultExecutor = SharedExecutors.DEFAULT_EXECUTOR;
      Checks.notNull(defaultExecutor);
      builder.add(new ListenerEntry(layoutListener, defaultExecutor));
      ValueSet listeners = builder.build();
      ListenerGroup listenerGroup = new ListenerGroup(listeners);
      LogSink logSink = (LogSink)this.logProvider.get();
      ViewDependencies dependencies = new ViewDependencies(host, request, policy, components, details, requestDetails, scopeValue, listenerGroup, logSink);
      Context context = (Context)this.module.contextProvider.get();
      LayoutSpec layoutSpec = this.environment.layoutSpec;
      Checks.notNull(layoutSpec);
      View view = this.environment.view;
      Checks.notNull(view);
      ViewOptions options = this.environment.options;
      ViewState state = this.environment.state;
      DisplayState display = (DisplayState)this.module.displayModule.display;
      Checks.notNull(display);
      PrefsStore prefs = (PrefsStore)this.sharedPrefs.get();
      // lazyOf wraps lazyRef, whose delegate the constructor set to requestBinding, the binding
      // layered over hostFactory.
      LazyValue lazyHost = MemoizingProvider.lazyOf(this.lazyRef);
      Executor executor = (Executor)this.component.executorProvider.get();
      return new ViewHost(dependencies, context, layoutSpec, view, options, state, display, prefs, lazyHost, executor);
   }

   /**
    * Every factory reads bindings assigned above it, so a line cannot move above the fields it
    * passes on. Factories fed only by the component, module, params or environment come first, and
    * rootProvider, which reads eighteen bindings, comes last.
    */
   public ServiceGraph(AppComponent component, SharedModule module, HostParams params, ViewEnvironment environment) {
      this.component = component;
      this.module = module;
      this.cache = new CacheHolder(10);
      StaticModule staticModule = new StaticModule(13);
      this.environment = environment;
      this.params = params;
      this.pool = new PoolModule(10);
      new SideModule(9);
      this.handler = new HostParamsFactory(params);
      // dispatcher feeds both cacheProvider and loggerProvider, and both of those also take
      // this.cache.
      this.dispatcher = MemoizingProvider.of(new DispatcherFactory(module.contextProvider, this.handler, component.storeFactory, 1));
      this.cacheProvider = MemoizingProvider.of(new CacheFactory(this.cache, this.dispatcher, 1));
      // The same factory classes are reused with different trailing ints and inputs.
      // RepositoryFactory gets 2 here and 6, 3 and 4 below, so each int must stay with the inputs
      // it is paired with.
      this.repository = MemoizingProvider.of(new RepositoryFactory(2, component.configProvider));
      this.gateway = MemoizingProvider.of(new GatewayFactory(this.handler, 0));
      DefaultServiceFactory serviceDefaults = Defaults.SERVICE_FACTORY;
      this.service = MemoizingProvider.of(new ServiceFactory(component.clientFactory, this.gateway, serviceDefaults));
      this.factory = MemoizingProvider.of(new ComponentFactory(component.contextFactory, this.service, 1));
      this.uiState = MemoizingProvider.of(new UiStateFactory(this.service, this.repository, Globals.STATE_FACTORY, 0));
      // navigator depends on repository, factory and uiState. It in turn feeds monitor,
      // navigationProvider, hostProvider, rootProvider and createSession.
      this.navigator = MemoizingProvider.of(new NavigatorFactory(this.repository, this.factory, component.executorProvider, this.uiState, component.stateStoreProvider, 0));
      // The same SharedBindings.EXECUTOR that ComposedProvider stores. Below, many factories pair
      // it with a source binding, for example schedulerScope and networkEntry.
      ExecutorBinding executorBinding = SharedBindings.EXECUTOR;
      this.monitor = MemoizingProvider.of(new MonitorFactory(this.navigator, executorBinding, this.gateway, 0));
      this.dataStore = new EnvironmentStateFactory(environment);
      // moduleFactory joins the local StaticModule with store state read from dataStore, and it
      // goes only into the pipeline set.
      StoreStateFactory storeState = new StoreStateFactory(this.dataStore);
      ModuleFactory moduleFactory = new ModuleFactory(staticModule, storeState, 2);
      int setMarker = ProviderSetFactory.LOAD_MARKER;
      // Each ProviderSetFactory takes two lists, one of single providers and one of set providers.
      // newList receives the number of entries each list gets, here two and three.
      List pipelineProviders = ListSizing.newList(2);
      List pipelineSetProviders = ListSizing.newList(3);
      pipelineSetProviders.add(module.pipelineSourcesProvider);
      pipelineSetProviders.add(module.pipelineExtrasProvider);
      pipelineProviders.add(this.cacheProvider);
      pipelineSetProviders.add(this.monitor);
      pipelineProviders.add(moduleFactory);
      ProviderSetFactory pipelineSet = new ProviderSetFactory(pipelineProviders, pipelineSetProviders);
      // Combines cacheProvider and moduleFactory with the module's pipeline sources and extras and
      // the monitor binding. getPolicy and createViewHost cast its value to Policy.
      this.pipeline = MemoizingProvider.of(new PipelineFactory(pipelineSet, 1));
      // appScope feeds the scopedConfig, image loader, clock, timer, locale, profile, auth and key
      // bindings, as well as the presenter. createViewHost reads it as AppScope.
      this.appScope = MemoizingProvider.of(ScopeBindings.APP_SCOPE);
      this.scopedConfigProvider = MemoizingProvider.of(new ScopeFactory(this.appScope, component.executorProvider, 2));
      this.dataSource = new RequestInfoFactory(params);
      this.cacheStore = new HostInfoFactory(params);
      this.themeProvider = MemoizingProvider.of(new ThemeFactory(component.contextFactory, 3));
      this.fontProvider = MemoizingProvider.of(ObserveHelper.FONT_BINDING);
      // layoutProvider is read by renderer here and again by rootProvider at the end.
      this.layoutProvider = MemoizingProvider.of(new LayoutFactory(component.contextFactory, component.preferenceFactory, this.themeProvider, this.fontProvider, component.preferencesProvider, component.workerProvider));
      this.renderer = MemoizingProvider.of(new RendererFactory(component.trackerProvider, component.markerProvider, this.handler, this.cacheStore, this.layoutProvider, module.configStoreProvider));
      this.urlResolver = new EnvironmentViewFactory(environment);
      // scheduler takes fourteen inputs. It is paired with executorBinding in schedulerScope,
      // schedulerImages, schedulerKeys, schedulerLogs, schedulerSize and schedulerClock, which
      // carry it into the style, data-set, event, log, state and listener sets. buildComponents
      // also reads it as a SchedulerListener.
      this.scheduler = MemoizingProvider.of(new SchedulerFactory(component.contextFactory, component.executorProvider, component.workerProvider, this.dataSource, this.handler, module.viewFactoryProvider, this.renderer, this.urlResolver, this.dataStore, component.logWriterProvider, module.sizeConfigProvider, component.lifecycleFactory, module.configStoreProvider, module.windowFactory));
      // schedulerScope and sessionTimer are not stored in fields and appear only as entries of the
      // style set.
      ScopeFactory schedulerScope = new ScopeFactory(this.scheduler, executorBinding, 1);
      this.sessionTracker = MemoizingProvider.of(new ScopeFactory(this.handler, component.sessionFactory, 0));
      TimerFactory sessionTimer = new TimerFactory(this.sessionTracker, executorBinding, 1);
      // The style set holds four single providers and two set providers, matching the sizes passed
      // to newList.
      List styleProviders = ListSizing.newList(4);
      List styleSetProviders = ListSizing.newList(2);
      styleProviders.add(module.styleEntryProvider);
      styleSetProviders.add(module.styleSetProvider);
      styleSetProviders.add(module.styleExtrasProvider);
      styleProviders.add(this.scopedConfigProvider);
      styleProviders.add(schedulerScope);
      styleProviders.add(sessionTimer);
      ProviderSetFactory styleSet = new ProviderSetFactory(styleProviders, styleSetProviders);
      this.styleProvider = MemoizingProvider.of(new ThemeFactory(styleSet, 2));
      // cameraProvider feeds fontLoader, flagProvider, windowProvider and sizeProvider, which
      // carry it into the data-set, event, notify and state bindings.
      this.cameraProvider = MemoizingProvider.of(new CameraFactory(component.contextFactory, component.connectivityProvider, component.appContextProvider, this.dataSource, this.handler, component.trackerProvider, serviceDefaults));
      this.fontLoader = MemoizingProvider.of(new FontLoaderFactory(this.cameraProvider, executorBinding, 0));
      this.imageLoader = MemoizingProvider.of(new ImageLoaderFactory(this.appScope, component.executorProvider, 1));
      this.uriProvider = MemoizingProvider.of(new UriFactory(component.metricsProvider, module.settingsFactory, 1));
      this.locationCache = MemoizingProvider.of(new LocationFactory(this.uriProvider, executorBinding, 0));
      ImageLoaderFactory schedulerImages = new ImageLoaderFactory(this.scheduler, executorBinding, 0);
      // The data set holds five single providers and three set providers, matching the sizes
      // passed to newList.
      List dataProviders = ListSizing.newList(5);
      List dataSetProviders = ListSizing.newList(3);
      dataProviders.add(this.module.dataSetEntryProvider);
      dataProviders.add(this.module.dataSetItemProvider);
      dataSetProviders.add(this.module.dataSetGroupProvider);
      dataSetProviders.add(this.module.dataSetExtrasProvider);
      dataProviders.add(this.fontLoader);
      dataProviders.add(this.imageLoader);
      dataSetProviders.add(this.locationCache);
      dataProviders.add(schedulerImages);
      ProviderSetFactory dataSet = new ProviderSetFactory(dataProviders, dataSetProviders);
      this.dataSetProvider = MemoizingProvider.of(new DataSetFactory(dataSet, 1));
      this.bridge = MemoizingProvider.of(new BridgeModuleFactory(this.component.contextFactory, this.component.clientFactory, this.handler, this.dataStore, 1));
      this.assetStore = MemoizingProvider.of(new AssetFactory(this.component.contextFactory, this.dataStore, this.handler, this.component.clientFactory, this.bridge));
      AssetEntryFactory assetEntry = new AssetEntryFactory(environment, this.assetStore, 0);
      this.flagProvider = MemoizingProvider.of(new FlagFactory(this.cameraProvider, executorBinding, 0));
      this.clockProvider = MemoizingProvider.of(new ClockFactory(this.appScope, this.component.executorProvider, 2));
      this.timerProvider = MemoizingProvider.of(new TimerFactory(this.appScope, this.component.executorProvider, 0));
      List networkProviders = ListSizing.newList(1);
      List networkSetProviders = ListSizing.newList(1);
      networkSetProviders.add(this.module.networkSetProvider);
      networkProviders.add(this.timerProvider);
      ProviderSetFactory networkSet = new ProviderSetFactory(networkProviders, networkSetProviders);
      // networkProvider is read again through networkEntry for the event set and through
      // networkUri for the settings set.
      this.networkProvider = MemoizingProvider.of(new NetworkFactory(networkSet, this.handler, 4));
      NetworkFactory networkEntry = new NetworkFactory(this.networkProvider, executorBinding, 1);
      KeyFactory schedulerKeys = new KeyFactory(this.scheduler, executorBinding, 1);
      this.navigationProvider = MemoizingProvider.of(new NavigationFactory(this.navigator, executorBinding, this.gateway, 1));
      // Seven single providers go into eventProviders, matching its size. eventSet is then built
      // from these lists and navigationProvider.
      List eventProviders = ListSizing.newList(7);
      List eventSetProviders = ListSizing.newList(3);
      eventProviders.add(this.module.eventEntryProvider);
      eventProviders.add(this.module.eventItemProvider);
      eventSetProviders.add(this.module.eventGroupProvider);
      eventSetProviders.add(this.module.eventExtrasProvider);
      eventProviders.add(assetEntry);
      eventProviders.add(this.flagProvider);
      eventProviders.add(this.clockProvider);
      eventProviders.add(networkEntry);
      eventProviders.add(schedulerKeys);
      ProviderSetFactory eventSet = androidx.fragment.app.b1_2.j(eventSetProviders, this.navigationProvider, eventProviders, eventSetProviders);
      this.eventProvider = MemoizingProvider.of(new EventFactory(eventSet, 1));
      NetworkFactory schedulerLogs = new NetworkFactory(this.scheduler, executorBinding, 2);
      List logProviders = ListSizing.newList(1);
      List logSetProviders = ListSizing.newList(1);
      logSetProviders.add(this.module.logSetProvider);
      logProviders.add(schedulerLogs);
      ProviderSetFactory logSet = new ProviderSetFactory(logProviders, logSetProviders);
      this.logProvider = MemoizingProvider.of(new LogFactory(logSet, 1));
      this.pathProvider = MemoizingProvider.of(new TimerFactory(this.handler, this.component.markerProvider, 2));
      PathFactory pathEntry = new PathFactory(this.pathProvider, executorBinding, 2);
      List prefsProviders = ListSizing.newList(1);
      List prefsSetProviders = ListSizing.newList(1);
      prefsSetProviders.add(this.module.prefsSetProvider);
      prefsProviders.add(pathEntry);
      ProviderSetFactory prefsSet = new ProviderSetFactory(prefsProviders, prefsSetProviders);
      // Built from the module's prefs set and pathEntry, which pairs pathProvider with
      // executorBinding. createSession and createViewHost read it as PrefsStore.
      this.sharedPrefs = MemoizingProvider.of(new PrefsFactory(prefsSet, 1));
      this.localeProvider = MemoizingProvider.of(new ComponentFactory(this.appScope, this.component.executorProvider, 3));
      List accountProviders = ListSizing.newList(1);
      List accountSetProviders = ListSizing.newList(1);
      accountSetProviders.add(this.module.accountSetProvider);
      accountProviders.add(this.localeProvider);
      ProviderSetFactory accountSet = new ProviderSetFactory(accountProviders, accountSetProviders);
      // Combines the module's account set with localeProvider. It is read by both screen builders
      // and by rootProvider.
      this.accountProvider = MemoizingProvider.of(new RepositoryFactory(6, accountSet));
      this.profileProvider = MemoizingProvider.of(new NetworkFactory(this.appScope, this.component.executorProvider, 3));
      UriFactory networkUri = new UriFactory(this.networkProvider, executorBinding, 0);
      List settingsProviders = ListSizing.newList(2);
      List settingsSetProviders = ListSizing.newList(1);
      settingsSetProviders.add(this.module.settingsSetProvider);
      settingsProviders.add(this.profileProvider);
      settingsProviders.add(networkUri);
      ProviderSetFactory settingsSet = new ProviderSetFactory(settingsProviders, settingsSetProviders);
      this.settingsProvider = MemoizingProvider.of(new DataSetFactory(settingsSet, 2));
      // Must follow eventProvider and settingsProvider because it takes them as inputs. Later it
      // is read by clipboardEntry, clipboardCache and buildComponents.
      this.clipboardProvider = MemoizingProvider.of(new DispatcherFactory(this.handler, this.eventProvider, this.settingsProvider, 0));
      CacheHolder cacheHolder = this.cache;
      this.loggerProvider = MemoizingProvider.of(new LoggerFactory(cacheHolder, this.dispatcher, 1));
      // tokenProvider is derived from styleProvider, and tokenEntry pairs it with the shared cache
      // for the route set.
      this.tokenProvider = MemoizingProvider.of(new ThemeFactory(this.styleProvider, 1));
      TokenFactory tokenEntry = new TokenFactory(cacheHolder, this.tokenProvider, 1);
      this.authProvider = MemoizingProvider.of(new UriFactory(this.appScope, this.component.executorProvider, 2));
      List routeProviders = ListSizing.newList(2);
      List routeSetProviders = ListSizing.newList(1);
      routeSetProviders.add(this.module.routeSetProvider);
      routeProviders.add(tokenEntry);
      routeProviders.add(this.authProvider);
      ProviderSetFactory routeSet = new ProviderSetFactory(routeProviders, routeSetProviders);
      this.routeProvider = MemoizingProvider.of(new RouteFactory(routeSet, 3));
      // timeoutProviders is created with size 0 and stays empty, so the timeout set comes only
      // from the module's set provider.
      List timeoutProviders = ListSizing.newList(0);
      List timeoutSetProviders = ListSizing.newList(1);
      timeoutSetProviders.add(this.module.timeoutSetProvider);
      ProviderSetFactory timeoutSet = new ProviderSetFactory(timeoutProviders, timeoutSetProviders);
      this.timeoutProvider = MemoizingProvider.of(new TimeoutFactory(timeoutSet));
      this.windowProvider = MemoizingProvider.of(new WindowBindingFactory(this.cameraProvider, executorBinding, 0));
      List notifyProviders = ListSizing.newList(1);
      ProviderSetFactory notifySet = androidx.fragment.app.b1_2.j(notifyProviders, this.windowProvider, notifyProviders, ListSizing.newList(0));
      this.notifyProvider = MemoizingProvider.of(new EventFactory(notifySet, 2));
      this.keyProvider = MemoizingProvider.of(new KeyFactory(this.appScope, this.component.executorProvider, 2));
      SizeFactory schedulerSize = new SizeFactory(this.scheduler, executorBinding, 2);
      List keyProviders = ListSizing.newList(2);
      List keySetProviders = ListSizing.newList(1);
      keySetProviders.add(this.module.keySetProvider);
      keyProviders.add(this.keyProvider);
      keyProviders.add(schedulerSize);
      ProviderSetFactory keySet = new ProviderSetFactory(keyProviders, keySetProviders);
      // keySetFactory is not stored in a field, and it is consumed only by stateProvider together
      // with sizeSet.
      KeySetFactory keySetFactory = new KeySetFactory(keySet);
      this.sizeProvider = MemoizingProvider.of(new SizeFactory(this.cameraProvider, executorBinding, 3));
      List sizeProviders = ListSizing.newList(1);
      ProviderSetFactory sizeSet = androidx.fragment.app.b1_2.j(sizeProviders, this.sizeProvider, sizeProviders, ListSizing.newList(0));
      this.stateProvider = MemoizingProvider.of(new StateProviderFactory(keySetFactory, sizeSet, executorBinding, this.component.workerProvider, 0));
      ClipboardEntryFactory clipboardEntry = new ClipboardEntryFactory(environment, this.clipboardProvider, 0);
      AssetSourceFactory assetSource = new AssetSourceFactory(environment, this.assetStore, 1);
      ContextEntryFactory contextEntry = new ContextEntryFactory(environment, this.module.contextProvider, this.component.clientFactory, this.handler, this.module.settingsFactory);
      ClockFactory schedulerClock = new ClockFactory(this.scheduler, executorBinding, 1);
      // 8 and 5 match the eight addProvider and five addSetProvider calls below, in the same slot
      // order that buildComponents uses.
      ProviderSetBuilder listenerBuilder = new ProviderSetBuilder(8, 5);
      listenerBuilder.addProvider(this.module.firstListenerProvider);
      listenerBuilder.addSetProvider(this.module.listenerSetProvider);
      listenerBuilder.addProvider(this.module.secondListenerProvider);
      listenerBuilder.addProvider(this.module.thirdListenerProvider);
      listenerBuilder.addSetProvider(this.module.earlyListenerSetProvider);
      listenerBuilder.addSetProvider(this.module.lateListenerSetProvider);
      listenerBuilder.addSetProvider(this.module.extraListenerSetProvider);
      listenerBuilder.addProvider(this.module.fourthListenerProvider);
      listenerBuilder.addSetProvider(clipboardEntry);
      listenerBuilder.addProvider(assetSource);
      listenerBuilder.addProvider(contextEntry);
      listenerBuilder.addProvider(this.loggerProvider);
      listenerBuilder.addProvider(schedulerClock);
      ProviderSetFactory listenerSet = listenerBuilder.build();
      ListenerSetFactory listenerSetFactory = new ListenerSetFactory(environment, listenerSet, 0);
      LabelFactory labelFactory = new LabelFactory(params);
      // labelFactory reads params and feeds detailsFactory together with the handler, parser,
      // cacheStore and label bindings.
      DetailsFactory detailsFactory = new DetailsFactory(this.handler, labelFactory, this.module.parserProvider, this.cacheStore, this.module.labelProvider);
      List viewProviders = ListSizing.newList(1);
      List viewSetProviders = ListSizing.newList(1);
      viewSetProviders.add(this.module.viewSetProvider);
      viewProviders.add(this.module.viewEntryProvider);
      ProviderSetFactory viewSet = new ProviderSetFactory(viewProviders, viewSetProviders);
      ViewSetFactory viewSetFactory = new ViewSetFactory(viewSet);
      // Gathers the request info, handler, pipeline, listener set, details, scope, view set and
      // log bindings, and is consumed only by hostFactory.
      PresenterBindingFactory presenter = new PresenterBindingFactory(this.dataSource, this.handler, this.pipeline, listenerSetFactory, this.module.presenterFactory, detailsFactory, this.appScope, viewSetFactory, this.logProvider);
      EnvironmentLayoutFactory layoutFactory = new EnvironmentLayoutFactory(environment);
      EnvironmentOptionsFactory optionsFactory = new EnvironmentOptionsFactory(environment);
      // Created empty so that hostFactory can take it before requestBinding exists. requestBinding
      // is built from hostFactory through hostWrapper, so the reference has to be filled in
      // afterwards.
      this.lazyRef = new DeferredProvider();
      HostFactory hostFactory = new HostFactory(presenter, this.module.contextProvider, layoutFactory, this.urlResolver, this.dataStore, optionsFactory, this.module.bridgeFactory, this.sharedPrefs, this.lazyRef, this.component.executorProvider);
      HostWrapperFactory hostWrapper = new HostWrapperFactory(hostFactory);
      RequestBindingFactory requestBinding = new RequestBindingFactory(this.module.contextProvider, this.module.requestFactory, this.module.settingsFactory, hostWrapper, this.component.appContextProvider, 1);
      // The deferred provider may be bound only once.
      if (this.lazyRef.delegate != null) {
         throw new IllegalStateException();
      }
      // This must come after requestBinding is built and before anything reads lazyRef, including
      // createViewHost through lazyOf.
      this.lazyRef.delegate = requestBinding;
      CacheFactory clipboardCache = new CacheFactory(environment, this.clipboardProvider, 0);
      QueueEntryFactory queueEntry = new QueueEntryFactory(this.component.contextFactory, this.module.settingsFactory);
      this.queueProvider = MemoizingProvider.of(new RepositoryFactory(3, queueEntry));
      QueueSourceFactory queueSource = new QueueSourceFactory(environment, this.queueProvider, 0);
      StoreExecutorFactory storeExecutor = new StoreExecutorFactory(this.dataStore, this.component.executorProvider);
      StoreBindingFactory storeBinding = new StoreBindingFactory(environment, storeExecutor, 0);
      // hostProvider combines navigator and gateway and enters the UI state set as a set provider.
      this.hostProvider = MemoizingProvider.of(new HostStateFactory(this.navigator, this.gateway));
      List uiProviders = ListSizing.newList(1);
      // The UI state set holds one single provider and four set providers, matching the sizes
      // passed to newList.
      List uiSetProviders = ListSizing.newList(4);
      uiSetProviders.add(this.module.uiStateSetProvider);
      uiSetProviders.add(clipboardCache);
      uiProviders.add(queueSource);
      uiSetProviders.add(storeBinding);
      uiSetProviders.add(this.hostProvider);
      ProviderSetFactory uiSet = new ProviderSetFactory(uiProviders, uiSetProviders);
      // Read by getLayoutState, createSession and rootProvider.
      this.uiStateProvider = MemoizingProvider.of(new UiStateFactory(this.module.contextProvider, uiSet, this.handler, 1));
      this.menuProvider = MemoizingProvider.of(new MenuFactory(this.module.contextProvider, this.component.clientFactory, this.handler, this.component.queueFactory));
      // resourceProvider takes the pool and menuProvider, and rootProvider later reads both
      // resourceProvider and menuProvider.
      this.resourceProvider = MemoizingProvider.of(new ResourceFactory(this.pool, this.module.contextProvider, this.menuProvider, 0));
      ExitEntryFactory exitEntry = new ExitEntryFactory(environment, this.module.exitFactory, 1);
      List exitProviders = ListSizing.newList(1);
      List exitSetProviders = ListSizing.newList(1);
      exitSetProviders.add(this.module.exitSetProvider);
      exitProviders.add(exitEntry);
      ProviderSetFactory exitSet = new ProviderSetFactory(exitProviders, exitSetProviders);
      this.exitProvider = MemoizingProvider.of(new RepositoryFactory(4, exitSet));
      // Comes last because it reads eighteen bindings, covering data, style, routing, UI state,
      // navigation, resources, menus, exits, accounts, layout and fonts. getSheet returns its
      // value.
      this.rootProvider = MemoizingProvider.of(new RootFactory(this.dataSetProvider, this.styleProvider, this.module.sheetProvider, this.routeProvider, this.module.hostConfigProvider, this.component.executorProvider, this.uiStateProvider, this.navigator, this.resourceProvider, this.menuProvider, this.component.logWriterProvider, this.exitProvider, this.component.trackerProvider, this.component.markerProvider, this.component.appContextProvider, this.accountProvider, this.layoutProvider, this.fontProvider));
   }
}
