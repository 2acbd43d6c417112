/*
 * Only a holder for the Listener interface, with no state or methods.
 */
package app.common;

/**
 * Opens the editor for a premium item once its ad has been watched.
 */
public class EditorLauncher {

    public interface Listener {
        void onEditorRequested();
    }
}
