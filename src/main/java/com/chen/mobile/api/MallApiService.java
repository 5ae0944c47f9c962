/*
 * Declares the mall-side HTTP endpoints as a Retrofit interface: Retrofit builds the
 * implementation, prefixes each relative path with the client's base URL, and wraps every call in
 * an RxJava 1 Observable that sends the request only when subscribed. Reads mostly use GET with a
 * @QueryMap, whose entries become query parameters, while writes use POST with a @Body map
 * serialized by the configured converter. Every response is typed as ApiClient.Result around a
 * bean, a list, a raw Map, an array or Object, so callers unwrap the payload themselves. Retrofit
 * rejects a null query map, a null map entry or a null body with an IllegalArgumentException
 * before sending.
 */
package com.chen.mobile.api;

import com.chen.mobile.beans.Bank;
import com.chen.mobile.beans.City;
import com.chen.mobile.beans.Comment;
import com.chen.mobile.beans.FilePath;
import com.chen.mobile.beans.Info;
import com.chen.mobile.beans.MainPageLayout;
import com.chen.mobile.beans.MallBanner;
import com.chen.mobile.beans.MallOrder;
import com.chen.mobile.beans.MallType;
import com.chen.mobile.beans.Message;
import com.chen.mobile.beans.OrderStatistics;
import com.chen.mobile.beans.PresentationRecord;
import com.chen.mobile.beans.Rule;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.beans.UserDetail;
import com.chen.mobile.beans.ZongXiaofei;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface MallApiService {

    /**
     * Login sends its fields in the POST body, while getLoginMessByToken below sends its fields as
     * a GET query string.
     */
    @POST("user/v1/login")
    Observable<ApiClient.Result<UserDetail>> login(@Body Map<String, Object> map);

    @GET("user/v1/getLoginMessByToken")
    Observable<ApiClient.Result<UserDetail>> getLoginMessByToken(@QueryMap Map<String, Object> map);

    @POST("common/v1/sendVerifyCodeToUser")
    Observable<ApiClient.Result<Object>> sendVerifyCodeToUser(@Body Map<String, Object> map);

    @POST("common/v1/sendVerifyCode")
    Observable<ApiClient.Result<Object>> sendVerifyCode(@Body Map<String, Object> map);

    @POST("user/v1/resetPwd")
    Observable<ApiClient.Result<Object>> resetPwd(@Body Map<String, Object> map);

    @POST("user/v1/changePwd")
    Observable<ApiClient.Result<Object>> changePwd(@Body Map<String, Object> map);

    @POST("user/v1/register")
    Observable<ApiClient.Result<Object>> register(@Body Map<String, Object> map);

    /**
     * This is the only method in the interface that takes a token as an HTTP header; if the token
     * is null, Retrofit omits the header instead of failing.
     */
    @POST("PersonalCenterController/v1/userLogout")
    Observable<ApiClient.Result<Object>> userLogout(@Header("token") String token, @Body Map<String, Object> map);

    @GET("RegionInfoController/v1/getRegionInfo")
    Observable<ApiClient.Result<List<City>>> getCitys(@QueryMap Map<String, Object> map);

    /**
     * A raw Map result leaves the payload's keys and value types unchecked, so callers must know
     * the response shape and cast values themselves.
     */
    @GET("MessageController/v1/getUnreadMesCount")
    Observable<ApiClient.Result<Map>> getUnreadMesCount(@QueryMap Map<String, Object> map);

    @GET("MessageController/v1/getMsgList")
    Observable<ApiClient.Result<List<Message>>> getMsgList(@QueryMap Map<String, Object> map);

    @GET("MessageController/v1/getMsgDetals")
    Observable<ApiClient.Result<Message>> getMsgDetals(@QueryMap Map<String,Object> map);

    @GET("cont/v1/newss")
    Observable<ApiClient.Result<List<Info>>> newss(@QueryMap Map<String, Object> parmas);

    @GET("cont/v1/commercials")
    Observable<ApiClient.Result<List<MallBanner>>> getBanners(@QueryMap Map<String,Object> parmas);

    @GET("shop/v1/getMallShopClassify")
    Observable<ApiClient.Result<List<MainPageLayout>>> getMallShopClassify(@QueryMap Map<String, Object> map);

    @GET("mall/v1/mallRootTypes")
    Observable<ApiClient.Result<List<MallType>>> getMallRootTypes(@QueryMap Map<String,Object> params);

    @GET("IntegrationController/v1/getCashIntegration")
    Observable<ApiClient.Result<Map>> getCashIntegration(@QueryMap Map<String, Object> params);

    @GET("IntegrationController/v1/serachBalanceIncomeOrders")
    Observable<ApiClient.Result<List<MallOrder>>> serachBalanceIncomeOrders(@QueryMap Map<String, Object> params);

    @GET("mall/v1/shopinfo")
    Observable<ApiClient.Result<Shop>> getShopinfoDetail(@QueryMap Map<String,Object> params);

    @GET("mall/v1/shopinfos")
    Observable<ApiClient.Result<List<Shop>>>  getShopinList(@QueryMap Map<String, Object> queryMap);

    @POST("order/place/v1/consumer")
    Observable<ApiClient.Result<Map>> orderConsumer(@Body Map<String, Object> params);

    @GET("IntegrationController/v1/getCusToalIntegration")
    Observable<ApiClient.Result<List<ZongXiaofei>>> getZongxiaofeiList(@QueryMap Map<String,Object> params);

    @GET("mall/v1/comments")
    Observable<ApiClient.Result<List<Comment>>> getComments(@QueryMap Map<String, Object> params);

    @POST("IntegrationController/v1/addComment")
    Observable<ApiClient.Result<Object>> addComment(@Body Map<String, Object> params);

    @GET("common/v1/getCompanyInfo")
    Observable<ApiClient.Result<Map>> getCompanyInfo(@QueryMap Map<String, Object> params);

    @POST("cashing/v1/consumer")
    Observable<ApiClient.Result<Map>> consumer(@Body Map<String, Object> params);

    /**
     * This lookup uses POST with a body map although it only reads data, and it returns a plain
     * String array instead of a bean list.
     */
    @POST("PersonalCenterController/v1/getAllBankName")
    Observable<ApiClient.Result<String[]>> getAllBankName(@Body Map<String, Object> params);

    @POST("PersonalCenterController/v1/addbankCard")
    Observable<ApiClient.Result<Object>> addbankCard(@Body Map<String, Object> params);

    /**
     * This pricing call shares the cashing/v1 prefix with consumer above, adding a calc segment;
     * it returns a raw Map, as consumer does.
     */
    @POST("cashing/v1/calc/consumer")
    Observable<ApiClient.Result<Map>> calcConsumer(@Body Map<String, Object> params);

    @POST("PersonalCenterController/v1/setupPaymentpwd")
    Observable<ApiClient.Result<Object>> setupPaymentpwd(@Body Map<String, Object> params);

    /**
     * Both this GET and certification below return the nested UserDetail.Personalinfo type, not
     * the full UserDetail.
     */
    @GET("PersonalCenterController/v1/personalInformation")
    Observable<ApiClient.Result<UserDetail.Personalinfo>> getPersonInfo(@QueryMap Map<String,Object> params);

    @POST("PersonalCenterController/v1/certification")
    Observable<ApiClient.Result<UserDetail.Personalinfo>> certification(@Body Map<String, Object> params);

    @GET("MallhandleController/v1/getMerccashPointByAcuid")
    Observable<ApiClient.Result<Map>> getMerccashPointByAcuid(@QueryMap Map<String, Object> map);

    @POST("MallhandleController/v1/sellerIdentification")
    Observable<ApiClient.Result<Object>> sellerIdentification(@Body Map<String, Object> map);

    /**
     * This is the merchant counterpart of calcConsumer; its path differs only in the last segment.
     */
    @POST("cashing/v1/calc/merchant")
    Observable<ApiClient.Result<Map>> merchantCalc(@Body Map<String, Object> map);

    /**
     * Both merchant order endpoints share the order/place/v1 prefix, but only the online variant
     * below returns a Map, and this one returns Object.
     */
    @POST("order/place/v1/merchant")
    Observable<ApiClient.Result<Object>> merchant(@Body Map<String, Object> map);

    @POST("order/place/v1/online/merchant")
    Observable<ApiClient.Result<Map>> merchantOnlinePay(@Body Map<String, Object> map);

    /**
     * Unlike the other cashing paths, which are v1, this path is v2.
     */
    @POST("cashing/v2/merchant")
    Observable<ApiClient.Result<Object>> merchantWithdraw(@Body Map<String, Object> map);

    @POST("PersonalCenterController/v1/bankCardUnbundling")
    Observable<ApiClient.Result<Object>> bankCardUnbundling(@Body Map<String, Object> map);

    @GET("PersonalCenterController/v1/bankCardList")
    Observable<ApiClient.Result<List<Bank>>> getBankCardList(@QueryMap Map<String, Object> map);

    @POST("PersonalCenterController/v1/updateDefaultBankcard")
    Observable<ApiClient.Result<Object>> updateDefaultBankcard(@Body Map<String, Object> map);

    /**
     * The path has no action segment after the version; the query fields travel in the POST body.
     */
    @POST("rule/v1")
    Observable<ApiClient.Result<Rule>> getRule(@Body Map<String, Object> map);

    /**
     * The four BalanceController endpoints differ by path suffix; the two ending in List return
     * typed lists, and the other two return raw Maps.
     */
    @GET("BalanceController/v1/countBalance")
    Observable<ApiClient.Result<Map>> countBalanceZong(@QueryMap Map<String, Object> map);

    @GET("BalanceController/v1/countBalanceDetals")
    Observable<ApiClient.Result<Map>> countBalanceDetals(@QueryMap Map<String, Object> map);

    @GET("BalanceController/v1/countBalanceNew")
    Observable<ApiClient.Result<Map>> countBalanceNew(@QueryMap Map<String, Object> map);

    @GET("BalanceController/v1/countBalanceDetalsList")
    Observable<ApiClient.Result<List<MallOrder>>> countBalanceDetalsList(@QueryMap Map<String, Object> params);

    @GET("BalanceController/v1/countBalanceList")
    Observable<ApiClient.Result<List<OrderStatistics>>> countBalanceList(@QueryMap Map<String, Object> map);

    @GET("IntegrationController/v1/getPresentationRecord")
    Observable<ApiClient.Result<List<PresentationRecord>>> getPresentationRecord(@QueryMap Map<String, Object> map);

    @GET("PersonalCenterController/v1/getBankNameBycardSn")
    Observable<ApiClient.Result<Map>> getBankNameBycardSn(@QueryMap Map<String, Object> map);

    /**
     * The OkHttp RequestBody passes through Retrofit unconverted, so the caller builds the upload,
     * such as a multipart body, and sets its content type.
     */
    @POST("file/v1/uploadHeadSculpture")
    Observable<ApiClient.Result<Map>> uploadHeadSculpture(@Body RequestBody body);

    /**
     * The method name marks v1, while the next two endpoints call v2 paths; serachDailyPoints maps
     * to a path ending in V2 despite its name.
     */
    @GET("IntegrationController/v1/recommendedTotalincome")
    Observable<ApiClient.Result<Map>> recommendedTotalincomeV1(@QueryMap Map<String, Object> map);

    @GET("IntegrationController/v2/getRecommendedEarnings")
    Observable<ApiClient.Result<Map>> getRecommendedEarnings(@QueryMap Map<String, Object> map);

    /**
     * Each list element is an untyped Map instead of a bean.
     */
    @GET("IntegrationController/v2/serachDailyPointsV2")
    Observable<ApiClient.Result<List<Map>>> serachDailyPoints(@QueryMap Map<String, Object> map);

    /**
     * This upload also takes a caller-built RequestBody, but it returns a list of FilePath beans
     * where the head upload returns a Map.
     */
    @POST("file/v1/uploadShopmultiMedia")
    Observable<ApiClient.Result<List<FilePath>>> uploadShopmultiMedia(@Body RequestBody body);

    /**
     * Retrofit URL-encodes clientName into the {client} segment, so a value of "shop" requests
     * common/v1/shop/android/update; a null clientName throws before sending.
     */
    @GET("common/v1/{client}/android/update")
    Observable<ApiClient.Result<Map>> getUpdateInfo(@Path("client") String clientName);
}
