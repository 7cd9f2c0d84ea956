package com.quabedex.common.utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A paged list's failed refresh or load-more: the indicator ends as failed, and after a load-more
 * the page number steps back, so the next load-more asks for that page again.
 */
public class PagedLoads {

    /**
     * Returns the page number to keep. It steps back only while pageNum is still the page that was
     * asked for, so a refresh that reset it in between keeps its own.
     */
    public static int finishFailed(RefreshLayout layout, boolean isLoadMore, int pageNum, int requestedPage) {
        if (!isLoadMore) {
            layout.finishRefresh(false);
            return pageNum;
        }
        layout.finishLoadMore(false);
        return pageNum == requestedPage ? pageNum - 1 : pageNum;
    }

    /** Returns the page number to keep: one back after a failed load-more. */
    public static int finishFailed(RefreshLayout layout, boolean isLoadMore, int pageNum) {
        return finishFailed(layout, isLoadMore, pageNum, pageNum);
    }
}
