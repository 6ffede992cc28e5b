/*
 * A Throwable with a message and an int kind, both fixed at construction.
 */
package errors;

public class CodedThrowable extends Throwable {
    public final int kind;

    public CodedThrowable(String message, int kind) {
        super(message);
        this.kind = kind;
    }
}
