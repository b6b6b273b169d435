package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Asked once when a user who is not logged in leaves the comic screen: leave (finish the screen) or stay. */
public final class ExitDialog {

    public static final ExitDialog INSTANCE = new ExitDialog();

    private ExitDialog() {
    }

    public void show(FragmentManager fm) {
        new ExitDialogFragment().show(fm, "ExitDialog");
    }

    public static class ExitDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setMessage("登录后开通VIP可无限生成漫画，确定要退出吗？")
                    .setPositiveButton("退出", (d, w) -> requireActivity().finish())
                    .setNegativeButton("再看看", null)
                    .create();
        }
    }
}
