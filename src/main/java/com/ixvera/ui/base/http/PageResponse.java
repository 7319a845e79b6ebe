/*
 * Generic wrapper for one page of items, with the current page number, the last page number, the
 * page size and the total item count.
 */
package com.ixvera.ui.base.http;

import java.io.Serializable;
import java.util.List;

/**
 * 分页接口上层实体类
 */
public class PageResponse<T> implements Serializable {

    /**
     * 当前页
     */
    public String current_page;

    /**
     * 数据集合
     */
    public List<T> data;

    /**
     * 分页总数
     */
    public int last_page;

    public int per_page;
    public int total;
}
