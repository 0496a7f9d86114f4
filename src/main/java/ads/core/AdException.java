/*
 * Checked exception that carries only a message.
 */
package ads.core;

public final class AdException extends Exception {
  public AdException(String message) {
    super(message);
  }
}
