/*
 * Takes five onboarding dependencies, checks four of them for null, and keeps two: a provider of
 * SecurityQuestionApi and the preference storage.
 */
package onboarding;

import api.service.SecurityQuestionApi;

import app.di.ExecutorProvider;
import app.preferences.PreferenceStorage;

import io.re21.vo.Re21LanguageHelper;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingDependencies {
    public final PreferenceStorage preferenceStorage;

    /**
     * Held as a Provider, so the API instance is only obtained when get() is called.
     */
    public final javax.inject.Provider<SecurityQuestionApi> onboardingService;

    public OnboardingDependencies(javax.inject.Provider<SecurityQuestionApi> onboardingService, Re21LanguageHelper languageHelper, PreferenceStorage preferenceStorage, ExecutorProvider appExecutors, kotlinx.coroutines.CoroutineDispatcher appContext) {
        // All checks run before any field is set, so a null argument among these four fails
        // construction at once; appContext is not checked.
        Intrinsics.checkNotNullParameter(onboardingService, "onboardingService");
        Intrinsics.checkNotNullParameter(languageHelper, "languageHelper");
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.onboardingService = onboardingService;
        this.preferenceStorage = preferenceStorage;
    }
}
