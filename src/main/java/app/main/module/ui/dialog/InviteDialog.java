/*
 * Lets the user pick a share target (WX, WX_ZONE, QQ, QQ_ZONE or saving to the gallery) for
 * content supplied by one of three show factories: a ready bitmap, a view to render, or a prepared
 * ShareBuilder. A click starts a permission request through a ShareCallback and dismisses the
 * dialog. When permission is granted, the callback either shares the builder directly or calls
 * shareImage. shareImage writes the bitmap as a timestamped JPEG and passes the path to shareFile,
 * which either registers the file with the media scanner or builds a file ShareBuilder for the
 * platform.
 */
package app.main.module.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.common.util.ScreenUtils;
import com.torrilia.commonlib.wx.share.QqShareHelper;
import com.torrilia.commonlib.wx.share.ShareBuilder;
import com.torrilia.commonlib.wx.share.ShareType;
import com.torrilia.commonlib.wx.share.ShareUtils;
import com.torrilia.commonlib.wx.share.WxShareHelper;

import shared.app.base.mvp.BasePresenter;
import app.base.core.mvp.dialog.BaseDialog;
import app.module.cartoon.main.util.BitmapUtils;
import com.app.common.util.ImageDirUtils;
import com.comm.regular.PermissionHelper;
import com.app.common.util.ToastUtils;
import com.torrilia.cartoon.R;
import app.face.launcher.ResourceIds;

import java.io.File;

/**
 * 分享dialog
 */
public class InviteDialog extends BaseDialog implements View.OnClickListener{
    /**
     * Set by every show factory and read by ShareCallback after the dialog has been dismissed,
     * when getActivity() may already be null.
     */
    Activity activity;
    private Bitmap shareBitmap;
    private View shareView;
    /**
     * When non-null it takes priority over any bitmap or view: ShareCallback shares it directly,
     * and initView hides the save item if its showSaveImage is false.
     */
    ShareBuilder shareBuilder;

    /**
     * Package-private so ShareCallback can call it once permission is granted. A supplied bitmap
     * is used as is; shareView is rendered only when no bitmap was given, and with neither nothing
     * happens.
     */
    final void shareImage(ShareType type){
       Bitmap bitmap=shareBitmap;
       if(bitmap==null){
           if(shareView==null) return;
           //根据view生成图片
           bitmap = BitmapUtils.createBitmapFromView(shareView, 0, Bitmap.Config.RGB_565, true);
       }
        // Saving uses the internal image dir while platform shares use the external one; an empty
        // dir ends the share silently.
        String parentPic = type == ShareType.SAVE_IMG ? ImageDirUtils.getImageDir() : ImageDirUtils.getExternalImageDir();
       if(TextUtils.isEmpty(parentPic)) return;

        //保存图片
        String localPic = parentPic + "/" + System.currentTimeMillis() + ".jpeg";
        // The name is the current epoch millis plus .jpeg, e.g. dir/123456789.jpeg, so repeated
        // taps write separate files.
        BitmapUtils.saveBitmap(bitmap,localPic,40);
       //分享图片
        shareFile(type, localPic);
    }

    /**
     * 分享图片
     */
    public static InviteDialog show(Activity activity, Bitmap shareBitmap, FragmentManager fm ) {
        // Each factory registers the WX and QQ helpers with the activity before showing, so they
        // are ready when a target is clicked, and sets exactly one content source.
        WxShareHelper.getInstance().regToWx(activity, "YOUR_WX_APP_ID");
        QqShareHelper.getInstance().initQq(activity,"YOUR_QQ_APP_ID");
        InviteDialog dialog = new InviteDialog();
        dialog.activity = activity;
        dialog.shareBitmap = shareBitmap;
        dialog.show(fm, null);
        return dialog;
    }

    /**
     * 分享控件
     */
    public static InviteDialog show(Activity activity, View shareView,  FragmentManager fm ) {
        WxShareHelper.getInstance().regToWx(activity, "YOUR_WX_APP_ID");
        QqShareHelper.getInstance().initQq(activity,"YOUR_QQ_APP_ID");
        InviteDialog dialog = new InviteDialog();
        dialog.activity = activity;
        dialog.shareView = shareView;
        dialog.show(fm, null);
        return dialog;
    }

