/* Stand-in for kotlinx.coroutines' NodeList: the list head of a job's nodes. */
package app.coroutine;

public class b1_2 extends p_2 {
}
