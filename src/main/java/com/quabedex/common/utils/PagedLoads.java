package com.quabedex.common.utils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * A paged list's failed refresh or load-more: the indicator ends (as failed, or for some lists
 * plainly), and after a load-more the page number steps back, so the next load-more asks for that
 * page again.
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

    /** As finishFailed, for the lists whose indicator ends without the failed flag. */
    public static int finishEnded(RefreshLayout layout, boolean isLoadMore, int pageNum) {
        if (!isLoadMore) {
            layout.finishRefresh();
            return pageNum;
        }
        layout.finishLoadMore();
        return pageNum - 1;
    }

    /**
     * As finishEnded, but the page number steps back only while it is still the page that was asked
     * for, and never below page 1.
     */
    public static int finishEnded(RefreshLayout layout, boolean isLoadMore, int pageNum, int requestedPage) {
        int kept = finishEnded(layout, isLoadMore, pageNum);
        return pageNum == requestedPage && pageNum > 1 ? kept : pageNum;
    }
}
