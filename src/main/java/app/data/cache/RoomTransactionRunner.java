/*
 * Implements TransactionRunner over a Re21RoomDb by handing the suspend block and continuation to
 * Room's withTransaction, which commits when the block completes and rolls back when it throws.
 */
package app.data.cache;

import kotlin.jvm.functions.Function1;

import androidx.room.RoomDatabaseKt;

import io.re21.common.data.cache.Re21RoomDb;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class RoomTransactionRunner implements TransactionRunner {
    public final Re21RoomDb database;
    
    public RoomTransactionRunner(Re21RoomDb db) {
        // A null database is rejected at construction rather than on first use.
        Intrinsics.checkNotNullParameter(db, "db");
        this.database = db;
    }
    
    @Override
    public final Object runInTransaction(Function1<? super Continuation<? super kotlin.Unit>, ?> block,
                                         Continuation<? super kotlin.Unit> continuation)
    {
        // Every call runs the block inside a transaction on this database.
        return RoomDatabaseKt.withTransaction(this.database, block, continuation);
    }
}
