/*
 * Holds one recommended store as five text fields with getters only; Serializable lets the whole
 * object be written and read back with Java serialization.
 */
package com.quabedex.homepage.bean;

import java.io.Serializable;

/**
 * 推荐门店：名称、图片、楼栋、地址与图文详情 content（HTML）
 */
public class StoreListBean implements Serializable {
    private String name;
    private String pic;
    /**
     * bulidingNume keeps its spelling; renaming the field would change the field name in the
     * serialized form.
     */
    private String bulidingNume;
    private String address;
    private String content;

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public String getBulidingNume() {
        return bulidingNume;
    }

    public String getAddress() {
        return address;
    }

    public String getContent() {
        return content;
    }
}
