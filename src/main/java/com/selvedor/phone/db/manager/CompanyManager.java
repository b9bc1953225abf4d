/*
 * Syncs company records for the current user's mobile number into a local DBFlow table and reads
 * them back. The public handler runs the private handler inside an asynchronous transaction on the
 * DbConfig database and reports the outcome to the listener. Each incoming record is stamped with
 * the current mobile, then inserted or updated when its dataType is 1, or deleted when it is 2;
 * records of any other type are skipped. Rows are matched on the mobile and company id pair. After
 * the records, the batch's updated time is saved under updated-time type 1.
 */
package com.selvedor.phone.db.manager;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selvedor.phone.bean.company.CompanyDataBean;
import com.selvedor.phone.db.config.DbConfig;
import com.selvedor.phone.db.entity.CompanyBean;
import com.selvedor.phone.db.entity.CompanyBean_Table;
import com.selvedor.phone.db.entity.UpdatedTimeBean;
import com.selvedor.phone.db.interfaces.ITransactionListener;
import com.selvedor.phone.manager.UserCompanyManager;

import java.util.List;

public class CompanyManager {

    private static final String TAG = "CompanyManager";
    private static final CompanyManager instance = new CompanyManager();
    private static final Class<CompanyBean> clazz = CompanyBean.class;

    public static CompanyManager getInstance() {
        return instance;
    }

    /**
     * Returns only the rows whose mobile equals the current user's mobile, so another user's
     * records in the same table are not returned.
     */
    public List<CompanyBean> queryList() {
        Operator<String> eq = CompanyBean_Table.mobile.eq(UserCompanyManager.getMobile());
        return SQLite.select().from(clazz).where(eq).queryList();
    }

    /**
     * The listener runs after the transaction ends; onError receives the throwable's message,
     * which Java allows to be null.
     */
    public void handler(CompanyDataBean data, ITransactionListener listener) {
        FlowManager.getDatabase(DbConfig.class)
                .beginTransactionAsync(d -> handler(data))
                .success(transction -> listener.onSuccess())
                .error((transction, error) -> listener.onError(error.getMessage())).execute();
    }

    private void handler(CompanyDataBean data) {
        data.getData().forEach(d -> {
            // The mobile has to be set first, because insertOrUpdate and delete both look rows up
            // by data.getMobile().
            d.setMobile(UserCompanyManager.getMobile());
            if (d.getDataType() == 1) {
                insertOrUpdate(d);
            } else if (d.getDataType() == 2) {
                delete(d);
            }
        });
        // Type 1 is the updated-time slot that UpdatedTimeManager keys by the current mobile, so
        // each user keeps a separate sync timestamp for companies.
        UpdatedTimeManager manager = UpdatedTimeManager.getInstance();
        UpdatedTimeBean timeBean = manager.querySingle(1);
        if (timeBean == null) {
            UpdatedTimeManager.getInstance().insert(1, data.getUpdatedTime());
        } else {
            UpdatedTimeManager.getInstance().update(timeBean, data.getUpdatedTime());
        }
    }

    private void insertOrUpdate(CompanyBean data) {
        Operator<String> characteristic = CompanyBean_Table.mobile.eq(data.getMobile());
        Operator<String> user_company_id = CompanyBean_Table.company_id.eq(data.getCompanyId());
        CompanyBean one = SQLite.select().from(clazz).where(characteristic, user_company_id).querySingle();
        // No row exists yet for this mobile and company id, so the record is new.
        if (one == null) {
            data.insert();
        } else {
            // The existing row's id is copied onto the incoming bean, so update() writes over that
            // row instead of adding a second copy.
            data.setId(one.getId());
            data.update();
        }
    }

    private void delete(CompanyBean data) {
        Operator<String> eq = CompanyBean_Table.mobile.eq(data.getMobile());
        Operator<String> eq1 = CompanyBean_Table.company_id.eq(data.getCompanyId());
        SQLite.delete().from(clazz).where(eq, eq1).execute();
    }
}
