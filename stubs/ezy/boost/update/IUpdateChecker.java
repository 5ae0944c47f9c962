/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * fetches the update info for a url and hands it to the agent.
 */
package ezy.boost.update;

public interface IUpdateChecker {
    void check(ICheckAgent agent, String url);
}
