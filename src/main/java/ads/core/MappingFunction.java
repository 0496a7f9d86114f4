package ads.core;

import support.AdLog;

import java.util.Collections;
import java.util.List;

// Three map functions by kind: wrapping a list into a SignalList, converting a response into a
// singleton list, and logging an exception into an empty response.
public final class MappingFunction implements MapFunction {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return new SignalList((List) input);
            case 1:
                return Collections.singletonList(ResultConverter.convert((SignalResponse) input));
            default:
                AdLog.logInfo("", (Exception) input);
                return new ResponseHolder(null, 1);
        }
    }
}
