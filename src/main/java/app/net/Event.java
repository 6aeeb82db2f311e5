package app.net;

/**
 * Wrapper for a value exposed through LiveData that represents an event.
 */
public final class Event<T> {

  /**
   * Marks whether the content has already been consumed; starts false.
   */
  public boolean handled;
  public final T content;

  public Event(T content) {
    this.content = content;
  }

}
