/*
 * Random-access list that can be frozen and copied at a chosen capacity.
 */
package ads.core;

import java.util.List;
import java.util.RandomAccess;

public interface SortedList<E> extends List<E>, RandomAccess {
  void makeImmutable();

  boolean isModifiable();

  SortedList copyWithCapacity(int capacity);
}
