/* Stand-in for Kotlin's UninitializedPropertyAccessException. */
package s7;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }
}
