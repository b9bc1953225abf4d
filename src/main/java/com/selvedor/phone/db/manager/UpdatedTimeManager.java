/*
 * Keeps one last-updated timestamp per data type and owner. Type 1 is keyed by the current mobile
 * and type 2 by the current user company id. For any other type, insert does nothing and
 * querySingle returns null. Callers first call querySingle, then call insert when the result is
 * null or update when a row exists.
 */
package com.selvedor.phone.db.manager;

import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.selvedor.phone.db.entity.UpdatedTimeBean;
import com.selvedor.phone.db.entity.UpdatedTimeBean_Table;
import com.selvedor.phone.manager.UserCompanyManager;

public class UpdatedTimeManager {

    private static final UpdatedTimeManager instance = new UpdatedTimeManager();
    private static final Class<UpdatedTimeBean> clazz = UpdatedTimeBean.class;

    public static UpdatedTimeManager getInstance() {
        return instance;
    }

    /**
     * dataType is an Integer compared against int literals, so it is unboxed, and a null value
     * throws NullPointerException.
     */
    public void insert(Integer dataType, String updatedTime) {
        String characteristic = null;
        if (dataType == 1) {
            characteristic = UserCompanyManager.getMobile();
        } else if (dataType == 2) {
            characteristic = UserCompanyManager.getUserCompanyId();
        } else {
            return;
        }
        UpdatedTimeBean updatedTimeBean = new UpdatedTimeBean();
        updatedTimeBean.setDataType(dataType);
        updatedTimeBean.setCharacteristic(characteristic);
        updatedTimeBean.setUpdatedTime(updatedTime);
        updatedTimeBean.insert();
    }

    /**
     * Changes the given bean in place and saves it; callers pass the bean they got back from
     * querySingle.
     */
    public void update(UpdatedTimeBean updatedTimeBean, String updatedTime) {
        updatedTimeBean.setUpdatedTime(updatedTime);
        updatedTimeBean.update();
    }


    /**
     * Looks up the row matching both the type and the owner value for that type, and returns it or
     * null when none matches.
     */
    public UpdatedTimeBean querySingle(Integer dataType) {
        Operator<Integer> operatorDataType = UpdatedTimeBean_Table.data_type.eq(dataType);
        Operator<String> operatorCharacteristic;
        if (dataType == 1) {
            operatorCharacteristic = UpdatedTimeBean_Table.characteristic.eq(UserCompanyManager.getMobile());
        } else if (dataType == 2) {
            operatorCharacteristic = UpdatedTimeBean_Table.characteristic.eq(UserCompanyManager.getUserCompanyId());
        } else {
            return null;
        }
        UpdatedTimeBean one = SQLite.select().from(clazz).where(operatorDataType, operatorCharacteristic).querySingle();
        if (one != null) {
            return one;
        }
        return null;
    }


}
