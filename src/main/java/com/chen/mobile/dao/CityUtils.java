/*
 * Keeps a local SQLite copy of the city list and reads it through Rx observables.
 * getCityListObservable returns the stored cities when there are any. Otherwise it fetches them
 * from the network and writes them back through insertAll, so later calls are answered locally.
 * insertAll stores each city and its districts in one transaction, linking each district to its
 * city first. searchCity runs two raw LIKE queries, one over city names and one over district
 * names joined to their city, and returns both result lists together.
 */
package com.chen.mobile.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.chen.mobile.api.ApiClient;
import com.chen.mobile.beans.City;
import com.chen.mobile.beans.District;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.dao.Dao;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class CityUtils {

    /**
     * Local rows win. concat subscribes to the network source only after the local one completes,
     * and takeFirst unsubscribes after the first list, so a stored list means the request is never
     * made. When the table is empty or the query fails, the local source completes without
     * emitting, so the network list is emitted and saved on the way through.
     */
    public static Observable<List<City>> getCityListObservable() {
        //网络数据，更新到本地
        Map<String, Object> params = new HashMap<>();
        Observable<List<City>> netObservable = ApiClient.flatResult(ApiClient.getMallApi().getCitys(params))
                .doOnNext(new Action1<List<City>>() {
                    @Override
                    public void call(List<City> cities) {
                        // Saves the fetched cities and their districts before the list reaches the
                        // subscriber; an SQLException inside insertAll is only logged and does not
                        // stop the emission.
                        CityUtils.insertAll(cities);
                    }
                });
        //本地数据
        Observable<List<City>> nativeObservable = Observable.create(new Observable.OnSubscribe<List<City>>() {
            @Override
            public void call(Subscriber<? super List<City>> subscriber) {
                List<City> list = CityUtils.queryAll();
                // An empty table and a failed query (null) both emit nothing, which lets concat
                // move on to the network source.
                if (list != null && list.size() > 0) {
                    subscriber.onNext(list);
                }
                subscriber.onCompleted();
            }
        }).compose(ApiClient.applySchedulers());

        return Observable.concat(nativeObservable, netObservable)
                .takeFirst(new Func1<List<City>, Boolean>() {
                    @Override
                    public Boolean call(List<City> cities) {
                        return cities != null;
                    }
                })
                .compose(ApiClient.<List<City>>applySchedulers());
    }

    /**
     * Returns every stored city, an empty list when the table is empty, or null when the query
     * throws, so callers must handle both.
     */
    public static List<City> queryAll() {
        List<City> list = null;
        try {
            list = DatabaseHelper.getHelper().getDao(City.class).queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Emits one item, a list holding the city matches and the district matches, each possibly
     * empty. No scheduler is applied here, so the SQL runs on whichever thread subscribes.
     */
    public static Observable<List<List<? extends Serializable>>> searchCity(final String keyword) {


        //城市名称
        Observable<List<? extends Serializable>> cityObservable = Observable.create(new Observable.OnSubscribe<List<? extends Serializable>>() {
            @Override
            public void call(Subscriber<? super List<? extends Serializable>> subscriber) {
                SQLiteDatabase db = DatabaseHelper.getHelper().getReadableDatabase();
                // The keyword becomes a contains pattern on both name columns, e.g. "bei" becomes
                // "%bei%" and matches any rname or rname_en containing it; SQLite's LIKE ignores
                // ASCII case.
                Cursor cursor = db.rawQuery("select * from city where rname like ? or rname_en like ?",
                        new String[]{"%" + keyword + "%", "%" + keyword + "%"});
                List<City> result = new ArrayList<City>();
                while (cursor.moveToNext()) {
                    String name = cursor.getString(cursor.getColumnIndex("rname"));
                    String pinyin = cursor.getString(cursor.getColumnIndex("rname_en"));
                    City city = new City(name, pinyin);
                    result.add(city);
                }
                cursor.close();
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });


        //区域名称
        Observable<List<? extends Serializable>> districtObservable = Observable.create(new Observable.OnSubscribe<List<? extends Serializable>>() {
            @Override
            public void call(Subscriber<? super List<? extends Serializable>> subscriber) {
                SQLiteDatabase db = DatabaseHelper.getHelper().getReadableDatabase();

                // The left join keeps districts whose cid matches no city; for those cName is null
                // and the attached City gets a null name.
                Cursor cursor = db.rawQuery("select district.rname as 'dName',city.rname as 'cName' from district left join city on district.cid = city.rid " +
                        "where district.rname like ? or district.rname_en like ?",
                        new String[]{"%" + keyword + "%", "%" + keyword + "%"});
                List<District> result = new ArrayList<District>();
                while (cursor.moveToNext()) {
                    String districtName = cursor.getString(cursor.getColumnIndex("dName"));
                    String cityName = cursor.getString(cursor.getColumnIndex("cName"));
                    District district = new District(districtName);
                    district.setCity(new City(cityName));
                    result.add(district);
                }
                cursor.close();
                subscriber.onNext(result);
                subscriber.onCompleted();
            }
        });

        // toList waits for both sources to complete and gathers their two lists into a single
        // list.
        return Observable.merge(cityObservable, districtObservable).toList();

    }


    /**
     * Does nothing for null or empty input, and inserts nothing if either DAO cannot be obtained.
     * createIfNotExists skips rows whose id is already stored, so repeating a call with the same
     * cities does not duplicate them.
     */
    public static void insertAll(List<City> list) {
        if (list != null && list.size() > 0) {
            DatabaseHelper helper = DatabaseHelper.getHelper();
            Dao<City, Integer> cityDao = null;
            Dao<District, Integer> districtDao = null;
            try {

                cityDao = helper.getDao(City.class);
                districtDao = helper.getDao(District.class);

            } catch (SQLException e) {
                e.printStackTrace();
            }

            if (cityDao != null && districtDao != null) {

                // All inserts share one transaction and become visible together on commit, or none
                // of them if one fails.
                AndroidDatabaseConnection db = new AndroidDatabaseConnection(helper.getWritableDatabase(), true);
                db.setAutoCommit(false);

                try {

                    for (City city : list) {
                        cityDao.createIfNotExists(city);
                        if (city.getDistrict() != null && city.getDistrict().size() > 0) {
                            for (District mDistrict : city.getDistrict()) {
                                // Sets the parent before the insert so the district row stores its
                                // city reference.
                                mDistrict.setCity(city);
                                districtDao.createIfNotExists(mDistrict);
                            }
                        }
                    }

                    db.commit(null);

                } catch (SQLException e) {
                    e.printStackTrace();
                    // Ends the transaction without its inserts, so the database is not left in it.
                    try {
                        db.rollback(null);
                    } catch (SQLException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }

    }


    /**
     * Orders cities by the first character of their pinyin only, so "beijing" and "baoding"
     * compare as equal (both "b", result 0).
     */
    private static class CityComparator implements Comparator<City> {

        @Override
        public int compare(City lhs, City rhs) {
            String a = lhs.getPinyin().substring(0, 1);
            String b = rhs.getPinyin().substring(0, 1);
            return a.compareTo(b);
        }
    }


}
