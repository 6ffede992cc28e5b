package future;

import errors.CodedThrowable;

public final class Failure {
    public final Throwable throwable;

    static {
        new Failure(new CodedThrowable("Failure occurred while trying to finish a future.", 2));
    }

    /**
     * t.getClass() throws NullPointerException on null, so throwable is never null.
     */
    public Failure(Throwable t) {
        // reading the flag makes sure AbstractFuture is initialized first
        boolean generateCauses = AbstractFuture.generateCancellationCauses;
        t.getClass();
        this.throwable = t;
    }
}
