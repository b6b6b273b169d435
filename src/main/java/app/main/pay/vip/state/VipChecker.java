/*
 * check has an empty body and never calls the listener.
 */
package app.main.pay.vip.state;

public final class VipChecker {

    //空实现，不做任何处理
    public static void check(VipStateListener listener) {
    }

}
