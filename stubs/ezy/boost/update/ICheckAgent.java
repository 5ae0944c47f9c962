/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * receives the text the checker fetched (null when the checker has none to give).
 */
package ezy.boost.update;

public interface ICheckAgent {
    void setInfo(String info);
}
