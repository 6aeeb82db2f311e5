/*
 * Builds and holds the app's object graph. The nested SwitchingProvider maps an integer id from 0
 * to 53 to one construction recipe. The constructor stores a provider for each id in a field, and
 * some of those providers are wrapped in DoubleCheck or SingleCheck caches. Recipes resolve their
 * own dependencies at get() time by reading other provider fields of the same component. As a
 * result, the OkHttp builder feeds the client, the client and Gson feed the Retrofit builder, and
 * that Retrofit and the shared Room database feed every API proxy, DAO and repository.
 * inject(Re21App) hands the app its startup initializers and a worker factory keyed by worker
 * class name, and the injectReceiver overloads fill broadcast receiver fields.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Debug;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;


import api.service.AuthApi;
import api.service.DflApi;
import api.service.RegionApi;
import api.service.MfiApi;
import api.service.ElneLioApi;
import api.service.PointApi;
import api.service.TransactionCategoryApi;
import api.service.SavingGoalApi;
import api.service.TransactionApi;
import api.service.CalriDorApi;
import api.service.UserApi;
import api.service.SecurityQuestionApi;

import app.transaction.refresh.ClearDataUseCase;
import app.transaction.refresh.RefreshDataUseCase;



import app.calridor.CalriDorRepository;


import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.net.ResourceCallAdapterFactory;
import app.net.CrashlyticsLogger;
import app.net.ExposedFieldExclusionStrategy;
import app.net.Logger;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import app.elnelio.ElneLioDao;
import app.elnelio.PushMessageDao;
import app.elnelio.SecurityQuestionDao;
import app.elnelio.SavingGoalDao;
import app.elnelio.SavingDao;
import app.elnelio.AppVersionDao;

import app.data.cache.TransactionRunner;
import app.data.cache.RoomTransactionRunner;
import app.elnelio.AppVersionDaoImpl;
import app.elnelio.CacheRequestDao;
import app.elnelio.ElneLioDaoImpl;
import app.elnelio.LastRequestDaoImpl;
import app.elnelio.PushMessageDaoImpl;
import app.elnelio.SavingDaoImpl;
import app.elnelio.SavingGoalDaoImpl;
import app.elnelio.SecurityQuestionDaoImpl;

import app.datastore.DataStores;

import androidx.datastore.core.DataStore;

import dagger.Lazy;

import app.dfl.DflRepository;
import dfl.PointRepository;

import app.dfl.db.BaseDflContentDao;
import app.dfl.db.DflDao;
import app.dfl.db.DflItemDao;
import app.dfl.db.DflContentDaoImpl;
import app.dfl.db.DflDaoImpl;
import app.dfl.db.DflItemDaoImpl;



import retrofit2.converter.gson.GsonConverterFactory;



import okhttp3.OkHttpClient;


import app.init.AppInitializer;
import app.init.BindingInitializer;
import app.init.LifecycleInitializer;
import app.init.LanguageInitializer;
import app.init.ChatClientInitializer;
import app.init.LogTreePlanter;
import app.init.NoopInitializer;
import init.SecondaryInitializer;

import javax.inject.Provider;


import app.auth.AccessTokenInterceptor;

import kotlin.jvm.internal.Intrinsics;

import io.ApiImageMapper;
import io.re21.Re21App;
import io.re21.common.data.cache.Re21RoomDb;
import io.re21.features.tracker.data.api.model.mappers.ApiTransactionBookTypeMapper;
import io.re21.features.tracker.data.api.model.mappers.ApiTransactionCategoryMapper;
import io.re21.features.tracker.data.api.model.mappers.ApiTransactionTypeMapper;
import io.re21.notification.action.receivers.AcceptVelsaVioBroadcastReceiver;
import io.re21.notification.action.receivers.RejectVelsaVioBroadcastReceiver;
import io.re21.repository.auth.AuthRepository;
import io.re21.tasks.AcceptVelsaVio;
import io.re21.tasks.BlockCoach;
import io.re21.tasks.DeleteSaving;
import io.re21.tasks.DeleteSavingGoal;
import io.re21.tasks.OptimizeTrackerTransactionImages;
import io.re21.tasks.RefreshCache;
import io.re21.tasks.RefreshUser;
import io.re21.tasks.RejectVelsaVio;
import io.re21.tasks.SendFcmToken;
import io.re21.tasks.SyncOnboardingSurveyUserAnswers;
import io.re21.tasks.SyncTrackerPendingTransactions;
import io.re21.tasks.SyncTrackerTransactions;
import io.re21.tasks.UnblockCoach;
import io.re21.tasks.UpdateDflGroupStatus;
import io.re21.tasks.UpdateDflItemStatus;
import io.re21.util.gson.adapters.LocalDateTypeAdapter;
import io.re21.util.gson.adapters.OffsetDateTimeTypeAdapter;
import io.re21.util.gson.adapters.YearMonthTypeAdapter;
import io.re21.vo.Re21LanguageHelper;
import io.re21.vo.UserHelper;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.YearMonth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

import repositories.DefaultMfiRepository;
import repositories.DefaultRegionStateRepository;
import repositories.DefaultTownshipRepository;

import mapper.ActionItemMapper;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import network.InternetCheckInterceptor;
import network.HttpLoggerAdapter;

import app.notification.NotificationIdGenerator;

import okhttp3.logging.HttpLoggingInterceptor;

import preferences.OnboardingStore;

import onboarding.OnboardingDependencies;

import app.planner.ElneLioRepository;



import app.preferences.DataStorePreferenceStorage;
import app.preferences.PreferenceStorage;
import app.preferences.Preferences;

import kotlin.reflect.KProperty;

import app.profile.PointsRepositoryHolder;
import app.profile.UserRepositoryHolder;
import app.profile.UserRepository;
import app.profile.RepositoryHolder;

import retrofit2.Retrofit;

import app.scope.ExternalScopeHolder;

import app.security.question.SecurityQuestionRepository;

import startup.AppInitializers;

import app.sync.SyncScheduler;
import app.sync.WorkManagerSyncScheduler;

import time.DefaultTimeSource;
import time.TimeSource;

import timeutil.TimestampProvider;

import app.repository.HeroCardRepository;
import app.repository.TransactionStore;
import app.repository.TransactionRepository;

import app.tracker.cache.TransactionBookTypeDao;
import app.tracker.cache.TransactionCategoryDao;
import app.tracker.cache.CacheTransactionStore;
import app.tracker.cache.BookTypeDao;
import app.tracker.cache.CategoryDao;
import app.tracker.cache.TransactionCacheDao;
import app.tracker.repo.DefaultTransactionRepository;

import trackerimpl.BookTypeRepositoryImpl;
import trackerimpl.CategoryRepositoryImpl;

import app.tracker.flows.TransactionLoadAction;
import app.tracker.flows.TransactionSuspendAction;
import app.tracker.flows.RepositorySuspendAction;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import androidx.work.WorkManager;

import androidx.work.impl.WorkManagerImpl;

/**
 * Extends ActivityInjectorBase and overrides its inject, receiver-injection and holder-builder
 * methods. SwitchingProvider builds nothing until get() is called. Because recipes read this
 * object's fields at that moment, every provider field that a recipe touches must be assigned
 * before the first get() on any provider.
 */
