/*
 * Serializable pair of account amounts held as BigDecimal so they keep exact decimal values; each
 * is null until set, so callers must check before comparing or formatting.
 */
package com.quabedex.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 默认账户：可用余额与总余额。
 */
public class MyDefaultAccoutBean implements Serializable {
    private BigDecimal availableBalance;
    private BigDecimal totalBalance;

    public BigDecimal getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(BigDecimal availableBalance) {
        this.availableBalance = availableBalance;
    }

    public BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }
}
