/* Stand-in for Kotlin's Unit. */
package s7;

public final class i_2 {
    public static final i_2 a = new i_2();
}
