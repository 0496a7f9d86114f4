/*
 * Holds a dispatcher and a ResumeRunnable callback. When h is invoked, it removes that callback
 * from the dispatcher's handler queue, ignores the cause argument, and returns ye.f_2.a.
 */
package dispatch;

import if_.l_2;

import jf.i_2;

public final class RemoveCallbackOnCancel extends i_2 implements l_2 {
   public final HandlerContextDispatcher dispatcher;
   public final Runnable callback;

   // Removes the pending resume callback from the dispatcher's handler.
   @Override
   public final Object h(Object cause) {
      this.dispatcher.handler.removeCallbacks(this.callback);
      return ye.f_2.a;
   }

   public RemoveCallbackOnCancel(HandlerContextDispatcher dispatcher, ResumeRunnable callback) {
      // The value 1 is passed unchanged to the i_2 base constructor.
      super(1);
      this.dispatcher = dispatcher;
      this.callback = callback;
   }
}
