package app.security.question;

import api.service.SecurityQuestionApi;

import app.elnelio.SecurityQuestionDao;

import app.di.AppComponent;
import app.di.ExecutorProvider;

import io.re21.vo.Re21LanguageHelper;
import io.re21.vo.UserHelper;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds what security question loading and saving need: the API services, local DAO, language,
 * user lookup and executors.
 */
public final class SecurityQuestionRepository {
    public final ExecutorProvider appExecutors;
    public final SecurityQuestionApi apiService;
    public final Re21LanguageHelper languageHelper;
    /**
     * Held as a provider, so the onboarding service is obtained with get() only when a request is
     * made.
     */
    public final Provider<SecurityQuestionApi> onboardingService;
    public final SecurityQuestionDao securityQuestionDao;
    public final UserHelper userHelper;

    public SecurityQuestionRepository(Re21LanguageHelper languageHelper, AppComponent.SwitchingProvider onboardingService, SecurityQuestionApi apiService, SecurityQuestionDao securityQuestionDao, ExecutorProvider appExecutors, UserHelper userHelper) {
        // Only these three arguments are null-checked; the others are stored unchecked.
        Intrinsics.checkNotNullParameter(languageHelper, "languageHelper");
        Intrinsics.checkNotNullParameter(onboardingService, "onboardingService");
        Intrinsics.checkNotNullParameter(appExecutors, "appExecutors");
        this.languageHelper = languageHelper;
        this.onboardingService = onboardingService;
        this.apiService = apiService;
        this.securityQuestionDao = securityQuestionDao;
        this.appExecutors = appExecutors;
        this.userHelper = userHelper;
    }
}
