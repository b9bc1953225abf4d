// Stand-in for TUIGroup of the (modified) TUIKit 6.x: the screen a GroupInfoPresenter reports to.
package com.tencent.qcloud.tuikit.tuigroup.ui.interfaces;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;

public interface IGroupMemberLayout {
    TitleBarLayout getTitleBar();

    void setParentLayout(Object parent);

    void onGroupInfoChanged(GroupInfo dataSource);

    void onGroupInfoModified(Object value, int type);
}
