/* Stand-in for kotlinx.coroutines' LockFreeLinkedListNode (here a plain locked list): o removes the node. */
package app.coroutine;

public class p_2 {
    public p_2 next = this;
    public p_2 prev = this;

    public synchronized boolean o() {
        if (next == this) {
            return false;
        }
        prev.next = next;
        next.prev = prev;
        next = prev = this;
        return true;
    }
}
