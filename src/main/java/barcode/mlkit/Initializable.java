/*
 * A one-step setup contract; DefaultInitializer implements init as a no-op.
 */
package barcode.mlkit;

public interface Initializable {
  void init();
}
