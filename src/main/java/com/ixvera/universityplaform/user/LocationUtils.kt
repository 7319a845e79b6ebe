/*
 * Loads a province and city table from the city.json asset when constructed, then resolves the
 * device position to addresses and to entries of that table. getLocation picks a provider and
 * registers locationListener; each fix is reverse-geocoded through getAddress and handed to
 * CallBack.onLocation. getLocalProvinceBean matches names, such as those taken from a geocoded
 * Address, against the parsed table. The activity passed in supplies both the assets and the
 * location service.
 */
package com.ixvera.universityplaform.user

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.ixvera.base.pickercity.AddressInfo
import com.ixvera.base.pickercity.LocalCityBean
import com.ixvera.base.pickercity.LocalProvinceBean
import com.ixvera.base.pickercity.PickerUtil

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

class LocationUtils(var mActivity: AppCompatActivity, var mCallBack: LocationUtils.CallBack) {
    private var mLocationManager: LocationManager? = null
    private var locationProvider: String? = null

    /**
     * Parsed province list; stays null if reading the asset throws IOException, and then
     * getLocalProvinceBean returns an empty AddressInfo.
     */
    private var mCitys: ArrayList<LocalProvinceBean>? = null

    init {
        parseLocalLocation()
    }

    /**
     * Get latitude and longitude
     */
    val locationListener: LocationListener = object : LocationListener {
        //位置发生改变后的调用
        override fun onLocationChanged(location: Location) {
            getAddress(location)
            mCallBack.onLocation(getAddress(location))
        }

        override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {
            super.onStatusChanged(s, i, bundle)
        }

        override fun onProviderEnabled(s: String) {
            super.onProviderEnabled(s)
        }

        override fun onProviderDisabled(s: String) {
            super.onProviderDisabled(s)
        }
    }

    /**
     * Prefers GPS over network when both are enabled; if neither is enabled the callback gets null
     * at once. Otherwise updates are requested with at least 3000 ms and 1 metre between fixes,
     * and results arrive later through locationListener. If no location service is returned, no
     * request is made and the callback is not called.
     */
    fun getLocation() {
        //获取地理位置管理器
        mActivity.getSystemService(Context.LOCATION_SERVICE)?.let {
            mLocationManager = it as LocationManager
        }
        //获取所有可用的位置提供器
        var locationListSize = 1
        mLocationManager?.let {
            val providers = mLocationManager!!.getProviders(true)
            providers?.apply {
                if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    //如果是GPS
                    locationProvider = LocationManager.GPS_PROVIDER
                    Log.i("CompleteInformation", "定位方式GPS")
                } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    //如果是Network
                    locationProvider = LocationManager.NETWORK_PROVIDER
                    Log.i("CompleteInformation", "定位方式Network")
                } else {
                    Log.i("CompleteInformation", "没有可用的位置提供器")
                    locationListSize = 0
                }
            }
        }
        if (locationListSize == 0) {
            mCallBack.onLocation(null)
        } else {
            //监视地理位置变化
            locationProvider?.apply {
                // Needs location permission granted beforehand; the platform throws
                // SecurityException otherwise.
                mLocationManager?.requestLocationUpdates(locationProvider!!, 3000, 1f, locationListener)
            }
        }
    }

    /**
     * GEO 转换维地址
     */
    fun getAddress(location: Location?): List<Address>? {
        // Returns at most one address, or null when location is null or the geocoder throws, for
        // example with no geocoding backend or network.
        location?.let {
            try {
                val geocoder = Geocoder(mActivity, Locale.getDefault())
                return geocoder.getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    private fun parseLocalLocation() {
        try {
            val stringBuilder = StringBuilder()
            // Reads the whole asset into one string, dropping line breaks, before parsing it as an
            // array of LocalProvinceBean.
            val reader = BufferedReader(InputStreamReader(mActivity.assets.open("city.json")))
            var line: String?

            while (reader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
            val arraylist = ArrayList<LocalProvinceBean>()
            arraylist.addAll(PickerUtil.parseArray(stringBuilder.toString(), LocalProvinceBean::class.java))

            //原数据
            mCitys = ArrayList()
            if (mCitys == null) return
            mCitys!!.addAll(arraylist)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 获取地址信息 根据省
    fun getLocalProvinceBean(province: String, city: String?): AddressInfo {
        var proviceBean: LocalProvinceBean? = null
        var cityBean: LocalCityBean? = null
        mCitys?.let { list ->
            proviceBean = list.find { provinceBean -> provinceBean.province_name.contains(province) }
            if (city != null && proviceBean != null) {
                proviceBean?.city_list?.let {
                    cityBean = it.find { bean ->
                        bean.city_name.contains(city)
                    }
                }
            }
        }
        val addressInfo = AddressInfo()
        proviceBean?.apply {
            addressInfo.proviceName = proviceBean!!.province_name
            addressInfo.province_id = proviceBean!!.province_id
        }
        cityBean?.apply {
            addressInfo.city_id = cityBean!!.city_id
            addressInfo.cityName = cityBean!!.city_name
        }
        return addressInfo
    }

    interface CallBack {
        fun onLocation(address: List<Address>?)
    }
}
