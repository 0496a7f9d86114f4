/*
 * Looks up the binding for a class and reports whether one exists.
 */
package ads.core;

public interface ClassRegistry {

   Binding getBinding(Class type);

   boolean hasBinding(Class type);
}
