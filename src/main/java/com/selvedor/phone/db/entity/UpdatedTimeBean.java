/*
 * Holds one row of the update_time_bean table: an auto-increment key plus characteristic, data
 * type and updated-time text, with plain accessors that UpdatedTimeBean_Table reads and writes.
 */
package com.selvedor.phone.db.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class UpdatedTimeBean extends BaseModel {
    /**
     * Same name the table adapter uses, without its backtick quoting.
     */
    public static final String TABLE_NAME = "update_time_bean";

    /**
     * Column names as plain strings, spelled as UpdatedTimeBean_Table creates them; dataType maps
     * to data_type and updatedTime to updated_time.
     */
    public static final String _ID = "id";
    public static final String _DATA_TYPE = "data_type";
    public static final String _CHARACTERISTIC = "characteristic";
    public static final String _UPDATED_TIME = "updated_time";

    //自增长id
    private Long id;
    private String characteristic;
    private Integer dataType;
    private String updatedTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getDataType() {
        return dataType;
    }

    public void setDataType(Integer dataType) {
        this.dataType = dataType;
    }

    public String getCharacteristic() {
        return characteristic;
    }

    public void setCharacteristic(String characteristic) {
        this.characteristic = characteristic;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
