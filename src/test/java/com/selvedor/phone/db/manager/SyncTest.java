/*
 * Feeds JSON shaped like server sync payloads into CompanyManager and OrganizationManager, then
 * checks the database. dataType 1 inserts or updates a row by its server id, and dataType 2
 * deletes it. Each payload's updatedTime is stored in UpdatedTimeManager under key 1 for companies
 * and key 2 for organization. Every sync waits on an ITransactionListener while pumping the main
 * looper. setUp initialises SPUtil, signs in and only then initialises the database, and a later
 * sign-in as another account sees an empty store.
 */
package com.selvedor.phone.db.manager;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selvedor.phone.bean.company.CompanyDataBean;
import com.selvedor.phone.bean.contacts.OrganizationBean;
import com.selvedor.phone.bean.user.UserCompanyBean;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.db.entity.UpdatedTimeBean;
import com.selvedor.phone.db.interfaces.ITransactionListener;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.tool.utils.SPUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The company and organization sync as the server sends it (dataType 1 upsert, 2 delete), through
 * the app's managers into the database.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SPUtil.init(context, "sync_test");
        signIn("+86 13800000001", "uc-1");
        DbManager.getInstance().init(context);
    }

    private void signIn(String mobile, String userCompanyId) {
        UserCompanyBean bean = new UserCompanyBean();
        bean.setMobile(mobile);
        bean.setUserCompanyId(userCompanyId);
        UserCompanyManager.setUserCompanyBean(bean);
    }

    /**
     * Runs one manager call with a listener that records "ok" or the error message. It then polls
     * for up to 500 rounds of 10 ms, about 5 s, idling the main looper each round. An error
     * message shows up in the assertion failure, and a timeout shows up as null.
     */
    private void sync(Consumer<ITransactionListener> job) throws InterruptedException {
        AtomicReference<String> result = new AtomicReference<>();
        job.accept(new ITransactionListener() {
            @Override
            public void onSuccess() {
                result.set("ok");
            }

            @Override
            public void onError(String msg) {
                result.set(msg);
            }
        });
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("ok", result.get());
    }

    private void syncCompanies(String json) throws InterruptedException {
        // fastjson accepts the single-quoted JSON used in these payloads.
        sync(l -> CompanyManager.getInstance().handler(JSON.parseObject(json, CompanyDataBean.class), l));
    }

    private void syncOrganization(String json) throws InterruptedException {
        sync(l -> OrganizationManager.getInstance().handler(JSON.parseObject(json, OrganizationBean.class), l));
    }

    /**
     * Sorted so that comparisons do not depend on the order in which rows come back from the
     * database.
     */
    private static <T> List<String> names(List<T> rows, java.util.function.Function<T, String> name) {
        return rows.stream().map(name).sorted().collect(Collectors.toList());
    }

    @Test
    public void companies() throws Exception {
        syncCompanies("{'updatedTime':'t1','data':["
                + "{'companyId':'c1','companyName':'Acme','isCreator':1,'dataType':1},"
                + "{'companyId':'c2','companyName':'Bolt','dataType':1}]}");
        List<CompanyBean> rows = CompanyManager.getInstance().queryList();
        assertEquals(List.of("Acme", "Bolt"), names(rows, CompanyBean::getCompanyName));
        // Keeps c1's database id to prove that the second sync updates the row instead of
        // replacing it.
        long acmeId = rows.stream().filter(c -> c.getCompanyId().equals("c1")).findFirst().get().getId();
        assertEquals("t1", UpdatedTimeManager.getInstance().querySingle(1).getUpdatedTime());

        // Second batch: c1 is renamed, c2 is deleted by dataType 2 with no other field, and c3 is
        // added.
        syncCompanies("{'updatedTime':'t2','data':["
                + "{'companyId':'c1','companyName':'Acme Ltd','isCreator':1,'dataType':1},"
                + "{'companyId':'c2','dataType':2},"
                + "{'companyId':'c3','companyName':'Core','dataType':1}]}");
        rows = CompanyManager.getInstance().queryList();
        assertEquals(List.of("Acme Ltd", "Core"), names(rows, CompanyBean::getCompanyName));
        CompanyBean acme = rows.stream().filter(c -> c.getCompanyId().equals("c1")).findFirst().get();
        assertEquals(acmeId, (long) acme.getId());
        assertEquals(1, acme.getIsCreator());
        // The mobile was never in the payload; it comes from the user signed in by setUp.
        assertEquals("+86 13800000001", acme.getMobile());
        assertEquals("t2", UpdatedTimeManager.getInstance().querySingle(1).getUpdatedTime());
        // There is still a single time row, so t2 overwrote t1 instead of adding a second entry.
        assertEquals(1, SQLite.select().from(UpdatedTimeBean.class).where().queryList().size());

        // another account on the same phone sees none of these rows and no sync time
        signIn("+86 13800000002", "uc-2");
        assertTrue(CompanyManager.getInstance().queryList().isEmpty());
        assertEquals(null, UpdatedTimeManager.getInstance().querySingle(1));
    }

    @Test
    public void organization() throws Exception {
        // Top level means no departId for an employee and no parentId for a department. Ann and
        // Sales are therefore top-level, while North, Ben and Cid sit under Sales.
        syncOrganization("{'updatedTime':'t1',"
                + "'departs':[{'departId':'d1','departName':'Sales','dataType':1},"
                + "{'departId':'d2','parentId':'d1','departName':'North','dataType':1}],"
                + "'employees':[{'userCompanyId':'u1','name':'Ann','activeStatus':1,'dataType':1},"
                + "{'userCompanyId':'u2','name':'Ben','departId':'d1','activeStatus':0,'dataType':1},"
                + "{'userCompanyId':'u3','name':'Cid','departId':'d1','activeStatus':1,'dataType':1}]}");
        // The empty string selects the top level.
        OrganizationBean top = OrganizationManager.getInstance().getOrganization("");
        assertEquals(List.of("Ann"), names(top.getEmployees(), ContactsBean::getName));
        assertEquals(List.of("Sales"), names(top.getDeparts(), DepartmentBean::getDepartName));
        OrganizationBean sales = OrganizationManager.getInstance().getOrganization("d1");
        // Ben is listed despite activeStatus 0, so inactive employees are still returned.
        assertEquals(List.of("Ben", "Cid"), names(sales.getEmployees(), ContactsBean::getName));
        assertEquals(List.of("North"), names(sales.getDeparts(), DepartmentBean::getDepartName));
        assertEquals("t1", UpdatedTimeManager.getInstance().querySingle(2).getUpdatedTime());

        // Ben moves to the top level and is activated, Cid leaves, North is removed, Sales renamed
        syncOrganization("{'updatedTime':'t2',"
                + "'departs':[{'departId':'d1','departName':'Sales EU','dataType':1},{'departId':'d2','dataType':2}],"
                + "'employees':[{'userCompanyId':'u2','name':'Ben','activeStatus':1,'dataType':1},"
                + "{'userCompanyId':'u3','dataType':2}]}");
        top = OrganizationManager.getInstance().getOrganization("");
        assertEquals(List.of("Ann", "Ben"), names(top.getEmployees(), ContactsBean::getName));
        // Ben's upsert carried activeStatus 1 and no departId, which moved him to the top level
        // and activated him.
        assertTrue(top.getEmployees().stream().allMatch(c -> c.getActiveStatus() == 1));
        assertEquals(List.of("Sales EU"), names(top.getDeparts(), DepartmentBean::getDepartName));
        sales = OrganizationManager.getInstance().getOrganization("d1");
        // d1 is left empty: Cid was deleted, Ben moved out and North was removed.
        assertTrue(sales.getEmployees().isEmpty() && sales.getDeparts().isEmpty());
        assertEquals("t2", UpdatedTimeManager.getInstance().querySingle(2).getUpdatedTime());
        // Two contacts (Ann, Ben) plus one department (Sales EU) make 3, which shows that dataType
        // 2 removes rows rather than marking them.
        assertEquals(3, SQLite.select().from(ContactsBean.class).where().queryList().size()
                + SQLite.select().from(DepartmentBean.class).where().queryList().size());
    }
}
