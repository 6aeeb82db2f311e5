/*
 * Sends the logged-in user's two security questions and answers to the user API. The request is
 * made in loadFromDb, which returns the API call's LiveData.
 */
package app.security.question;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;

import io.re21.common.data.api.middleware.payloads.user.SecurityQuestionPayload;
import io.re21.vo.MiddlewareUser;

import kotlin.Unit;

import app.profile.NetworkBoundResource;

public final class CreateSecurityQuestionsCall extends NetworkBoundResource {
    public final String answerOne;
    public final String answerTwo;
    public final String questionOne;
    public final String questionTwo;
    public final SecurityQuestionRepository repository;

    public CreateSecurityQuestionsCall(SecurityQuestionRepository securityQuestionRepository, String questionOne, String answerOne, String questionTwo, String answerTwo, ExecutorProvider executorProvider) {
        super(executorProvider);
        this.repository = securityQuestionRepository;
        this.questionOne = questionOne;
        this.answerOne = answerOne;
        this.questionTwo = questionTwo;
        this.answerTwo = answerTwo;
    }

    @Override
    public final LiveData loadFromDb(Object obj) {
        Unit unit = (Unit) obj;
        // The Unit argument carries no data. The user's id and getClientIdOrZero value are read
        // from the logged-in user each time this runs, so the payload always uses the current
        // user.
        MiddlewareUser middlewareUser = this.repository.userHelper.requireLoggedInUser();
        return this.repository.apiService.saveSecurityQuestion(new SecurityQuestionPayload(middlewareUser.getId(), middlewareUser.getClientIdOrZero(), this.questionOne, this.answerOne, this.questionTwo, this.answerTwo));
    }
}