public final class AppComponent extends ActivityInjectorBase {
    /**
     * Holds the same reference as this. retainedComponentBuilder and serviceComponentBuilder pass
     * it to the holders they create, so each holder refers back to this component.
     */
    public final AppComponent self = this;
    /**
     * Sources the Application and Context for every recipe that needs one, through the
     * ApplicationContextModule_Provide*Factory calls. Those calls are followed by
     * checkNotNullFromProvides, which throws NullPointerException on a null result.
     */
    public final ApplicationContextModule applicationModule;
    /**
     * The id-0 provider, stored without any caching wrapper. Each get() therefore builds a new
     * ComponentBuilder around this component. inject passes this provider object itself to a
     * BindingInitializer.
     */
    public SwitchingProvider singletonProvider;
    public Provider<Re21LanguageHelper> languageHelperProvider;
    /**
     * Resolves to the WorkManager from recipe 3. The name does not match the type, so go by the
     * declared Provider<WorkManager>.
     */
    public Provider<WorkManager> sessionProvider;
    public Provider<PreferenceStorage> preferenceStorageProvider;
    public Provider<SyncScheduler> syncSchedulerProvider;
    public Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public Provider<Logger> loggerProvider;
    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<Gson> gsonProvider;
    public Provider<Retrofit.Builder> retrofitBuilderProvider;
    public Provider<Retrofit> retrofitProvider;
    public Provider<Re21RoomDb> databaseProvider;
    public Provider<TransactionRunner> appDaoHelperProvider;
    public Provider<CalriDorRepository> calriDorRepositoryProvider;
    /**
     * Worker factory fields are typed Provider<Object> and are cast to the worker-map value type
     * in inject. Each one wraps a recipe that returns a WorkerAssistedFactory. SingleCheck keeps
     * the first factory it obtains. That factory then builds a new worker on every create call and
     * resolves the worker's dependencies at that point.
     */
    public Provider<Object> acceptVelsaVioFactory;
    public Provider<Object> blockCoachFactory;
    public Provider<Object> deleteSavingGoalFactory;
    public Provider<Object> deleteSavingFactory;
    /**
     * Holds the CoroutineScope from recipe 22, a SupervisorJob on Dispatchers.Default. Recipe 40
     * wraps the same scope in ExternalScopeHolder.
     */
    public Provider<CoroutineScope> externalScopeHolderProvider;
    /**
     * Assigned recipe 21, which returns a CategoryRepositoryImpl. Recipe 20 casts the value back
     * to that class, so changing recipe 21's return type would make recipe 20 throw
     * ClassCastException.
     */
    public Provider<TransactionStore> transactionStoreProvider;
    /**
     * Assigned recipe 23, which returns a BookTypeRepositoryImpl. Recipe 20 casts it back to that
     * class for the same reason as transactionStoreProvider.
     */
    public Provider<HeroCardRepository> heroCardRepositoryProvider;
    public Provider<TimeSource> clockProvider;
    public Provider<TransactionRepository> transactionRepositoryProvider;
    public Provider<Object> optimizeTrackerTransactionImagesFactory;
    public Provider<Object> refreshCacheFactory;
    public Provider<Object> refreshUserFactory;
    public Provider<Object> rejectVelsaVioFactory;
    public Provider<Object> sendFcmTokenFactory;
    public Provider<Object> syncOnboardingSurveyFactory;
    public Provider<Object> syncTrackerPendingTransactionsFactory;
    public Provider<Object> syncTrackerTransactionsFactory;
    public Provider<Object> unblockCoachFactory;
    public Provider<Object> updateDflGroupStatusFactory;
    public Provider<Object> updateDflItemStatusFactory;
    public Provider<ExecutorProvider> executorProvider;
    public Provider<UserRepositoryHolder> userRepositoryHolderProvider;
    public Provider<NotificationIdGenerator> notificationIdGeneratorProvider;
    /**
     * Stored without caching, so each get() runs recipe 39 and calls
     * retrofit.create(AuthApi.class) again. Recipe 38 hands this provider object itself, not a
     * resolved AuthApi, to AuthRepository.
     */
    public SwitchingProvider authApiProvider;
    public Provider<AuthRepository> authRepositoryProvider;
    /**
     * Despite its name, it yields the ExternalScopeHolder from recipe 40, which combines the
     * shared scope with Dispatchers.IO.
     */
    public Provider<ExternalScopeHolder> securitySettingsProvider;
    public Provider<DflRepository> dflRepositoryProvider;
    public Provider<PointRepository> dflSessionStoreProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<PointsRepositoryHolder> pointsRepositoryHolderProvider;
    public Provider<ElneLioRepository> elneLioRepositoryProvider;
    public Provider<RepositoryHolder> repositoryHolderProvider;
    public Provider<DefaultRegionStateRepository> regionStateRepositoryProvider;
    public Provider<DefaultTownshipRepository> townshipRepositoryProvider;
    public Provider<DefaultMfiRepository> mfiRepositoryProvider;
    public Provider<OnboardingStore> onboardingStoreProvider;
    /**
     * Stored without caching; each get() runs recipe 52 and calls
     * retrofit.create(SecurityQuestionApi.class). Recipes 51 and 53 pass this provider object
     * itself to their constructors.
     */
    public SwitchingProvider onboardingApiProvider;
    public Provider<OnboardingDependencies> onboardingDependenciesProvider;
    public Provider<SecurityQuestionRepository> securityQuestionRepositoryProvider;

    /**
     * A Provider whose get() dispatches on providerId to one construction recipe. The unchecked
     * (T) casts are correct only while each id is paired in the constructor with a field of the
     * matching type. For example, id 7 returns a Retrofit and is stored in retrofitProvider.
     * Pairing an id with the wrong field would surface later as a ClassCastException at the
     * caller, not here.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        /**
         * The component whose provider fields the recipes read. Reads happen at get() time, so the
         * values seen are whatever the fields hold then.
         */
        public final AppComponent component;

        /**
         * Selects the recipe. Ids 0 through 53 each have a case; any other value reaches default
         * and throws AssertionError carrying the id.
         */
        public final int providerId;

