package app.credential.apply;

import app.credential.event.NamedOperation;

public final class CryptoType extends NamedOperation {

    @Override
    public final String getName() {
        // Fixed name under which this operation is identified; subclasses cannot change it.
        return "crypto";
    }
}
