/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * the update found: its info, and update() to download it.
 */
package ezy.boost.update;

public interface IUpdateAgent {
    UpdateInfo getInfo();

    void update();
}
