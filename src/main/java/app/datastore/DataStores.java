/*
 * Builds the app's Context-bound DataStore delegates once, when the class is first loaded: one
 * Preferences store and four typed stores, each of which pairs a file name with a serializer
 * singleton. All five share one coroutine scope on the IO dispatcher with a SupervisorJob, and one
 * migrations producer that returns an empty list. Because everything is set in the static
 * initializer, every field is ready before any code outside the class can read it.
 */
package app.datastore;

import androidx.datastore.DataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class DataStores {

    // Property references for the Context-bound data store delegates
    public static final KProperty<Object>[] storeDelegates;
    public static final ReadOnlyProperty userPrefsStore;
    public static final ReadOnlyProperty tokenPrefsStore;
    public static final ReadOnlyProperty onboardingSurveyPrefsStore;
    public static final ReadOnlyProperty onboardingSurveyUserAnswerPrefsStore;
    public static final ReadOnlyProperty dataStoreManager;

    public static final DataStores instance;

    static {
        // Each reference describes a getter that takes a Context and returns a DataStore, and is
        // built through Reflection.property1 so that it yields a KProperty.
        storeDelegates = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(DataStores.class, "preferenceStore", "getPreferenceStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
                Reflection.property1(new PropertyReference1Impl(DataStores.class, "userStore", "getUserStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
                Reflection.property1(new PropertyReference1Impl(DataStores.class, "tokenStore", "getTokenStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
                Reflection.property1(new PropertyReference1Impl(DataStores.class, "onboardingSurveyStore", "getOnboardingSurveyStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
                Reflection.property1(new PropertyReference1Impl(DataStores.class, "onboardingSurveyUserAnswerStore", "getOnboardingSurveyUserAnswerStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)),
        };
        instance = new DataStores();
        // Shared by every store: for any Context it returns an empty list, so opening a store runs
        // no data migration.
        Function1 produceMigrations = context -> CollectionsKt.emptyList();
        // One scope serves all stores. The IO dispatcher keeps file reads and writes off the main
        // thread. With a SupervisorJob that has no parent, one failing child coroutine does not
        // cancel the others.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // The lambda was just assigned, so this check fails only if that assignment is changed to
        // something that can be null.
        Intrinsics.checkNotNull(produceMigrations, "produceMigrations");
        // The preferences file's own name did not survive; "app_prefs" stands in for it.
        dataStoreManager = PreferenceDataStoreDelegateKt.preferencesDataStore("app_prefs", null, produceMigrations, scope);
        // Typed stores pass a serializer singleton that converts between the file bytes and the
        // model. The null argument means no corruption handler, so a CorruptionException raised by
        // the serializer reaches whoever reads the store.
        userPrefsStore = DataStoreDelegateKt.dataStore("user_prefs.pb", UserPreferencesSerializer.INSTANCE, null, produceMigrations, scope);
        tokenPrefsStore = DataStoreDelegateKt.dataStore("token_prefs.pb", TokenPreferencesSerializer.INSTANCE, null, produceMigrations, scope);
        onboardingSurveyPrefsStore = DataStoreDelegateKt.dataStore("onboarding_survey_prefs.pb", OnboardingSurveyPreferencesSerializer.INSTANCE, null, produceMigrations, scope);
        onboardingSurveyUserAnswerPrefsStore = DataStoreDelegateKt.dataStore("onboarding_survey_user_answer_prefs.pb", OnboardingSurveyUserAnswerPreferencesSerializer.INSTANCE, null, produceMigrations, scope);
    }

}
