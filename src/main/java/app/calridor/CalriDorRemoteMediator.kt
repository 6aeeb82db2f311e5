/*
 * Feeds a Paging pager of user connections from the remote contacts API into the local cache, 20
 * rows per request. load first looks up the remote-key row of an edge item: the item nearest the
 * anchor for refresh, the first loaded item for prepend, the last for append. From that row it
 * picks the page number. It then fetches contacts filtered by user id and status, and stores them
 * in one transaction with a key row for each contact.
 */
package app.calridor

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import api.service.CalriDorApi
import app.data.cache.CacheDaoProvider
import app.data.cache.TransactionRunner
import app.filter.Condition.EqualCondition
import app.filter.ConditionList
import io.re21.common.data.cache.model.CalriDorRemoteKeys
import io.re21.vo.MiddlewareUser
import io.re21.vo.UserConnection
import io.re21.vo.UserConnectionStatus
import java.io.IOException
import retrofit2.HttpException

class CalriDorRemoteMediator(
    val user: MiddlewareUser,
    val connectionStatus: UserConnectionStatus,
    val service: CalriDorApi,
    val db: CacheDaoProvider,
    val databaseTransactionRunner: TransactionRunner
) : RemoteMediator<Int, UserConnection>() {

    companion object {
        /**
         * Pages are numbered from 1, so only this page gets a null prevKey.
         */
        const val DEFAULT_PAGE_INDEX = 1
    }

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, UserConnection>
    ): MediatorResult {
        val remoteKeys = when (loadType) {
            LoadType.REFRESH -> {
                state.anchorPosition?.let {
                    state.closestItemToPosition(it)
                }?.id?.let {
                    db.coachRemoteKeysDao().findByConnectionId(it)
                }
            }
            LoadType.PREPEND -> {
                state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()?.id?.let {
                    db.coachRemoteKeysDao().findByConnectionId(it)
                }
            }
            LoadType.APPEND -> {
                state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()?.id?.let {
                    db.coachRemoteKeysDao().findByConnectionId(it)
                }
            }
        }

        val page = when (loadType) {
            LoadType.REFRESH -> {
                // Refresh reloads the page holding the anchor item: a key with nextKey 4 means
                // page 3 is fetched. With no anchor or no key row, loading starts at page 1.
                remoteKeys?.nextKey?.minus(1) ?: DEFAULT_PAGE_INDEX
            }
            LoadType.PREPEND -> {
                remoteKeys?.let {
                    it.prevKey
                } ?: return MediatorResult.Success(remoteKeys != null)
            }
            LoadType.APPEND -> {
                remoteKeys?.let {
                    it.nextKey
                } ?: return MediatorResult.Success(remoteKeys != null)
            }
        }

        val filters = ConditionList().apply {
            add(EqualCondition("user_id", user.id.toString()))
            add(EqualCondition("status", connectionStatus.key))
        }.join()

        try {
            val response = service.getContacts(
                search = filters,
                page = page,
                rows = 20,
                dataTable = true
            )
            val contacts = response.data ?: emptyList()
            // Only an empty response ends paging, so a full final page still gets a nextKey and
            // one more empty request is made.
            val endOfPaginationReached = contacts.isEmpty()

            databaseTransactionRunner.runInTransaction {
                if (loadType == LoadType.REFRESH) {
                    // Refresh wipes the keys and rows inside the same transaction as the insert,
                    // so readers never see an empty cache between the two steps.
                    db.coachRemoteKeysDao().clearAll()
                    db.userConnectionDao().deleteAll()
                }

                // Every contact on a page shares these keys: for page 3 they are prev 2 and next
                // 4.
                val prevKey = if (page == DEFAULT_PAGE_INDEX) null else page - 1
                val nextKey = if (endOfPaginationReached) null else page + 1

                db.coachRemoteKeysDao()
                    .replaceAll(contacts.map {
                        CalriDorRemoteKeys(it.id, prevKey, nextKey)
                    })
                db.userConnectionDao().insertAll(contacts)
            }

            return MediatorResult.Success(endOfPaginationReached)
        } catch (ex: IOException) {
            return MediatorResult.Error(ex)
        } catch (ex: HttpException) {
            return MediatorResult.Error(ex)
        }
    }
}
