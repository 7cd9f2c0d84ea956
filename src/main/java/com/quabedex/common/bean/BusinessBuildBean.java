/*
 * Serializable data holder for one list entry whose only field is a RegionDTO, itself a plain set
 * of six string fields with getters and setters.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 载体（楼栋 / 露台 / 楼层）列表的一项，region 为载体区域信息。
 */
public class BusinessBuildBean implements Serializable {
    /**
     * Null until set, so a caller reading getRegion().getName() must check it first.
     */
    private RegionDTO region;

    public RegionDTO getRegion() {
        return region;
    }

    public void setRegion(RegionDTO region) {
        this.region = region;
    }

    /**
     * Region record whose id, parentId, code, name, fullName and path are all strings, each null
     * until set.
     */
    public static class RegionDTO implements Serializable {
        private String id;
        private String parentId;
        private String code;
        private String name;
        private String fullName;
        private String path;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
