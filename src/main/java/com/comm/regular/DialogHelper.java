/*
 * Builds, shows and wires up the library's agreement and permission dialogs on a FragmentActivity
 * or a Fragment. Each show method creates one dialog from a DialogBean and installs an anonymous
 * DialogListener that dismisses the dialog and passes clicks on to the caller's DialogCallback. It
 * then locks the dialog against back-press and outside-touch dismissal, shows it and returns it.
 * Some OK handlers then request the bean's permissions through checkPermission. checkPermission
 * hands them to PermissionHelper and sends grant, denial and never-ask-again results back to that
 * same DialogCallback, so one callback sees both the button press and the permission outcome.
 */
package com.comm.regular;

import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.comm.regular.bean.DialogBean;
import com.comm.regular.dialog.ProtocalDialog;
import com.comm.regular.dialog.ProtocalImgBigDialog;
import com.comm.regular.dialog.ProtocalImgSmallDialog;
import com.comm.regular.dialog.ProtocalTextDialog;
import com.comm.regular.dialog.ProtocalUpdateDialog;
import com.comm.regular.dialog.ProtocolVisitorDialog;
import com.comm.regular.listener.DialogCallback;
import com.comm.regular.listener.DialogListener;
import com.comm.regular.listener.PermissionListener;
import com.comm.regular.utils.NavUtils;

import java.util.List;


public class DialogHelper {

    /**
     * Log tag shared with PermissionHelper, which logs its denial messages under the same name.
     */
    public static final String TAG = "DialogHelper";

    /**
     * Fragment-scoped permission request, used by the Fragment variant of showProtocalImageBig. A
     * null or empty permissions array only logs an error and returns, so the callback then gets
     * none of its three permission events. Otherwise the request goes through PermissionHelper,
     * and each outcome is logged and forwarded unchanged when a callback is present.
     */
    private static void checkPermission(Fragment fragment, DialogCallback dialogCallback, String... permissions) {
        if (permissions != null && permissions.length > 0) {
            PermissionHelper.requestPermissions(fragment, new PermissionListener() {
                @Override
                public void onPermissionSuccess() {
                    Log.w(TAG, "onPermissionSuccess");
                    if (dialogCallback != null) {
                        dialogCallback.onPermissionSuccess();
                    }
                }

                @Override
                public void onPermissionFailure(List<String> permissions) {
                    Log.w(TAG, "onPermissionFailure = " + permissions.toString());
                    if (dialogCallback != null) {
                        dialogCallback.onPermissionFailure(permissions);
                    }
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Log.w(TAG, "onPermissionFailureWithAskNeverAgain = " + permissions.toString());
                    if (dialogCallback != null) {
                        dialogCallback.onPermissionFailureWithAskNeverAgain(permissions);
                    }
                }
            }, permissions);
        } else {
            Log.e("dkk", "权限为空");
        }
    }

