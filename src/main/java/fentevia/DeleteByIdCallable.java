package fentevia;

import java.util.concurrent.Callable;

import kotlin.Unit;

import u2.f_2;

public final class DeleteByIdCallable implements Callable<Unit> {
    public final FenteViaDaoImpl dao;
    public final int rowId;

    public DeleteByIdCallable(FenteViaDaoImpl dao, int rowId) {
        this.dao = dao;
        this.rowId = rowId;
    }

    @Override // java.util.concurrent.Callable
    public final Unit call() {
        // The id is bound before `c()`. The statement goes back through `c(acquire)` after `k()`,
        // even when `G()` throws.
        f_2 acquire = this.dao.deleteByIdAdapter.a();
        acquire.p(1, this.rowId);
        this.dao.database.c();
        try {
            acquire.G();
            this.dao.database.o();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.k();
            this.dao.deleteByIdAdapter.c(acquire);
        }
    }
}
