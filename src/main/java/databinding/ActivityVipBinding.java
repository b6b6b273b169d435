/*
 * Inflates mine_activity_vip and looks up 34 views once: three plan cards built from the same
 * eight views, plus the shared summary, countdown, agreement, buttons, avatar and price area. The
 * cards differ only in their suffix 1, 2 or 3, so code that works on a plan by index has to pick
 * the matching group of fields. getRoot returns the view to set as content.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torrilia.cartoon.R;

/** View binding of mine_activity_vip (the mine module's VIP screen). */
public final class ActivityVipBinding {

    private final View root;
    /**
     * First plan card: name, price, discount tag, original price, title, discount badge, check
     * mark and the card's container; the next two groups repeat this order.
     */
    public final TextView tvPlanName1;
    public final TextView tvPrice1;
    public final TextView tvDiscountTag1;
    public final TextView tvOriginalPrice1;
    public final TextView tvTitle1;
    public final TextView tvDiscountBadge1;
    public final ImageView ivCheck1;
    public final View layVipPrice1;
    /**
     * Second plan card, the same eight views as the first with suffix 2.
     */
    public final TextView tvPlanName2;
    public final TextView tvPrice2;
    public final TextView tvDiscountTag2;
    public final TextView tvOriginalPrice2;
    public final TextView tvTitle2;
    public final TextView tvDiscountBadge2;
    public final ImageView ivCheck2;
    public final View layVipPrice2;
    /**
     * Third plan card, the same eight views with suffix 3.
     */
    public final TextView tvPlanName3;
    public final TextView tvPrice3;
    public final TextView tvDiscountTag3;
    public final TextView tvOriginalPrice3;
    public final TextView tvTitle3;
    public final TextView tvDiscountBadge3;
    public final ImageView ivCheck3;
    public final View layVipPrice3;
    /**
     * Views shared by all plans rather than belonging to one card.
     */
    public final TextView tvSelectedPlan;
    public final TextView tvCardHolder;
    public final TextView tvVipExpire;
    public final TextView tvRenew;
    public final TextView tvCountdown;
    public final TextView tvAgreement;
    /**
     * Both action buttons are TextViews, so the views under these ids must be TextViews or
     * subclasses of it.
     */
    public final TextView btnPay;
    public final TextView btnBuy;
    public final ImageView ivAvatar;
    /**
     * The price area is kept as a plain View, so only View methods such as visibility are
     * available on it without a cast.
     */
    public final View layPrices;

    /**
     * Every lookup runs here; a view whose class does not match its field's type throws
     * ClassCastException as soon as the binding is built.
     */
    private ActivityVipBinding(View root) {
        this.root = root;
        tvPlanName1 = root.findViewById(R.id.tvPlanName1);
        tvPrice1 = root.findViewById(R.id.tvPrice1);
        tvDiscountTag1 = root.findViewById(R.id.tvDiscountTag1);
        tvOriginalPrice1 = root.findViewById(R.id.tvOriginalPrice1);
        tvTitle1 = root.findViewById(R.id.tvTitle1);
        tvDiscountBadge1 = root.findViewById(R.id.tvDiscountBadge1);
        ivCheck1 = root.findViewById(R.id.ivCheck1);
        layVipPrice1 = root.findViewById(R.id.layVipPrice1);
        tvPlanName2 = root.findViewById(R.id.tvPlanName2);
        tvPrice2 = root.findViewById(R.id.tvPrice2);
        tvDiscountTag2 = root.findViewById(R.id.tvDiscountTag2);
        tvOriginalPrice2 = root.findViewById(R.id.tvOriginalPrice2);
        tvTitle2 = root.findViewById(R.id.tvTitle2);
        tvDiscountBadge2 = root.findViewById(R.id.tvDiscountBadge2);
        ivCheck2 = root.findViewById(R.id.ivCheck2);
        layVipPrice2 = root.findViewById(R.id.layVipPrice2);
        tvPlanName3 = root.findViewById(R.id.tvPlanName3);
        tvPrice3 = root.findViewById(R.id.tvPrice3);
        tvDiscountTag3 = root.findViewById(R.id.tvDiscountTag3);
        tvOriginalPrice3 = root.findViewById(R.id.tvOriginalPrice3);
        tvTitle3 = root.findViewById(R.id.tvTitle3);
        tvDiscountBadge3 = root.findViewById(R.id.tvDiscountBadge3);
        ivCheck3 = root.findViewById(R.id.ivCheck3);
        layVipPrice3 = root.findViewById(R.id.layVipPrice3);
        tvSelectedPlan = root.findViewById(R.id.tvSelectedPlan);
        tvCardHolder = root.findViewById(R.id.tvCardHolder);
        tvVipExpire = root.findViewById(R.id.tvVipExpire);
        tvRenew = root.findViewById(R.id.tvRenew);
        tvCountdown = root.findViewById(R.id.tvCountdown);
        tvAgreement = root.findViewById(R.id.tvAgreement);
        btnPay = root.findViewById(R.id.btnPay);
        btnBuy = root.findViewById(R.id.btnBuy);
        ivAvatar = root.findViewById(R.id.ivAvatar);
        layPrices = root.findViewById(R.id.layPrices);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout_ attributes wait until it is attached;
        // an id missing from the layout leaves its field null.
        return new ActivityVipBinding(inflater.inflate(R.layout.mine_activity_vip, null, false));
    }

    public View getRoot() {
        return root;
    }
}
