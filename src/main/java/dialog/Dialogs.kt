package dialog

import androidx.fragment.app.FragmentActivity
import com.comm.regular.BaseDialog
import com.comm.regular.DialogHelper
import com.comm.regular.bean.DialogBean
import com.comm.regular.listener.DialogCallback

/** Shows the privacy-agreement dialog (com.comm.regular ProtocalDialog); blur: over a blurred copy of the screen. */
fun show(activity: FragmentActivity, bean: DialogBean, blur: Boolean, callback: DialogCallback): BaseDialog {
    bean.isBlur = blur
    return DialogHelper.showProtocolDialog(activity, bean, callback)
}
