/*
 * Stores and reads the current user company's organization tree: contacts (employees) and
 * departments, both scoped by a characteristic column that holds the user company id.
 * getOrganization reads one level of the tree at a time. The public handler runs the private
 * handler in an asynchronous transaction and reports the result to the listener. Employees are
 * processed first, then departments; each is stamped with the user company id and then upserted
 * (dataType 1) or deleted (dataType 2). The batch's updated time is saved last, under updated-time
 * type 2.
 */
package com.selvedor.phone.db.manager;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.selvedor.phone.bean.contacts.OrganizationBean;
import com.selvedor.phone.db.config.DbConfig;
import com.selvedor.phone.db.entity.ContactsBean;
import com.selvedor.phone.db.entity.ContactsBean_Table;
import com.selvedor.phone.db.entity.DepartmentBean;
import com.selvedor.phone.db.entity.DepartmentBean_Table;
import com.selvedor.phone.db.entity.UpdatedTimeBean;
import com.selvedor.phone.db.interfaces.ITransactionListener;
import com.selvedor.phone.manager.UserCompanyManager;
import com.selvedor.tool.utils.StringUtil;

import java.util.List;

public class OrganizationManager {

    private static final String TAG = "OrganizationManager";
    private static final OrganizationManager instance = new OrganizationManager();
    private static final Class<ContactsBean> contactsClazz = ContactsBean.class;
    private static final Class<DepartmentBean> departmentClazz = DepartmentBean.class;

    public static OrganizationManager getInstance() {
        return instance;
    }

    /**
     * Returns the direct children of one department. For example, departId "D1" gives the contacts
     * whose depart_id is D1 and the departments whose parent_id is D1. An empty departId gives the
     * root level instead.
     */
    public OrganizationBean getOrganization(String departId) {
        OrganizationBean organizationBean = new OrganizationBean();
        // Both filters restrict the rows to the current user company, so one company's tree never
        // mixes with another's.
        Operator<String> characteristic = ContactsBean_Table.characteristic.eq(UserCompanyManager.getUserCompanyId());
        Operator<String> creatorCharacteristic = DepartmentBean_Table.characteristic.eq(UserCompanyManager.getUserCompanyId());

        // At the root, a contact is one with no department and a department is one with no parent,
        // so both queries use isNull rather than an equality test.
        if (StringUtil.isEmpty(departId)) {
            Where<ContactsBean> conditions = SQLite.select().from(contactsClazz).where(characteristic, ContactsBean_Table.depart_id.isNull());
            organizationBean.setEmployees(conditions.queryList());
            Where<DepartmentBean> departmentConditions = SQLite.select().from(departmentClazz).where(creatorCharacteristic, DepartmentBean_Table.parent_id.isNull());
            organizationBean.setDeparts(departmentConditions.queryList());
        } else {
            Where<ContactsBean> conditions = SQLite.select().from(contactsClazz).where(characteristic, ContactsBean_Table.depart_id.eq(departId));
            List<ContactsBean> employees = conditions.queryList();
            organizationBean.setEmployees(employees);
            Where<DepartmentBean> departmentConditions = SQLite.select().from(departmentClazz).where(creatorCharacteristic, DepartmentBean_Table.parent_id.eq(departId));
            List<DepartmentBean> departBeans = departmentConditions.queryList();
            organizationBean.setDeparts(departBeans);
        }
        return organizationBean;
    }

    /**
     * Follows the same transaction pattern as CompanyManager.handler; onError gets the throwable's
     * message, which may be null.
     */
    public void handler(OrganizationBean data, ITransactionListener listener) {
        FlowManager.getDatabase(DbConfig.class)
                .beginTransactionAsync(d -> handler(data))
                .success(transction -> listener.onSuccess())
                .error((transction, error) -> listener.onError(error.getMessage())).execute();
    }

    private void handler(OrganizationBean data) {
        data.getEmployees().forEach(d -> {
            // The characteristic has to be set before the lookup, because insertOrUpdate and
            // delete match on data.getCharacteristic().
            d.setCharacteristic(UserCompanyManager.getUserCompanyId());
            if (d.getDataType() == 1) {
                insertOrUpdate(d);
            } else if (d.getDataType() == 2) {
                delete(d);
            }
        });
        // Departments are handled after employees, inside the same transaction, so a failure in
        // either list reaches the listener's onError.
        data.getDeparts().forEach(d -> {
            d.setCharacteristic(UserCompanyManager.getUserCompanyId());
            if (d.getDataType() == 1) {
                insertOrUpdate(d);
            } else if (d.getDataType() == 2) {
                delete(d);
            }
        });
        // Type 2 is the updated-time slot that UpdatedTimeManager keys by the user company id,
        // separate from the company list's type 1.
        UpdatedTimeManager manager = UpdatedTimeManager.getInstance();
        UpdatedTimeBean timeBean = manager.querySingle(2);
        if (timeBean == null) {
            UpdatedTimeManager.getInstance().insert(2, data.getUpdatedTime());
        } else {
            UpdatedTimeManager.getInstance().update(timeBean, data.getUpdatedTime());
        }
    }

    /**
     * A contact counts as the same row when both its characteristic and its user_company_id match.
     */
    private void insertOrUpdate(ContactsBean data) {
        Operator<String> characteristic = ContactsBean_Table.characteristic.eq(data.getCharacteristic());
        Operator<String> user_company_id = ContactsBean_Table.user_company_id.eq(data.getUserCompanyId());
        ContactsBean one = SQLite.select().from(contactsClazz).where(characteristic, user_company_id).querySingle();
        if (one == null) {
            data.insert();
        } else {
            // Copying the stored id makes update() overwrite the existing row instead of inserting
            // a duplicate.
            data.setId(one.getId());
            data.update();
        }
    }

    /**
     * Deletes every contact row that matches the characteristic and user_company_id pair; if none
     * match, nothing happens.
     */
    private void delete(ContactsBean data) {
        Operator<String> eq = ContactsBean_Table.characteristic.eq(data.getCharacteristic());
        Operator<String> eq1 = ContactsBean_Table.user_company_id.eq(data.getUserCompanyId());
        SQLite.delete().from(contactsClazz).where(eq, eq1).execute();
    }

    /**
     * A department is identified by its characteristic and depart_id; when neither matches, it is
     * inserted as new.
     */
    private void insertOrUpdate(DepartmentBean data) {
        Operator<String> characteristic = DepartmentBean_Table.characteristic.eq(data.getCharacteristic());
        Operator<String> depart_id = DepartmentBean_Table.depart_id.eq(data.getDepartId());
        DepartmentBean one = SQLite.select().from(departmentClazz).where(characteristic, depart_id).querySingle();
        if (one == null) {
            data.insert();
        } else {
            data.setId(one.getId());
            data.update();
        }
    }

    /**
     * Removes every department row matching the pair. Contacts or child departments that point to
     * it are left as they are.
     */
    private void delete(DepartmentBean data) {
        Operator<String> eq = DepartmentBean_Table.characteristic.eq(data.getCharacteristic());
        Operator<String> eq1 = DepartmentBean_Table.depart_id.eq(data.getDepartId());
        SQLite.delete().from(departmentClazz).where(eq, eq1).execute();
    }
}
