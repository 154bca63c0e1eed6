package app.ecpm;

/**
 * Callbacks for start, stop, errors, messages and active or muted state.
 */
public interface StateListener {
    void onMessage(String tag, String message);
    void onStart();
    void onError(String error);
    void setActive(boolean active);
    void setMuted(boolean muted);
    void onStop();
}
