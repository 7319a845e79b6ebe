/*
 * Holds an id and a minimum budget price, both kept as strings, through plain getters and setters
 * with no checks, so either field may be null.
 */
package com.ixvera.universityplatform.task.bean;

public class Water {
    private String budgetPriceMin;
    private String id;

    public String getBudgetPriceMin() {
        return budgetPriceMin;
    }

    public void setBudgetPriceMin(String budgetPriceMin) {
        this.budgetPriceMin = budgetPriceMin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
