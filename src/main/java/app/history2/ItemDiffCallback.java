package app.history2;

import androidx.recyclerview.widget.DiffUtil;

import app.result.FenteVia;
import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules for FenteVia: a matches entries on their toString output, b matches them with
 * equals.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual(((FenteVia) obj).toString(), ((FenteVia) obj2).toString());
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((FenteVia) obj, (FenteVia) obj2);
    }
}
