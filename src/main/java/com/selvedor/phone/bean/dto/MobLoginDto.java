/*
 * Holds four Strings: token, opToken, operator and md5. All are stored as given and none is
 * computed here, so the caller fills md5 itself. Getters return what setters stored, or null when
 * unset.
 */
package com.selvedor.phone.bean.dto;

public class MobLoginDto {

    private String token;
    private String opToken;
    private String operator;
    private String md5;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpToken() {
        return opToken;
    }

    public void setOpToken(String opToken) {
        this.opToken = opToken;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
