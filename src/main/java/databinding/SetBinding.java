/*
 * Inflates the settings layout with no parent, then caches its avatar, nickname, version, logout
 * and four row views in public final fields. The caller must attach the view returned by
 * getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrilia.cartoon.R;

/** View binding of activity_set (the mine module's settings). */
public final class SetBinding {

    private final View root;
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvVersion;
    public final TextView tvAppNo;
    public final TextView tvLogout;
    /**
     * These four rows are typed as plain View, so only View methods are available on them without
     * a cast to the layout's actual widget type.
     */
    public final View itemUserAgreement;
    public final View itemPrivacyPolicy;
    public final View itemPrivateSet;
    public final View itemCancelAccount;

    private SetBinding(View root) {
        this.root = root;
        ivAvatar = root.findViewById(R.id.ivAvatar);
        tvNickname = root.findViewById(R.id.tvNickname);
        tvVersion = root.findViewById(R.id.tvVersion);
        tvAppNo = root.findViewById(R.id.tvAppNo);
        tvLogout = root.findViewById(R.id.tvLogout);
        itemUserAgreement = root.findViewById(R.id.itemUserAgreement);
        itemPrivacyPolicy = root.findViewById(R.id.itemPrivacyPolicy);
        itemPrivateSet = root.findViewById(R.id.itemPrivateSet);
        itemCancelAccount = root.findViewById(R.id.itemCancelAccount);
    }

    /**
     * Uses the same detached inflate as the other bindings, so the caller attaches the returned
     * root.
     */
    public static SetBinding inflate(LayoutInflater inflater) {
        return new SetBinding(inflater.inflate(R.layout.activity_set, null, false));
    }

    public View getRoot() {
        return root;
    }
}
