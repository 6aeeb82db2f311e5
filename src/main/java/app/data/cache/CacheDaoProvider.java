/*
 * Gives access to the cache's data access objects, one accessor per DAO type, plus a clear
 * operation. Pick an accessor by its return type, since the names do not follow the types
 * returned: getChannelDao gives a CacheRequestDao and getUserDao a TransactionBookTypeDao.
 */
package app.data.cache;

import app.elnelio.CacheRequestDao;
import app.elnelio.SecurityQuestionDao;
import app.elnelio.UserConnectionDao;
import app.elnelio.ElneLioDao;
import app.tracker.cache.CacheTransactionStore;
import app.dfl.db.DflItemDao;
import app.elnelio.AppVersionDao;
import app.dfl.db.BaseDflContentDao;
import app.elnelio.CoachRemoteKeysDao;
import app.dfl.db.DflDao;
import app.elnelio.PushMessageDao;
import app.elnelio.SavingDao;
import app.elnelio.SavingGoalDao;
import app.tracker.cache.TransactionBookTypeDao;
import app.tracker.cache.TransactionCategoryDao;

public interface CacheDaoProvider {
    CacheRequestDao getChannelDao();
    
    TransactionBookTypeDao getUserDao();

    DflItemDao getMessageDao();

    CoachRemoteKeysDao coachRemoteKeysDao();

    CacheTransactionStore getAttachmentDao();

    ElneLioDao getPollDao();

    TransactionCategoryDao getDraftDao();
    
    SavingDao getSyncDao();

    UserConnectionDao userConnectionDao();

    DflDao getFilterDao();

    SecurityQuestionDao getReadDao();

    BaseDflContentDao getMemberDao();

    PushMessageDao getConfigDao();

    AppVersionDao getCacheInfoDao();

    SavingGoalDao getSearchDao();

    void clear();
}
