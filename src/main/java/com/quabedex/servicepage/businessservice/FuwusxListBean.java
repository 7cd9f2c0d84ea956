/*
 * Read-only serializable holder for one enterprise service item's name, filled only reflectively.
 */
package com.quabedex.servicepage.businessservice;

import java.io.Serializable;

/**
 * 企业服务事项
 */
public class FuwusxListBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
