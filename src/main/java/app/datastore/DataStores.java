package app.datastore;

import com.google.gson.internal.UserPrefsSerializer;

import converters.BigDecimalConverter;
import coroutines.AppModule;
import jobs.JobFactory;
import prefs.DataStoreManager;
import prefs.ProduceMigrations;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import runtime.PropertyReference1Impl;
import runtime.Reflection;
import scopes.ContextScope;
import shared.PointsFormatter;
import shared.ScopeFactory;
import shared.Support;
import storage.DataStoreDelegate;
import validation.Checks;

/**
 * Static holder for the app's data stores; everything is built once, in the static block, on first
 * use of this class.
 */
public final class DataStores {

    // Property references for the Context-bound data store delegates
    public static final KProperty<Object>[] storeDelegates;
    public static final DataStoreDelegate userPrefsStore;
    public static final DataStoreDelegate tokenPrefsStore;
    public static final DataStoreDelegate onboardingSurveyPrefsStore;
    public static final DataStoreDelegate onboardingSurveyUserAnswerPrefsStore;
    public static final DataStoreManager dataStoreManager;

    public static final DataStores instance;

    static {
        // Order matters: delegates are looked up by index, so a new store must be appended, not
        // inserted.
        storeDelegates = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl("preferenceStore", "getPreferenceStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
                Reflection.property1(new PropertyReference1Impl("userStore", "getUserStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
                Reflection.property1(new PropertyReference1Impl("tokenStore", "getTokenStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
                Reflection.property1(new PropertyReference1Impl("onboardingSurveyStore", "getOnboardingSurveyStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
                Reflection.property1(new PropertyReference1Impl("onboardingSurveyUserAnswerStore", "getOnboardingSurveyUserAnswerStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")),
        };
        instance = new DataStores();
        ProduceMigrations produceMigrations = ProduceMigrations.INSTANCE;
        // A supervisor job keeps one failing data store coroutine from cancelling the others
        // sharing this IO scope.
        ContextScope scope = ScopeFactory.createScope(AppModule.ioDispatcher.plus(JobFactory.supervisorJob()));
        // The manager must not be built with a null migrations provider.
        Intrinsics.checkNotNull(produceMigrations, "produceMigrations");
        dataStoreManager = new DataStoreManager(produceMigrations, scope);
        // Each file name must stay unique and unchanged; renaming one orphans the data already
        // stored on disk.
        userPrefsStore = Support.createDataStore("user_prefs.pb", UserPrefsSerializer.INSTANCE);
        tokenPrefsStore = Support.createDataStore("token_prefs.pb", PointsFormatter.INSTANCE);
        onboardingSurveyPrefsStore = Support.createDataStore("onboarding_survey_prefs.pb", Checks.INSTANCE);
        onboardingSurveyUserAnswerPrefsStore = Support.createDataStore("onboarding_survey_user_answer_prefs.pb", BigDecimalConverter.INSTANCE);
    }

}
