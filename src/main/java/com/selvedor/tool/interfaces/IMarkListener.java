/*
 * Marking events: drawing in progress, a line with Base64 data and its LineBean, a Base64 back
 * event, and clear.
 */
package com.selvedor.tool.interfaces;

import com.selvedor.tool.bean.LineBean;

public interface IMarkListener {

    void onMarking();

    void onSendLine(String base64, LineBean lineBean);

    void onSendBack(String base64);

    void onSendClear();
}
