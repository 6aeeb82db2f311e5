/*
 * Logging abstraction taking a message and format arguments. CrashlyticsLogger forwards both to
 * Timber.
 */
package app.net;

public interface Logger {

  public void log(final String message, final Object... args);
}
