/*
 * Serializable holder for an order id and an app scheme, with plain getters and setters and no
 * checks on either value.
 */
package com.quabedex.common.bean;

import java.io.Serializable;

/**
 * 支付宝（银商小程序）支付请求：下单接口 trade.channelMeta 的 JSON。appScheme 由 App 填入后整体转回 JSON 交给支付页。
 */
public class AliPayRequestBean implements Serializable {
    private String orderId;
    private String appScheme;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAppScheme() {
        return appScheme;
    }

    public void setAppScheme(String appScheme) {
        this.appScheme = appScheme;
    }
}
