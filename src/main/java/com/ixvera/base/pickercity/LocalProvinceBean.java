/*
 * Gson fills these fields by matching JSON key names; city_list is null when that key is absent.
 */
package com.ixvera.base.pickercity;

import java.util.List;

/**
 * A province of the city list (assets/city.json) with its cities.
 */
public class LocalProvinceBean {
    public String province_name;
    public String province_id;
    public List<LocalCityBean> city_list;
}
