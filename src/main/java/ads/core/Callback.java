/*
 * Receives events: implementers handle each EventData passed to onEvent.
 */
package ads.core;

public interface Callback {

   void onEvent(EventData event);
}
