package isay.bmoblib.appmm.joke;

import cn.bmob.v3.BmobObject;

/**
 * 首页段子：Bmob表 HomeJoke，按发布时间倒序分页
 */
public class HomeJoke extends BmobObject {
}
