/*
 * Immutable value holding a library name and a version, both required to be non-null, with
 * equality based on those two values.
 */
package app.libversion;

/** An immutable pair of a library name and its version. */
public final class LibraryVersion extends LibraryVersionInfo {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // Nulls are rejected here, so equals, hashCode and toString can call methods on both fields
    // without checking them.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison uses the LibraryVersionInfo getters, so any other implementation with the
    // same name and version counts as equal.
    if (o instanceof LibraryVersionInfo) {
      LibraryVersionInfo other = (LibraryVersionInfo) o;
      return libraryName.equals(other.getLibraryName()) && version.equals(other.getVersion());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both fields, so two LibraryVersion objects that are equal also produce the same hash.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return new StringBuilder("LibraryVersion{libraryName=")
        .append(libraryName)
        .append(", version=")
        .append(version)
        .append("}")
        .toString();
  }
}
