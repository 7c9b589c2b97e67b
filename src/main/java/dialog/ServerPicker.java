/*
 * Declares no members; it only names a type in the dialog package.
 */
package dialog;

public class ServerPicker {
}
