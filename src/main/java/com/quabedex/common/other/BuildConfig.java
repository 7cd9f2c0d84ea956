package com.quabedex.common.other;

/**
 *    desc   : 构建配置（调试构建）
 */
public final class BuildConfig {

    /** 是否为调试构建，与 AppConfig.getBuildType() 的 "debug" 一致 */
    public static final boolean DEBUG = true;
}
