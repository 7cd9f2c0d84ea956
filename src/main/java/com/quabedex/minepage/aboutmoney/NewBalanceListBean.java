/*
 * Mutable row of the wallet history. type is the signed code listed below, and amount, balance and
 * updateTime are strings, so any arithmetic or date work needs parsing first.
 */
package com.quabedex.minepage.aboutmoney;

/**
 * One row of the wallet history (accountBill:listMy). type: 1收款，2充值，3退款，-1付款，-2提现，-3退款.
 */
public class NewBalanceListBean {
    private String amount;
    private String balance;
    /**
     * Positive codes bring money in and negative codes take it out, per the list above; as an int
     * it reads 0 when never set, which matches none of those codes.
     */
    private int type;
    private String updateTime;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
