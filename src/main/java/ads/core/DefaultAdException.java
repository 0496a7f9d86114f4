/*
 * Base ad exception created with the fixed code 0.
 */
package ads.core;

public class DefaultAdException extends BaseAdException {
  public DefaultAdException() {
    super(0);
  }
}
