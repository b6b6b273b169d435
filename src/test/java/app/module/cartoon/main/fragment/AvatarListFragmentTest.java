/*
 * Saves avatar types and images through the Bmob library, then attaches AvatarListFragment to a
 * bare activity. It checks the tabs, the grid of the chosen category's HairStyleFragment, and that
 * grid's load-more paging. save drains the main looper after each row so the rows are in place
 * before the fragment loads them. collectTabs walks the view tree for tab titles, and getAdapter
 * reads the private adapter of the chosen HairStyleFragment.
 */
package app.module.cartoon.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.widget.tab.TabTextView;
import com.common.bmob.BmobUtils;
import com.norbeno.frameworklib.widget.xrecyclerview.LayoutAdapter;
import com.torrilia.cartoon.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.base.core.util.ContextProvider;
import cn.bmob.v3.BmobObject;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import isay.bmoblib.appmm.cartoon.AvatarImage;
import isay.bmoblib.appmm.cartoon.AvatarType;

/** Avatar categories saved through the Bmob stand-in become tabs; a category's grid loads page by page. */
@RunWith(RobolectricTestRunner.class)
public class AvatarListFragmentTest {

    @Before
    public void setUp() {
        ContextProvider.init(RuntimeEnvironment.getApplication());
        BmobUtils.INSTANCE.init("test-app-id", "k", null);
    }

    private static void save(BmobObject row) {
        // Errors passed to done are ignored; draining the main looper afterwards lets a save
        // callback posted there finish before the next row.
        row.save(new SaveListener<String>() {
            @Override
            public void done(String id, BmobException e) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first, so titles come in view order; a TabTextView is taken as a whole and not
     * searched further.
     */
    private static void collectTabs(View view, List<String> titles) {
        if (view instanceof TabTextView) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }

    @Test
    public void typesBecomeTabsAndTheGridPagesOn() {
        // Saved in reverse of their third argument, 2 then 1; the expected tab order "男生", "女生"
        // follows that number, not the save order.
        save(new AvatarType(null, "女生", 2));
        save(new AvatarType(null, "男生", 1));
        // Twenty images for "男生" with sort 0 to 19, plus one for "女生".
        for (int i = 0; i < 20; i++) {
            save(new AvatarImage(null, "男生", "file:///avatar/" + i + ".png", i));
        }
        save(new AvatarImage(null, "女生", "file:///avatar/girl.png", 0));

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AvatarListFragment fragment = AvatarListFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Drained so the fragment's loading of types and images finishes before its views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> titles = new ArrayList<>();
        collectTabs(fragment.getView().findViewById(R.id.sex_magic_indicator), titles);
        assertEquals(List.of("男生", "女生"), titles);
        // The state view is hidden once categories are present.
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.view_state_cartoon_avatar).getVisibility());

        HairStyleFragment boys = null;
        // boys stays null if no child has the "男生" title, and the lookup below then throws.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if ("男生".equals(child.getArguments().getString("key_title"))) {
                boys = (HairStyleFragment) child;
            }
        }
        RecyclerView grid = boys.getView().findViewById(R.id.recycler_hair_style);
        LayoutAdapter<AvatarImage> adapter = (HairStyleAdapter) getAdapter(boys);
        // The first page holds 15 of the 20 images.
        assertEquals(15, adapter.getData().size());
        // neighbouring cells get different colours
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // The measure above and this layout at 1080×1920 make the RecyclerView create its first
        // cells, so getChildAt(0) and getChildAt(1) exist.
        grid.layout(0, 0, 1080, 1920);
        // Different constant states mean the two cells' backgrounds come from different drawables.
        assertNotSame(grid.getChildAt(0).findViewById(R.id.iv_item_hair_0).getBackground().getConstantState(),
                grid.getChildAt(1).findViewById(R.id.iv_item_hair_0).getBackground().getConstantState());

        // Load more adds the remaining 5 for a total of 20, still ordered by sort 0 to 19.
        boys.onLoadMore(boys.getView().findViewById(R.id.hair_refresh_layout));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(20, adapter.getData().size());
        for (int i = 0; i < 20; i++) {
            assertEquals(i, adapter.getData().get(i).getSort());
        }
    }

    private static Object getAdapter(HairStyleFragment fragment) {
        try {
            // Reflection reaches the private field; a missing field fails the test as an
            // AssertionError instead of a checked exception.
            java.lang.reflect.Field field = HairStyleFragment.class.getDeclaredField("adapter");
            field.setAccessible(true);
            return field.get(fragment);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
