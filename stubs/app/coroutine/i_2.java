/* Stand-in for kotlinx.coroutines' ChildHandle. */
package app.coroutine;

public interface i_2 {
}
