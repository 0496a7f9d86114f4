/*
 * Pairs a HistoryItemType with a payload of any type, with equality, hashing and text form over
 * both.
 */
package app.result;

import app.content.HistoryItemType;

import kotlin.jvm.internal.Intrinsics;

public final class QrResult<T> {
    public HistoryItemType resultType;
    public T result;

    public QrResult(HistoryItemType resultType, T result) {
        this.resultType = resultType;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrResult)) {
            return false;
        }
        QrResult qrResult = (QrResult) obj;
        // The payload is compared with Intrinsics.areEqual, so two null payloads are equal.
        return this.resultType == qrResult.resultType && Intrinsics.areEqual((Object) this.result, (Object) qrResult.result);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.resultType.hashCode() * 31;
        T t = this.result;
        // A null payload hashes as 0, while resultType is dereferenced above and must be non-null.
        return hashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return "QrResult(resultType=" + this.resultType + ", result=" + this.result + ')';
    }
}
