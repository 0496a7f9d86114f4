/*
 * Produces a space-separated list of name/version entries. The set given at construction is joined
 * once into versionList. The registry's versions are read on each getVersions call and appended
 * after those entries, so registry changes show up but later changes to the original set do not.
 */
package app.libversion;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Joins the given library versions with the versions held by the registry. */
public final class LibraryVersionList implements VersionProvider {

  public final String versionList;
  public final ComponentRegistry registry;

  public LibraryVersionList(Set<LibraryVersionInfo> libraryVersionInfoSet, ComponentRegistry registry) {
    this.versionList = joinVersions(libraryVersionInfoSet);
    this.registry = registry;
  }

  /**
   * Converts a set of LibraryVersions into a string of the form:
   *
   * <pre>{@code libraryName1/version1 libraryName2/version2 ... libraryNameN/versionN}</pre>
   */
  public static String joinVersions(Set<LibraryVersionInfo> libraryVersionInfoSet) {
    // Example: the entries (core, 1.0) and (ui, 2.3) give "core/1.0 ui/2.3", and an empty set
    // gives "". Entry order follows the set's iterator.
    StringBuilder versionList = new StringBuilder();
    Iterator<LibraryVersionInfo> iterator = libraryVersionInfoSet.iterator();
    while (iterator.hasNext()) {
      LibraryVersionInfo libraryVersionInfo = iterator.next();
      versionList.append(libraryVersionInfo.getLibraryName()).append('/');
      versionList.append(libraryVersionInfo.getVersion());
      // A separator is added only when another entry follows, so the result never ends with a
      // space.
      if (iterator.hasNext()) {
        versionList.append(' ');
      }
    }
    return versionList.toString();
  }

  @Override
  public final String getVersions() {
    Set<LibraryVersionInfo> registered;
    synchronized (registry.versions) {
      registered = Collections.unmodifiableSet(registry.versions);
    }
    // With nothing registered, the cached list is returned as it is, with no separator added.
    if (registered.isEmpty()) {
      return versionList;
    }
    StringBuilder builder = new StringBuilder().append(versionList).append(' ');
    Set<LibraryVersionInfo> registeredAgain;
    // The registry is read again under its lock, and this second view is the one that gets joined
    // and appended.
    synchronized (registry.versions) {
      registeredAgain = Collections.unmodifiableSet(registry.versions);
    }
    return builder.append(joinVersions(registeredAgain)).toString();
  }
}
