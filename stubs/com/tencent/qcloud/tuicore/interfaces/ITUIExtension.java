// Stand-in for TUICore of the (modified) TUIKit 6.x: extension provider (the single-method form before 7.0).
package com.tencent.qcloud.tuicore.interfaces;

import java.util.Map;

public interface ITUIExtension {
    Map<String, Object> onGetExtensionInfo(String key, Map<String, Object> param);
}
