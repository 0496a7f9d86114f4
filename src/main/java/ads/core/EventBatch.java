/*
 * Mutable pairing of a growable event list and a single timestamp.
 */
package ads.core;

import java.util.ArrayList;

public final class EventBatch {
  public final ArrayList events;
  public long timestamp;

  public EventBatch() {
    this.events = new ArrayList();
  }
}
