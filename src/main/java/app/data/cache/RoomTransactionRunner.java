package app.data.cache;

import app.calridor.StoreConnectionsAction;

import app.roomutil.RoomTransactions;

import io.re21.common.data.cache.Re21RoomDb;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class RoomTransactionRunner implements TransactionRunner {
    public final Re21RoomDb database;
    
    /**
     * The database is required, and null fails at construction rather than at the first
     * transaction.
     */
    public RoomTransactionRunner(Re21RoomDb db) {
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }
    
    @Override
    public final Object runInTransaction(StoreConnectionsAction block,
                                         Continuation continuation)
    {
        // Every call wraps the block in a fresh TransactionBlock, so it runs inside a transaction
        // on this database.
        return RoomTransactions.withTransaction(this.database, new TransactionBlock(block, null), continuation);
    }
}
