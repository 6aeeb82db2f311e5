/*
 * Posts a map of answers as one BradaNia payload through importTestAnswers and returns that call
 * as LiveData. loadFromDb ignores its Unit argument and gets the logged-in user from the owning
 * repository. It stamps every payload item with cardId, itemId, the user id and the client id (or
 * zero), and takes the question id and value from each map entry.
 */
package app.dfl;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import io.re21.common.data.api.middleware.payloads.dfl.BradaNiaAnswerPayload;
import io.re21.common.data.api.middleware.payloads.dfl.BradaNiaAnswerPayloadItem;
import io.re21.vo.MiddlewareUser;

import java.util.Map;

public final class BradaNiaAnswerUpload extends NetworkBoundResource {
    public final Map<Long, Long> answers;
    public final long cardId;
    public final long itemId;
    public final DflRepository owner;

    public BradaNiaAnswerUpload(DflRepository owner, Map<Long, Long> answers, long cardId, long itemId, ExecutorProvider appExecutors) {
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

        BradaNiaAnswerPayload payload = new BradaNiaAnswerPayload();

        // The loop makes one item per entry; an empty map still posts an empty payload.
        for (Map.Entry<Long, Long> entry : answers.entrySet()) {
            long questionId = entry.getKey();
            long value = entry.getValue();

            long userId = user.getId();
            long clientId = user.getClientIdOrZero();

            payload.add(new BradaNiaAnswerPayloadItem(cardId, itemId, questionId, userId, clientId, value));
        }

        return owner.api.importTestAnswers(payload);
    }
}
