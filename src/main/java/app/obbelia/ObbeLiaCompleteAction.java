/*
 * Closed set of actions for the ObbeLia completion screen. CompleteAction has no data, so one
 * shared instance is reused.
 */
package app.obbelia;

public abstract class ObbeLiaCompleteAction {

  /**
   * Concrete ObbeLiaCompleteAction classes
   **/

  public static final class CompleteAction extends ObbeLiaCompleteAction {
    public static final CompleteAction instance = new CompleteAction();
  }
}
