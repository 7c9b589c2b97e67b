/* Stand-in for Kotlin's Sequence.toList. */
package g8;

import java.util.ArrayList;
import java.util.List;

public final class c {
    public static <T> List<T> D(Iterable<T> sequence) {
        List<T> list = new ArrayList<>();
        for (T item : sequence) {
            list.add(item);
        }
        return list;
    }
}
