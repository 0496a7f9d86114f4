package app.history2;

/** Held by the result screen (assigned nowhere, read nowhere in the tree). */
public final class ResultHelper {
}
