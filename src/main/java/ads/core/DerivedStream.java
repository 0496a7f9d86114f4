/*
 * A ValueStream subtype that declares no members of its own.
 */
package ads.core;

public interface DerivedStream extends ValueStream {

}
