/*
 * Declares no methods; any class can implement it as it stands.
 */
package presenter;

public interface ServerListView {
}
