package app.libversion;

import android.content.Context;

import ka.m_2;

/** A collection of components for common version providers. */
public final class LibraryVersionComponents {
  /** Creates a component that provides the given library version. */
  public static ka.b_2<?> createVersionComponent(String libraryName, String version) {
    // Built eagerly, so a null name or version throws here rather than when the component is
    // resolved.
    LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);
    ka.b_2.a_2 builder = ka.b_2.a(LibraryVersionInfo.class);
    builder.e = 1;
    builder.f = new ka.a_2(libraryVersion);
    return builder.b();
  }

  /**
   * Creates a component that depends on the Context and reads the version from it through a
   * {@link ContextNameProvider}.
   *
   * @param libraryName the name to be associated with the version.
   */
  public static ka.b_2<?> createContextVersionComponent(
      String libraryName, ContextNameProvider<Context> contextNameProvider) {
    ka.b_2.a_2 builder = ka.b_2.a(LibraryVersionInfo.class);
    builder.e = 1;
    // Declares the Context dependency that LibraryVersionFactory looks up from the container.
    builder.a(m_2.a(Context.class));
    builder.f = new LibraryVersionFactory(libraryName, contextNameProvider);
    return builder.b();
  }

  public interface ContextNameProvider<T> {
    String provideName(Context context);
  }
}
