/*
 * Map key that matches by the reference identity of its value plus its tag, never by the value's
 * own equals.
 */
package ads.core;

public final class IdentityKey {
  public final Object value;
  public final int tag;

  public IdentityKey(int tag, Object value) {
    this.value = value;
    this.tag = tag;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof IdentityKey)) {
      return false;
    }
    IdentityKey identityKey = (IdentityKey) obj;
    if (this.value == identityKey.value && this.tag == identityKey.tag) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal keys share value and tag, so their hashes agree; an identity hash of 2 and tag 3 give
    // 131073.
    return System.identityHashCode(this.value) * 65535 + this.tag;
  }
}
