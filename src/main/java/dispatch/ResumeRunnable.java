/*
 * A Runnable that, when run, calls p on the stored continuation with the dispatcher and ye.f_2.a.
 * Its constructor takes an i_2 and stores it as an h_2.
 */
package dispatch;

import rf.h_2;
import rf.i_2;

public final class ResumeRunnable implements Runnable {
   public final h_2 continuation;
   public final HandlerContextDispatcher dispatcher;

   @Override
   public final void run() {
      this.continuation.p(this.dispatcher, ye.f_2.a);
   }

   public ResumeRunnable(i_2 continuation, HandlerContextDispatcher dispatcher) {
      this.continuation = continuation;
      this.dispatcher = dispatcher;
   }
}
