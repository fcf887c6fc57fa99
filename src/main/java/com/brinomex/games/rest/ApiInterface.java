/*
 * Declares the app's HTTP endpoints as a Retrofit service interface: each method names a path
 * relative to the Retrofit base URL, and Retrofit builds the request from the annotations and
 * parses the reply into the declared response type. Most calls are form-encoded POSTs whose @Field
 * names become the body keys. A few are GETs with at most one query parameter, and two are
 * multipart uploads. Every method only returns an unstarted Call, which the caller must execute or
 * enqueue once, cloning it to send the same request again.
 */
package com.brinomex.games.rest;

import com.brinomex.games.models.AppUpdateResponse;
import com.brinomex.games.models.Result;
import com.brinomex.games.models.response.ResCheckGameAvailability;
import com.brinomex.games.models.response.ResCheckMobile;
import com.brinomex.games.models.response.ResCheckStarlineGameAvailability;
import com.brinomex.games.models.response.ResGetBalance;
import com.brinomex.games.models.response.ResGetCities;
import com.brinomex.games.models.response.ResGetDepositRequests;
import com.brinomex.games.models.response.ResGetGameRates;
import com.brinomex.games.models.response.ResGetMainGames;
import com.brinomex.games.models.response.ResGetMyBids;
import com.brinomex.games.models.response.ResGetMyBidsStarline;
import com.brinomex.games.models.response.ResGetNoticeBoard;
import com.brinomex.games.models.response.ResGetNotifications;
import com.brinomex.games.models.response.ResGetPage;
import com.brinomex.games.models.response.ResGetSettings;
import com.brinomex.games.models.response.ResGetSliders;
import com.brinomex.games.models.response.ResGetStarlineGames;
import com.brinomex.games.models.response.ResGetStates;
import com.brinomex.games.models.response.ResGetTransactions;
import com.brinomex.games.models.response.ResGetVideos;
import com.brinomex.games.models.response.ResGetWithdrawalRequests;
import com.brinomex.games.models.response.ResIndianPayOrder;
import com.brinomex.games.models.response.ResLogin;
import com.brinomex.games.models.response.ResOrderDetail;
import com.brinomex.games.models.response.ResPaymentRequest;
import com.brinomex.games.models.response.ResUploadFile;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's own path instead of
 * the host root.
 */
