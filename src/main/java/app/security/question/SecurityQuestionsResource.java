/*
 * Loads the security question list. Stored questions come from the DAO, the onboarding service is
 * asked only when none are stored, and a fetched list replaces the stored set.
 */
package app.security.question;

import androidx.lifecycle.LiveData;

import app.resource.NetworkResource;

import app.di.ExecutorProvider;

import io.re21.vo.SecurityQuestion;

import java.util.List;

import response.ApiResponse;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityQuestionsResource extends NetworkResource {
    public final SecurityQuestionRepository repository;

    public SecurityQuestionsResource(SecurityQuestionRepository languageHelper, ExecutorProvider appExecutors) {
        super(appExecutors, null);
        this.repository = languageHelper;
    }

    @Override
    public final LiveData<ApiResponse<List<SecurityQuestion>>> fetchFromNetwork() {
        // The request carries the API language code as read at the moment of each fetch.
        return this.repository.onboardingService.get().getSecurityQuestions(this.repository.languageHelper.getApiLanguageCode());
    }

    @Override
    public final LiveData<List<SecurityQuestion>> loadFromDb() {
        return this.repository.securityQuestionDao.observeAll();
    }

    @Override
    public final void saveCallResult(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "item");
        this.repository.securityQuestionDao.replaceAll(list);
    }

    @Override
    public final boolean shouldFetch(Object obj) {
        List list = (List) obj;
        // A null or empty stored list triggers a fetch; any non-empty list is served without going
        // to the network.
        return list == null || list.isEmpty();
    }
}
