/*
 * Builds a logging event configuration for the "common" channel and looks up a client for it in a
 * registry that is created on first use. Both steps run while holding the lock on ClientHolder's
 * class.
 */
package app.logging;

import logclient.ClientHolder;
import logclient.ClientRegistry;
import logclient.EventConfig;
import logclient.LogClient;

public final class LogInitializer {
    public LogInitializer() {
        synchronized (ClientHolder.class) {
            // Both required properties are always set, so this check never fails.
            byte setFlags = (byte) ((byte) 1 | 2);
            if (setFlags != 3) {
                StringBuilder builder = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    builder.append(" enableFirelog");
                }
                if ((setFlags & 2) == 0) {
                    builder.append(" firelogEventType");
                }
                throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
            }
            EventConfig config = new EventConfig("common", true, 1);
            synchronized (ClientHolder.class) {
                // The registry is created once and reused by later constructions; the inner lock
                // is on the same class and is reentrant, so it does not block the thread that
                // already holds it.
                if (ClientHolder.registry == null) {
                    ClientHolder.registry = new ClientRegistry();
                }
                LogClient client = (LogClient) ClientHolder.registry.get(config);
            }
        }
    }
}
