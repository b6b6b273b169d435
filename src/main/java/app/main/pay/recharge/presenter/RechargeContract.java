package app.main.pay.recharge.presenter;

/**
 * 充值
 */
public interface RechargeContract {
}
