/*
 * Declares the app's HTTP endpoints as a Retrofit interface, and Retrofit generates its
 * implementation at runtime; each method maps one relative path to a GET or POST call. GET methods
 * take a map whose entries become query parameters. POST methods take a map that the configured
 * converter serializes as the request body, or a prebuilt RequestBody for uploads. Every method
 * returns an RxJava 1 Observable of ApiClient.Result around the typed payload, so nothing is sent
 * until a caller subscribes. Callers such as CommentActivity get the instance from
 * ApiClient.getApi() and build the parameter map themselves.
 */
package com.chen.mobile.api;

import com.chen.mobile.beans.Bank;
import com.chen.mobile.beans.Banner;
import com.chen.mobile.beans.City;
import com.chen.mobile.beans.Comment;
import com.chen.mobile.beans.FilePath;
import com.chen.mobile.beans.Info;
import com.chen.mobile.beans.MallType;
import com.chen.mobile.beans.Message;
import com.chen.mobile.beans.Order;
import com.chen.mobile.beans.OrderStatistics;
import com.chen.mobile.beans.PresentationRecord;
import com.chen.mobile.beans.Rule;
import com.chen.mobile.beans.Shop;
import com.chen.mobile.beans.ShouYi;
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

/**
 * No parameter keys are checked here: each map is sent as given, so its key names must match what
 * the server expects for that path.
 */
public interface ApiService {

    @GET("cont/v1/newss")
    Observable<ApiClient.Result<List<Info>>> newss(@QueryMap Map<String, Object> params);

    /**
     * A payload typed as a raw Map, like this one, has no bean behind it, so callers read each
     * field by key name and cast its value themselves.
     */
    @GET("IntegrationController/v1/getCashIntegration")
    Observable<ApiClient.Result<Map>> getCashIntegration(@QueryMap Map<String, Object> params);

    @GET("IntegrationController/v1/getPresentationRecord")
    Observable<ApiClient.Result<List<PresentationRecord>>> getPresentationRecord(@QueryMap Map<String, Object> params);

    @GET("IntegrationController/v1/getRecommendedEarnings")
    Observable<ApiClient.Result<List<ShouYi>>> getRecommendedEarnings(@QueryMap Map<String, Object> params);
    @GET("IntegrationController/v1/getCusToalIntegration")
    Observable<ApiClient.Result<List<ZongXiaofei>>> getZongxiaofeiList(@QueryMap Map<String, Object> params);

    @GET("IntegrationController/v1/recommendedTotalincome")
    Observable<ApiClient.Result<Map>> recommendedTotalincome(@QueryMap Map<String, Object> params);

    @POST("cashing/v1/calc/consumer")
    Observable<ApiClient.Result<Map>> calcConsumer(@Body Map<String, Object> params);

    @POST("cashing/v1/consumer")
    Observable<ApiClient.Result<Map>> consumer(@Body Map<String, Object> params);



    @GET("BalanceController/v1/countBalance")
    Observable<ApiClient.Result<Map>> countBalanceZong(@QueryMap Map<String, Object> params);
    /**
     * Unlike the other lookups here, this POST yields a plain String array rather than a list of
     * beans.
     */
    @POST("PersonalCenterController/v1/getAllBankName")
    Observable<ApiClient.Result<String[]>> getAllBankName(@Body Map<String, Object> params);

    @GET("PersonalCenterController/v1/getBankNameBycardSn")
    Observable<ApiClient.Result<Map>> getBankNameBycardSn(@QueryMap Map<String, Object> params);

    @POST("PersonalCenterController/v1/addbankCard")
    Observable<ApiClient.Result<Object>> addbankCard(@Body Map<String, Object> params);

    @POST("PersonalCenterController/v1/updateDefaultBankcard")
    Observable<ApiClient.Result<Object>> updateDefaultBankcard(@Body Map<String, Object> params);

    @POST("PersonalCenterController/v1/bankCardUnbundling")
    Observable<ApiClient.Result<Object>> bankCardUnbundling(@Body Map<String, Object> params);

