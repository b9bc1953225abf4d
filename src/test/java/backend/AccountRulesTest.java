/*
 * Checks the backend's account and tenancy rules over HTTP through Api: registration codes, a
 * single registration per mobile, isolation between companies, and token revocation. JUnit makes a
 * new instance for each test, so each test gets its own server from the field initializer and stop
 * shuts it down, and no user or code carries over between tests. The assertions read the
 * envelope's code field. Api.call only parses replies that getInputStream accepts, so refusals
 * such as 400 or 401 arrive as JSON bodies, not as HTTP error statuses.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Test;

import static backend.Api.map;
import static org.junit.Assert.assertEquals;

public class AccountRulesTest {
    /**
     * Built per test instance and paired with stop, so each test starts against an empty backend.
     */
    private final BackendServer server = BackendServer.start(0);

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void staleWrongAndUsedCodesAreRefused() throws Exception {
        Api api = new Api(server);
        String m = "+86 13800000001";
        api.ok("POST", "/app/user/sendRegCode", map("mobile", m));
        // lastCode reads the most recent code the server issued for this mobile and purpose, so no
        // SMS is needed.
        String first = server.lastCode(m, "register");
        api.ok("POST", "/app/user/sendRegCode", map("mobile", m));
        String second = server.lastCode(m, "register");
        // Two sends may yield the same code, so the stale-code check runs only when the second
        // send replaced it.
        if (!first.equals(second)) {
            assertEquals(400, api.call("POST", "/app/user/preRegister", map("mobile", m, "code", first)).getIntValue("code"));
        }
        // Chooses a six-digit code that cannot equal the valid one, so the refusal comes from a
        // wrong code and not a stale one.
        String wrong = second.equals("123456") ? "654321" : "123456";
        assertEquals(400, api.call("POST", "/app/user/preRegister", map("mobile", m, "code", wrong)).getIntValue("code"));
        // The valid code is accepted once. The next line shows that reusing it is refused.
        api.ok("POST", "/app/user/preRegister", map("mobile", m, "code", second));
        assertEquals(400, api.call("POST", "/app/user/preRegister", map("mobile", m, "code", second)).getIntValue("code"));
    }

    @Test
    public void oneMobileRegistersOnce() throws Exception {
        Api api = new Api(server);
        String m = "+86 13800000002";
        // Two temp tokens are issued for the same mobile before either is used. Once the first
        // registers, the second is refused, and so is a new code request for the mobile, which is
        // now registered.
        String t1 = api.tempToken(m);
        String t2 = api.tempToken(m);
        api.ok("POST", "/app/user/register", map("tempToken", t1, "password", "secret1"));
        assertEquals(400, api.call("POST", "/app/user/register", map("tempToken", t2, "password", "secret1")).getIntValue("code"));
        assertEquals(400, api.call("POST", "/app/user/sendRegCode", map("mobile", m)).getIntValue("code"));
    }

    @Test
    public void membersOfAnotherCompanyAreOutOfReach() throws Exception {
        Api alice = new Api(server).register("+86 13800000003");
        Api bob = new Api(server).register("+86 13800000004");
        JSONObject a = alice.enterNewCompany("Acme", "Alice");
        JSONObject b = bob.enterNewCompany("Bolt", "Bob");
        // Bob cannot switch into Alice's company (403), and Alice cannot delete or edit Bob's
        // membership in his own company (400).
        assertEquals(403, bob.call("PUT", "/app/company/changeCompany/" + a.getString("companyId"), null).getIntValue("code"));
        assertEquals(400, alice.call("DELETE", "/app/userCompany/delete/" + b.getString("userCompanyId"), null).getIntValue("code"));
        assertEquals(400, alice.call("PUT", "/app/userCompany/edit",
                map("userCompanyId", b.getString("userCompanyId"), "name", "X")).getIntValue("code"));
        // A staff member of Acme may not manage its departments.
        alice.ok("POST", "/app/company/invitation", map("mobile", "+86 13800000004", "name", "Bob"));
        // Bob has exactly one pending invitation, so index 0 is Alice's.
        String inv = bob.ok("GET", "/app/company/invitations", null).getJSONArray("data").getJSONObject(0).getString("companyInvitationId");
        bob.ok("POST", "/app/company/join", map("companyInvitationId", inv, "name", "Bob"));
        assertEquals(403, bob.call("POST", "/app/department/save", map("departName", "Sales")).getIntValue("code"));
    }

    @Test
    public void missingOrRevokedTokenAnswers401() throws Exception {
        Api api = new Api(server);
        // A fresh Api has no token, so the protected call gets 401.
        assertEquals(401, api.call("GET", "/app/company/myCompanies", null).getIntValue("code"));
        api.register("+86 13800000005");
        api.ok("GET", "/app/company/myCompanies", null);
        // srcPassword is the one Api.register sets. Changing it revokes the token this Api still
        // holds, so the same request then gets 401.
        api.ok("PUT", "/app/user/modifyPassword", map("srcPassword", "secret123", "newPassword", "secret2"));
        assertEquals(401, api.call("GET", "/app/company/myCompanies", null).getIntValue("code"));
    }
}
