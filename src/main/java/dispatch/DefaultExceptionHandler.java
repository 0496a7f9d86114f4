/*
 * Passes z_2.a_2.a to its base constructor and implements s so that every context and throwable it
 * receives is ignored.
 */
package dispatch;

import rf.z_2;

public final class DefaultExceptionHandler extends bf.a_2 implements z_2 {
   private volatile Object _preHandler = this;

   public DefaultExceptionHandler() {
      super(z_2.a_2.a);
   }

   // Intentionally does nothing with the exception.
   @Override
   public void s(bf.f_2 context, Throwable exception) {
   }
}
