/*
 * Wraps a list of rows; data starts null and is not defaulted to an empty list.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of rows.
 */
public class ListBean<T> implements Serializable {
    public List<T> data;

    public List<T> getData() {
        return data;
    }
}
