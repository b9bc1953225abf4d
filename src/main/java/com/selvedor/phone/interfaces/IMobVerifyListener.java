/*
 * Possible outcomes of mobile login verification: a login result, user cancel, onOtherLogin, or
 * failure with a code and message.
 */
package com.selvedor.phone.interfaces;

import com.selvedor.phone.bean.dto.MobLoginDto;

/**
 * @description 手机号一机一验 回调接口
 */
public interface IMobVerifyListener {
    void onComplete(MobLoginDto mobLoginDto);
    void onUserCanceled();
    void onOtherLogin();
    void onFailure(int code, String msg);
}
