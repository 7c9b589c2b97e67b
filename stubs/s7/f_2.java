/* Stand-in for Kotlin's Result.Failure: a failed result carrying its exception. */
package s7;

public final class f_2 {
    public final Throwable exception;

    public f_2(Throwable exception) {
        this.exception = exception;
    }
}
