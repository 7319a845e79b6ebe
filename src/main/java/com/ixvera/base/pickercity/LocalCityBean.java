/*
 * Gson fills these fields by name from the JSON keys city_name and city_id.
 */
package com.ixvera.base.pickercity;

/**
 * A city of the city list (assets/city.json).
 */
public class LocalCityBean {
    public String city_name;
    public String city_id;
}
