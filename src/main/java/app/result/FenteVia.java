/*
 * Holds one result entry: a numeric id, a HistoryItemType, an integer link-type code, raw and
 * parsed text, a title and two selection flags. Equality, hashing and the text form cover all
 * eight fields. The constructor rejects null for the four object fields, which the hash code later
 * dereferences.
 */
package app.result;

import app.content.HistoryItemType;

import fe.LinkType;

import kotlin.jvm.internal.Intrinsics;

public final class FenteVia {
    public int id;
    public HistoryItemType resultType;
    public int linkType;
    public String rawResult;
    public String parsedResult;
    public String title;
    public boolean selectAble;
    public boolean selected;

    /**
     * Intrinsics.checkNotNullParameter throws when an argument is null, naming the parameter; id,
     * linkType and the flags are primitives and need no check.
     */
    public FenteVia(int id, HistoryItemType resultType, int linkType, String rawResult, String parsedResult, String title, boolean selectAble, boolean selected) {
        Intrinsics.checkNotNullParameter(resultType, "resultType");
        Intrinsics.checkNotNullParameter(rawResult, "rawResult");
        Intrinsics.checkNotNullParameter(parsedResult, "parsedResult");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.resultType = resultType;
        this.linkType = linkType;
        this.rawResult = rawResult;
        this.parsedResult = parsedResult;
        this.title = title;
        this.selectAble = selectAble;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenteVia)) {
            return false;
        }
        FenteVia fenteVia = (FenteVia) obj;
        // Primitive fields and resultType are compared with ==, and strings are compared by
        // content through Intrinsics.areEqual.
        return this.id == fenteVia.id && this.resultType == fenteVia.resultType && this.linkType == fenteVia.linkType && Intrinsics.areEqual(this.rawResult, fenteVia.rawResult) && Intrinsics.areEqual(this.parsedResult, fenteVia.parsedResult) && Intrinsics.areEqual(this.title, fenteVia.title) && this.selectAble == fenteVia.selectAble && this.selected == fenteVia.selected;
    }

    @Override
    public final int hashCode() {
        // Fields come in the same order as in equals, with a multiply by 31 at each step; booleans
        // contribute 1 or 0.
        return (((((((((((((Integer.hashCode(this.id) * 31) + this.resultType.hashCode()) * 31) + Integer.hashCode(this.linkType)) * 31) + this.rawResult.hashCode()) * 31) + this.parsedResult.hashCode()) * 31) + this.title.hashCode()) * 31) + (this.selectAble ? 1 : 0)) * 31) + (this.selected ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FenteVia(id=");
        sb.append(this.id);
        sb.append(", resultType=");
        sb.append(this.resultType);
        sb.append(", linkType=");
        // linkType is read as a 1-based index into LinkType.values(): 1 prints the name of the
        // first constant, and 0 or a code above the constant count throws
        // ArrayIndexOutOfBoundsException.
        sb.append(LinkType.values()[this.linkType - 1].name());
        sb.append(", rawResult=");
        sb.append(this.rawResult);
        sb.append(", parsedResult=");
        sb.append(this.parsedResult);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", selectAble=");
        sb.append(this.selectAble);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(')');
        return sb.toString();
    }
}