    @GET("PersonalCenterController/v1/bankCardList")
    Observable<ApiClient.Result<List<Bank>>> getBankCardList(@QueryMap Map<String, Object> params);

    @POST("MallhandleController/v1/sellerIdentification")
    Observable<ApiClient.Result<Object>> sellerIdentification(@Body Map<String, Object> params);

    /**
     * certification and getPersonInfo both deserialize into the nested UserDetail.Personalinfo
     * type, so changing that class changes how both responses are read.
     */
    @POST("PersonalCenterController/v1/certification")
    Observable<ApiClient.Result<UserDetail.Personalinfo>> certification(@Body Map<String, Object> params);

    @GET("PersonalCenterController/v1/personalInformation")
    Observable<ApiClient.Result<UserDetail.Personalinfo>> getPersonInfo(@QueryMap Map<String, Object> params);

    /**
     * Returns a full UserDetail, the same type login returns, so both responses are mapped onto
     * one shape.
     */
    @GET("user/v1/getLoginMessByToken")
    Observable<ApiClient.Result<UserDetail>> getLoginMessByToken(@QueryMap Map<String, Object> params);


    @POST("order/place/v1/merchant")
    Observable<ApiClient.Result<Object>> merchant(@Body Map<String, Object> params);

    /**
     * Shares the order/place/v1 prefix with merchant and orderConsumer but sits under online/, and
     * it returns a Map where merchant returns an untyped Object.
     */
    @POST("order/place/v1/online/merchant")
    Observable<ApiClient.Result<Map>> merchantOnlinePay(@Body Map<String, Object> params);


    @GET("MallhandleController/v1/getMerccashPointByAcuid")
    Observable<ApiClient.Result<Map>> getMerccashPointByAcuid(@QueryMap Map<String, Object> params);

    @POST("cashing/v1/merchant")
    Observable<ApiClient.Result<Object>> merchantWithdraw(@Body Map<String, Object> params);
    @POST("cashing/v1/calc/merchant")
    Observable<ApiClient.Result<Map>> merchantCalc(@Body Map<String, Object> params);

    @POST("user/v1/register")
    Observable<ApiClient.Result<Object>> register(@Body Map<String, Object> params);

    @POST("user/v1/login")
    Observable<ApiClient.Result<UserDetail>> login(@Body Map<String, Object> params);

    @POST("common/v1/sendVerifyCode")
    Observable<ApiClient.Result<Object>> sendVerifyCode(@Body Map<String, Object> params);
    @POST("common/v1/sendVerifyCodeToUser")
    Observable<ApiClient.Result<Object>> sendVerifyCodeToUser(@Body Map<String, Object> params);

    @POST("user/v1/resetPwd")
    Observable<ApiClient.Result<Object>> resetPwd(@Body Map<String, Object> params);

    @POST("user/v1/changePwd")
    Observable<ApiClient.Result<Object>> changePwd(@Body Map<String, Object> params);

    @POST("IntegrationController/v1/addComment")
    Observable<ApiClient.Result<Object>> addComment(@Body Map<String, Object> params);

    /**
     * This is the only method in the interface that sets a header directly: the token string goes
     * out as the token header alongside the body map.
     */
    @POST("PersonalCenterController/v1/userLogout")
    Observable<ApiClient.Result<Object>> userLogout(@Header("token") String token,@Body Map<String, Object> params);

    @POST("PersonalCenterController/v1/setupPaymentpwd")
    Observable<ApiClient.Result<Object>> setupPaymentpwd(@Body Map<String, Object> params);

    /**
     * The client argument replaces {client} in the path, and Retrofit URL-encodes it by default;
     * no query parameters are added.
     */
    @GET("common/v1/{client}/android/update")
    Observable<ApiClient.Result<Map>> getUpdateInfo(@Path("client") String client);