    public static InviteDialog show(Activity activity, ShareBuilder builder, FragmentManager fm ) {
        WxShareHelper.getInstance().regToWx(activity, "YOUR_WX_APP_ID");
        QqShareHelper.getInstance().initQq(activity,"YOUR_QQ_APP_ID");
        InviteDialog dialog = new InviteDialog();
        dialog.activity = activity;
        dialog.shareBuilder = builder;
        dialog.show(fm, null);
        return dialog;
    }

    /**
     * The result arrives later in ShareCallback; if the dialog is no longer attached, the click
     * does nothing.
     */
    private void share(ShareType type){
        if(getActivity() == null) return;
        PermissionHelper.request(getActivity(), null, new ShareCallback(this, type));
    }

    private void shareFile(ShareType type, String path){
        if(TextUtils.isEmpty(path) || activity == null) return;

        // Success is judged only by the file existing after the save; the media scanner broadcast
        // then lets gallery apps list the image.
        if(type == ShareType.SAVE_IMG){
            String toastText;
            File file = new File(path);
            if(file.exists()){
                toastText = "保存成功";
                if(activity == null) return;
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile( file )));
            }else {
                toastText = "保存失败，试试屏幕截图吧";
            }
            ToastUtils.show(toastText);
        }else {
            // Wraps the saved file path in a fresh ShareBuilder with the app logo, separate from
            // the shareBuilder field.
            ShareBuilder shareBuilder = new ShareBuilder(activity, "", "", "", "", R.mipmap.ic_logo, true, path,false, true);
            ShareUtils.share(shareBuilder, type);
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initView(View view) {
        view.findViewById(ResourceIds.lay_invite_wx).setOnClickListener(this);
        view.findViewById(ResourceIds.lay_invite_wx_circle).setOnClickListener(this);
        view.findViewById(ResourceIds.lay_invite_qq).setOnClickListener(this);
        view.findViewById(ResourceIds.lay_invite_qq_zone).setOnClickListener(this);
        view.findViewById(ResourceIds.lay_invite_save_photo).setOnClickListener(this);
        // Counts visible targets: five by default, four when the builder hides saving.
        int item = 5;
        if(shareBuilder != null && !shareBuilder.showSaveImage){
            view.findViewById(ResourceIds.lay_invite_save_photo).setVisibility(View.GONE);
            item = 4;
        }
        // Five items get screen/4.5 each and four get screen/4, e.g. a 1080px screen gives 240px
        // or 270px.
        int width = item > 4 ? (int) (ScreenUtils.getScreenWidth() / 4.5d) : ScreenUtils.getScreenWidth() / 4;
        view.findViewById(ResourceIds.lay_invite_wx).getLayoutParams().width = width;
        view.findViewById(ResourceIds.lay_invite_wx_circle).getLayoutParams().width = width;
        view.findViewById(ResourceIds.lay_invite_qq).getLayoutParams().width = width;
        view.findViewById(ResourceIds.lay_invite_qq_zone).getLayoutParams().width = width;
        view.findViewById(ResourceIds.lay_invite_save_photo).getLayoutParams().width = width;
    }

    @Override
    public void onClick(View v) {
        // share runs for the matched target before the dismiss below, while getActivity() is still
        // available; any other clicked view just dismisses.
        switch (v.getId()){
            case ResourceIds.lay_invite_wx:{
                share(ShareType.WX);
            }
            break;
            case ResourceIds.lay_invite_wx_circle:{
                share(ShareType.WX_ZONE);
            }
            break;
            case ResourceIds.lay_invite_qq:{
                share(ShareType.QQ);
            }
            break;
            case ResourceIds.lay_invite_qq_zone:{
                share(ShareType.QQ_ZONE);
            }
            break;
            case ResourceIds.lay_invite_save_photo:{
                share(ShareType.SAVE_IMG);
            };
            break;
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.h_invite_dialog;
    }
}
