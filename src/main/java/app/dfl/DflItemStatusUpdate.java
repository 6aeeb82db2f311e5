/*
 * Reports one item's status for a hero card through saveHeroCardItem and returns the call as
 * LiveData. loadFromDb ignores its Unit argument and reads the logged-in user from the owning
 * repository. It then sends hero card id, card item id, user id, client id and status in one map.
 */
package app.dfl;

import androidx.lifecycle.LiveData;

import app.di.ExecutorProvider;
import app.profile.NetworkBoundResource;

import io.re21.vo.MiddlewareUser;
import io.re21.vo.dfl.DflItem;
import io.re21.vo.dfl.DflItemStatus;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DflItemStatusUpdate extends NetworkBoundResource {
    public final long heroCardId;
    public final DflItem item;
    public final DflItemStatus status;
    public final DflRepository owner;

    public DflItemStatusUpdate(DflRepository owner, long heroCardId, DflItem item, DflItemStatus status, ExecutorProvider appExecutors) {
        super(appExecutors);
        this.owner = owner;
        this.heroCardId = heroCardId;
        this.item = item;
        this.status = status;
    }

    @Override
    public LiveData loadFromDb(Object o) {
        kotlin.Unit unit = (kotlin.Unit) o;

        MiddlewareUser user = owner.userHelper.requireLoggedInUser();
        long userId = user.getId();
        long clientId = user.getClientIdOrZero();

        // A LinkedHashMap keeps the fields in insertion order; ids are sent as decimal strings and
        // status as the enum's own value.
        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("hero_card_id", String.valueOf(heroCardId));
        payload.put("card_item_id", String.valueOf(item.getId()));
        payload.put("user_id", String.valueOf(userId));
        payload.put("client_id", String.valueOf(clientId));
        payload.put("status", status.getValue());

        return owner.api.saveHeroCardItem(payload);
    }
}
