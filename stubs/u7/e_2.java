/* Stand-in for Kotlin's ContinuationInterceptor and its key. */
package u7;

public interface e_2 extends f_2.b_2 {
    <T> d_2<T> interceptContinuation(d_2<? super T> continuation);

    void releaseInterceptedContinuation(d_2<?> continuation);

    final class a_2 implements f_2.c<e_2> {
        public static final a_2 n = new a_2();
    }
}
