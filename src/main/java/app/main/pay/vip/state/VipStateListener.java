/*
 * Callback for VIP checks; onError is optional and defaults to nothing.
 */
package app.main.pay.vip.state;

public interface VipStateListener {
    void onResult(boolean isVip, String start, String end);

    default void onError() {
    }
}
