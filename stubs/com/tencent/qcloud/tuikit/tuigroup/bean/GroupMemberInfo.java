// Stand-in for TUIGroup of the (modified) TUIKit 6.x: a group member.
package com.tencent.qcloud.tuikit.tuigroup.bean;

public class GroupMemberInfo {
    private String account;
    private String nickName;
    private String iconUrl;
    private int memberType;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }
}
