/*
 * Holds one service category of a reservation, as parsed by Gson from the rows array of the
 * service-list request. Gson fills the private fields by reflection, so type and thysAssetList,
 * which have no setters, only ever come from the JSON. Any field the JSON omits stays null, false
 * or 0. The category owns two nested lists, offered items and ordered items, and only isEdit and
 * the ordered list can be replaced after parsing. Both nested classes are also Serializable, so
 * they serialize along with the category.
 */
package com.quabedex.servicepage.subscribe.caidan;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 一类会议服务：type 为类别名称，thysAssetList 为可选的服务项，thysAssetServicePays 为已点的服务项；isEdit 为回执单中该类是否在编辑
 */
public class MeetingMenuBean implements Serializable {
    private String type;
    /**
     * isEdit is a String, so any check on it is a text comparison, and a category that was never
     * edited reads null.
     */
    private String isEdit;
    /**
     * Null rather than empty when the JSON leaves it out, so callers that iterate must check
     * first.
     */
    private List<ThysAssetListDTO> thysAssetList;
    private List<ThysAssetServicePaysDTO> thysAssetServicePays;

    public String getType() {
        return type;
    }

    public String getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(String isEdit) {
        this.isEdit = isEdit;
    }

    public List<ThysAssetListDTO> getThysAssetList() {
        return thysAssetList;
    }

    public List<ThysAssetServicePaysDTO> getThysAssetServicePays() {
        return thysAssetServicePays;
    }

    public void setThysAssetServicePays(List<ThysAssetServicePaysDTO> thysAssetServicePays) {
        this.thysAssetServicePays = thysAssetServicePays;
    }

    /**
     * 可选的服务项：unitType 1 为按小时计
     */
    public static class ThysAssetListDTO implements Serializable {
        private Integer id;
        private String name;
        /**
         * BigDecimal keeps a price such as 12.5 exact, so a total can be built with multiply and
         * add without floating-point rounding.
         */
        private BigDecimal price;
        private String unit;
        private String unitType;
        private String type;
        private String remark;
        /**
         * checked and count default to false and 0 and have setters, so a screen can record a
         * selection on the parsed object itself.
         */
        private boolean checked;
        private int count;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getUnitType() {
            return unitType;
        }

        public String getType() {
            return type;
        }

        public String getRemark() {
            return remark;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }

    /**
     * 已点的服务项
     */
    public static class ThysAssetServicePaysDTO implements Serializable {
        private Integer id;
        private Integer serviceId;
        private String serviceName;
        /**
         * serviceNum and realNum are boxed and read null when absent, so arithmetic on them must
         * check for null before unboxing.
         */
        private Integer serviceNum;
        private Integer realNum;
        private BigDecimal servicePrice;
        private String serviceType;
        private String serviceUnit;
        private String serviceUnitType;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getServiceId() {
            return serviceId;
        }

        public void setServiceId(Integer serviceId) {
            this.serviceId = serviceId;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public Integer getServiceNum() {
            return serviceNum;
        }

        public void setServiceNum(Integer serviceNum) {
            this.serviceNum = serviceNum;
        }

        public Integer getRealNum() {
            return realNum;
        }

        public void setRealNum(Integer realNum) {
            this.realNum = realNum;
        }

        public BigDecimal getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(BigDecimal servicePrice) {
            this.servicePrice = servicePrice;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getServiceUnit() {
            return serviceUnit;
        }

        public void setServiceUnit(String serviceUnit) {
            this.serviceUnit = serviceUnit;
        }

        public String getServiceUnitType() {
            return serviceUnitType;
        }

        public void setServiceUnitType(String serviceUnitType) {
            this.serviceUnitType = serviceUnitType;
        }
    }
}
