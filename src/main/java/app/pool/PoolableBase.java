/*
 * Holds ReleaseGuard, a volatile released flag that pooled objects expose; throwIfReleased turns
 * use after release into an exception.
 */
package app.pool;

public abstract class PoolableBase  {

  public static final class ReleaseGuard extends PoolableBase {
    public volatile boolean released;

    public final void throwIfReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
