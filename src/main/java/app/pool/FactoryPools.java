/*
 * Recycles objects through a bounded synchronized pool. acquire returns a pooled instance, or
 * builds one with the factory when the pool is empty. release runs the resetter and offers the
 * instance back. Instances that implement Poolable carry a ReleaseGuard: acquire clears its
 * released flag and release sets it, so code can call throwIfReleased to catch use after release.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {

  public interface Poolable {
    PoolableBase.ReleaseGuard getState();
  }

  private static final String TAG = "FactoryPools";



  @SuppressWarnings("unchecked")
  public static <T> FactoryPool<T> create(int size, Factory<T> factory) {
    // size caps how many released instances are kept. The unchecked cast is harmless because the
    // no-op resetter ignores its argument.
    return new FactoryPool<T>(new Pools.SynchronizedPool<T>(size), factory, (Resetter<T>) noOpResetter);
  }

  public static final Resetter<Object> noOpResetter =
      new Resetter<Object>() {
        @Override
        public void reset(Object object) {
          // Do nothing.
        }
      };

  public interface Resetter<T> {
    void reset(T object);
  }

  public interface Factory<T> {
    T create();
  }

  public static final class FactoryPool<T> implements Pools.Pool<T> {
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool(
        Pools.SynchronizedPool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    // Takes an instance from the pool, creating a new one when the pool is empty.
    @Override
    public T acquire() {
      T result = pool.acquire();
      // An empty pool yields null, so a new object is built; pool size does not limit how many
      // exist at once.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }
      // The flag is cleared on every acquire, including freshly created objects.
      if (result instanceof FactoryPools.Poolable) {
        ((Poolable) result).getState().released = false;
      }
      return result;
    }

    // Marks the instance as released, resets it and hands it back to the pool.
    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getState().released = true;
      }
      resetter.reset(instance);
      // The instance is already reset and marked released before the pool can refuse it. A full
      // pool returns false, and the object is simply dropped.
      return pool.release(instance);
    }
  }
}
