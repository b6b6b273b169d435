package app.common.lib.widget.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.app.common.util.ScreenUtils;

/** The list footer under a paged grid: "上拉加载更多" while more pages may come, "没有更多了" after the last one. */
public class LoadMoreFooterView extends TextView {

    public LoadMoreFooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(13);
        setTextColor(0xFF999999);
        int padding = ScreenUtils.dp2px(12.0F);
        setPadding(0, padding, 0, padding);
        setNoMoreData(false);
    }

    public void setNoMoreData(boolean noMoreData) {
        setText(noMoreData ? "没有更多了" : "上拉加载更多");
    }
}
