/*
 * Declares no members, so implementing it adds only the type itself.
 */
package ads.core;

public interface Tag {
}
