/*
 * An interface with no methods; implementers take on nothing.
 */
package presenter;

public interface MyIpView {
}
