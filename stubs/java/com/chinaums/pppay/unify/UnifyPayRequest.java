// Stand-in written for this project: replaces UnifyPayRequest of the China UMS unified payment SDK (com.chinaums.pppay).
package com.chinaums.pppay.unify;

/** A payment order: the channel (e.g. "04" Alipay mini program) and the order data from the server. */
public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
