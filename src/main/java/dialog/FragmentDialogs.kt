/*
 * Shows the VIP screen's discount notice as a DialogFragment and reports its end through
 * DialogInstanceCallback. show sets the callback on a new NoticeDialog before showing it and uses
 * the type only in the fragment tag; the text is the same for every type.
 */
package dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The VIP screen's notices by type; 0 = the limited-time discount on every plan. */
object FragmentDialogs {

    interface DialogInstanceCallback {
        fun onDismiss() {}
    }

    fun show(fm: FragmentManager, type: Int, callback: DialogInstanceCallback) {
        val dialog = NoticeDialog()
        dialog.callback = callback
        dialog.show(fm, "FragmentDialogs$type")
    }

    class NoticeDialog : DialogFragment() {
        var callback: DialogInstanceCallback? = null

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setMessage("限时优惠：所有VIP套餐均已享受折扣")
                .setPositiveButton("知道了") { _, _ -> callback?.onDismiss() }
                .create()

        /**
         * Back or an outside tap cancels without pressing the button, so onDismiss is also called
         * here.
         */
        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            callback?.onDismiss()
        }
    }
}
