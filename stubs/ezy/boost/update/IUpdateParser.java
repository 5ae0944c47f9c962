/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * turns the checker's text into UpdateInfo.
 */
package ezy.boost.update;

public interface IUpdateParser {
    UpdateInfo parse(String source) throws Exception;
}
