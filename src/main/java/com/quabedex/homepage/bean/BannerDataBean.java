package com.quabedex.homepage.bean;

/**
 * 首页推荐精选条目（HomeFragment 只声明其列表，暂无数据）
 */
public class BannerDataBean {
}
