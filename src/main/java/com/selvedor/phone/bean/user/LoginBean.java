/*
 * Holds a token type and access token as given. MyApplication.setNetworkAuthorization joins such a
 * pair with a space to form the Authorization header.
 */
package com.selvedor.phone.bean.user;

public class LoginBean {

    /**
     * The getter and setter names keep the underscores, so the properties are named token_type and
     * access_token.
     */
    private String token_type;
    private String access_token;

    public String getToken_type() {
        return token_type;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
