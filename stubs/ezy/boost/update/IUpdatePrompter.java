/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * asks the user about an available update, on the main thread.
 */
package ezy.boost.update;

public interface IUpdatePrompter {
    void prompt(IUpdateAgent agent);
}
