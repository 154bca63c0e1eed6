/*
 * Closes a possibly null resource; when an earlier throwable is given, any close failure is
 * attached to it as suppressed instead of being thrown.
 */
package app.file;

import java.io.Closeable;
import app.exceptions.SuppressionHelper;

public abstract class Closeables {

  public static final void closeWithSuppressed(final Closeable closeable, final Throwable suppressed) {
    try {
      if (closeable != null) {
        // With no earlier throwable, a close failure goes straight to the outer catch.
        if (null == suppressed) {
          closeable.close();
        } else {
          try {
            closeable.close();
          } catch (Throwable th) {
            SuppressionHelper.addSuppressed(suppressed, th);
          }
        }
      }
    } catch (Throwable th) {
      // Rethrows the original throwable unwrapped, so a checked IOException from close escapes
      // this undeclared method unchanged.
      throw Closeables.<RuntimeException>sneakyThrow(th);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

}
