/* Stand-in for kotlinx.coroutines' ChildHandleNode: the link from a child to its parent job. */
package app.coroutine;

public class j_2 extends x0_2 implements i_2 {
}
