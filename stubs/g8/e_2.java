/* Stand-in for Kotlin's sequence builders: an iterator as a sequence that can be walked once. */
package g8;

import java.util.Iterator;

public final class e_2 {
    public static <T> Iterable<T> C(Iterator<T> iterator) {
        return () -> iterator;
    }
}