    /**
     * Takes a ready-built RequestBody, so the converter is skipped and the caller picks the
     * content type and encoding, such as multipart form data; the response is a list of FilePath
     * entries.
     */
    @POST("file/v1/uploadShopmultiMedia")
    Observable<ApiClient.Result<List<FilePath>>> uploadShopmultiMedia(@Body RequestBody body);

    /**
     * Same raw-body upload contract as the method above, but the response is an untyped Map.
     */
    @POST("file/v1/uploadHeadSculpture")
    Observable<ApiClient.Result<Map>> uploadHeadSculpture(@Body RequestBody body);

    /**
     * Returns a single Rule object rather than a list.
     */
    @POST("rule/v1")
    Observable<ApiClient.Result<Rule>> getRule(@Body Map<String, Object> params);

    @POST("order/place/v1/consumer")
    Observable<ApiClient.Result<Map>> orderConsumer(@Body Map<String, Object> params);

    @GET("mall/v1/shopinfos")
    Observable<ApiClient.Result<List<Shop>>> getShopinList(@QueryMap Map<String, Object> params);

    @GET("mall/v1/shopinfo")
    Observable<ApiClient.Result<Shop>> getShopinfoDetail(@QueryMap Map<String, Object> params);

    @GET("mall/v1/mallRootTypes")
    Observable<ApiClient.Result<List<MallType>>> getMallRootTypes(@QueryMap Map<String, Object> params);

    @GET("mall/v1/comments")
    Observable<ApiClient.Result<List<Comment>>> getComments(@QueryMap Map<String, Object> params);

    @GET("RegionInfoController/v1/getRegionInfo")
    Observable<ApiClient.Result<List<City>>> getCitys(@QueryMap Map<String, Object> params);


    /**
     * countBalanceList, countBalanceDetals and countBalanceDetalsList differ only in path and
     * payload type: a list of OrderStatistics, an untyped Map and a list of Order.
     */
    @GET("BalanceController/v1/countBalanceList")
    Observable<ApiClient.Result<List<OrderStatistics>>> countBalanceList(@QueryMap Map<String, Object> params);

    @GET("BalanceController/v1/countBalanceDetals")
    Observable<ApiClient.Result<Map>> countBalanceDetals(@QueryMap Map<String, Object> params);

    @GET("BalanceController/v1/countBalanceDetalsList")
    Observable<ApiClient.Result<List<Order>>> countBalanceDetalsList(@QueryMap Map<String, Object> params);
    @GET("BalanceController/v1/countBalanceNew")
    Observable<ApiClient.Result<Map>> countBalanceNew(@QueryMap Map<String, Object> params);
    /**
     * The path string becomes part of the request URL, so it must match the server exactly; only
     * the Java method name can be renamed freely.
     */
    @GET("IntegrationController/v1/serachBalanceIncomeOrders")
    Observable<ApiClient.Result<List<Order>>> serachBalanceIncomeOrders(@QueryMap Map<String, Object> params);

    /**
     * Each list element is a raw Map, so every field is read by key.
     */
    @GET("IntegrationController/v1/serachDailyPoints")
    Observable<ApiClient.Result<List<Map>>> serachDailyPoints(@QueryMap Map<String, Object> params);


    @GET("MessageController/v1/getMsgList")
    Observable<ApiClient.Result<List<Message>>> getMsgList(@QueryMap Map<String, Object> params);

    @GET("MessageController/v1/getMsgDetals")
    Observable<ApiClient.Result<Message>> getMsgDetals(@QueryMap Map<String, Object> params);

    /**
     * The count comes back inside a Map rather than as a number, so callers read it from one of
     * the map's keys.
     */
    @GET("MessageController/v1/getUnreadMesCount")
    Observable<ApiClient.Result<Map>> getUnreadMesCount(@QueryMap Map<String, Object> params);

    /**
     * Feeds the Banner beans: each element of the returned list is deserialized into one Banner.
     */
    @GET("cont/v1/commercials")
    Observable<ApiClient.Result<List<Banner>>> getBanners(@QueryMap Map<String, Object> params);
}
