/*
 * Pairs a login token string with a UserInfoModel; both stay null until their setters run, and
 * nothing ties one to the other.
 */
package com.soltetec.diskpanda.model;

public class LoginResponse {
    private String login_token;
    private UserInfoModel user;

    public String getLogin_token() {
        return login_token;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public void setUser(UserInfoModel user) {
        this.user = user;
    }
}
