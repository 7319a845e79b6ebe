/*
 * Builds pick-one list dialogs for strings, degrees, ages, and a province followed by a city. Each
 * builder turns its values into a parallel list of labels and hands both to list, which answers
 * the value at the tapped index. The returned dialog is not shown, so the caller must call show().
 * The city picker reads assets/city.json, and its second dialog is built and shown from inside the
 * first one's callback.
 */
package com.ixvera.base.pickercity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvera.base.bean.CertificationDegree;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Pickers shown as list dialogs; each answers the chosen entry to its listener and closes.
 */
public class PickerUtil {
    /**
     * Both bounds are inclusive, so the age list has 45 entries, 16 through 60.
     */
    private static final int MIN_AGE = 16;
    private static final int MAX_AGE = 60;
    /**
     * The shared instance has no fields of its own.
     */
    private static final PickerUtil INSTANCE = new PickerUtil();

    public static PickerUtil getInstance() {
        return INSTANCE;
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        // TypeToken.getParameterized builds the type List<clazz>, so Gson creates clazz objects
        // rather than generic maps; a null result becomes an empty list, while malformed JSON
        // still throws.
        List<T> list = new Gson().fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public Dialog initSinglePicker(Activity activity, List<String> items, OnPickListener<String> listener) {
        return list(activity, items, items, listener);
    }

    public Dialog initDiggerPicker(Activity activity, List<CertificationDegree> degrees,
                                   OnPickListener<CertificationDegree> listener) {
        List<String> names = new ArrayList<>();
        // names stays index-aligned with degrees, which list relies on.
        for (CertificationDegree degree : degrees) {
            names.add(degree.getDegreeName());
        }
        return list(activity, names, degrees, listener);
    }

    /**
     * Ages 16 to 60, answered with their unit, e.g. "25岁".
     */
    public Dialog initAgePicker(Activity activity, OnPickListener<String> listener) {
        List<String> ages = new ArrayList<>();
        for (int age = MIN_AGE; age <= MAX_AGE; age++) {
            ages.add(age + "岁");
        }
        return list(activity, ages, ages, listener);
    }

    /**
     * A province from assets/city.json, then one of its cities.
     */
    public Dialog initCityPicker(Activity activity, OnPickListener<AddressInfo> listener) {
        List<LocalProvinceBean> provinces = readCities(activity);
        List<String> names = new ArrayList<>();
        for (LocalProvinceBean province : provinces) {
            names.add(province.province_name);
        }
        // The province dialog is returned unshown; tapping a province builds the city dialog and
        // shows it at once.
        return list(activity, names, provinces, province -> {
            // A null city_list gives an empty city dialog rather than a NullPointerException.
            List<LocalCityBean> cities = province.city_list == null ? new ArrayList<>() : province.city_list;
            List<String> cityNames = new ArrayList<>();
            for (LocalCityBean city : cities) {
                cityNames.add(city.city_name);
            }
            list(activity, cityNames, cities, city -> {
                AddressInfo info = new AddressInfo();
                info.proviceName = province.province_name;
                info.province_id = province.province_id;
                info.cityName = city.city_name;
                info.city_id = city.city_id;
                // listener fires only after a city is tapped; the district fields keep their
                // defaults.
                listener.onPick(info);
            }).show();
        });
    }

    private static List<LocalProvinceBean> readCities(Activity activity) {
        StringBuilder json = new StringBuilder();
        // try-with-resources closes the asset stream; the lines are joined without separators,
        // which JSON tolerates between tokens.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                activity.getAssets().open("city.json"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable file gives an empty list, so the province dialog has no
            // items.
            return new ArrayList<>();
        }
        return parseArray(json.toString(), LocalProvinceBean.class);
    }

    private static <T> Dialog list(Activity activity, List<String> labels, List<T> values, OnPickListener<T> listener) {
        // labels and values must match in length and order, since the tapped index which picks
        // values.get(which); AlertDialog dismisses itself after an item tap.
        return new AlertDialog.Builder(activity)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> listener.onPick(values.get(which)))
                .create();
    }

    public interface OnPickListener<T> {
        void onPick(T item);
    }
}
