/*
 * Builds a LibraryVersion when d is called: the library name is fixed at construction, and the
 * version comes from passing the object returned for Context.class to the name provider.
 */
package app.libversion;

import android.content.Context;

import ka.x_2;

/** Creates a {@link LibraryVersion} whose version is read from the Context. */
public final class LibraryVersionFactory
    implements ka.f_2 {

  public final String libraryName;
  public final LibraryVersionComponents.ContextNameProvider nameProvider;

  public LibraryVersionFactory(
      String libraryName,
      LibraryVersionComponents.ContextNameProvider nameProvider) {
    this.libraryName = libraryName;
    this.nameProvider = nameProvider;
  }

  @Override
  public final Object d(x_2 container) {
    String libraryName = this.libraryName;
    // If the provider returns null, the LibraryVersion constructor throws
    // NullPointerException("Null version").
    String version =
        nameProvider.provideName(container.a(Context.class));
    return new LibraryVersion(libraryName, version);
  }
}
