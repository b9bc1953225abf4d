/*
 * Path segments for stored files, grouped by purpose. Each starts and ends with a slash, so a file
 * name can be appended directly.
 */
package com.selvedor.phone.constants;

public interface CosSavePath {

    String JS_SDK_FILE = "/js_sdk/file/";
    String JS_SDK_PIC = "/js_sdk/pic/";
    String JS_SDK_VOICE = "/js_sdk/voice/";
    String MARK_CAPTURE = "/mark/capture/";
    String HEAD = "/head/";
    String DATUM = "/datum/";
    String COMPLAINT = "/complaint/";

}
