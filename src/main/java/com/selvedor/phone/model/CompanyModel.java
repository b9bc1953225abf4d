/*
 * Wraps the company endpoints. These cover syncing changed companies, loading option lists for
 * creation, and creating, switching, joining, leaving and dismissing companies. They also cover
 * session helpers for re-login, IM kick, rule URL wrapping, IM signature and device binding. Each
 * method builds one Request, fills in either named parameters or a path segment, sets the expected
 * response type and passes the listener on. Ids that go into the path are joined to the base path
 * by plain string concatenation, so the caller supplies the exact segment.
 */
package com.selvedor.phone.model;

import com.alibaba.fastjson.TypeReference;
import com.selvedor.base.model.BaseModel;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.selvedor.phone.bean.company.CompanyDataBean;
import com.selvedor.phone.bean.dict.DictBean;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.db.entity.CompanyBean;

import java.util.List;

public class CompanyModel extends BaseModel {

    //查询变更信息多映射信息
    public void getIncCompanyList(String updatedTime, IRequestListener<CompanyDataBean> listener) {
        // Nothing is stored here, so the caller must keep the last updatedTime and pass it on each
        // call to get only later changes.
        new Request("/app/company/myIncCompanies")
                .setRequestType(0)
                .addRequestMap("updatedTime", updatedTime)
                .setResponseType(CompanyDataBean.class)
                .request(listener);
    }

    //获取单位行业选项
    public void getCompanyIndustries(IRequestListener<List<DictBean>> listener) {
        // TypeReference keeps the List<DictBean> element type, as in getStaffSize. No parameter is
        // sent.
        new Request("/app/dict/industries")
                .setRequestType(0)
                .setResponseType(new TypeReference<List<DictBean>>() {
                }.getType())
                .request(listener);
    }

    //获取员工数量选项
    public void getStaffSize(IRequestListener<List<DictBean>> listener) {
        new Request("/app/dict/scales")
                .setRequestType(0)
                .setResponseType(new TypeReference<List<DictBean>>() {
                }.getType())
                .request(listener);
    }

    //创建企业
    public void companyCreate(String companyName, String name, String dictIndustryId, String dictScaleId, IRequestListener<CompanyBean> listener) {
        // All four values are named parameters. The reply is parsed into CompanyBean, the same
        // entity class the local database package uses.
        new Request("/app/company/create")
                .setRequestType(1)
                .addRequestMap("companyName", companyName)
                .addRequestMap("name", name)
                .addRequestMap("dictIndustryId", dictIndustryId)
                .addRequestMap("dictScaleId", dictScaleId)
                .setResponseType(CompanyBean.class)
                .request(listener);
    }

    //切换公司
    public void companyChange(String companyId, IRequestListener<UserCompanyBean> listener) {
        // The company id becomes the last path segment, so id 42 gives
        // /app/company/changeCompany/42. No parameters are added.
        new Request("/app/company/changeCompany/" + companyId)
                .setRequestType(2)
                .setResponseType(UserCompanyBean.class)
                .request(listener);
    }

    //查询我的待加入的公司接口
    public void getCompanyStayJoin(IRequestListener<List<CompanyBean>> listener) {
        // Returns the companies waiting for the user to join. Joining one goes through
        // companyJoinByInvitationId.
        new Request("/app/company/invitations")
                .setRequestType(0)
                .setResponseType(new TypeReference<List<CompanyBean>>() {
                }.getType())
                .request(listener);
    }

    //通过邀请id加入公司
    public void companyJoinByInvitationId(String companyInvitationId, String name, IRequestListener<UserCompanyBean> listener) {
        // The join is tied to an invitation id, and name is sent with it. The reply is a
        // UserCompanyBean, like the other join calls.
        new Request("/app/company/join")
                .setRequestType(1)
                .addRequestMap("companyInvitationId", companyInvitationId)
                .addRequestMap("name", name)
                .setResponseType(UserCompanyBean.class)
                .request(listener);
    }

