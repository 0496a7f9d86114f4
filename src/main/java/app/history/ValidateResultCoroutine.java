package app.history;

import app.result.FenteVia;

import rf.b0_2;

/**
 * Coroutine body that stores the tapped history item through the fragment's view model. It holds
 * no state beyond fragment and item.
 */
@df.e_2(c = "com.zenlatia.pricetag.camscanner.barcodereader.pricecheckscanner.codeidentifier.qrcodereader.camscan.pricechecker.ui.fragments.history.HistoryFragment$validateResult$1", f = "HistoryFragment.kt", l = {}, m = "invokeSuspend")
public final class ValidateResultCoroutine extends df.h_2 implements if_.p_2 {
    public final HistoryFragment fragment;
    public final FenteVia item;

    public ValidateResultCoroutine(HistoryFragment fragment, FenteVia item, bf.d_2<? super ValidateResultCoroutine> continuation) {
        super(2, (bf.d_2) continuation);
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final bf.d_2<ye.f_2> b(Object obj, bf.d_2<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment and item.
        return (bf.d_2<ye.f_2>) (bf.d_2) new ValidateResultCoroutine(this.fragment, this.item, (bf.d_2) continuation);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((ValidateResultCoroutine) (Object) b((b0_2) obj, (bf.d_2) obj2)).n(ye.f_2.a);
    }

    @Override
    public final Object n(Object obj) {
        e0.b_2.Q(obj);
        // Calls saveToHistory once per run and returns the unit value.
        this.fragment.getViewModel().saveToHistory(this.item);
        return ye.f_2.a;
    }
}
