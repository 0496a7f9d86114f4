package fentevia;

import r2.b0_2;
import r2.v_2;

public final class DeleteAllQuery extends b0_2 {
    public DeleteAllQuery(v_2 database) {
        super(database);
    }

    @Override // r2.b0_2
    public final String b() {
        // Removes every row of QR_HISTORY. It takes no bound arguments.
        return "Delete  from QR_HISTORY";
    }
}