    //通过扫码查询公司信息
    public void getCompanyByQrCode(String qrCodeStr, IRequestListener<CompanyBean> listener) {
        // The scanned string is used as a path segment here. companyJoinByQrCode sends the same
        // kind of value as the named parameter qrCodeStr.
        new Request("/app/company/companyOpenInfo/" + qrCodeStr)
                .setRequestType(0)
                .setResponseType(CompanyBean.class)
                .request(listener);
    }

    //通过扫码邀请申请加入公司
    public void companyJoinByQrCode(String qrCodeStr, String name, IRequestListener<UserCompanyBean> listener) {
        // The path is under userCompany, not company. The scanned string and the display name go
        // out as parameters.
        new Request("/app/userCompany/applyJoinByCode")
                .setRequestType(1)
                .addRequestMap("qrCodeStr", qrCodeStr)
                .addRequestMap("name", name)
                .setResponseType(UserCompanyBean.class)
                .request(listener);
    }

    //退出公司接口
    public void companyExit(String companyId, IRequestListener<String> listener) {
        // Quitting uses request type 2 under userCompany. companyDismiss uses type 3 under company
        // for the same kind of id.
        new Request("/app/userCompany/quit/" + companyId)
                .setRequestType(2)
                .setResponseType(String.class)
                .request(listener);
    }

    //解散公司
    public void companyDismiss(String companyId, IRequestListener<String> listener) {
        // The id in the path is the only input, and the listener receives a String.
        new Request("/app/company/dismiss/" + companyId)
                .setRequestType(3)
                .setResponseType(String.class)
                .request(listener);
    }

    //查询公司信息
    public void getCompanyByUserCompanyId(String userCompanyId, IRequestListener<CompanyBean> listener) {
        // The path takes a userCompany id, not a company id, but the reply is still a CompanyBean.
        new Request("/app/userCompany/invitationInfo/" + userCompanyId)
                .setRequestType(0)
                .setResponseType(CompanyBean.class)
                .request(listener);
    }

    //通过公司id加入公司
    public void companyJoinByCompanyId(String companyId, String name, IRequestListener<UserCompanyBean> listener) {
        // This uses a plain company id, with no invitation or code, as the way to join from a
        // share.
        new Request("/app/company/joinFromShare")
                .setRequestType(1)
                .addRequestMap("companyId", companyId)
                .addRequestMap("name", name)
                .setResponseType(UserCompanyBean.class)
                .request(listener);
    }

    //重登
    public void reLogin(IRequestListener<UserCompanyBean> listener) {
        // No parameters are sent. The reply type is UserCompanyBean, the same type companyChange
        // returns.
        new Request("/app/company/reLogin")
                .setRequestType(1)
                .setResponseType(UserCompanyBean.class)
                .request(listener);
    }

    //踢IM
    public void killIM(String userCompanyId, IRequestListener<String> listener) {
        // The userCompany id is placed in the path, and the call is sent with request type 1.
        new Request("/app/userCompany/kick/" + userCompanyId)
                .setRequestType(1)
                .setResponseType(String.class)
                .request(listener);
    }

    //解析ruleUrl
    public void wrap(String ruleUrl, IRequestListener<String> listener) {
        // ruleUrl is sent as a named parameter, and the resolved value comes back as a String.
        new Request("/extension/service/wrap")
                .setRequestType(1)
                .addRequestMap("ruleUrl", ruleUrl)
                .setResponseType(String.class)
                .request(listener);
    }

    //IMUserSig
    public void getUserSig(IRequestListener<String> listener) {
        // No input is sent, and the listener receives the signature as a String.
        new Request("/app/credential/userSig")
                .setRequestType(0)
                .setResponseType(String.class)
                .request(listener);
    }

    //检查设备绑定
    public void getCheckBind(IRequestListener<Boolean> listener) {
        // The response type is Boolean, so the listener receives the parsed boxed value.
        new Request("/app/deviceBind/checkBind")
                .setRequestType(0)
                .setResponseType(Boolean.class)
                .request(listener);
    }
}
