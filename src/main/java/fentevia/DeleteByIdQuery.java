package fentevia;

import r2.b0_2;
import r2.v_2;

public final class DeleteByIdQuery extends b0_2 {
    public DeleteByIdQuery(v_2 database) {
        super(database);
    }

    @Override // r2.b0_2
    public final String b() {
        // The single placeholder is bound to the row id by DeleteByIdCallable.
        return "Delete from QR_HISTORY where id=?";
    }
}