        public SwitchingProvider(AppComponent component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        /**
         * Runs the selected recipe in full on every call and caches nothing itself. Reuse of an
         * instance comes only from the DoubleCheck or SingleCheck wrapper the constructor may
         * place around this provider.
         */
        @Override
        public final T get() {
            switch (providerId) {
                case 0: {
                    AppComponent appComponent = this.component;
                    // Builds a ComponentBuilder bound to this component. Each call yields a new
                    // instance, because the id-0 provider is stored unwrapped.
                    return (T) (new ComponentBuilder(appComponent));
                }

                case 1: {
                    // sessionManager() builds a new Preferences object on every call, so this
                    // helper gets its own Preferences instance.
                    Preferences sessionManager = this.component.sessionManager();
                    return (T) (new Re21LanguageHelper(sessionManager));
                }

                case 2: {
                    // Fetches WorkManager from recipe 3 and a newly built UserHelper. The
                    // constructor wraps this recipe in DoubleCheck, so the scheduler and the
                    // UserHelper captured here are built once per component.
                    WorkManager instance1 = this.component.sessionProvider.get();
                    UserHelper instance2 = AppComponent.provideUserHelper(this.component);
                    return (T) (new WorkManagerSyncScheduler(instance1, instance2));
                }

                case 3: {
                    // Throws NullPointerException from checkNotNullFromProvides if the module has
                    // no context. WorkManagerImpl.getInstance then returns the process-wide
                    // WorkManager for that context. The Kotlin Intrinsics check throws if that
                    // lookup returns null.
                    Context instance1 = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(instance1);
                    WorkManagerImpl instance2 = WorkManagerImpl.getInstance(instance1);
                    Intrinsics.checkNotNullExpressionValue(instance2, "getInstance(context)");
                    return (T) instance2;
                }

                case 4: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    // Each DataStore comes from a Kotlin property delegate in DataStores. getValue
                    // must receive the KProperty at the matching index of storeDelegates, 0 to 4.
                    // The five stores are then passed to DataStorePreferenceStorage in this same
                    // order, so reordering either list would swap stores between roles.
                    KProperty<Object>[] properties = DataStores.storeDelegates;
                    DataStore fooInstanceHolder = (DataStore) DataStores.dataStoreManager.getValue(context, properties[0]);
                    DataStore fooDataStore = (DataStore) DataStores.userPrefsStore.getValue(context, properties[1]);
                    DataStore fooTokenStore = (DataStore) DataStores.tokenPrefsStore.getValue(context, properties[2]);
                    DataStore fooOnboardingSurveyEntities = (DataStore) DataStores.onboardingSurveyPrefsStore.getValue(context, properties[3]);
                    DataStore fooOnboardingSurveyAnswerEntities = (DataStore) DataStores.onboardingSurveyUserAnswerPrefsStore.getValue(context, properties[4]);
                    return (T) new DataStorePreferenceStorage(fooInstanceHolder, fooDataStore, fooTokenStore, fooOnboardingSurveyEntities, fooOnboardingSurveyAnswerEntities);
                }

                case 5: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // The repository is fetched when WorkManager asks for the worker, not
                            // when this factory is built. Each worker therefore sees the current
                            // value of calriDorRepositoryProvider.
                            return new AcceptVelsaVio(context, workerParameters, SwitchingProvider.this.component.calriDorRepositoryProvider.get());
                        }
                    });
                }

                case 6: {
                    Retrofit fooRetrofit = this.component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(fooRetrofit, "retrofit");
                    // Creates the CalriDorApi proxy from the shared Retrofit. The Intrinsics check
                    // makes a null proxy fail here instead of inside the repository.
                    Object fooUserConnectionService = fooRetrofit.create(CalriDorApi.class);
                    Intrinsics.checkNotNullExpressionValue(fooUserConnectionService, "retrofit.create(UserConnectionService::class.java)");
                    CalriDorApi userConnectionAPi = (CalriDorApi) fooUserConnectionService;
                    UserHelper fooUserHelper = AppComponent.provideUserHelper(this.component);
                    Re21RoomDb db = this.component.databaseProvider.get();
                    // Recipe 15, cached by DoubleCheck. Every CalriDorRepository built here shares
                    // one RoomTransactionRunner over the database.
                    TransactionRunner appDaoHelper = this.component.appDaoHelperProvider.get();
                    // Dispatchers.IO is the shared pool for blocking work; the repository receives
                    // it as its background dispatcher.
                    CoroutineDispatcher appCoroutineDispatchScope = Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(appCoroutineDispatchScope);
                    CalriDorRepository calriDorRepository = new CalriDorRepository(userConnectionAPi, fooUserHelper, db, appDaoHelper, appCoroutineDispatchScope);
                    return (T) (calriDorRepository);
                }

                case 7: {
                    // Retrofit.Builder.build() throws IllegalStateException when no base URL is
                    // set. Recipe 8 always sets one before returning the builder.
                    Retrofit.Builder builder = this.component.retrofitBuilderProvider.get();
                    Intrinsics.checkNotNullParameter(builder, "builder");
                    return (T) (builder.build());
                }

                case 8: {
                    OkHttpClient okHttpClient = this.component.okHttpClientProvider.get();
                    Gson gson = this.component.gsonProvider.get();
                    Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                    Intrinsics.checkNotNullParameter(gson, "gson");
                    // Assembles a Retrofit builder from the OkHttp client (recipe 9) and Gson
                    // (recipe 13). Retrofit consults converter and call-adapter factories in the
                    // order they are added, ahead of its built-in ones.
                    Retrofit.Builder fooRetroftBuilder = new Retrofit.Builder();
                    // The system property re21.api.baseUrl points the app at another server (the stand-in in stubs/server).
                    fooRetroftBuilder.baseUrl(System.getProperty("re21.api.baseUrl", "https://api.backend.example/api/"));
                    // GsonConverterFactory accepts every type, so any converter that should take
                    // precedence must be added before this line.
                    fooRetroftBuilder.addConverterFactory(GsonConverterFactory.create(gson));
                    ResourceCallAdapterFactory apiCallAdapterFactory = new ResourceCallAdapterFactory();
                    // ResourceCallAdapterFactory is tried before Retrofit's default adapters, so
                    // API methods whose return types it recognizes are adapted by it.
                    fooRetroftBuilder.addCallAdapterFactory(apiCallAdapterFactory);
                    fooRetroftBuilder.client(okHttpClient);
                    return (T) (fooRetroftBuilder);
                }

                // Builds the OkHttp client from the shared builder (recipe 10) by adding three
                // application interceptors. OkHttp runs application interceptors in the order they
                // are added. A request therefore passes through ChuckerInterceptor, then
                // InternetCheckInterceptor, then AccessTokenInterceptor, and the response returns
                // in reverse.
                case 9: {
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(application);
                    OkHttpClient.Builder builder = this.component.okHttpBuilderProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    InternetCheckInterceptor logInterceptor = new InternetCheckInterceptor(context);
                    HttpLoggingInterceptor logger = this.component.httpLoggingInterceptorProvider.get();
                    PreferenceStorage tokenStore = this.component.preferenceStorageProvider.get();
                    Re21LanguageHelper languageHelper = this.component.languageHelperProvider.get();
                    // AccessTokenInterceptor receives the preference storage from recipe 4 and the
                    // language helper from recipe 1. It is constructed anew each time this recipe
                    // runs.
                    AccessTokenInterceptor accessTokenInterceptor = new AccessTokenInterceptor(tokenStore, languageHelper);
                    Intrinsics.checkNotNullParameter(builder, "builder");
                    Intrinsics.checkNotNullParameter(logger, "logging");
                    Intrinsics.checkNotNullParameter(RetentionManager.Period.ONE_WEEK, "retentionPeriod");
                    // Chucker records each HTTP call through the Application context for in-app
                    // inspection. Because it is added first, it sees the request before the other
                    // two interceptors change it.
                    builder.addInterceptor(new ChuckerInterceptor(application));
                    builder.addInterceptor(logInterceptor);
                    builder.addInterceptor(accessTokenInterceptor);
                    // build() takes a snapshot of the builder's current settings and interceptors.
                    // Changes made to the builder afterwards do not affect the client returned
                    // here.
                    return (T) (builder.build());
                }

                case 10: {
                    // Only the connect timeout is raised, to 30 seconds. Read and write timeouts
                    // stay at OkHttp's defaults of 10 seconds each, and there is no overall call
                    // timeout.
                    OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    okBuilder.connectTimeout(30L, timeUnit);
                    return (T) (okBuilder);
                }

                case 11: {
                    // Resolves to the CrashlyticsLogger from recipe 12 (DoubleCheck-cached).
                    // HttpLoggerAdapter forwards each log line to it.
                    Logger logger = this.component.loggerProvider.get();
                    HttpLoggerAdapter httpLogger = new HttpLoggerAdapter(logger);
                    HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(httpLogger);
                    // At BODY level, the request line, the headers and the full bodies of both
                    // requests and responses are logged.
                    httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
                    return (T) (httpLoggingInterceptor);
                }

                case 12: {
                    // FirebaseCrashlytics.getInstance() needs Firebase to be initialized in the
                    // process first, and throws IllegalStateException otherwise.
                    FirebaseCrashlytics config = FirebaseCrashlytics.getInstance();
                    CrashlyticsLogger crashlyticsLogger = new CrashlyticsLogger(config);
                    return (T) (crashlyticsLogger);
                }

                case 13: {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // This date pattern applies only to java.util.Date values. The java.time types
                    // registered below use their own adapters instead.
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
                    // Without this setting, Gson throws IllegalArgumentException when it
                    // serializes NaN or an infinite float or double.
                    gsonBuilder.serializeSpecialFloatingPointValues();
                    // Null fields are written as explicit JSON nulls instead of being left out of
                    // request bodies.
                    gsonBuilder.serializeNulls();
                    ExclusionStrategy[] exclusionStrategies = new ExclusionStrategy[]{new ExposedFieldExclusionStrategy()};
                    // ExposedFieldExclusionStrategy decides, per field and class, which members
                    // Gson skips in both directions.
                    gsonBuilder.setExclusionStrategies(exclusionStrategies);
                    // Gson has no built-in support for java.time types. Removing any of these
                    // three registrations changes how OffsetDateTime, LocalDate and YearMonth
                    // fields are read and written.
                    gsonBuilder.registerTypeAdapter(OffsetDateTime.class, new OffsetDateTimeTypeAdapter());
                    gsonBuilder.registerTypeAdapter(LocalDate.class, new LocalDateTypeAdapter());
                    gsonBuilder.registerTypeAdapter(YearMonth.class, new YearMonthTypeAdapter());
                    Gson gson = gsonBuilder.create();
                    return (T) (gson);
                }

                case 14: {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    // The database file is named re21.db. Changing the name makes Room open a new
                    // empty database and leaves the old file unused.
                    RoomDatabase.Builder rawDatabaseBuilder = Room.databaseBuilder(context, Re21RoomDb.class, "re21.db");
                    // Keeps table invalidation in step across several RoomDatabase instances
                    // opened on the same file.
                    rawDatabaseBuilder.enableMultiInstanceInvalidation();
                    // When the schema version changes and no migration is registered, Room drops
                    // and recreates all tables, which deletes the cached data.
                    rawDatabaseBuilder.fallbackToDestructiveMigration();
                    boolean isDebuggerConnected = Debug.isDebuggerConnected();
                    // Main-thread queries are allowed only if a debugger is attached at the moment
                    // the database is built. In every other case, Room throws
                    // IllegalStateException for queries on the main thread.
                    if (isDebuggerConnected) rawDatabaseBuilder.allowMainThreadQueries();
                    return (T) (rawDatabaseBuilder.build());
                }

                case 15: {
                    Re21RoomDb database = this.component.databaseProvider.get();
                    // RoomTransactionRunner wraps this database. The constructor stores this
                    // recipe under DoubleCheck, so recipe 6 shares one runner.
                    RoomTransactionRunner daoHelper = new RoomTransactionRunner(database);
                    return (T) (daoHelper);
                }

                case 16: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // BlockCoach gets the same CalriDorRepository provider as the accept
                            // and reject workers, resolved at worker creation.
                            return new BlockCoach(context, workerParameters, SwitchingProvider.this.component.calriDorRepositoryProvider.get());
                        }
                    });
                }

                case 17: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Each DeleteSavingGoal worker gets the shared Logger, a new
                            // SavingGoalDaoImpl, and a SavingGoalApi proxy built on demand.
                            return new DeleteSavingGoal(
                                context,
                                workerParameters,
                                SwitchingProvider.this.component.loggerProvider.get(),
                                AppComponent.provideDatabaseDao(SwitchingProvider.this.component),
                                AppComponent.savingGoalService(SwitchingProvider.this.component));
                        }
                    });
                }

                case 18: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // DeleteSaving receives both DAO helpers and a newly built UserHelper,
                            // all created per worker through the static helpers below.
                            return new DeleteSaving(
                                context,
                                workerParameters,
                                SwitchingProvider.this.component.loggerProvider.get(),
                                AppComponent.provideDatabaseDao(SwitchingProvider.this.component),
                                AppComponent.provideLotsDao(SwitchingProvider.this.component),
                                AppComponent.savingGoalService(SwitchingProvider.this.component),
                                AppComponent.provideUserHelper(SwitchingProvider.this.component));
                        }
                    });
                }

                case 19: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Recipe 20, cached by DoubleCheck. All image-optimization workers
                            // share one DefaultTransactionRepository, but each worker gets its own
                            // TransactionLoadAction on Dispatchers.IO.
                            TransactionRepository transactionRepository = SwitchingProvider.this.component.transactionRepositoryProvider.get();
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
                            TransactionLoadAction action = new TransactionLoadAction(transactionRepository, dispatcher);
                            return new OptimizeTrackerTransactionImages(context, workerParameters, action);
                        }
                    });
                }

                case 20: {
                    // Builds DefaultTransactionRepository from a new TransactionCacheDao, the
                    // TransactionApi proxy, preference storage, a new UserHelper, the category and
                    // book-type repositories, a category mapper, a TimestampProvider, the clock
                    // and the app context.
                    Re21RoomDb database = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    CacheTransactionStore cacheEntityStore = new TransactionCacheDao(database);
                    dagger.internal.Preconditions.checkNotNullFromProvides(cacheEntityStore);
                    Retrofit apiService = this.component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(apiService, "retrofit");
                    // The Intrinsics check right after this create call fails fast if the Retrofit
                    // proxy is null.
                    Object trackerApiService = apiService.create(TransactionApi.class);
                    Intrinsics.checkNotNullExpressionValue(trackerApiService, "retrofit.create(TrackerService::class.java)");
                    TransactionApi trackerApiService1 = (TransactionApi) trackerApiService;
                    PreferenceStorage tokenStore = this.component.preferenceStorageProvider.get();
                    UserHelper userHelper = AppComponent.provideUserHelper(this.component);
                    Re21LanguageHelper languageHelper = this.component.languageHelperProvider.get();
                    TransactionStore transactionLocalVersions = this.component.transactionStoreProvider.get();
                    HeroCardRepository heroCardEntityStore = this.component.heroCardRepositoryProvider.get();
                    ApiTransactionTypeMapper transactionTypeMapper = new ApiTransactionTypeMapper();
                    // The category mapper wraps its own ApiTransactionTypeMapper instance,
                    // separate from transactionTypeMapper above.
                    ApiTransactionTypeMapper categoryTypeMapper = new ApiTransactionTypeMapper();
                    ApiTransactionCategoryMapper categoryMapper = new ApiTransactionCategoryMapper(categoryTypeMapper);
                    TimeSource clock = this.component.clockProvider.get();
                    // TimestampProvider takes DefaultTimeSource.INSTANCE (recipe 24), and the
                    // repository receives a second reference to that same clock.
                    TimestampProvider apiInterceptor = new TimestampProvider(clock);
                    TimeSource clock2 = this.component.clockProvider.get();
                    Gson gson = this.component.gsonProvider.get();
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    CoroutineScope externalScopeHolder = this.component.externalScopeHolderProvider.get();
                    CoroutineDispatcher appCoroutineDispatchScope = Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(appCoroutineDispatchScope);
                    CoroutineDispatcher coroutineDispatchScope = Dispatchers.getDefault();
                    dagger.internal.Preconditions.checkNotNullFromProvides(coroutineDispatchScope);
                    DefaultTransactionRepository internalRepository = new DefaultTransactionRepository(
                        cacheEntityStore,
                        trackerApiService1,
                        tokenStore,
                        userHelper,
                        (CategoryRepositoryImpl) transactionLocalVersions,
                        (BookTypeRepositoryImpl) heroCardEntityStore,
                        categoryMapper,
                        apiInterceptor,
                        clock2,
                        context);
                    return (T) (internalRepository);
                }

                case 21: {
                    // Builds the category repository from the TransactionCategoryApi proxy, a new
                    // CategoryDao over the database, and a category mapper. The constructor caches
                    // this recipe with DoubleCheck under transactionStoreProvider.
                    TransactionCategoryApi apiService = AppComponent.re21Service(this.component);
                    Re21RoomDb database = this.component.databaseProvider.get();
                    TransactionCategoryDao categoryDao = new CategoryDao(database);
                    dagger.internal.Preconditions.checkNotNullFromProvides(categoryDao);
                    ApiTransactionTypeMapper transactionTypeMapper = new ApiTransactionTypeMapper();
                    ApiTransactionCategoryMapper categoryMapper = new ApiTransactionCategoryMapper(transactionTypeMapper);
                    Re21LanguageHelper languageHelper = this.component.languageHelperProvider.get();
                    CoroutineScope externalScopeHolder = this.component.externalScopeHolderProvider.get();
                    CoroutineDispatcher appCoroutineDispatchScope = Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(appCoroutineDispatchScope);
                    CoroutineDispatcher coroutineDispatchScope = Dispatchers.getDefault();
                    dagger.internal.Preconditions.checkNotNullFromProvides(coroutineDispatchScope);
                    CategoryRepositoryImpl repository = new CategoryRepositoryImpl(
                        apiService,
                        categoryDao,
                        categoryMapper);
                    return (T) (repository);
                }

                case 22: {
                    CoroutineDispatcher coroutineDispatchScope = Dispatchers.getDefault();
                    dagger.internal.Preconditions.checkNotNullFromProvides(coroutineDispatchScope);
                    // SupervisorJob(null) has no parent job. A failed child coroutine in this
                    // scope does not cancel its siblings or the scope itself, and work runs on
                    // Dispatchers.Default.
                    Object coroutineScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(coroutineDispatchScope));
                    return (T) (coroutineScope);
                }

                case 23: {
                    TransactionCategoryApi apiService = AppComponent.re21Service(this.component);
                    Re21RoomDb database = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    // BookTypeRepositoryImpl gets the same kind of TransactionCategoryApi proxy as
                    // recipe 21, plus a new BookTypeDao and mapper. It is cached under
                    // heroCardRepositoryProvider.
                    TransactionBookTypeDao bookTypeEntityStore = new BookTypeDao(database);
                    dagger.internal.Preconditions.checkNotNullFromProvides(bookTypeEntityStore);
                    ApiTransactionBookTypeMapper bookTypeMapper = new ApiTransactionBookTypeMapper();
                    Re21LanguageHelper languageHelper = this.component.languageHelperProvider.get();
                    CoroutineScope externalScopeHolder = this.component.externalScopeHolderProvider.get();
                    CoroutineDispatcher appCoroutineDispatchScope = Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(appCoroutineDispatchScope);
                    BookTypeRepositoryImpl repository = new BookTypeRepositoryImpl(
                        apiService,
                        bookTypeEntityStore,
                        bookTypeMapper);
                    return (T) (repository);
                }

                case 24: {
                    // Returns the single DefaultTimeSource object, so every consumer of
                    // clockProvider shares it.
                    return (T) (DefaultTimeSource.INSTANCE);
                }

                case 25: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // The refresh use case runs on the category repository (recipe 21) and
                            // the clear use case on the book-type repository (recipe 23). Both
                            // share the IO dispatcher fetched here.
                            TransactionStore categoryRepository = SwitchingProvider.this.component.transactionStoreProvider.get();
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
                            RefreshDataUseCase refreshUseCase = new RefreshDataUseCase(categoryRepository, dispatcher);
                            HeroCardRepository bookTypeRepository = SwitchingProvider.this.component.heroCardRepositoryProvider.get();
                            ClearDataUseCase clearUseCase = new ClearDataUseCase(bookTypeRepository, dispatcher);
                            return new RefreshCache(context, workerParameters, refreshUseCase, clearUseCase);
                        }
                    });
                }

                case 26: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // RefreshUser, SendFcmToken and SyncOnboardingSurveyUserAnswers all
                            // take the same four dependencies. The UserApi proxy and the
                            // UserHelper are made freshly per worker.
                            return new RefreshUser(context, workerParameters,
                                SwitchingProvider.this.component.loggerProvider.get(),
                                SwitchingProvider.this.component.preferenceStorageProvider.get(),
                                AppComponent.userService(SwitchingProvider.this.component),
                                AppComponent.provideUserHelper(SwitchingProvider.this.component)
                            );
                        }
                    });
                }

                case 27: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Built like AcceptVelsaVio, with the CalriDorRepository resolved when
                            // the worker is created.
                            return new RejectVelsaVio(context, workerParameters, SwitchingProvider.this.component.calriDorRepositoryProvider.get());
                        }
                    });
                }

                case 28: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Gets the cached Logger and preference storage, plus a per-worker
                            // UserApi proxy and UserHelper.
                            return new SendFcmToken(context, workerParameters,
                                SwitchingProvider.this.component.loggerProvider.get(),
                                SwitchingProvider.this.component.preferenceStorageProvider.get(),
                                AppComponent.userService(SwitchingProvider.this.component),
                                AppComponent.provideUserHelper(SwitchingProvider.this.component));
                        }
                    });
                }

                case 29: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Same dependency set as RefreshUser, resolved for each new worker.
                            return new SyncOnboardingSurveyUserAnswers(context, workerParameters,
                                SwitchingProvider.this.component.loggerProvider.get(),
                                SwitchingProvider.this.component.preferenceStorageProvider.get(),
                                AppComponent.userService(SwitchingProvider.this.component),
                                AppComponent.provideUserHelper(SwitchingProvider.this.component)
                            );
                        }
                    });
                }

                case 30: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Wraps the shared transaction repository in a
                            // TransactionSuspendAction on Dispatchers.IO, one action per worker.
                            TransactionRepository transactionRepository = SwitchingProvider.this.component.transactionRepositoryProvider.get();
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
                            TransactionSuspendAction action = new TransactionSuspendAction(transactionRepository, dispatcher);
                            return new SyncTrackerPendingTransactions(context, workerParameters, action);
                        }
                    });
                }

                case 31: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            TransactionRepository transactionRepository = SwitchingProvider.this.component.transactionRepositoryProvider.get();
                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            dagger.internal.Preconditions.checkNotNullFromProvides(dispatcher);
                            // Uses a RepositorySuspendAction instead of TransactionSuspendAction.
                            // It also passes a new UserHelper to SyncTrackerTransactions.
                            RepositorySuspendAction repositoryAction = new RepositorySuspendAction(transactionRepository, dispatcher);
                            UserHelper userHelper = AppComponent.provideUserHelper(SwitchingProvider.this.component);
                            return new SyncTrackerTransactions(context, workerParameters, repositoryAction, userHelper);
                        }
                    });
                }

                case 32: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Same CalriDorRepository provider as the other coach and invitation
                            // workers.
                            return new UnblockCoach(context, workerParameters, SwitchingProvider.this.component.calriDorRepositoryProvider.get());
                        }
                    });
                }

                case 33: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Receives the cached Logger and a DflApi proxy created by dflService
                            // for this worker.
                            return new UpdateDflGroupStatus(context, workerParameters,
                                SwitchingProvider.this.component.loggerProvider.get(),
                                AppComponent.dflService(SwitchingProvider.this.component)
                            );
                        }
                    });
                }

                case 34: {
                    return (T) (new WorkerAssistedFactory() {
                        @Override
                        public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
                            // Gets both saving DAOs, a DflApi proxy and a UserHelper, each created
                            // through the static helpers when the worker is built.
                            return new UpdateDflItemStatus(context, workerParameters,
                                SwitchingProvider.this.component.loggerProvider.get(),
                                AppComponent.provideDatabaseDao(SwitchingProvider.this.component),
                                AppComponent.provideLotsDao(SwitchingProvider.this.component),
                                AppComponent.dflService(SwitchingProvider.this.component),
                                AppComponent.provideUserHelper(SwitchingProvider.this.component)
                            );
                        }
                    });
                }

                case 35: {
                    // Builds UserRepositoryHolder from the executors (recipe 36) and a new
                    // PushMessageDaoImpl over the database. Both broadcast receivers get this
                    // holder as their pushMessageRepository.
                    ExecutorProvider executors = this.component.executorProvider.get();
                    Re21RoomDb database = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    PushMessageDao pushMessageEntityStore = new PushMessageDaoImpl(database);
                    dagger.internal.Preconditions.checkNotNullFromProvides(pushMessageEntityStore);
                    UserRepositoryHolder userRepositoryHolder = new UserRepositoryHolder(executors, pushMessageEntityStore);
                    return (T) (userRepositoryHolder);
                }

                case 36: {
                    // ExecutorProvider has a no-argument constructor. The constructor routes its
                    // provider through the same call as most shared bindings, so that call decides
                    // whether recipes share one instance.
                    return (T) (new ExecutorProvider());
                }

                case 37: {
                    // Assigns preferences as a field after construction, with a new Preferences
                    // from sessionManager(). The generator should not rely on that field inside
                    // its own constructor.
                    NotificationIdGenerator generator = new NotificationIdGenerator();
                    Preferences fooSessionManager = this.component.sessionManager();
                    generator.preferences = fooSessionManager;
                    return (T) (generator);
                }

                case 38: {
                    ExecutorProvider executors = this.component.executorProvider.get();
                    // Passes the uncached AuthApi provider itself, together with executors,
                    // preference storage, database, sync scheduler, a new UserHelper and the app
                    // context.
                    SwitchingProvider authApi = this.component.authApiProvider;
                    PreferenceStorage tokenStore = this.component.preferenceStorageProvider.get();
                    Re21RoomDb database = this.component.databaseProvider.get();
                    SyncScheduler syncScheduler = this.component.syncSchedulerProvider.get();
                    UserHelper userHelper = AppComponent.provideUserHelper(this.component);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    AuthRepository authRepository = new AuthRepository(executors,
                        authApi,
                        tokenStore,
                        database,
                        syncScheduler,
                        userHelper,
                        context);
                    return (T) (authRepository);
                }

                case 39: {
                    Retrofit apiService = this.component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(apiService, "retrofit");
                    // Creates the AuthApi proxy on each call, because authApiProvider is stored
                    // without a caching wrapper.
                    Object authenticationService = apiService.create(AuthApi.class);
                    Intrinsics.checkNotNullExpressionValue(authenticationService, "retrofit.create(AuthenticationService::class.java)");
                    return (T) (authenticationService);
                }

                case 40: {
                    // Pairs the Default-dispatcher supervisor scope from recipe 22 with
                    // Dispatchers.IO.
                    CoroutineScope externalDispatcherScope = this.component.externalScopeHolderProvider.get();
                    CoroutineDispatcher appCoroutineDispatchScope = Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(appCoroutineDispatchScope);
                    ExternalScopeHolder securitySettings = new ExternalScopeHolder(
                        externalDispatcherScope,
                        appCoroutineDispatchScope
                    );
                    return (T) (securitySettings);
                }

                case 41: {
                    UserHelper userHelper = AppComponent.provideUserHelper(this.component);
                    ExecutorProvider executors = this.component.executorProvider.get();
                    PreferenceStorage tokenStore = this.component.preferenceStorageProvider.get();
                    // Builds the DFL repository from a DflApi proxy and three DAOs. Each DAO is
                    // constructed over the result of its own databaseProvider.get() call.
                    DflApi apiService = AppComponent.dflService(this.component);
                    Re21RoomDb dflDao = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(dflDao, "db");
                    // DflDaoImpl, DflItemDaoImpl and DflContentDaoImpl each wrap the database
                    // separately. The Intrinsics and Dagger checks throw before construction goes
                    // further if a value is null.
                    DflDao dflEntityStore = new DflDaoImpl(dflDao);
                    dagger.internal.Preconditions.checkNotNullFromProvides(dflEntityStore);
                    Re21RoomDb itemDao = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(itemDao, "db");
                    DflItemDao itemEntityStore = new DflItemDaoImpl(itemDao);
                    dagger.internal.Preconditions.checkNotNullFromProvides(itemEntityStore);
                    Re21RoomDb contentEntityStore = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(contentEntityStore, "db");
                    BaseDflContentDao xEntityStore = new DflContentDaoImpl(contentEntityStore);
                    dagger.internal.Preconditions.checkNotNullFromProvides(xEntityStore);
                    SyncScheduler syncScheduler = this.component.syncSchedulerProvider.get();
                    Re21LanguageHelper languageHelper = this.component.languageHelperProvider.get();
                    CoroutineDispatcher coroutineDispatcherScope = Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(coroutineDispatcherScope);
                    DflRepository repository = new DflRepository(userHelper, executors, tokenStore, apiService,
                        dflEntityStore, itemEntityStore, xEntityStore, syncScheduler, languageHelper,
                        coroutineDispatcherScope);
                    return (T) (repository);
                }

                case 42: {
                    UserHelper userHelper = AppComponent.provideUserHelper(this.component);
                    ExecutorProvider executors = this.component.executorProvider.get();
                    PreferenceStorage tokenStore = this.component.preferenceStorageProvider.get();
                    Retrofit pointService = this.component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(pointService, "retrofit");
                    // Creates the PointApi proxy inline from Retrofit instead of through a static
                    // helper. The Intrinsics check rejects a null result.
                    Object pointService1 = pointService.create(PointApi.class);
                    Intrinsics.checkNotNullExpressionValue(pointService1, "retrofit.create(PointService::class.java)");
                    PointApi pointService2 = (PointApi) pointService1;
                    SyncScheduler syncScheduler = this.component.syncSchedulerProvider.get();
                    PointRepository pointRepository = new PointRepository(userHelper, executors, tokenStore, pointService2, syncScheduler);
                    return (T) (pointRepository);
                }

                case 43: {
                    ExecutorProvider executors = this.component.executorProvider.get();
                    UserApi userService = AppComponent.userService(this.component);
                    PreferenceStorage tokenStore = this.component.preferenceStorageProvider.get();
                    SyncScheduler syncScheduler = this.component.syncSchedulerProvider.get();
                    UserHelper userHelper = AppComponent.provideUserHelper(this.component);
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    // UserRepository receives a UserApi proxy from userService and the app
                    // context. Its scheduler is the one cached under DoubleCheck.
                    UserRepository repository = new UserRepository(executors, userService, tokenStore, syncScheduler, userHelper, context);
                    return (T) (repository);
                }

                case 44: {
                    // The RegionApi proxy comes from locationService and is paired with the
                    // executors in PointsRepositoryHolder.
                    RegionApi apiService = AppComponent.locationService(this.component);
                    ExecutorProvider executors = this.component.executorProvider.get();
                    PointsRepositoryHolder repository = new PointsRepositoryHolder(apiService, executors);
                    return (T) (repository);
                }

                case 45: {
                    PreferenceStorage tokenStore = this.component.preferenceStorageProvider.get();
                    SyncScheduler syncScheduler = this.component.syncSchedulerProvider.get();
                    Re21RoomDb database = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    // Builds the ElneLio repository from a new ElneLioDaoImpl, a new
                    // TransactionCacheDao, a UserHelper, the ElneLioApi proxy and the executors.
                    // This TransactionCacheDao is a separate object from the one built in recipe
                    // 20.
                    ElneLioDao elneLioEntityStore = new ElneLioDaoImpl(database);
                    dagger.internal.Preconditions.checkNotNullFromProvides(elneLioEntityStore);
                    Re21RoomDb database1 = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database1, "db");
                    CacheTransactionStore cachedApiStore = new TransactionCacheDao(database1);
                    dagger.internal.Preconditions.checkNotNullFromProvides(cachedApiStore);
                    UserHelper userHelper = AppComponent.provideUserHelper(this.component);
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                    Object plannerService1 = retrofit.create(ElneLioApi.class);
                    Intrinsics.checkNotNullExpressionValue(plannerService1, "retrofit.create(PlannerService::class.java)");
                    ElneLioApi plannerService = (ElneLioApi) plannerService1;
                    ExecutorProvider executors = this.component.executorProvider.get();
                    ElneLioRepository repository = new ElneLioRepository(tokenStore, syncScheduler, elneLioEntityStore, cachedApiStore, userHelper, plannerService, executors);
                    return (T) (repository);
                }

                case 46: {
                    ExecutorProvider executors = this.component.executorProvider.get();
                    Re21RoomDb db = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(db, "db");
                    // Pairs a new AppVersionDaoImpl with the TransactionCategoryApi proxy from
                    // re21Service and the executors.
                    AppVersionDao versionEntityStore = new AppVersionDaoImpl(db);
                    dagger.internal.Preconditions.checkNotNullFromProvides(versionEntityStore);
                    TransactionCategoryApi categoryService = AppComponent.re21Service(this.component);
                    RepositoryHolder repository = new RepositoryHolder(executors, versionEntityStore, categoryService);
                    return (T) (repository);
                }

                case 47: {
                    RegionApi apiService = AppComponent.locationService(this.component);
                    // Recipes 47 to 49 each build their own ApiImageMapper wrapped in an
                    // ActionItemMapper. No mapper instance is shared between these repositories.
                    ApiImageMapper metadataStore = new ApiImageMapper();
                    ActionItemMapper metadataSource = new ActionItemMapper(metadataStore);
                    DefaultRegionStateRepository repository = new DefaultRegionStateRepository(apiService, metadataSource);
                    return (T) (repository);
                }

                case 48: {
                    // Same construction as recipe 47, but produces DefaultTownshipRepository over
                    // the RegionApi proxy.
                    RegionApi apiService = AppComponent.locationService(this.component);
                    ApiImageMapper metadataStore = new ApiImageMapper();
                    ActionItemMapper metadataSource = new ActionItemMapper(metadataStore);
                    DefaultTownshipRepository repository = new DefaultTownshipRepository(apiService, metadataSource);
                    return (T) (repository);
                }

                case 49: {
                    Retrofit apiService = this.component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(apiService, "retrofit");
                    // Creates the MfiApi proxy inline and fails through the Intrinsics check if it
                    // is null.
                    Object apiService1 = apiService.create(MfiApi.class);
                    Intrinsics.checkNotNullExpressionValue(apiService1, "retrofit.create(MfiFinService::class.java)");
                    MfiApi mfifinService = (MfiApi) apiService1;
                    ApiImageMapper metadataStore = new ApiImageMapper();
                    ActionItemMapper metadataSource = new ActionItemMapper(metadataStore);
                    DefaultMfiRepository repository = new DefaultMfiRepository(mfifinService, metadataSource);
                    return (T) (repository);
                }

                case 50: {
                    // OnboardingStore gets the app context, a new Preferences object and the
                    // preference storage from recipe 4.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule);
                    dagger.internal.Preconditions.checkNotNullFromProvides(context);
                    Preferences fooPropertiesService = this.component.sessionManager();
                    PreferenceStorage fooContextProvider = this.component.preferenceStorageProvider.get();
                    OnboardingStore fooStore = new OnboardingStore(context, fooPropertiesService, fooContextProvider);
                    return (T) (fooStore);
                }

                case 51: {
                    // Passes the uncached SecurityQuestionApi provider, the language helper,
                    // preference storage, executors and Dispatchers.IO to OnboardingDependencies.
                    SwitchingProvider onboardingService = this.component.onboardingApiProvider;
                    Re21LanguageHelper languageHelper = this.component.languageHelperProvider.get();
                    PreferenceStorage tokenStore = this.component.preferenceStorageProvider.get();
                    ExecutorProvider executors = this.component.executorProvider.get();
                    CoroutineDispatcher scope = Dispatchers.getIO();
                    dagger.internal.Preconditions.checkNotNullFromProvides(scope);
                    OnboardingDependencies facade = new OnboardingDependencies(onboardingService, languageHelper, tokenStore, executors, scope);
                    return (T) (facade);
                }

                case 52: {
                    Retrofit apiService = this.component.retrofitProvider.get();
                    Intrinsics.checkNotNullParameter(apiService, "retrofit");
                    // Builds the SecurityQuestionApi proxy afresh on each get(), because
                    // onboardingApiProvider is stored without a wrapper.
                    Object onboardingService = apiService.create(SecurityQuestionApi.class);
                    Intrinsics.checkNotNullExpressionValue(onboardingService, "retrofit.create(OnboardingService::class.java)");
                    return (T) (onboardingService);
                }

                case 53: {
                    Re21LanguageHelper languageHelper = this.component.languageHelperProvider.get();
                    SwitchingProvider onboardingService = this.component.onboardingApiProvider;
                    UserApi userService = AppComponent.userService(this.component);
                    Re21RoomDb database = this.component.databaseProvider.get();
                    Intrinsics.checkNotNullParameter(database, "db");
                    // Builds the security-question repository from the language helper, the
                    // uncached SecurityQuestionApi provider, a UserApi proxy, a new
                    // SecurityQuestionDaoImpl, executors and a new UserHelper.
                    SecurityQuestionDao securityQuestionEntityStore = new SecurityQuestionDaoImpl(database);
                    dagger.internal.Preconditions.checkNotNullFromProvides(securityQuestionEntityStore);
                    ExecutorProvider executors = this.component.executorProvider.get();
                    UserHelper userHelper = AppComponent.provideUserHelper(this.component);
                    SecurityQuestionRepository repository = new SecurityQuestionRepository(languageHelper, onboardingService, userService, securityQuestionEntityStore, executors, userHelper);
                    return (T) (repository);
                }

                default:
                    // Reached only for an id outside 0 to 53. The id is reported in the
                    // AssertionError message.
                    throw new AssertionError(this.providerId);
            }
        }
    }

    /**
     * Assigns one provider per recipe id and calls no get() on any SwitchingProvider itself. The
     * assignment order therefore matters only if the wrapping call resolves values eagerly.
     * DoubleCheck gives a thread-safe single instance. SingleCheck also keeps one value but may
     * run the recipe more than once under concurrent first calls.
     */
    public AppComponent(ApplicationContextModule module) {
        this.applicationModule = module;
        // Left unwrapped, so inject's BindingInitializer receives a provider that builds a new
        // ComponentBuilder on every get().
        this.singletonProvider = new SwitchingProvider<>(this, 0);
        this.languageHelperProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 1);
        this.sessionProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 3);
        this.preferenceStorageProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 4);
        // The scheduler is cached with DoubleCheck. inject's lazy wrapper and the broadcast
        // receivers therefore all obtain the same WorkManagerSyncScheduler.
        this.syncSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 2));

        this.okHttpBuilderProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 10);
        // Logger is a single instance through DoubleCheck. Note that provideUserHelper and inject
        // build their own separate CrashlyticsLogger instances, so they do not share this one.
        this.loggerProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 12));
        this.httpLoggingInterceptorProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 11);
        // The client depends on recipes 10, 11, 4 and 1, and recipe 8 depends on this client.
        // Retrofit therefore sits at the end of the network chain built from these fields.
        this.okHttpClientProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 9);

        this.gsonProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 13);

        this.retrofitBuilderProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 8);
        this.retrofitProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 7);

        this.databaseProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 14);
        // One RoomTransactionRunner per component. Recipe 6 reads it through this field whenever a
        // CalriDorRepository is built.
        this.appDaoHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 15));

        this.calriDorRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 6);
        // The worker factories only need to exist once. SingleCheck is enough here, because a
        // duplicate factory would behave the same as the first.
        this.acceptVelsaVioFactory = SingleCheck.provider(new SwitchingProvider<>(this, 5));
        this.blockCoachFactory = SingleCheck.provider(new SwitchingProvider<>(this, 16));
        this.deleteSavingGoalFactory = SingleCheck.provider(new SwitchingProvider<>(this, 17));
        this.deleteSavingFactory = SingleCheck.provider(new SwitchingProvider<>(this, 18));

        this.externalScopeHolderProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 22);
        // Both repositories are cached with DoubleCheck. Recipe 20 and the RefreshCache worker
        // therefore see the same category and book-type repository instances.
        this.transactionStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 21));
        this.heroCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 23));
        this.clockProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 24);

        // Cached with DoubleCheck. Every transaction worker and action built from this field
        // shares a single DefaultTransactionRepository.
        this.transactionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(this, 20));
        this.optimizeTrackerTransactionImagesFactory = SingleCheck.provider(new SwitchingProvider<>(this, 19));
        this.refreshCacheFactory = SingleCheck.provider(new SwitchingProvider<>(this, 25));
        this.refreshUserFactory = SingleCheck.provider(new SwitchingProvider<>(this, 26));
        this.rejectVelsaVioFactory = SingleCheck.provider(new SwitchingProvider<>(this, 27));
        this.sendFcmTokenFactory = SingleCheck.provider(new SwitchingProvider<>(this, 28));
        this.syncOnboardingSurveyFactory = SingleCheck.provider(new SwitchingProvider<>(this, 29));
        this.syncTrackerPendingTransactionsFactory = SingleCheck.provider(new SwitchingProvider<>(this, 30));
        this.syncTrackerTransactionsFactory = SingleCheck.provider(new SwitchingProvider<>(this, 31));
        this.unblockCoachFactory = SingleCheck.provider(new SwitchingProvider<>(this, 32));
        this.updateDflGroupStatusFactory = SingleCheck.provider(new SwitchingProvider<>(this, 33));
        this.updateDflItemStatusFactory = SingleCheck.provider(new SwitchingProvider<>(this, 34));

        this.executorProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 36);
        this.userRepositoryHolderProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 35);
        this.notificationIdGeneratorProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 37);

        // Deliberately stored unwrapped, as recipe 38 takes the provider object rather than an
        // AuthApi value.
        this.authApiProvider = new SwitchingProvider<>(this, 39);
        this.authRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 38);
        this.securitySettingsProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 40);

        this.dflRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 41);
        this.dflSessionStoreProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 42);
        this.userRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 43);
        this.pointsRepositoryHolderProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 44);
        this.elneLioRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 45);
        this.repositoryHolderProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 46);
        this.regionStateRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 47);
        this.townshipRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 48);
        this.mfiRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 49);

        this.onboardingStoreProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 50);
        // Stored unwrapped like authApiProvider. Recipes 51 and 53 take the provider object.
        this.onboardingApiProvider = new SwitchingProvider<>(this, 52);
        this.onboardingDependenciesProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 51);
        this.securityQuestionRepositoryProvider = androidx.constraintlayout.motion.widget.d_2.c(this, 53);
    }

    /**
     * Resolves the shared Retrofit and calls create(UserApi.class) on each invocation. Callers
     * receive a service proxy but do not share a cached one through this helper.
     */
    public static UserApi userService(AppComponent appComponent) {
        Retrofit fooRetrofit = appComponent.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(fooRetrofit, "retrofit");
        Object fooUserService = fooRetrofit.create(UserApi.class);
        Intrinsics.checkNotNullExpressionValue(fooUserService, "retrofit.create(UserService::class.java)");
        return (UserApi) fooUserService;
    }

    /**
     * Same pattern for DflApi; used by recipe 41 and the two DFL status workers.
     */
    public static DflApi dflService(AppComponent appComponent) {
        Retrofit fooRetrofit = appComponent.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(fooRetrofit, "retrofit");
        Object fooDflService = fooRetrofit.create(DflApi.class);
        Intrinsics.checkNotNullExpressionValue(fooDflService, "retrofit.create(DflService::class.java)");
        return (DflApi) fooDflService;
    }

    /**
     * Same pattern for RegionApi. Recipe 44, recipe 47 and recipe 48 each call it separately.
     */
    public static RegionApi locationService(AppComponent appComponent) {
        Retrofit fooRetrofit = appComponent.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(fooRetrofit, "retrofit");
        Object fooLocationService = fooRetrofit.create(RegionApi.class);
        Intrinsics.checkNotNullExpressionValue(fooLocationService, "retrofit.create(LocationService::class.java)");
        return (RegionApi) fooLocationService;
    }

    /**
     * Same pattern for SavingGoalApi. Only the two saving deletion workers use it.
     */
    public static SavingGoalApi savingGoalService(AppComponent appComponent) {
        Retrofit fooRetrofit = appComponent.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(fooRetrofit, "retrofit");
        Object fooSavingGoalService = fooRetrofit.create(SavingGoalApi.class);
        Intrinsics.checkNotNullExpressionValue(fooSavingGoalService, "retrofit.create(SavingGoalService::class.java)");
        return (SavingGoalApi) fooSavingGoalService;
    }

    /**
     * Wraps the database in a new SavingGoalDaoImpl on every call. The Intrinsics check throws if
     * databaseProvider yields null.
     */
    public static SavingGoalDao provideDatabaseDao(AppComponent appComponent) {
        Re21RoomDb fooDatabase = appComponent.databaseProvider.get();
        Intrinsics.checkNotNullParameter(fooDatabase, "db");
        SavingGoalDao fooDao = new SavingGoalDaoImpl(fooDatabase);
        dagger.internal.Preconditions.checkNotNullFromProvides(fooDao);
        return fooDao;
    }

    /**
     * Builds a new UserHelper, with a new CrashlyticsLogger, on every call. Callers that need one shared
     * helper must keep their own reference.
     */
    public static UserHelper provideUserHelper(AppComponent appComponent) {
        // FirebaseCrashlytics.getInstance() needs Firebase initialized first. The logger built
        // here is separate from the cached one in loggerProvider.
        FirebaseCrashlytics fooConfig = FirebaseCrashlytics.getInstance();
        CrashlyticsLogger fooLogger = new CrashlyticsLogger(fooConfig);
        PreferenceStorage preferenceStorage = appComponent.preferenceStorageProvider.get();
        UserHelper fooUserHelper = new UserHelper(fooLogger, preferenceStorage);
        return fooUserHelper;
    }

    /**
     * Builds a new SavingDaoImpl over the database on each call, with the same null checks as
     * provideDatabaseDao.
     */
    public static SavingDao provideLotsDao(AppComponent appComponent) {
        Re21RoomDb fooDatabase = appComponent.databaseProvider.get();
        Intrinsics.checkNotNullParameter(fooDatabase, "db");
        SavingDao fooDao = new SavingDaoImpl(fooDatabase);
        dagger.internal.Preconditions.checkNotNullFromProvides(fooDao);
        return fooDao;
    }

    /**
     * Creates the TransactionCategoryApi proxy. Recipes 21, 23 and 46 each call this helper and so
     * each get its own proxy reference.
     */
    public static TransactionCategoryApi re21Service(AppComponent appComponent) {
        Retrofit fooRetrofit = appComponent.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(fooRetrofit, "retrofit");
        Object fooRe21Service = fooRetrofit.create(TransactionCategoryApi.class);
        Intrinsics.checkNotNullExpressionValue(fooRe21Service, "retrofit.create(Re21Service::class.java)");
        return (TransactionCategoryApi) fooRe21Service;
    }

    /**
     * Fills the app's two fields. appInitializers gets a set of startup initializers, including
     * one built from the uncached component-builder provider. workerFactory is built from a map of
     * worker class names to their assisted factories.
     */
    @Override
    public final void inject(Re21App app) {
        SwitchingProvider entryPointProvider = this.singletonProvider;
        BindingInitializer componentInitializer = new BindingInitializer(entryPointProvider);
        // The two lifecycle initializers differ only by the index passed in, 0 and 1. Both stay in
        // the set as long as their equals tells them apart.
        LifecycleInitializer firstIndexedInitializer = new LifecycleInitializer(0);
        LifecycleInitializer secondIndexedInitializer = new LifecycleInitializer(1);
        Re21LanguageHelper languageHelper = this.languageHelperProvider.get();
        LanguageInitializer languageInitializer = new LanguageInitializer(languageHelper);
        NoopInitializer plainInitializer = new NoopInitializer();
        FirebaseCrashlytics loggerSettings = FirebaseCrashlytics.getInstance();
        CrashlyticsLogger logger = new CrashlyticsLogger(loggerSettings);
        LogTreePlanter loggerInitializer = new LogTreePlanter(logger);
        // Holds the three initializers passed through ImmutableSet.of's varargs. All three slots
        // must be filled, since ImmutableSet rejects null elements with NullPointerException.
        AppInitializer[] otherInitializers = new AppInitializer[3];
        otherInitializers[0] = new ChatClientInitializer();
        otherInitializers[1] = new SecondaryInitializer();
        Provider<SyncScheduler> schedulerProvider = this.syncSchedulerProvider;
        // DoubleCheck.lazy defers the scheduler until the initializer first calls get() and then
        // keeps that value. Because syncSchedulerProvider is itself DoubleCheck-cached, it is the
        // same scheduler the receivers get.
        Lazy<SyncScheduler> lazySyncScheduler = DoubleCheck.lazy(schedulerProvider);
        otherInitializers[2] = new BindingInitializer(lazySyncScheduler);
        // Guava keeps the first occurrence order and drops later elements equal to earlier ones.
        // With six fixed arguments plus three varargs, the set can hold at most nine initializers.
        ImmutableSet<AppInitializer> initializers = ImmutableSet.of(componentInitializer, firstIndexedInitializer,
            secondIndexedInitializer, languageInitializer, plainInitializer, loggerInitializer, otherInitializers);
        app.appInitializers = new AppInitializers(initializers);
        Re21LanguageHelper languageHelperInstance = this.languageHelperProvider.get();
        // The expected size of 15 matches the number of put calls below. The keys are fully
        // qualified worker class names, which must match each worker's actual class name for
        // WorkManager to find its factory.
        ImmutableMap.Builder<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories = ImmutableMap.builderWithExpectedSize(15);
        // The raw Provider casts let the Provider<Object> fields fit the map's value type. Each
        // cast holds only because the matching recipe returns a WorkerAssistedFactory.
        workerFactories.put("io.re21.tasks.AcceptVelsaVio", (Provider) this.acceptVelsaVioFactory);
        workerFactories.put("io.re21.tasks.BlockCoach", (Provider) this.blockCoachFactory);
        workerFactories.put("io.re21.tasks.DeleteSavingGoal", (Provider) this.deleteSavingGoalFactory);
        workerFactories.put("io.re21.tasks.DeleteSaving", (Provider) this.deleteSavingFactory);
        workerFactories.put("io.re21.tasks.OptimizeTrackerTransactionImages", (Provider) this.optimizeTrackerTransactionImagesFactory);
        workerFactories.put("io.re21.tasks.RefreshCache", (Provider) this.refreshCacheFactory);
        workerFactories.put("io.re21.tasks.RefreshUser", (Provider) this.refreshUserFactory);
        workerFactories.put("io.re21.tasks.RejectVelsaVio", (Provider) this.rejectVelsaVioFactory);
        workerFactories.put("io.re21.tasks.SendFcmToken", (Provider) this.sendFcmTokenFactory);
        workerFactories.put("io.re21.tasks.SyncOnboardingSurveyUserAnswers", (Provider) this.syncOnboardingSurveyFactory);
        workerFactories.put("io.re21.tasks.SyncTrackerPendingTransactions", (Provider) this.syncTrackerPendingTransactionsFactory);
        workerFactories.put("io.re21.tasks.SyncTrackerTransactions", (Provider) this.syncTrackerTransactionsFactory);
        workerFactories.put("io.re21.tasks.UnblockCoach", (Provider) this.unblockCoachFactory);
        workerFactories.put("io.re21.tasks.UpdateDflGroupStatus", (Provider) this.updateDflGroupStatusFactory);
        workerFactories.put("io.re21.tasks.UpdateDflItemStatus", (Provider) this.updateDflItemStatusFactory);
        // buildOrThrow throws IllegalArgumentException if any worker name was put twice. Adding a
        // worker with a reused key would therefore fail at injection.
        ImmutableMap<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactoryMap = workerFactories.buildOrThrow();
        // The Hilt worker factory looks up the factory provider by the class name WorkManager
        // passes in. A worker whose name is absent from the map is not built by this factory.
        app.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactoryMap);
    }

    /**
     * An empty set leaves this Hilt fragment option unset, so the library's default behaviour
     * applies.
     */
    @Override
    public final ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * Returns a new Preferences over the application context on each call. Recipes 1, 37 and 50
     * therefore each hold their own instance.
     */
    public final Preferences sessionManager() {
        return new Preferences(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule));
    }

    /**
     * Returns a new ProviderHolder bound to this component on each call.
     */
    @Override
    public final ProviderHolder retainedComponentBuilder() {
        return new ProviderHolder(this.self);
    }

    /**
     * Returns a new FragmentComponentHolder bound to this component on each call.
     */
    @Override
    public final FragmentComponentHolder serviceComponentBuilder() {
        return new FragmentComponentHolder(this.self);
    }

    /**
     * Creates a new LastRequestDaoImpl over the database on each call, exposed as CacheRequestDao.
     * It fails through the null checks if the database or the DAO is null.
     */
    public final CacheRequestDao provideCacheHelper() {
        Re21RoomDb fooDatabase = this.databaseProvider.get();
        Intrinsics.checkNotNullParameter(fooDatabase, "db");
        CacheRequestDao cacheDao = new LastRequestDaoImpl(fooDatabase);
        dagger.internal.Preconditions.checkNotNullFromProvides(cacheDao);
        return cacheDao;
    }

    @Override
    public final void injectReceiver(AcceptVelsaVioBroadcastReceiver receiver) {
        // Both receivers get the DoubleCheck-cached scheduler and the holder from recipe 35.
        // Whether the holder is shared depends on how the constructor wrapped
        // userRepositoryHolderProvider.
        receiver.syncScheduler = this.syncSchedulerProvider.get();
        receiver.pushMessageRepository = this.userRepositoryHolderProvider.get();
    }

    @Override
    public final void injectReceiver(RejectVelsaVioBroadcastReceiver receiver) {
        // Injected exactly like the accept receiver, so the two receivers share the same scheduler
        // instance.
        receiver.syncScheduler = this.syncSchedulerProvider.get();
        receiver.pushMessageRepository = this.userRepositoryHolderProvider.get();
    }
}
