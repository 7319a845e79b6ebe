/*
 * Plain holder of a picked place's names and ids, filled field by field.
 */
package com.ixvera.base.pickercity;

import java.io.Serializable;

/**
 * A picked place. The district is empty when only a province and city are known.
 */
public class AddressInfo implements Serializable {
    public String proviceName;
    public String cityName;
    /**
     * initCityPicker never sets the district fields, so districtName stays empty and district_id
     * stays null.
     */
    public String districtName = "";
    public String province_id;
    public String city_id;
    public String district_id;
}
