/*
 * Builds an XRecyclerView in a Robolectric activity and gives it a three-row LayoutAdapter. It
 * then checks that laying it out yields the rows plus one footer, and that a row click reaches the
 * item listener with its position. It also checks that two idle scroll states in a row ask the
 * refresh listener only once while the footer stays LOADING, and that emptying the data leaves
 * only the footer.
 */
package com.norbeno.frameworklib.widget.xrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.frameworklib.widget.xrecyclerview.footer.FooterState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** XRecyclerView shows the adapter's rows and a footer, reports item clicks and asks once for the next page. */
@RunWith(RobolectricTestRunner.class)
public class XRecyclerViewTest {

    @Test
    public void showsRowsReportsClicksAndLoadsMore() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView view = new XRecyclerView(context);
        view.setLayoutManager(new LinearLayoutManager(context));
        // bindItem writes each string into the platform's simple_list_item_1 text view, so child 1
        // holds "b", the second item of the data below.
        LayoutAdapter<String> adapter = new LayoutAdapter<String>(context, android.R.layout.simple_list_item_1) {
            @Override
            public void bindItem(CommonViewHolder holder, String item, int position) {
                holder.setText(android.R.id.text1, item);
            }
        };
        adapter.setData(Arrays.asList("a", "b", "c"));
        view.setAdapter(adapter);
        List<Integer> clicks = new ArrayList<>();
        view.setOnItemClickListener((v, position) -> clicks.add(position));
        List<XRecyclerView> loads = new ArrayList<>();
        view.setOnRefreshListener(loads::add);
        // The view is laid out only after it is attached as the content view and the main looper
        // is idled; the child counts below depend on both steps.
        context.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, view.getChildCount()); // three rows and the footer
        assertEquals("b", ((TextView) view.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        view.getChildAt(1).performClick();
        assertEquals(Collections.singletonList(1), clicks);

        // The scroll callback is called directly rather than by scrolling, so the test controls
        // exactly how many idle states arrive.
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        view.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads.size()); // the second rest finds the page still loading
        assertEquals(FooterState.LOADING, view.getFooterState());

        // Nothing is called on the view after setData, so the drop to one child depends on the
        // adapter passing the change on to it.
        adapter.setData(Collections.emptyList());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, view.getChildCount()); // only the footer
    }
}
