package navigation;

import androidx.fragment.app.Fragment;

import com.app.common.widget.tab.TabFragmentAdapter;
import com.drameria.yee.home.ui.face.comic.FaceHomeComicFragment;
import com.drameria.yee.common.router.Router;
import com.torrilia.cartoon.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.TabItem;

/**
 * MainActivity's tabs: the pages of the registered modules, in bar order. A module whose page is in the build
 * adds its tab in the constructor with one line (colours in colors_start.xml), e.g.
 * <pre>
 * add(new TabItem("颜值", "face", -1, -1, R.color.tab_selected, R.color.tab_normal), FaceHomeComicFragment.Companion::getInstance);
 * add(new TabItem("我的", "mine", -1, -1, R.color.tab_selected, R.color.tab_normal), () -> Router.INSTANCE.mine().getMineFragment());
 * </pre>
 * The face home (FaceHomeComicFragment) and the mine page (RouterMine → MineFragmentFactory → MineFragment) are in the build.
 */
public final class TabConfig {

    public static final TabConfig INSTANCE = new TabConfig();

    /** Makes a tab's page when MainActivity builds its pager. */
    public interface Page {
        Fragment create();
    }

    private final List<TabItem> tabs = new ArrayList<>();
    private final Map<String, Page> pages = new HashMap<>();

    private TabConfig() {
        add(new TabItem("颜值", "face", -1, -1, R.color.tab_selected, R.color.tab_normal), FaceHomeComicFragment.Companion::getInstance);
        add(new TabItem("我的", "mine", -1, -1, R.color.tab_selected, R.color.tab_normal), () -> Router.INSTANCE.mine().getMineFragment());
    }

    private void add(TabItem tab, Page page) {
        tabs.add(tab);
        pages.put(tab.getTag(), page);
    }

    public List<TabItem> getTabs() {
        return new ArrayList<>(tabs);
    }

    /** Puts each tab's page into the pager adapter, in the tabs' order. */
    public void setAdapterItems(TabFragmentAdapter adapter, List<TabItem> tabs) {
        for (TabItem tab : tabs) {
            adapter.addFragment(pages.get(tab.getTag()).create(), tab.getTitle());
        }
    }
}
