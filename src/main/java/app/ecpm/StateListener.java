/*
 * Receives callbacks for loading start and end, errors with a code and message, ad showing, reward
 * and closing.
 */
package app.ecpm;

public interface StateListener {
    void onError(String code, String message);
    void onLoadingStart();
    void onAdShow(String ecpm);
    void onRewardGranted(boolean rewarded);
    void onAdClosed(boolean rewarded);
    void onLoadingEnd();
}