    /**
     * Activity-scoped twin of the Fragment version, with the same empty-array rule. It is
     * package-visible and is called directly by PermissionHelper.request when no explanation
     * dialog is shown.
     */
    static void checkPermission(FragmentActivity activity, DialogCallback dialogCallback, String... permissions) {
        if (permissions != null && permissions.length > 0) {
            PermissionHelper.requestPermissions(activity, new PermissionListener() {
                @Override
                public void onPermissionSuccess() {
                    Log.w(TAG, "onPermissionSuccess");
                    if (dialogCallback != null) {
                        dialogCallback.onPermissionSuccess();
                    }
                }

                @Override
                public void onPermissionFailure(List<String> permissions) {
                    Log.w(TAG, "onPermissionFailure = " + permissions.toString());
                    if (dialogCallback != null) {
                        dialogCallback.onPermissionFailure(permissions);
                    }
                }

                @Override
                public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                    Log.w(TAG, "onPermissionFailureWithAskNeverAgain = " + permissions.toString());
                    if (dialogCallback != null) {
                        dialogCallback.onPermissionFailureWithAskNeverAgain(permissions);
                    }
                }
            }, permissions);
        } else {
            Log.e("dkk", "权限为空");
        }
    }

    /**
     * Chooses the host for the big image dialog: the activity when one is given, else the
     * fragment. For example, a null activity with a live fragment shows through the Fragment
     * overload. Both null returns null from that overload, as does a null bean here.
     */
    public static BaseDialog showProtocalImageBig(FragmentActivity activity, Fragment fragment, DialogBean dialogBean,
                                                  DialogCallback dialogCallback) {
        if (dialogBean == null) {
            return null;
        }
        if (activity == null) {
            return showProtocalImageBig(fragment, dialogBean, dialogCallback);
        }
        return showProtocalImageBig(activity, dialogBean, dialogCallback);
    }

    /**
     * Shows the big image dialog on an activity host; it returns null only when the bean is null.
     */
    public static BaseDialog showProtocalImageBig(FragmentActivity activity, DialogBean dialogBean, DialogCallback dialogCallback) {
        if (dialogBean == null) {
            return null;
        }
        final ProtocalImgBigDialog imgBigDialog = new ProtocalImgBigDialog(activity, dialogBean);
        imgBigDialog.setDialogListener(new DialogListener() {
            // Policy and agreement link clicks fall through to the DialogListener defaults and are
            // not passed to dialogCallback, unlike in the protocol, update and visitor dialogs.
            @Override
            public void onPolicyClick() {
                DialogListener.super.onPolicyClick();
            }

            @Override
            public void onProtocalClick() {
                DialogListener.super.onProtocalClick();
            }

            @Override
            public void onCancelClick(View v) {
                if (imgBigDialog != null) {
                    imgBigDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(v);
                }
            }

            @Override
            public void onOkClick(View v) {
                // With isSetting the dialog stays open and no permission is requested. The user is
                // sent to the suspended-window screen when isOpenSuspend is set, else to the
                // settings screen. Otherwise the dialog is dismissed and the bean's permissions
                // are requested. In both branches onOkClick reaches the callback only after the
                // navigation or request has been started.
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend) {
                        NavUtils.startSuspendedWindowActivity(activity);
                    } else {
                        NavUtils.startSettingActivity(activity);
                    }
                } else {
                    if (imgBigDialog != null) {
                        imgBigDialog.dismiss();
                    }
                    if (dialogBean != null) {
                        checkPermission(activity, dialogCallback, dialogBean.permissions);
                    }
                }
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(v);
                }
            }

            // Suspended-window and permission status reports from the dialog are relayed unchanged
            // when a callback exists.
            @Override
            public void onSuspendWindowStatus(boolean openSuspend) {
                if (dialogCallback != null) {
                    dialogCallback.onSuspendWindowStatus(openSuspend);
                }
            }

            @Override
            public void onPermissionStatus(List<String> permis) {
                if (dialogCallback != null) {
                    dialogCallback.onPermissionStatus(permis);
                }
            }
        });
        // Back press and outside touches cannot close the dialog, so it ends only through its
        // buttons or through a caller holding the returned reference.
        imgBigDialog.setCancel(false);
        imgBigDialog.setTouchOutside(false);
        imgBigDialog.show();
        return imgBigDialog;
    }


    /**
     * Fragment显示弹框
     */
    public static BaseDialog showProtocalImageBig(Fragment fragment, DialogBean dialogBean, DialogCallback dialogCallback) {
        // The dialog and any later settings navigation use fragment.getActivity(), while
        // permission requests are scoped to the fragment itself. A null fragment or bean returns
        // null before anything is built.
        if (dialogBean == null || fragment == null) {
            return null;
        }
        final ProtocalImgBigDialog imgDialog = new ProtocalImgBigDialog(fragment.getActivity(), dialogBean);
        imgDialog.setDialogListener(new DialogListener() {
            @Override
            public void onPolicyClick() {
                DialogListener.super.onPolicyClick();
            }

            @Override
            public void onProtocalClick() {
                DialogListener.super.onProtocalClick();
            }

            @Override
            public void onCancelClick(View v) {
                if (imgDialog != null) {
                    imgDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(v);
                }
            }

            @Override
            public void onOkClick(View v) {
                // Same OK rules as the activity variant: settings mode leaves the dialog open,
                // otherwise it is dismissed and the request goes through the fragment.
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend) {
                        NavUtils.startSuspendedWindowActivity(fragment.getActivity());
                    } else {
                        NavUtils.startSettingActivity(fragment.getActivity());
                    }
                } else {
                    if (imgDialog != null) {
                        imgDialog.dismiss();
                    }
                    if (dialogBean != null) {
                        checkPermission(fragment, dialogCallback, dialogBean.permissions);
                    }
                }
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(v);
                }
            }

            @Override
            public void onSuspendWindowStatus(boolean openSuspend) {
                if (dialogCallback != null) {
                    dialogCallback.onSuspendWindowStatus(openSuspend);
                }
            }

            @Override
            public void onPermissionStatus(List<String> permis) {
                if (dialogCallback != null) {
                    dialogCallback.onPermissionStatus(permis);
                }
            }
        });
        // Locked against back press and outside touches like the activity variant.
        imgDialog.setCancel(false);
        imgDialog.setTouchOutside(false);
        imgDialog.show();
        return imgDialog;
    }

    /**
     * Small image dialog with no settings mode. Its OK always dismisses, tells the callback
     * onOkClick first and only then requests the bean's permissions, which is the reverse of the
     * order in the big image and text dialogs.
     */
    public static BaseDialog showProtocalImageSmall(FragmentActivity activity, DialogBean dialogBean, DialogCallback dialogCallback) {
        if (dialogBean == null) {
            return null;
        }
        final ProtocalImgSmallDialog smallDialog = new ProtocalImgSmallDialog(activity, dialogBean);
        smallDialog.setDialogListener(new DialogListener() {
            @Override
            public void onPolicyClick() {
                DialogListener.super.onPolicyClick();
            }

            @Override
            public void onProtocalClick() {
                DialogListener.super.onProtocalClick();
            }

            @Override
            public void onCancelClick(View v) {
                if (smallDialog != null) {
                    smallDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(v);
                }
            }

            @Override
            public void onOkClick(View v) {
                if (smallDialog != null) {
                    smallDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(v);
                }
                checkPermission(activity, dialogCallback, dialogBean.permissions);
            }

            // Status events go to the DialogListener defaults only; the callback never hears them
            // from this dialog.
            @Override
            public void onSuspendWindowStatus(boolean openSuspend) {
                DialogListener.super.onSuspendWindowStatus(openSuspend);
            }

            @Override
            public void onPermissionStatus(List permis) {
                DialogListener.super.onPermissionStatus(permis);
            }
        });
        smallDialog.setCancel(false);
        smallDialog.setTouchOutside(false);
        smallDialog.show();
        return smallDialog;
    }

    /**
     * Main agreement dialog. Unlike the image and text dialogs, its policy and agreement link
     * clicks are forwarded to the callback.
     */
    public static BaseDialog showProtocolDialog(FragmentActivity activity, DialogBean dialogBean, DialogCallback dialogCallback) {
        final ProtocalDialog protocalDialog = new ProtocalDialog(activity, dialogBean);
        protocalDialog.setDialogListener(new DialogListener() {
            @Override
            public void onPolicyClick() {
                // With a null callback, link taps reach nobody.
                if (dialogCallback != null) {
                    dialogCallback.onPolicyClick();
                }
            }

            @Override
            public void onProtocalClick() {
                if (dialogCallback != null) {
                    dialogCallback.onProtocalClick();
                }
            }

            @Override
            public void onCancelClick(View v) {
                if (protocalDialog != null) {
                    protocalDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(v);
                }
            }

            @Override
            public void onOkClick(View v) {
                if (protocalDialog != null) {
                    protocalDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(v);
                }
                checkPermission(activity, dialogCallback, dialogBean.permissions);
            }

            @Override
            public void onSuspendWindowStatus(boolean openSuspend) {
                DialogListener.super.onSuspendWindowStatus(openSuspend);
            }

            @Override
            public void onPermissionStatus(List permis) {
                DialogListener.super.onPermissionStatus(permis);
            }
        });
        protocalDialog.setCancel(false);
        protocalDialog.setTouchOutside(false);

        // Any exception from show() is logged with the activity's component name and swallowed,
        // and the dialog is still returned, so a caller can receive a dialog that never appeared.
        try {
            protocalDialog.show();
        } catch (Exception e) {

            Log.i("dialog_show", e.toString() + ",context:" + activity.getComponentName());

        }

        return protocalDialog;
    }


    /**
     * Text-only dialog with the same settings-mode and permission rules as the big image dialog.
     * PermissionHelper.showTip uses it with isSetting set and no callback.
     */
    public static BaseDialog showTextDialog(FragmentActivity activity, DialogBean dialogBean, DialogCallback dialogCallback) {
        if (dialogBean == null) {
            return null;
        }
        final ProtocalTextDialog textDialog = new ProtocalTextDialog(activity, dialogBean);
        textDialog.setDialogListener(new DialogListener() {
            @Override
            public void onPolicyClick() {
                DialogListener.super.onPolicyClick();
            }

            @Override
            public void onProtocalClick() {
                DialogListener.super.onProtocalClick();
            }

            @Override
            public void onCancelClick(View v) {
                if (textDialog != null) {
                    textDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(v);
                }
            }

            @Override
            public void onOkClick(View v) {
                // isSetting keeps the dialog on screen while the user is sent away. Otherwise the
                // dialog is dismissed and the request is made, as in the big image dialog.
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend) {
                        NavUtils.startSuspendedWindowActivity(activity);
                    } else {
                        NavUtils.startSettingActivity(activity);
                    }
                } else {
                    if (textDialog != null) {
                        textDialog.dismiss();
                    }
                    if (dialogBean != null) {
                        checkPermission(activity, dialogCallback, dialogBean.permissions);
                    }
                }
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(v);
                }
            }

            @Override
            public void onSuspendWindowStatus(boolean openSuspend) {
                if (dialogCallback != null) {
                    dialogCallback.onSuspendWindowStatus(openSuspend);
                }
            }

            @Override
            public void onPermissionStatus(List<String> permis) {
                if (dialogCallback != null) {
                    dialogCallback.onPermissionStatus(permis);
                }
            }
        });
        textDialog.setCancel(false);
        textDialog.setTouchOutside(false);
        textDialog.show();
        return textDialog;
    }

    /**
     * Agreement-update dialog. Unlike the others it returns its concrete type.
     */
    public static ProtocalUpdateDialog showProtocolUpdateDialog(FragmentActivity activity, DialogBean dialogBean, DialogCallback dialogCallback) {
        final ProtocalUpdateDialog updateDialog = new ProtocalUpdateDialog(activity, dialogBean);
        updateDialog.setDialogListener(new DialogListener() {
            @Override
            public void onPolicyClick() {
                if (dialogCallback != null) {
                    dialogCallback.onPolicyClick();
                }
            }

            @Override
            public void onProtocalClick() {
                if (dialogCallback != null) {
                    dialogCallback.onProtocalClick();
                }
            }

            @Override
            public void onCancelClick(View v) {
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(v);
                }
            }

            // OK only dismisses and reports; no permission request follows, unlike the other
            // agreement dialogs.
            @Override
            public void onOkClick(View v) {
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(v);
                }
            }

            @Override
            public void onSuspendWindowStatus(boolean openSuspend) {
                DialogListener.super.onSuspendWindowStatus(openSuspend);
            }

            @Override
            public void onPermissionStatus(List permis) {
                DialogListener.super.onPermissionStatus(permis);
            }
        });
        updateDialog.setCancel(false);
        updateDialog.setTouchOutside(false);
        // show() is called without the try/catch used in showProtocolDialog, so an exception from
        // it reaches the caller.
        updateDialog.show();
        return updateDialog;
    }


    /**
     * Visitor-mode agreement dialog, wired like showProtocolDialog: links are forwarded, and OK
     * dismisses, reports, then requests the bean's permissions.
     */
    public static BaseDialog showProtocolVisitorDialog(FragmentActivity activity, DialogBean dialogBean, DialogCallback dialogCallback) {
        final ProtocolVisitorDialog visitorDialog = new ProtocolVisitorDialog(activity, dialogBean);
        visitorDialog.setDialogListener(new DialogListener() {
            @Override
            public void onPolicyClick() {
                if (dialogCallback != null) {
                    dialogCallback.onPolicyClick();
                }
            }

            @Override
            public void onProtocalClick() {
                if (dialogCallback != null) {
                    dialogCallback.onProtocalClick();
                }
            }

            @Override
            public void onCancelClick(View v) {
                if (visitorDialog != null) {
                    visitorDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onNeverClick(v);
                }
            }

            @Override
            public void onOkClick(View v) {
                if (visitorDialog != null) {
                    visitorDialog.dismiss();
                }
                if (dialogCallback != null) {
                    dialogCallback.onOkClick(v);
                }
                checkPermission(activity, dialogCallback, dialogBean.permissions);
            }

            @Override
            public void onSuspendWindowStatus(boolean openSuspend) {
                DialogListener.super.onSuspendWindowStatus(openSuspend);
            }

            @Override
            public void onPermissionStatus(List permis) {
                DialogListener.super.onPermissionStatus(permis);
            }
        });
        // Locked the same way as the other dialogs before being shown.
        visitorDialog.setCancel(false);
        visitorDialog.setTouchOutside(false);
        visitorDialog.show();
        return visitorDialog;
    }
}
