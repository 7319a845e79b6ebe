/*
 * Serializable value for a degree type that pairs a display name and id with a selection flag that
 * pickers and filters can toggle.
 */
package com.ixvera.base.bean;

import java.io.Serializable;

/**
 * A degree / certification type: its name and id, and whether a filter has it selected.
 */
public class CertificationDegree implements Serializable {
    private String degreeName;
    private String id;
    /**
     * Starts false.
     */
    private boolean isSelect;

    /**
     * Leaves name and id null; they have no setters, so only the two-argument constructor or
     * deserialization fills them.
     */
    public CertificationDegree() {
    }

    public CertificationDegree(String degreeName, String id) {
        this.degreeName = degreeName;
        this.id = id;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public String getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
