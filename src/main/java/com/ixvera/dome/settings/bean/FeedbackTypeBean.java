/*
 * Holds a type's id and both of its possible labels read-only. Only the select flag can change,
 * through setSelect.
 */
package com.ixvera.dome.settings.bean;

/**
 * A feedback type (/api/feedback/type/list, name) or a report type (/api/user/report/type/list,
 * typeName); select is the chip chosen on screen.
 */
public class FeedbackTypeBean {
    private String id;
    private String name;
    private String typeName;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * The chosen state lives on each item, so it stays with the item's data.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
