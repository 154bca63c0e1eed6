/*
 * One shared instance whose perform method has an empty body and no effect.
 */
package app.noop;

public final class NoOpAction {
  public final static NoOpAction instance = new NoOpAction();

   public final void perform() {
   }
}
