/*
 * Holds the suspended state of UpsertHelperKt.upsert, keeping the items list and block across its
 * suspension points. Resuming stores the result and sets the sign bit of label so upsert treats
 * this object as its own continuation, then re-enters upsert with it.
 */
package app.data.cache;

import io.re21.common.data.cache.UpsertHelperKt;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(
   c = "io.re21.common.data.cache.UpsertHelperKt",
   f = "UpsertHelper.kt",
   l = {30, 36},
   m = "upsert"
)
public final class UpsertContinuation<T> extends ContinuationImpl {
   public List items;
   public Function2 block;
   public Object result;
   public int label;

   public UpsertContinuation(Continuation<? super UpsertContinuation> completion) {
      super((Continuation) completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return UpsertHelperKt.upsert(null, null, null, this);
   }
}
