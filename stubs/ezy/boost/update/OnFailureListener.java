/*
 * Stand-in for the ezy update library (ezy.boost.update), written from the app's callers:
 * reports why a check or download ended without an update, on the main thread.
 */
package ezy.boost.update;

public interface OnFailureListener {
    void onFailure(UpdateError error);
}
