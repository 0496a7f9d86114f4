/*
 * Holds a copied list of items, a position and a selection flag; equality and hashing use the list
 * contents and the flag but leave the position out.
 */
package app.collections;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public final int position;
    public final boolean selected;

    public ItemList(int n, ArrayList items) {
        // Copied into a new list, so later adds or removes on the caller's list do not change this
        // one; the elements themselves stay shared.
        this.items = new ArrayList(items);
        this.position = n;
        this.selected = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ItemList)) {
            return false;
        }
        ItemList itemList = (ItemList) other;
        return this.items.equals(itemList.items) && this.selected == itemList.selected;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.selected).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
