/*
 * Shows Bmob moment lists in one RecyclerView under a tab strip built from every CircleConstants
 * value: one tab for the month's score list, one for the user's own moments by openId, and the
 * newest list for any other tab. select sets current, recolours the tabs and starts that tab's
 * query. The reply is applied only if its tab is still current and the fragment is still added.
 * The newInstance argument only hides or shows the tab strip; the newest list loads first either
 * way.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.ToastUtils;
import com.common.bmob.BmobListener;
import com.common.bmob.moment.MomentBmobHelper;
import com.common.bmob.moment.MomentInfo;
import com.drameria.yee.home.ui.face.circle.bean.CircleConstants;
import com.norbeno.frameworklib.user.UserManager;
import com.torrilia.cartoon.R;

import java.util.List;

import app.common.lib.base.BaseFragment;
import rank.RankAdapter;

/**
 * The face-score circle: tabs 最新 / 月榜 / 我的 (CircleConstants) over the Bmob moments, newest first,
 * the last 30 days by score, and the user's own. Without tabs it shows the newest list only.
 */
public class CircleFragment extends BaseFragment {

    /**
     * Static holder, so callers write CircleFragment.Companion.newInstance in the same way as with
     * a Kotlin companion.
     */
    public static final Companion Companion = new Companion();

    private static final String KEY_SHOW_TABS = "key_show_tabs";

    /**
     * One adapter serves all tabs; each successful query replaces its whole list.
     */
    private final RankAdapter adapter = new RankAdapter();
    private LinearLayout tabsView;
    private TextView emptyView;
    /**
     * The tab of the most recent request; replies for any other tab are dropped.
     */
    private CircleConstants current;

    public static final class Companion {
        public final CircleFragment newInstance(boolean showTabs) {
            CircleFragment fragment = new CircleFragment();
            Bundle args = new Bundle();
            args.putBoolean(KEY_SHOW_TABS, showTabs);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_circle;
    }

    @Override
    protected void initView() {
        RecyclerView list = rootView.findViewById(R.id.circle_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        emptyView = rootView.findViewById(R.id.circle_empty);
        tabsView = rootView.findViewById(R.id.circle_tabs);
        // Tabs are shown both when there are no arguments and when the bundle lacks the key.
        boolean showTabs = getArguments() == null || getArguments().getBoolean(KEY_SHOW_TABS, true);
        tabsView.setVisibility(showTabs ? View.VISIBLE : View.GONE);
        // The tabs are built even when the strip is hidden, because select recolours them by their
        // tags.
        for (CircleConstants type : CircleConstants.values()) {
            TextView tab = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_circle_tab, tabsView, false);
            tab.setText(type.getTitle());
            tab.setTag(type);
            tab.setOnClickListener(v -> select((CircleConstants) v.getTag()));
            tabsView.addView(tab);
        }
        select(CircleConstants.TYPE_NEWEST_LIST);
    }

    private void select(CircleConstants type) {
        current = type;
        // The tags are enum constants, so comparing with == is enough; only the selected tab gets
        // the primary colour.
        for (int i = 0; i < tabsView.getChildCount(); i++) {
            TextView tab = (TextView) tabsView.getChildAt(i);
            tab.setTextColor(ContextCompat.getColor(requireContext(),
                    tab.getTag() == type ? R.color.face_primary : R.color.face_text_grey));
        }
        BmobListener<List<MomentInfo>> listener = new BmobListener<List<MomentInfo>>() {
            @Override
            public void onSuccess(List<MomentInfo> data) {
                // Drops late replies. If the user taps 月榜 and then 我的 before the first query
                // returns, only the 我的 result is shown. A reply after the fragment is detached is
                // dropped too.
                if (current == type && isAdded()) {
                    adapter.setList(data);
                    // A null or empty result still goes to the adapter first and then shows the
                    // empty label.
                    emptyView.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailed(String error) {
                if (current == type && isAdded()) {
                    ToastUtils.show(error);
                }
            }
        };
        if (type == CircleConstants.TYPE_SCORE_LIST) {
            // Every query asks for page 0; no further pages are requested here.
            MomentBmobHelper.INSTANCE.queryMonthScore(0, listener);
        } else if (type == CircleConstants.TYPE_MINE_LIST) {
            MomentBmobHelper.INSTANCE.queryMineList(0, UserManager.getInstance().getOpenId(), listener);
        } else {
            // Any type other than score and mine, including the newest tab, uses the newest query.
            MomentBmobHelper.INSTANCE.queryNewestList(0, listener);
        }
    }
}
