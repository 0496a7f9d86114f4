/*
 * Plain value holder for four public, mutable fields (name, fav, id, type), with equality, hashing
 * and a text form that all use the same four fields. Because equals and hashCode read the current
 * field values, changing a field changes both results.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

public final class ScanModel {
    public String name = "";
    public String fav = "";
    public int id = 0;
    public String type = "";

    // All fields keep their default values
    public ScanModel(int mask) {}

    /**
     * The int argument of the delegated constructor is ignored, so every field keeps its
     * initializer: empty strings and id 0.
     */
    public ScanModel() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        // Same reference short-circuits, and a non-ScanModel is never equal. Intrinsics.areEqual
        // treats two nulls as equal, so fields later set to null still compare without throwing.
        if (this == other) {
            return true;
        } else if (!(other instanceof ScanModel)) {
            return false;
        } else {
            ScanModel model = (ScanModel)other;
            if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fav, model.fav)) {
                return false;
            } else if (this.id != model.id) {
                return false;
            } else {
                return Intrinsics.areEqual(this.type, model.type);
            }
        }
    }

    @Override
    public final int hashCode() {
        String field = this.name;
        // Folds the fields as ((h(name)*31 + h(fav))*31 + id)*31 + h(type), where a null string
        // contributes 0. A boxed Integer hashes to its own value, so id enters the sum unchanged.
        int result = (field != null ? field.hashCode() : 0) * 31;
        field = this.fav;
        result = (result + (field != null ? field.hashCode() : 0)) * 31;
        Integer boxedId = this.id;
        result = (result + boxedId.hashCode()) * 31;
        field = this.type;
        return result + (field != null ? field.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ScanModel(name=");
        builder.append(this.name);
        builder.append(", fav=");
        builder.append(this.fav);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(')');
        return builder.toString();
    }
}
