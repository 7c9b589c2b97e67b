/* Stand-in for Kotlin's Continuation: f resumes it with a value or a failure (s7.f_2). */
package u7;

public interface d_2<T> {
    void f(Object result);
}
