/*
 * Bundles the DFL API, the local DAOs, the user and language helpers and one rate limiter that the
 * DFL resources reach through their owner reference. The resources read these public fields
 * directly. The repository's only logic is building limiter keys for card item contents.
 */
package app.dfl;

import api.service.DflApi;

import app.dfl.db.BaseDflContentDao;
import app.dfl.db.DflDao;
import app.dfl.db.DflItemDao;
import app.di.ExecutorProvider;
import app.net.RateLimiter;
import app.preferences.PreferenceStorage;
import app.sync.SyncScheduler;

import io.re21.vo.Re21LanguageHelper;
import io.re21.vo.UserHelper;

import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class DflRepository {
    public final DflApi api;
    public final ExecutorProvider appExecutors;
    public final DflItemDao dflDao;
    public final BaseDflContentDao dflLocal;
    public final DflDao dflStore;
    public final Re21LanguageHelper languageHelper;
    public final PreferenceStorage preferenceStorage;
    public final SyncScheduler tasks;
    public final CoroutineDispatcher tokenStore;
    /**
     * One limiter instance serves every DFL resource, with a one-hour period; keys such as
     * DFL_LIST, DFL_ITEM_LIST and the contents keys keep their entries apart.
     */
    public final RateLimiter<String> throttle;
    public final UserHelper userHelper;

    public DflRepository(UserHelper userHelper, ExecutorProvider appExecutors, PreferenceStorage preferenceStorage, DflApi api, DflDao dflStore, DflItemDao dflDao, BaseDflContentDao dflLocal, SyncScheduler tasks, Re21LanguageHelper languageHelper, CoroutineDispatcher tokenStore) {
        // Only these four arguments are null-checked; the rest are stored as given.
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        Intrinsics.checkNotNullParameter(languageHelper, "languageHelper");
        this.userHelper = userHelper;
        this.appExecutors = appExecutors;
        this.preferenceStorage = preferenceStorage;
        this.api = api;
        this.dflStore = dflStore;
        this.dflDao = dflDao;
        this.dflLocal = dflLocal;
        this.tasks = tasks;
        this.languageHelper = languageHelper;
        this.tokenStore = tokenStore;
        this.throttle = new RateLimiter<>(1, TimeUnit.HOURS);
    }

    // Rate-limiter key for a card item's contents in the saved language.
    public static final String contentsCacheKey(DflRepository repository, long heroCardItemId) {
        // Throws NullPointerException when repository is null, before the language helper is read.
        repository.getClass();
        // For item 42 and saved language code en this gives DFL_42_CONTENTS_en, so each language
        // gets its own limiter entry.
        return "DFL_" + heroCardItemId + "_CONTENTS_" + repository.languageHelper.getSavedLanguageCode();
    }
}
