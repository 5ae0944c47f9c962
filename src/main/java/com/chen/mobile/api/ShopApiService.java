/*
 * Declares the shop-side HTTP endpoints as a Retrofit interface: each method maps a relative path,
 * resolved against the client's base URL, to an RxJava 1 Observable whose request is sent only on
 * subscription. GET methods turn their parameter map into query parameters, and POST methods send
 * a map or list as the converter-serialized body. Responses come wrapped in ApiClient.Result
 * around a shop bean, a list of them, a raw Map or Object.
 */
package com.chen.mobile.api;

import com.chen.mobile.beans.Ad;
import com.chen.mobile.beans.Expressage;
import com.chen.mobile.beans.Notice;
import com.chen.mobile.beans.ReceiveAddress;
import com.chen.mobile.beans.ShopArea;
import com.chen.mobile.beans.ShopBanner;
import com.chen.mobile.beans.ShopCommodity;
import com.chen.mobile.beans.ShopFenleiType;
import com.chen.mobile.beans.ShopHomeClassify;
import com.chen.mobile.beans.ShopOrder;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ShopApiService {

    /**
     * The banner, type and home-classify lookups call v2 paths, while most other reads here call
     * v1.
     */
    @GET("shop/v2/getShopHomeBanner")
    Observable<ApiClient.Result<List<ShopBanner>>> getBanners(@QueryMap Map<String,Object> params);

    @GET("shop/v2/getShopType")
    Observable<ApiClient.Result<List<ShopFenleiType>>> getFenlei(@QueryMap Map<String,Object> params);

    /**
     * Despite the list-style name, this call returns a raw Map, so the caller must pull the items
     * out of that map by key.
     */
    @GET("shop/v1/getHomeShopList")
    Observable<ApiClient.Result<Map>> getShopCommodityList(@QueryMap Map<String,Object> params);

    @GET("common/v1/getStartUpImageInfo")
    Observable<ApiClient.Result<Ad>> getStartUpImageInfo(@QueryMap Map<String,Object> params);

    @GET("shop/v1/getVShopIntegral")
    Observable<ApiClient.Result<Map>> getVShopIntegral(@QueryMap Map<String,Object> params);

    @GET("shop/v1/getDefaultShopUserAddress")
    Observable<ApiClient.Result<ReceiveAddress>> getDefaultShopUserAddress(@QueryMap Map<String,Object> params);

    /**
     * Although it only fetches payment details, this call uses POST and sends its fields in the
     * request body, not the query.
     */
    @POST("shop/v2/getShopOrderPayInfo")
    Observable<ApiClient.Result<Map>> getShopOrderPayInfo(@Body Map<String,Object> params);

    @POST("shop/v1/updateShopUserAddress")
    Observable<ApiClient.Result<Object>> updateShopUserAddress(@Body Map<String,Object> params);

    @POST("shop/v1/insertShopUserAddress")
    Observable<ApiClient.Result<Object>> insertShopUserAddress(@Body Map<String,Object> params);

    @POST("shop/v1/insertShopShoppingCart")
    Observable<ApiClient.Result<Object>> insertShopShoppingCart(@Body Map<String,Object> params);

    @GET("shop/v1/getShopUserAddress")
    Observable<ApiClient.Result<List<ReceiveAddress>>> getShopUserAddress(@QueryMap Map<String, Object> queryMap);

    @GET("common/v1/getRegionByParentId")
    Observable<ApiClient.Result<List<ShopArea>>> getRegionByParentId(@QueryMap Map<String,Object> params);

    @GET("shop/v1/getShopShoppingCarts")
    Observable<ApiClient.Result<List<ShopCommodity>>> getShopShoppingCarts(@QueryMap Map<String,Object> params);

    /**
     * This is the only body here that is a list: the JSON-like payload is a bare list of Long
     * values, not a keyed map.
     */
    @POST("shop/v1/deleteShopShoppingCart")
    Observable<ApiClient.Result<Object>> deleteShopShoppingCart(@Body List<Long> params);

    @GET("shop/v1/getServiceConfig")
    Observable<ApiClient.Result<Map>> getServiceConfig(@QueryMap Map<String,Object> params);

    /**
     * The confirm, calculate and submit order calls share the shop/v2 prefix; each posts a map and
     * receives a raw Map.
     */
    @POST("shop/v2/showConfirmShopOrder")
    Observable<ApiClient.Result<Map>> showConfirmShopOrder(@Body Map<String,Object> params);

    @POST("shop/v2/calculationShopOrder")
    Observable<ApiClient.Result<Map>> calculationShopOrder(@Body Map<String,Object> params);

    @POST("shop/v2/submitShopOrder")
    Observable<ApiClient.Result<Map>> submitShopOrder(@Body Map<String,Object> params);

    @GET("shop/v2/getShopHomeClassify")
    Observable<ApiClient.Result<List<ShopHomeClassify>>> getShopHomeClassify(@QueryMap Map<String,Object> params);

    @GET("shop/v1/getInterflowGoodsMaterialInfo")
    Observable<ApiClient.Result<List<Expressage>>> getInterflowGoodsMaterialInfo(@QueryMap Map<String,Object> params);

    /**
     * This call returns the orders wrapped in a raw Map, while refreshShopOrder below returns a
     * typed list of ShopOrder.
     */
    @GET("shop/v1/getUerShopOrders")
    Observable<ApiClient.Result<Map>> getUerShopOrders(@QueryMap Map<String, Object> queryMap);

    @GET("shop/v1/refreshShopOrder")
    Observable<ApiClient.Result<List<ShopOrder>>> refreshShopOrder(@QueryMap Map<String, Object> queryMap);

    @POST("shop/v1/buyCancelShopOrder")
    Observable<ApiClient.Result<Object>> buyCancelShopOrder(@Body Map<String,Object> params);

    @POST("shop/v1/remindShipment")
    Observable<ApiClient.Result<Object>> remindShipment(@Body Map<String,Object> params);

    /**
     * Confirm-receipt and immediateEvaluate below are POST actions that still return a list of
     * ShopOrder, not Object.
     */
    @POST("shop/v1/shopOrderConfirmReceipt")
    Observable<ApiClient.Result<List<ShopOrder>>> shopOrderConfirmReceipt(@Body Map<String,Object> params);

    @POST("shop/v1/immediateEvaluate")
    Observable<ApiClient.Result<List<ShopOrder>>> immediateEvaluate(@Body Map<String,Object> params);

    @GET("shop/v1/notice")
    Observable<ApiClient.Result<List<Notice>>> getNotice(@QueryMap Map<String,Object> params);

}
