/*
 * Pairs a departId with a list of Data entries, each an id plus its dataType, so one object can
 * name many departments and contacts at once. The list is stored as given, not copied, and is null
 * until setDataArr is called.
 */
package com.selvedor.phone.bean.dto;

import java.util.List;

public class BatchMoveDto {

    private String departId;
    private List<Data> dataArr;

    public String getDepartId() {
        return departId;
    }

    public void setDepartId(String departId) {
        this.departId = departId;
    }

    public List<Data> getDataArr() {
        return dataArr;
    }

    public void setDataArr(List<Data> dataArr) {
        this.dataArr = dataArr;
    }

    /**
     * dataType 1 = department, 2 = contact.
     */
    public static class Data {

        private String id;
        /**
         * An int, so an entry whose type was never set reads 0, which is neither of the two listed
         * types.
         */
        private int dataType;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }
    }
}
