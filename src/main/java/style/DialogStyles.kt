package style

import android.app.Activity
import com.comm.regular.bean.DialogBean
import com.torrilia.cartoon.R

/** The look and texts of the app's com.comm.regular dialogs. */
object DialogStyles {

    /** The first-launch privacy dialog: title and text take the app name (and the permissions) from RegularConfig. */
    @JvmStatic
    fun getProtocalStyle(activity: Activity): DialogBean {
        val bean = DialogBean()
        bean.title = activity.getString(R.string.privacy_dialog_title)
        bean.content = activity.getString(R.string.privacy_dialog_content)
        bean.ok = activity.getString(R.string.privacy_dialog_ok)
        bean.cancel = activity.getString(R.string.privacy_dialog_cancel)
        return bean
    }
}