public interface ApiInterface {
    /**
     * Login, registration, OTP verification and both MPIN logins all parse into ResLogin. This
     * login sends only the mobile number and password as form fields.
     */
    @POST("login")
    @FormUrlEncoded
    Call<ResLogin> userLogin(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * The state and city ids are sent as strings, in the same form getCities takes its state_id.
     */
    @POST("register")
    @FormUrlEncoded
    Call<ResLogin> registerUser(@Field("name") String name, @Field("mobile") String mobile,
                                @Field("state_id") String stateId, @Field("city_id") String cityId);

    @POST("verify_otp")
    @FormUrlEncoded
    Call<ResLogin> verifyOTP(@Field("mobile") String mobile, @Field("otp") String otp);

    /**
     * Both PIN values are sent exactly as given; nothing in this declaration checks that they
     * match.
     */
    @POST("set_mpin")
    @FormUrlEncoded
    Call<Result> setMPIN(@Field("mpin") String mPIN, @Field("confirm_mpin") String confirmMPIN);

    /**
     * Only the PIN is sent; the request carries no mobile, user or device field.
     */
    @POST("login_with_mpin")
    @FormUrlEncoded
    Call<ResLogin> loginWithMPIN(@Field("mpin") String mpin);

    /**
     * Unlike setMPIN, this call also sends a device_id along with the old and new PIN.
     */
    @POST("change_mpin")
    @FormUrlEncoded
    Call<Result> changeMPIN(@Field("device_id") String deviceId, @Field("old_mpin") String oldMpin,
                            @Field("mpin") String mpin, @Field("confirm_mpin") String conMpin);

    @POST("login_with_mobile_mpin")
    @FormUrlEncoded
    Call<ResLogin> loginWithMobileMPIN(@Field("mobile") String mobile, @Field("mpin") String mpin);

    /**
     * The game list and slider calls name the user with an explicit user_id form field.
     */
    @POST("get_main_games")
    @FormUrlEncoded
    Call<ResGetMainGames> getMainGames(@Field("user_id") String userId);

    @POST("get_slider")
    @FormUrlEncoded
    Call<ResGetSliders> getSliders(@Field("user_id") String userId);

    /**
     * The order list is read into ResGetSliders, the same type getSliders uses, so its reply is
     * parsed with the slider fields.
     */
    @POST("get_orders")
    @FormUrlEncoded
    Call<ResGetSliders> getPreviousOrders(@Field("user_id") String userId);

    @POST("get_order_detail")
    @FormUrlEncoded
    Call<ResOrderDetail> getOrderDetail(@Field("user_id") String userId, @Field("order_id") String orderId);

    /**
     * Starting and completing an order send the same three form fields and differ only in path.
     */
    @POST("start_order")
    @FormUrlEncoded
    Call<Result> startOrder(@Field("user_id") String userId, @Field("order_id") String orderId,
                            @Field("otp") String otp);

    /**
     * The main and starline availability checks send identical fields to different paths and parse
     * into different response types.
     */
    @POST("check_game_availability")
    @FormUrlEncoded
    Call<ResCheckGameAvailability> checkGameAvailablility(@Field("game_id") String gameId,
                                                          @Field("bid_date") String bidDate);

    @POST("get_starline_game_timings")
    @FormUrlEncoded
    Call<ResGetStarlineGames> getStarlineGames(@Field("starline_id") String starlineId);

    @POST("check_game_availability_starline")
    @FormUrlEncoded
    Call<ResCheckStarlineGameAvailability> checkStarlineGameAvailablility(@Field("game_id") String gameId,
                                                          @Field("bid_date") String bidDate);

    @POST("complete_order")
    @FormUrlEncoded
    Call<Result> completeOrder(@Field("user_id") String userId, @Field("order_id") String orderId,
                               @Field("otp") String otp);

    @POST("send_otp_start_order")
    @FormUrlEncoded
    Call<Result> sendOTPStartOrder(@Field("user_id") String userId, @Field("order_id") String orderId);

    @POST("send_otp_complete_order")
    @FormUrlEncoded
    Call<Result> sendOTPCompleteOrder(@Field("user_id") String userId, @Field("order_id") String orderId);

    /**
     * The bids travel as one string field, so a set of bids must be packed into a single string
     * before the call. Only the main-game variant sends play_type.
     */
    @POST("add_bids_main")
    @FormUrlEncoded
    Call<Result> submitBidMainGame(@Field("game_id") String gameId, @Field("bid_date") String bidDate,
                                   @Field("amount") String amount, @Field("bids") String bids,
                                   @Field("play_type") String playType);

    @POST("add_bids_starline")
    @FormUrlEncoded
    Call<Result> submitBidStarlineGame(@Field("game_id") String gameId, @Field("bid_date") String bidDate,
                                   @Field("amount") String amount, @Field("bids") String bids);


    /**
     * These parameterless GETs send nothing but the path.
     */
    @GET("get_states")
    Call<ResGetStates> getStates();

    @POST("get_cities")
    @FormUrlEncoded
    Call<ResGetCities> getCities(@Field("state_id") String stateId);

    @GET("get_profile")
    Call<Result> getProfile();

    @POST("get_page")
    @FormUrlEncoded
    Call<ResGetPage> getPage(@Field("page_id") String page_id);

    @GET("get_notifications")
    Call<ResGetNotifications> getNotifications();

    @GET("get_balance")
    Call<ResGetBalance> getBalance();

    /**
     * The get_transactions path is declared twice. This GET sends a date query, while
     * getTransactions below POSTs a user_id form field.
     */
    @GET("get_transactions")
    Call<ResGetTransactions> getMyTransactions(@Query("date") String date);

    @POST("get_transactions")
    @FormUrlEncoded
    Call<ResGetTransactions> getTransactions(@Field("user_id") String userId);

    /**
     * Bid history is filtered by a date field; the starline version also needs the starline id.
     */
    @POST("get_bids")
    @FormUrlEncoded
    Call<ResGetMyBids> getMyBids(@Field("date") String date);

    @POST("get_bids_starline")
    @FormUrlEncoded
    Call<ResGetMyBidsStarline> getMyBidsStarline(@Field("date") String date, @Field("starline_id") String starlineId);

    @POST("update_profile")
    @FormUrlEncoded
    Call<Result> updateProfile(@Field("user_id") String userId, @Field("name") String name,
                               @Field("mobile") String mobile, @Field("email") String email,
                               @Field("address") String address);

    /**
     * All nine bank and wallet fields are declared. Retrofit drops a null argument from the form
     * body instead of sending it empty.
     */
    @POST("update_bank_details")
    @FormUrlEncoded
    Call<Result> updateBankDetails(@Field("account_name") String accountName, @Field("account_no") String acountNo,
                                   @Field("bank_name") String bankName, @Field("ifsc_code") String ifscCode,
                                   @Field("branch_name") String branchName, @Field("gpay_no") String gPayNo,
                                   @Field("phonepe_no") String phonePeNo, @Field("paytm_no") String paytmNo,
                                   @Field("payment_method") String paymentMethod);

    @POST("submit_feedback")
    @FormUrlEncoded
    Call<Result> submitIdea(@Field("description") String description);

    /**
     * The deposit and withdrawal request lists take the date as a URL query parameter, not as a
     * form field.
     */
    @GET("get_fund_requests")
    Call<ResGetDepositRequests> getDepositRequests(@Query("date") String date);

    @GET("get_withdrawal_requests")
    Call<ResGetWithdrawalRequests> getWithdrawalRequests(@Query("date") String date);

    /**
     * Each text value must already be wrapped in a RequestBody. The file part has no name in its
     * annotation because a MultipartBody.Part carries its own name and filename.
     */
    @Headers({"Accept: application/json"})
    @Multipart
    @POST("submit_fund_request")
    Call<Result> submitDepositRequest(@Part("amount") RequestBody amount, @Part("deposit_type") RequestBody depositType,
                                      @Part("request_type") RequestBody requestType,
                                      @Part("remarks") RequestBody remarks,
                                      @Part MultipartBody.Part file);

    /**
     * The withdrawal is a plain form body, and bank_details is a single string field.
     */
    @POST("submit_withdrawal_request")
    @FormUrlEncoded
    Call<Result> submitWithdarwalRequest(@Field("amount") String amount, @Field("remarks") String remarks,
                                         @Field("payment_method") String paymentMethod,
                                         @Field("mobile") String mobile, @Field("bank_details") String bankDetails);

    /**
     * A UPI payment is recorded by its transaction id, and the reply parses into ResPaymentRequest
     * rather than the generic Result.
     */
    @POST("fund_request_upi")
    @FormUrlEncoded
    Call<ResPaymentRequest> submitPaymentRequestWithUPI(@Field("amount") String amount,
                                                        @Field("transaction_id") String transactionId,
                                                        @Field("deposit_type") String depositType);

    /**
     * Creating an order and checking its status share ResIndianPayOrder; the status check is keyed
     * by merchant_txn_id.
     */
    @POST("create_indianpay_order")
    @FormUrlEncoded
    Call<ResIndianPayOrder> createIndianPayOrder(@Field("amount") String amount);

    @POST("check_indianpay_status")
    @FormUrlEncoded
    Call<ResIndianPayOrder> checkIndianPayStatus(@Field("merchant_txn_id") String merchantTxnId);

    @POST("update_token")
    @FormUrlEncoded
    Call<Result> updateToken(@Field("user_id") String userId,
                             @Field("firebase_token") String firebaseToken);

    /**
     * Here the file part comes first, and the user id travels as a second multipart part.
     */
    @Headers({"Accept: application/json"})
    @Multipart
    @POST("uploadFile")
    Call<ResUploadFile> uploadFile(@Part MultipartBody.Part file, @Part("user_id") RequestBody id);

    @POST("check_mobile_number")
    @FormUrlEncoded
    Call<ResCheckMobile> checkMobileNo(@Field("mobile") String mobile);

    /**
     * Results parse into the same types as the game lists: ResGetMainGames for main games and
     * ResGetStarlineGames for starline.
     */
    @POST("get_all_main_game_results")
    @FormUrlEncoded
    Call<ResGetMainGames> getMainGameResults(@Field("date") String date);

    @POST("get_all_starline_game_results")
    @FormUrlEncoded
    Call<ResGetStarlineGames> getStarlineResults(@Field("starline_id") String starlineId, @Field("date") String date);

    @GET("get_notice_board")
    Call<ResGetNoticeBoard> getNoticeBoard();

    @GET("geme_rates")
    Call<ResGetGameRates> getGameRates();

    @POST("get_videos")
    @FormUrlEncoded
    Call<ResGetVideos> getVideos(@Field("language") String language);

    @GET("get_settings")
    Call<ResGetSettings> getSettings();

    /**
     * Sends the current and new password with the user id; there is no confirmation field.
     */
    @POST("change_password")
    @FormUrlEncoded
    Call<Result> updatePassword(@Field("user_id") String userId, @Field("current_password") String currentPassword,
                                @Field("new_password") String newPassword);

    @GET("get_app_update")
    Call<AppUpdateResponse> getAppUpdate();

}
