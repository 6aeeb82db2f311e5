/*
 * Posts a map of answers as one ObbeLia payload through importQuizAnswers and returns the call as
 * LiveData. loadFromDb ignores its Unit argument and gets the logged-in user from the owning
 * repository. It turns each entry into one item carrying cardId, itemId, the entry's key as
 * question id, the user id, the client id (or zero) and the entry's value.
 */
package app.dfl;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import io.re21.common.data.api.middleware.payloads.dfl.ObbeLiaAnswerPayload;
import io.re21.common.data.api.middleware.payloads.dfl.ObbeLiaAnswerPayloadItem;
import io.re21.vo.MiddlewareUser;

import java.util.Map;

public final class ObbeLiaAnswerSubmit extends NetworkBoundResource {
    public final Map<Long, Long> answers;
    public final long cardId;
    public final long itemId;
    public final DflRepository owner;

    public ObbeLiaAnswerSubmit(DflRepository owner, Map<Long, Long> answers, long cardId, long itemId, ExecutorProvider appExecutors) {
        super(appExecutors);
        this.owner = owner;
        this.answers = answers;
        this.cardId = cardId;
        this.itemId = itemId;
    }

    @Override
    public LiveData loadFromDb(Object o) {
        kotlin.Unit unit = (kotlin.Unit) o;

        MiddlewareUser user = owner.userHelper.requireLoggedInUser();

        ObbeLiaAnswerPayload payload = new ObbeLiaAnswerPayload();

        // An empty map still posts a request, with an empty payload.
        for (Map.Entry<Long, Long> entry : answers.entrySet()) {
            long questionId = entry.getKey();
            long value = entry.getValue();

            long userId = user.getId();
            long clientId = user.getClientIdOrZero();

            payload.add(new ObbeLiaAnswerPayloadItem(cardId, itemId, questionId, userId, clientId, value));
        }

        return owner.api.importQuizAnswers(payload);
    }
}
