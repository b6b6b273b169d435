package payment

import com.norbeno.frameworklib.event.EventCode
import com.norbeno.frameworklib.event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Where a WeChat pay result arrives (WXPayEntryActivity / WXEntryActivity call setPaid(true) on
 * COMMAND_PAY_BY_WX with errCode 0): tells the screens that wait for EventMessage code 5, once.
 */
object PaymentState {

    fun setPaid(paid: Boolean) {
        if (paid) {
            EventBus.getDefault().post(EventMessage(EventCode.EVENT_CODE_PAY_SUCCESS))
        }
    }
}
