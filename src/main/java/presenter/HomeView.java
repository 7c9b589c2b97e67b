/*
 * Declares no methods, so implementing it adds no obligations.
 */
package presenter;

public interface HomeView {
}
